/*
 * Binds the host_team_scorecard_batsman layout to typed fields: text views with the ids
 * batsmanName, batsmanRuns, batsmanBalls, batsmanFours, batsmanSixes, batsmanStrikeRate and
 * modeOfWicket, plus one LinearLayout. inflate builds the tree from the layout resource and hands
 * it to bind. bind resolves each child in turn and throws with the resource name of the first one
 * it cannot find. All fields are final and set once by the private constructor, so a binding can
 * only be obtained through bind.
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

public final class HostTeamScorecardBatsmanBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView modeOfWicket;

  /**
   * Called only from bind once all eight children are found; it stores them without further
   * checks.
   */
  private HostTeamScorecardBatsmanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batsmanBalls, @NonNull TextView batsmanFours, @NonNull TextView batsmanName,
      @NonNull TextView batsmanRuns, @NonNull TextView batsmanSixes,
      @NonNull TextView batsmanStrikeRate, @NonNull LinearLayout linearLayout2,
      @NonNull TextView modeOfWicket) {
    this.rootView = rootView;
    this.batsmanBalls = batsmanBalls;
    this.batsmanFours = batsmanFours;
    this.batsmanName = batsmanName;
    this.batsmanRuns = batsmanRuns;
    this.batsmanSixes = batsmanSixes;
    this.batsmanStrikeRate = batsmanStrikeRate;
    this.linearLayout2 = linearLayout2;
    this.modeOfWicket = modeOfWicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostTeamScorecardBatsmanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are taken from a container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostTeamScorecardBatsmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.host_team_scorecard_batsman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostTeamScorecardBatsmanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that failed. For
    // example, if the first five views are found but batsmanStrikeRate is not, id is
    // R.id.batsmanStrikeRate when control reaches the throw below.
    missingId: {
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

      id = R.id.modeOfWicket;
      TextView modeOfWicket = rootView.findViewById(id);
      if (modeOfWicket == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new HostTeamScorecardBatsmanBinding((ConstraintLayout) rootView, batsmanBalls,
          batsmanFours, batsmanName, batsmanRuns, batsmanSixes, batsmanStrikeRate, linearLayout2,
          modeOfWicket);
    }
    // Converts the failing integer id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
