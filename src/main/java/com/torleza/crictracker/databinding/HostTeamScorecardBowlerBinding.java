/*
 * Binds the host_team_scorecard_bowler layout to typed fields: text views with the ids bowlerName,
 * bowlerOvers, bowlerMaidens, bowlerRuns, bowlerWickets and bowlerEconomy, plus one LinearLayout.
 * inflate builds the tree and passes it to bind, which finds each child under the root and throws
 * with the resource name of the first one missing. The private constructor fills the final fields
 * once, so every instance comes from bind with all views present.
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

public final class HostTeamScorecardBowlerBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Only bind calls this, after all seven children have been found.
   */
  private HostTeamScorecardBowlerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bowlerEconomy, @NonNull TextView bowlerMaidens, @NonNull TextView bowlerName,
      @NonNull TextView bowlerOvers, @NonNull TextView bowlerRuns, @NonNull TextView bowlerWickets,
      @NonNull LinearLayout linearLayout2) {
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
  public static HostTeamScorecardBowlerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostTeamScorecardBowlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.host_team_scorecard_bowler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostTeamScorecardBowlerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Setting id before each lookup keeps the failing view's id after a break; if bowlerEconomy
    // through bowlerRuns are found but bowlerWickets is not, id is R.id.bowlerWickets at the
    // throw.
    missingId: {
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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new HostTeamScorecardBowlerBinding((ConstraintLayout) rootView, bowlerEconomy,
          bowlerMaidens, bowlerName, bowlerOvers, bowlerRuns, bowlerWickets, linearLayout2);
    }
    // Resolves the integer id to its package:type/entry name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
