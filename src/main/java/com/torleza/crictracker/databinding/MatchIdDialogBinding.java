/*
 * Binds the match_id_dialog layout: a ConstraintLayout root with a Button and two TextViews as
 * public fields. inflate builds the tree and hands it to bind. bind finds each child in turn and
 * throws with the resource name of the first one it cannot find. The root is private and returned
 * by getRoot, and instances come only from bind with all three children present.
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

public final class MatchIdDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final TextView extras;

  @NonNull
  public final TextView matchIDTV;

  /**
   * Called only by bind after copyButton, extras and matchIDTV have all been found.
   */
  private MatchIdDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button copyButton,
      @NonNull TextView extras, @NonNull TextView matchIDTV) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.extras = extras;
    this.matchIDTV = matchIDTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.match_id_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchIdDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step records its id before looking up, so a break leaves id on the missing view; if
    // copyButton and extras are found but matchIDTV is not, the message names R.id.matchIDTV.
    missingId: {
      id = R.id.copyButton;
      Button copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.extras;
      TextView extras = rootView.findViewById(id);
      if (extras == null) {
        break missingId;
      }

      id = R.id.matchIDTV;
      TextView matchIDTV = rootView.findViewById(id);
      if (matchIDTV == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new MatchIdDialogBinding((ConstraintLayout) rootView, copyButton, extras, matchIDTV);
    }
    // Converts the failing id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
