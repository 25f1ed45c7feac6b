/*
 * Binds one visiting_team_scorecard_batsman layout to fields for the batsman's name, runs, balls,
 * fours, sixes, strike rate and mode of wicket, plus two LinearLayouts. Each inflate call produces
 * a fresh tree and a fresh binding. So a list of batsmen needs one binding per row, and all of
 * them share the same IDs but search only their own root. bind resolves all nine children in order
 * and throws NullPointerException on the first one that is absent, so a binding is never returned
 * with a child missing.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torleza.crictracker.R;

public final class VisitingTeamScorecardBatsmanBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so a layout whose root is not a
   * ConstraintLayout never yields a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batsmanBalls;

  @NonNull
  public final TextView batsmanFours;

  @NonNull
  public final TextView batsmanName;

  @NonNull
  public final TextView batsmanRuns;

  @NonNull
  public final TextView batsmanSixes;

  @NonNull
  public final TextView batsmanStrikeRate;

  /**
   * Required like the TextViews: bind fails if either linearLayout2 or linerLayout3 is missing,
   * and their names are used exactly as the layout IDs spell them.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linerLayout3;

  @NonNull
  public final TextView modeOfWicket;

  private VisitingTeamScorecardBatsmanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batsmanBalls, @NonNull TextView batsmanFours, @NonNull TextView batsmanName,
      @NonNull TextView batsmanRuns, @NonNull TextView batsmanSixes,
      @NonNull TextView batsmanStrikeRate, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linerLayout3, @NonNull TextView modeOfWicket) {
    this.rootView = rootView;
    this.batsmanBalls = batsmanBalls;
    this.batsmanFours = batsmanFours;
    this.batsmanName = batsmanName;
    this.batsmanRuns = batsmanRuns;
    this.batsmanSixes = batsmanSixes;
    this.batsmanStrikeRate = batsmanStrikeRate;
    this.linearLayout2 = linearLayout2;
    this.linerLayout3 = linerLayout3;
    this.modeOfWicket = modeOfWicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitingTeamScorecardBatsmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitingTeamScorecardBatsmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attachment is done separately, and
    // requesting it with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.visiting_team_scorecard_batsman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitingTeamScorecardBatsmanBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the block, so the error can name the view that
    // stopped the scan.
    int id;
    missingId: {
      // Lookups follow the field order. If both batsmanRuns and modeOfWicket are absent, the scan
      // stops at batsmanRuns and only that name appears in the message.
      id = R.id.batsmanBalls;
      TextView batsmanBalls = rootView.findViewById(id);
      if (batsmanBalls == null) {
        break missingId;
      }

      id = R.id.batsmanFours;
      TextView batsmanFours = rootView.findViewById(id);
      if (batsmanFours == null) {
        break missingId;
      }

      id = R.id.batsmanName;
      TextView batsmanName = rootView.findViewById(id);
      if (batsmanName == null) {
        break missingId;
      }

      id = R.id.batsmanRuns;
      TextView batsmanRuns = rootView.findViewById(id);
      if (batsmanRuns == null) {
        break missingId;
      }

      id = R.id.batsmanSixes;
      TextView batsmanSixes = rootView.findViewById(id);
      if (batsmanSixes == null) {
        break missingId;
      }

      id = R.id.batsmanStrikeRate;
      TextView batsmanStrikeRate = rootView.findViewById(id);
      if (batsmanStrikeRate == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linerLayout3;
      LinearLayout linerLayout3 = rootView.findViewById(id);
      if (linerLayout3 == null) {
        break missingId;
      }

      id = R.id.modeOfWicket;
      TextView modeOfWicket = rootView.findViewById(id);
      if (modeOfWicket == null) {
        break missingId;
      }

      // All nine references are non-null at this point. The cast still throws ClassCastException
      // for a non-ConstraintLayout root.
      return new VisitingTeamScorecardBatsmanBinding((ConstraintLayout) rootView, batsmanBalls,
          batsmanFours, batsmanName, batsmanRuns, batsmanSixes, batsmanStrikeRate, linearLayout2,
          linerLayout3, modeOfWicket);
    }
    // Resolves the failing ID to its resource name, such as package:id/entry, before building the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
