/*
 * Wraps the select_bowler layout in a binding that exposes its done button, a TextView and an
 * AutoCompleteTextView named suggestions as final fields. Callers either inflate the layout
 * through one of the inflate overloads or hand an existing tree to bind. Both routes end in bind,
 * which looks up the three children by ID and throws NullPointerException naming the first one
 * that is absent.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torleza.crictracker.R;

public final class SelectBowlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView selectBowlerTextView;

  @NonNull
  public final AutoCompleteTextView suggestions;

  private SelectBowlerBinding(@NonNull ConstraintLayout rootView, @NonNull Button doneButton,
      @NonNull TextView selectBowlerTextView, @NonNull AutoCompleteTextView suggestions) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.selectBowlerTextView = selectBowlerTextView;
    this.suggestions = suggestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBowlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBowlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params. Attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_bowler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBowlerBinding bind(@NonNull View rootView) {
    // Records the ID being checked, so the code after the block can name whichever view was not
    // found.
    int id;
    missingId: {
      id = R.id.doneButton;
      Button doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.selectBowlerTextView;
      TextView selectBowlerTextView = rootView.findViewById(id);
      if (selectBowlerTextView == null) {
        break missingId;
      }

      id = R.id.suggestions;
      AutoCompleteTextView suggestions = rootView.findViewById(id);
      if (suggestions == null) {
        break missingId;
      }

      // Reached only when doneButton, selectBowlerTextView and suggestions were all found. The
      // cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SelectBowlerBinding((ConstraintLayout) rootView, doneButton, selectBowlerTextView,
          suggestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
