/*
 * Binds one visiting_team_scorecard_bowler layout to fields for the bowler's name, overs, maidens,
 * runs, wickets and economy, plus one LinearLayout. The inflate overloads build the tree and pass
 * it to bind. bind resolves the seven children by ID in a fixed order and returns an immutable
 * binding only when all are found; otherwise it throws NullPointerException naming the first
 * missing ID.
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

public final class VisitingTeamScorecardBowlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bowlerEconomy;

  @NonNull
  public final TextView bowlerMaidens;

  @NonNull
  public final TextView bowlerName;

  @NonNull
  public final TextView bowlerOvers;

  @NonNull
  public final TextView bowlerRuns;

  @NonNull
  public final TextView bowlerWickets;

  /**
   * Carries the same ID as the linearLayout2 field of the batsman row binding. Each bind searches
   * only its own root, though, so the two fields point to different views.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  private VisitingTeamScorecardBowlerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bowlerEconomy, @NonNull TextView bowlerMaidens,
      @NonNull TextView bowlerName, @NonNull TextView bowlerOvers, @NonNull TextView bowlerRuns,
      @NonNull TextView bowlerWickets, @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.bowlerEconomy = bowlerEconomy;
    this.bowlerMaidens = bowlerMaidens;
    this.bowlerName = bowlerName;
    this.bowlerOvers = bowlerOvers;
    this.bowlerRuns = bowlerRuns;
    this.bowlerWickets = bowlerWickets;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitingTeamScorecardBowlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitingTeamScorecardBowlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the bowler row's ConstraintLayout root is what bind gets; it is
    // attached to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.visiting_team_scorecard_bowler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitingTeamScorecardBowlerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the message after the block names the view that was absent
    // rather than the last one checked.
    int id;
    missingId: {
      // Lookups stop at the first miss. A row missing only bowlerWickets fails after five
      // successful lookups, and its message names bowlerWickets.
      id = R.id.bowlerEconomy;
      TextView bowlerEconomy = rootView.findViewById(id);
      if (bowlerEconomy == null) {
        break missingId;
      }

      id = R.id.bowlerMaidens;
      TextView bowlerMaidens = rootView.findViewById(id);
      if (bowlerMaidens == null) {
        break missingId;
      }

      id = R.id.bowlerName;
      TextView bowlerName = rootView.findViewById(id);
      if (bowlerName == null) {
        break missingId;
      }

      id = R.id.bowlerOvers;
      TextView bowlerOvers = rootView.findViewById(id);
      if (bowlerOvers == null) {
        break missingId;
      }

      id = R.id.bowlerRuns;
      TextView bowlerRuns = rootView.findViewById(id);
      if (bowlerRuns == null) {
        break missingId;
      }

      id = R.id.bowlerWickets;
      TextView bowlerWickets = rootView.findViewById(id);
      if (bowlerWickets == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new VisitingTeamScorecardBowlerBinding((ConstraintLayout) rootView, bowlerEconomy,
          bowlerMaidens, bowlerName, bowlerOvers, bowlerRuns, bowlerWickets, linearLayout2);
    }
    // Converts the failing ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
