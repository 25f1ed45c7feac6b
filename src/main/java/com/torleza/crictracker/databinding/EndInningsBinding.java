/*
 * Binds the end_innings layout, a ConstraintLayout root with continueButton, endInningsTextView
 * and requirementTextView. The inflate overloads load the layout and hand its root to bind, which
 * looks the three views up in that order. It builds the binding only when all three are found.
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

import com.torleza.crictracker.R;

public final class EndInningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView endInningsTextView;

  @NonNull
  public final TextView requirementTextView;

  private EndInningsBinding(@NonNull ConstraintLayout rootView, @NonNull Button continueButton,
      @NonNull TextView endInningsTextView, @NonNull TextView requirementTextView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.endInningsTextView = endInningsTextView;
    this.requirementTextView = requirementTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndInningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndInningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so that bind receives the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.end_innings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndInningsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The first failing lookup wins: if continueButton is absent, the later views are not looked
      // up at all and the message names continueButton.
      id = R.id.continueButton;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.endInningsTextView;
      TextView endInningsTextView = rootView.findViewById(id);
      if (endInningsTextView == null) {
        break missingId;
      }

      id = R.id.requirementTextView;
      TextView requirementTextView = rootView.findViewById(id);
      if (requirementTextView == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded, so a root of another class
      // throws ClassCastException here rather than a missing-view error.
      return new EndInningsBinding((ConstraintLayout) rootView, continueButton, endInningsTextView,
          requirementTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
