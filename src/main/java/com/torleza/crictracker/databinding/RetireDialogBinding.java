/*
 * Binds the retire_dialog layout to typed fields: a done Button, a RadioGroup with two
 * RadioButtons, a Material TextInputLayout with its TextInputEditText, and two TextViews. inflate
 * builds the tree and passes it to bind. bind finds each child under the ConstraintLayout root and
 * throws with the resource name of the first one missing. Fields are final and set once by the
 * private constructor, so a binding only exists when all eight children were found.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torleza.crictracker.R;

public final class RetireDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButtonRetire;

  @NonNull
  public final RadioButton nonStrikerRadio;

  /**
   * The group and its radio buttons are held as separate fields; findViewById searches the whole
   * tree, so each button is found from the root whatever contains it.
   */
  @NonNull
  public final RadioGroup radioGroupRetire;

  @NonNull
  public final TextInputEditText replacementEditText;

  @NonNull
  public final TextView replacementTextView;

  @NonNull
  public final TextView retireTextView;

  @NonNull
  public final TextInputLayout retirementBox;

  @NonNull
  public final RadioButton strikerRadio;

  /**
   * Called only from bind after every child lookup has succeeded.
   */
  private RetireDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button doneButtonRetire,
      @NonNull RadioButton nonStrikerRadio, @NonNull RadioGroup radioGroupRetire,
      @NonNull TextInputEditText replacementEditText, @NonNull TextView replacementTextView,
      @NonNull TextView retireTextView, @NonNull TextInputLayout retirementBox,
      @NonNull RadioButton strikerRadio) {
    this.rootView = rootView;
    this.doneButtonRetire = doneButtonRetire;
    this.nonStrikerRadio = nonStrikerRadio;
    this.radioGroupRetire = radioGroupRetire;
    this.replacementEditText = replacementEditText;
    this.replacementTextView = replacementTextView;
    this.retireTextView = retireTextView;
    this.retirementBox = retirementBox;
    this.strikerRadio = strikerRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetireDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetireDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes layout params; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.retire_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetireDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it on the view that failed; for example, if
    // the first six views are found but retirementBox is not, the message names
    // R.id.retirementBox.
    missingBackingView: {
      id = R.id.doneButtonRetire;
      Button doneButtonRetire = rootView.findViewById(id);
      if (doneButtonRetire == null) {
        break missingBackingView;
      }

      id = R.id.nonStrikerRadio;
      RadioButton nonStrikerRadio = rootView.findViewById(id);
      if (nonStrikerRadio == null) {
        break missingBackingView;
      }

      id = R.id.radioGroupRetire;
      RadioGroup radioGroupRetire = rootView.findViewById(id);
      if (radioGroupRetire == null) {
        break missingBackingView;
      }

      id = R.id.replacementEditText;
      // The field is typed as TextInputEditText, so the view with this id must be that class or a
      // subclass; a plain EditText with the same id fails the implicit cast from findViewById with
      // ClassCastException.
      TextInputEditText replacementEditText = rootView.findViewById(id);
      if (replacementEditText == null) {
        break missingBackingView;
      }

      id = R.id.replacementTextView;
      TextView replacementTextView = rootView.findViewById(id);
      if (replacementTextView == null) {
        break missingBackingView;
      }

      id = R.id.retireTextView;
      TextView retireTextView = rootView.findViewById(id);
      if (retireTextView == null) {
        break missingBackingView;
      }

      id = R.id.retirementBox;
      TextInputLayout retirementBox = rootView.findViewById(id);
      if (retirementBox == null) {
        break missingBackingView;
      }

      id = R.id.strikerRadio;
      RadioButton strikerRadio = rootView.findViewById(id);
      if (strikerRadio == null) {
        break missingBackingView;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new RetireDialogBinding((ConstraintLayout) rootView, doneButtonRetire, nonStrikerRadio,
          radioGroupRetire, replacementEditText, replacementTextView, retireTextView, retirementBox,
          strikerRadio);
    }
    // Resolves the failing integer id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
