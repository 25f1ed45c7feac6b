/*
 * Binds the ballscore layout, a ConstraintLayout root with two TextViews, ballScore and
 * extraScoreType. The inflate overloads load the layout, and bind finds both children by ID before
 * calling the private constructor. A missing child stops bind with a NullPointerException naming
 * it.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torleza.crictracker.R;

public final class BallscoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ballScore;

  @NonNull
  public final TextView extraScoreType;

  private BallscoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ballScore,
      @NonNull TextView extraScoreType) {
    this.rootView = rootView;
    this.ballScore = ballScore;
    this.extraScoreType = extraScoreType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BallscoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BallscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so bind gets the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.ballscore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BallscoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // ballScore is checked first, so if both views are absent the message names ballScore.
      id = R.id.ballScore;
      TextView ballScore = rootView.findViewById(id);
      if (ballScore == null) {
        break missingId;
      }

      id = R.id.extraScoreType;
      TextView extraScoreType = rootView.findViewById(id);
      if (extraScoreType == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new BallscoreBinding((ConstraintLayout) rootView, ballScore, extraScoreType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
