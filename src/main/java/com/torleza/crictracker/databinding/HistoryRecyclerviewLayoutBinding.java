/*
 * Binds the history_recyclerview_layout layout to typed fields so callers reach each child view
 * without repeated lookups. Either inflate overload builds the view tree from the layout resource
 * and hands it to bind. bind looks up every child view under the root and throws with the resource
 * name of the first one it cannot find. The ConstraintLayout root is kept private and returned by
 * getRoot, while the ten child views are public final fields set once by the private constructor.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torleza.crictracker.R;

/**
 * An instance can only be created through bind, so every field is non-null once an object exists.
 */
public final class HistoryRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView fptScoreCard;

  @NonNull
  public final TextView fptTextView;

  @NonNull
  public final CardView historyCard;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final Button resumeButton;

  @NonNull
  public final Button scoreCardButton;

  @NonNull
  public final TextView sptScoreCard;

  @NonNull
  public final TextView sptTextView;

  /**
   * Reached only after bind has found all ten child views; it only stores the references.
   */
  private HistoryRecyclerviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull TextView fptScoreCard,
      @NonNull TextView fptTextView, @NonNull CardView historyCard, @NonNull LinearLayout ll,
      @NonNull TextView resultTextView, @NonNull Button resumeButton,
      @NonNull Button scoreCardButton, @NonNull TextView sptScoreCard,
      @NonNull TextView sptTextView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.fptScoreCard = fptScoreCard;
    this.fptTextView = fptTextView;
    this.historyCard = historyCard;
    this.ll = ll;
    this.resultTextView = resultTextView;
    this.resumeButton = resumeButton;
    this.scoreCardButton = scoreCardButton;
    this.sptScoreCard = sptScoreCard;
    this.sptTextView = sptTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent while leaving attachment to the next step. If attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.history_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that was not
    // found. For example, if deleteButton is present but fptScoreCard is not, the break leaves id
    // at R.id.fptScoreCard and the message names that view.
    missingId: {
      id = R.id.deleteButton;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.fptScoreCard;
      TextView fptScoreCard = rootView.findViewById(id);
      if (fptScoreCard == null) {
        break missingId;
      }

      id = R.id.fptTextView;
      TextView fptTextView = rootView.findViewById(id);
      if (fptTextView == null) {
        break missingId;
      }

      id = R.id.historyCard;
      CardView historyCard = rootView.findViewById(id);
      if (historyCard == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = rootView.findViewById(id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.resumeButton;
      Button resumeButton = rootView.findViewById(id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.scoreCardButton;
      Button scoreCardButton = rootView.findViewById(id);
      if (scoreCardButton == null) {
        break missingId;
      }

      id = R.id.sptScoreCard;
      TextView sptScoreCard = rootView.findViewById(id);
      if (sptScoreCard == null) {
        break missingId;
      }

      id = R.id.sptTextView;
      TextView sptTextView = rootView.findViewById(id);
      if (sptTextView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other view type throws
      // ClassCastException here, even when every child was found.
      return new HistoryRecyclerviewLayoutBinding((ConstraintLayout) rootView, deleteButton,
          fptScoreCard, fptTextView, historyCard, ll, resultTextView, resumeButton, scoreCardButton,
          sptScoreCard, sptTextView);
    }
    // getResourceName turns the integer id into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
