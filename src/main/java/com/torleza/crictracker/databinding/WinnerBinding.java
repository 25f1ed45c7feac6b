/*
 * Binds the winner layout. Both inflate overloads inflate it and hand the root to bind. bind looks
 * up the home button, the Lottie trophy animation and the winner text by ID, and returns the
 * binding only when all three exist. A missing view throws a NullPointerException naming the
 * resource that was not found, the same way WicketDialogBinding does.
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

import com.airbnb.lottie.LottieAnimationView;
import com.torleza.crictracker.R;

public final class WinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button homeButton;

  @NonNull
  public final LottieAnimationView trophyanimation;

  @NonNull
  public final TextView winnerTextView;

  /**
   * Called only from bind, after all three lookups succeeded.
   */
  private WinnerBinding(@NonNull ConstraintLayout rootView, @NonNull Button homeButton,
      @NonNull LottieAnimationView trophyanimation, @NonNull TextView winnerTextView) {
    this.rootView = rootView;
    this.homeButton = homeButton;
    this.trophyanimation = trophyanimation;
    this.winnerTextView = winnerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used here only for layout params. The view is attached in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinnerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.homeButton;
      Button homeButton = rootView.findViewById(id);
      if (homeButton == null) {
        break missingId;
      }

      // After a break, id keeps the ID of the lookup that failed, so the message names the right
      // view.
      id = R.id.trophyanimation;
      LottieAnimationView trophyanimation = rootView.findViewById(id);
      if (trophyanimation == null) {
        break missingId;
      }

      id = R.id.winnerTextView;
      TextView winnerTextView = rootView.findViewById(id);
      if (winnerTextView == null) {
        break missingId;
      }

      // The cast requires the winner layout's root to be a ConstraintLayout.
      return new WinnerBinding((ConstraintLayout) rootView, homeButton, trophyanimation,
          winnerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
