/*
 * Holds typed references to the views of the second_innings layout, so callers can reach the
 * striker, non-striker and bowler text-input fields, the box around each, a TextView and a
 * continue button without repeated lookups. Both inflate overloads build the view tree from that
 * layout and pass it to bind. bind finds each required child by ID and either returns a binding
 * that wraps them all or throws, naming the first ID it could not find. Every reference is final
 * and set once in the private constructor, so a binding keeps pointing at the views it was built
 * with.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torleza.crictracker.R;

public final class SecondInningsBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to ConstraintLayout, so a layout with
   * any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText bowlerEditTextSecondInnings;

  @NonNull
  public final TextInputLayout bowlerSecondInningsBox;

  @NonNull
  public final Button continueButtonSecondInnings;

  @NonNull
  public final TextInputEditText nonStrikerEditTextSecondInnings;

  @NonNull
  public final TextInputLayout nonStrikerSecondInningsBox;

  @NonNull
  public final TextView secondInningsTextView;

  @NonNull
  public final TextInputEditText strikerEditTextSecondInnings;

  @NonNull
  public final TextInputLayout strikerSecondInningsBox;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private SecondInningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText bowlerEditTextSecondInnings,
      @NonNull TextInputLayout bowlerSecondInningsBox, @NonNull Button continueButtonSecondInnings,
      @NonNull TextInputEditText nonStrikerEditTextSecondInnings,
      @NonNull TextInputLayout nonStrikerSecondInningsBox, @NonNull TextView secondInningsTextView,
      @NonNull TextInputEditText strikerEditTextSecondInnings,
      @NonNull TextInputLayout strikerSecondInningsBox) {
    this.rootView = rootView;
    this.bowlerEditTextSecondInnings = bowlerEditTextSecondInnings;
    this.bowlerSecondInningsBox = bowlerSecondInningsBox;
    this.continueButtonSecondInnings = continueButtonSecondInnings;
    this.nonStrikerEditTextSecondInnings = nonStrikerEditTextSecondInnings;
    this.nonStrikerSecondInningsBox = nonStrikerSecondInningsBox;
    this.secondInningsTextView = secondInningsTextView;
    this.strikerEditTextSecondInnings = strikerEditTextSecondInnings;
    this.strikerSecondInningsBox = strikerSecondInningsBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondInningsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container layout params for the root, so use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondInningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root rather than the
    // parent; passing parent still lets the inflater create layout params that suit it.
    View root = inflater.inflate(R.layout.second_innings, parent, false);
    // Attaching happens here instead of in the inflater, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondInningsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labelled block, and success returns from inside it,
    // so the code after the block runs only when a view is missing.
    missingId: {
      // Views are checked in this fixed order and the first miss stops the scan, so if both
      // bowlerEditTextSecondInnings and strikerSecondInningsBox are absent, only the bowler field
      // is reported.
      id = R.id.bowlerEditTextSecondInnings;
      TextInputEditText bowlerEditTextSecondInnings = rootView.findViewById(id);
      if (bowlerEditTextSecondInnings == null) {
        break missingId;
      }

      id = R.id.bowlerSecondInningsBox;
      TextInputLayout bowlerSecondInningsBox = rootView.findViewById(id);
      if (bowlerSecondInningsBox == null) {
        break missingId;
      }

      id = R.id.continueButtonSecondInnings;
      Button continueButtonSecondInnings = rootView.findViewById(id);
      if (continueButtonSecondInnings == null) {
        break missingId;
      }

      id = R.id.nonStrikerEditTextSecondInnings;
      TextInputEditText nonStrikerEditTextSecondInnings = rootView.findViewById(id);
      if (nonStrikerEditTextSecondInnings == null) {
        break missingId;
      }

      id = R.id.nonStrikerSecondInningsBox;
      TextInputLayout nonStrikerSecondInningsBox = rootView.findViewById(id);
      if (nonStrikerSecondInningsBox == null) {
        break missingId;
      }

      id = R.id.secondInningsTextView;
      TextView secondInningsTextView = rootView.findViewById(id);
      if (secondInningsTextView == null) {
        break missingId;
      }

      id = R.id.strikerEditTextSecondInnings;
      TextInputEditText strikerEditTextSecondInnings = rootView.findViewById(id);
      if (strikerEditTextSecondInnings == null) {
        break missingId;
      }

      id = R.id.strikerSecondInningsBox;
      TextInputLayout strikerSecondInningsBox = rootView.findViewById(id);
      if (strikerSecondInningsBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // eight children were found.
      return new SecondInningsBinding((ConstraintLayout) rootView, bowlerEditTextSecondInnings,
          bowlerSecondInningsBox, continueButtonSecondInnings, nonStrikerEditTextSecondInnings,
          nonStrikerSecondInningsBox, secondInningsTextView, strikerEditTextSecondInnings,
          strikerSecondInningsBox);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the exception
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
