/*
 * Gives typed access to the views of the fragment_host_team layout, so each view is looked up by
 * ID only once. Both inflate methods build the layout and pass its root to bind, and bind can also
 * take a root that was inflated elsewhere. bind looks up all 23 required views under the root. It
 * calls the private constructor only when every lookup succeeds, so any instance that exists has
 * every field filled. getRoot returns the NestedScrollView that bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torleza.crictracker.R;

/**
 * Only bind can create instances, because the constructor is private. The view fields are public
 * and final, so callers read the views directly and cannot swap them for others.
 */
public final class FragmentHostTeamBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to NestedScrollView, and it is not looked up by ID.
   */
  @NonNull
  private final NestedScrollView rootView;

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
  public final ConstraintLayout constraintLayoutFragHostTeam;

  @NonNull
  public final RecyclerView hostTeamRecyclerView;

  @NonNull
  public final RecyclerView hostTeamRecyclerView2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout scoreLL;

  @NonNull
  public final TextView scoreTV;

  @NonNull
  public final TextView teamNameTV;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the views that bind found and checks nothing itself, so the non-null promise on every
   * field rests on bind's lookups.
   */
  private FragmentHostTeamBinding(@NonNull NestedScrollView rootView, @NonNull TextView batsmanBalls,
      @NonNull TextView batsmanFours, @NonNull TextView batsmanName, @NonNull TextView batsmanRuns,
      @NonNull TextView batsmanSixes, @NonNull TextView batsmanStrikeRate,
      @NonNull TextView bowlerEconomy, @NonNull TextView bowlerMaidens,
      @NonNull TextView bowlerName, @NonNull TextView bowlerOvers, @NonNull TextView bowlerRuns,
      @NonNull TextView bowlerWickets, @NonNull ConstraintLayout constraintLayoutFragHostTeam,
      @NonNull RecyclerView hostTeamRecyclerView, @NonNull RecyclerView hostTeamRecyclerView2,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout scoreLL, @NonNull TextView scoreTV, @NonNull TextView teamNameTV,
      @NonNull View view, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.batsmanBalls = batsmanBalls;
    this.batsmanFours = batsmanFours;
    this.batsmanName = batsmanName;
    this.batsmanRuns = batsmanRuns;
    this.batsmanSixes = batsmanSixes;
    this.batsmanStrikeRate = batsmanStrikeRate;
    this.bowlerEconomy = bowlerEconomy;
    this.bowlerMaidens = bowlerMaidens;
    this.bowlerName = bowlerName;
    this.bowlerOvers = bowlerOvers;
    this.bowlerRuns = bowlerRuns;
    this.bowlerWickets = bowlerWickets;
    this.constraintLayoutFragHostTeam = constraintLayoutFragHostTeam;
    this.hostTeamRecyclerView = hostTeamRecyclerView;
    this.hostTeamRecyclerView2 = hostTeamRecyclerView2;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.scoreLL = scoreLL;
    this.scoreTV = scoreTV;
    this.teamNameTV = teamNameTV;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same root object on every call, typed as NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build layout parameters for
   * the root. The call delegates to the three-argument form.
   */
  @NonNull
  public static FragmentHostTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can make layout parameters for the root. Passing false
    // stops the inflater from attaching the root, which the next lines do instead.
    View root = inflater.inflate(R.layout.fragment_host_team, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added before bind runs, so if a view is missing the exception comes
    // after the root has already joined the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the IDs in a fixed order, from batsmanBalls to view2. Each step writes its ID into id
   * before calling findViewById, so after a break id still names the view that was not found. For
   * example, if batsmanBalls and batsmanFours are found but batsmanName is not, id holds
   * R.id.batsmanName and the message ends with that ID's resource name.
   */
  @NonNull
  public static FragmentHostTeamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below, with no flag and no nested ifs.
    missingId: {
      id = R.id.batsmanBalls;
      // findViewById searches rootView and all of its descendants. If a view carries the ID but is
      // not a TextView, the assignment throws ClassCastException instead of reaching the null
      // check.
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

      id = R.id.constraintLayoutFragHostTeam;
      ConstraintLayout constraintLayoutFragHostTeam = rootView.findViewById(id);
      if (constraintLayoutFragHostTeam == null) {
        break missingId;
      }

      id = R.id.hostTeamRecyclerView;
      RecyclerView hostTeamRecyclerView = rootView.findViewById(id);
      if (hostTeamRecyclerView == null) {
        break missingId;
      }

      id = R.id.hostTeamRecyclerView2;
      RecyclerView hostTeamRecyclerView2 = rootView.findViewById(id);
      if (hostTeamRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.scoreLL;
      LinearLayout scoreLL = rootView.findViewById(id);
      if (scoreLL == null) {
        break missingId;
      }

      id = R.id.scoreTV;
      TextView scoreTV = rootView.findViewById(id);
      if (scoreTV == null) {
        break missingId;
      }

      id = R.id.teamNameTV;
      TextView teamNameTV = rootView.findViewById(id);
      if (teamNameTV == null) {
        break missingId;
      }

      // view, view1 and view2 are declared as plain View, so any view class carrying these IDs
      // passes the lookup.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a NestedScrollView
      // therefore fails with ClassCastException, not with the missing-view exception.
      return new FragmentHostTeamBinding((NestedScrollView) rootView, batsmanBalls, batsmanFours,
          batsmanName, batsmanRuns, batsmanSixes, batsmanStrikeRate, bowlerEconomy, bowlerMaidens,
          bowlerName, bowlerOvers, bowlerRuns, bowlerWickets, constraintLayoutFragHostTeam,
          hostTeamRecyclerView, hostTeamRecyclerView2, linearLayout2, linearLayout3, scoreLL,
          scoreTV, teamNameTV, view, view1, view2);
    }
    // This line is reached only through a break, so id holds the ID that failed. getResourceName
    // turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, so a caller never
    // receives an instance with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
