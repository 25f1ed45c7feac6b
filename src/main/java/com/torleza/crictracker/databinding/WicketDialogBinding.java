/*
 * Holds typed references to the views of the wicket_dialog layout, so callers do not have to look
 * each one up again. A caller either inflates the layout through one of the inflate overloads,
 * which end in bind, or passes an already inflated root straight to bind. bind looks up each of
 * the twelve child views by ID in a fixed order. It builds the binding only when all of them are
 * found; the first missing one aborts with an exception naming its resource. All view fields are
 * final, so a binding never swaps a view after it is built.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torleza.crictracker.R;

public final class WicketDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox didBatsmanCrossCheckBox;

  @NonNull
  public final Button doneButtonWicket;

  @NonNull
  public final TextInputLayout newBatsmanBox;

  @NonNull
  public final TextInputEditText newBatsmanEditText;

  @NonNull
  public final TextView newBatsmanTextView;

  @NonNull
  public final Spinner whoGotOutSpinner;

  @NonNull
  public final TextView whoGotOutTextView;

  @NonNull
  public final TextInputLayout whoHelpedBox;

  @NonNull
  public final TextInputEditText whoHelpedEditText;

  @NonNull
  public final TextView whoHelpedTextView;

  @NonNull
  public final Spinner wicketSpinner;

  @NonNull
  public final TextView wicketTextView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private WicketDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox didBatsmanCrossCheckBox, @NonNull Button doneButtonWicket,
      @NonNull TextInputLayout newBatsmanBox, @NonNull TextInputEditText newBatsmanEditText,
      @NonNull TextView newBatsmanTextView, @NonNull Spinner whoGotOutSpinner,
      @NonNull TextView whoGotOutTextView, @NonNull TextInputLayout whoHelpedBox,
      @NonNull TextInputEditText whoHelpedEditText, @NonNull TextView whoHelpedTextView,
      @NonNull Spinner wicketSpinner, @NonNull TextView wicketTextView) {
    this.rootView = rootView;
    this.didBatsmanCrossCheckBox = didBatsmanCrossCheckBox;
    this.doneButtonWicket = doneButtonWicket;
    this.newBatsmanBox = newBatsmanBox;
    this.newBatsmanEditText = newBatsmanEditText;
    this.newBatsmanTextView = newBatsmanTextView;
    this.whoGotOutSpinner = whoGotOutSpinner;
    this.whoGotOutTextView = whoGotOutTextView;
    this.whoHelpedBox = whoHelpedBox;
    this.whoHelpedEditText = whoHelpedEditText;
    this.whoHelpedTextView = whoHelpedTextView;
    this.wicketSpinner = wicketSpinner;
    this.wicketTextView = wicketTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the view detached, and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params without
    // attaching the view. Attaching then happens by hand only when asked. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.wicket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WicketDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID of the lookup
      // that failed.
      id = R.id.didBatsmanCrossCheckBox;
      CheckBox didBatsmanCrossCheckBox = rootView.findViewById(id);
      if (didBatsmanCrossCheckBox == null) {
        break missingId;
      }

      id = R.id.doneButtonWicket;
      Button doneButtonWicket = rootView.findViewById(id);
      if (doneButtonWicket == null) {
        break missingId;
      }

      id = R.id.newBatsmanBox;
      TextInputLayout newBatsmanBox = rootView.findViewById(id);
      if (newBatsmanBox == null) {
        break missingId;
      }

      id = R.id.newBatsmanEditText;
      TextInputEditText newBatsmanEditText = rootView.findViewById(id);
      if (newBatsmanEditText == null) {
        break missingId;
      }

      id = R.id.newBatsmanTextView;
      TextView newBatsmanTextView = rootView.findViewById(id);
      if (newBatsmanTextView == null) {
        break missingId;
      }

      id = R.id.whoGotOutSpinner;
      Spinner whoGotOutSpinner = rootView.findViewById(id);
      if (whoGotOutSpinner == null) {
        break missingId;
      }

      id = R.id.whoGotOutTextView;
      TextView whoGotOutTextView = rootView.findViewById(id);
      if (whoGotOutTextView == null) {
        break missingId;
      }

      id = R.id.whoHelpedBox;
      TextInputLayout whoHelpedBox = rootView.findViewById(id);
      if (whoHelpedBox == null) {
        break missingId;
      }

      id = R.id.whoHelpedEditText;
      TextInputEditText whoHelpedEditText = rootView.findViewById(id);
      if (whoHelpedEditText == null) {
        break missingId;
      }

      id = R.id.whoHelpedTextView;
      TextView whoHelpedTextView = rootView.findViewById(id);
      if (whoHelpedTextView == null) {
        break missingId;
      }

      id = R.id.wicketSpinner;
      Spinner wicketSpinner = rootView.findViewById(id);
      if (wicketSpinner == null) {
        break missingId;
      }

      id = R.id.wicketTextView;
      TextView wicketTextView = rootView.findViewById(id);
      if (wicketTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new WicketDialogBinding((ConstraintLayout) rootView, didBatsmanCrossCheckBox,
          doneButtonWicket, newBatsmanBox, newBatsmanEditText, newBatsmanTextView, whoGotOutSpinner,
          whoGotOutTextView, whoHelpedBox, whoHelpedEditText, whoHelpedTextView, wicketSpinner,
          wicketTextView);
    }
    // Control reaches this line only through a break. getResourceName turns the numeric ID into
    // its "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
