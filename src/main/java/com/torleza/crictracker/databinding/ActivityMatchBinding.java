/*
 * Wraps the match screen's inflated layout in one object that holds a typed, non-null reference to
 * each of its required child views, so callers reach them as fields instead of repeating lookups.
 * Either inflate method builds the view tree from the activity_match layout resource and hands its
 * root to bind. bind finds each child by id, wraps the toolbar section in its own
 * MatchActivityToolbarBinding, and calls the private constructor only once every lookup has
 * succeeded. The first view it cannot find stops binding with a NullPointerException that names
 * that view's resource id. getRoot returns the ScrollView to pass to setContentView or to add to a
 * container.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torleza.crictracker.R;

public final class ActivityMatchBinding implements ViewBinding {
  /**
   * Held privately and reached through getRoot, which the ViewBinding interface requires. Its type
   * is fixed by the cast in bind, so the layout's root must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below holds the view found under the id of the same name, except
   * matchActivityToolbar, which holds a nested binding rather than a view. The fields are declared
   * in alphabetical order, the same order bind looks them up in and the constructor takes them in.
   */
  @NonNull
  public final TextView ballsTextView;

  @NonNull
  public final TextView bowlerMaidenTextView;

  @NonNull
  public final TextView bowlerOverTextView;

  @NonNull
  public final TextView bowlerRunsTextView;

  @NonNull
  public final TextView bowlerWicketsTextView;

  @NonNull
  public final TextView bowlertextView;

  @NonNull
  public final TextView bracket1;

  @NonNull
  public final TextView bracket2;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CardView buttonsCard;

  /**
   * byes, legByes, noBall, wide and wicketCheckBox are typed CheckBox, so isChecked and setChecked
   * can be called on them without a cast.
   */
  @NonNull
  public final CheckBox byes;

  @NonNull
  public final TextView economyTextView;

  @NonNull
  public final CardView enterScoreCard;

  @NonNull
  public final CardView extraModeCard;

  @NonNull
  public final Button extrasButton;

  @NonNull
  public final TextView hiphen;

  @NonNull
  public final CheckBox legByes;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Not a view: the toolbar section is exposed through its own binding object, so its children are
   * reached through the fields of MatchActivityToolbarBinding.
   */
  @NonNull
  public final MatchActivityToolbarBinding matchActivityToolbar;

  @NonNull
  public final CheckBox noBall;

  @NonNull
  public final TextView nonStrikerBallsTextView;

  @NonNull
  public final TextView nonStrikerFoursTextView;

  @NonNull
  public final TextView nonStrikerRunsTextView;

  @NonNull
  public final TextView nonStrikerSixTextView;

  @NonNull
  public final TextView nonStrikerStrikeRateTextView;

  @NonNull
  public final TextView nonStrikerTextView;

  /**
   * Typed RecyclerView so that an adapter and a layout manager can be set on it without a cast;
   * bind only finds this view and sets neither.
   */
  @NonNull
  public final RecyclerView overRecyclerView;

  @NonNull
  public final CardView overStatsCard;

  @NonNull
  public final TextView oversTextView;

  @NonNull
  public final TextView remainingScoreTextView;

  @NonNull
  public final Button retireButton;

  @NonNull
  public final TextView runRateText;

  @NonNull
  public final TextView runRateTextView;

  /**
   * score0 through score6 are seven separate TextView fields, one per id. Nothing groups them into
   * an array, so code that handles them together must name each one.
   */
  @NonNull
  public final TextView score0;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final TextView score4;

  @NonNull
  public final TextView score5;

  @NonNull
  public final TextView score6;

  @NonNull
  public final Button scoreBoardButton;

  @NonNull
  public final CardView scoreCard;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final CardView statsCard;

  @NonNull
  public final TextView strikerBallsTextView;

  @NonNull
  public final TextView strikerFoursTextView;

  @NonNull
  public final TextView strikerRunsTextView;

  @NonNull
  public final TextView strikerSixTextView;

  @NonNull
  public final TextView strikerStrikeRateTextView;

  @NonNull
  public final TextView strikerTextView;

  @NonNull
  public final Button swapBatsmanButton;

  @NonNull
  public final TextView teamNameTextView;

  @NonNull
  public final Button undoButton;

  @NonNull
  public final CheckBox wicketCheckBox;

  @NonNull
  public final TextView wicketsTextView;

  @NonNull
  public final CheckBox wide;

  /**
   * Takes its arguments in the same order the fields are declared. A change to one list needs the
   * same change to the other and to the call at the end of bind, because many adjacent parameters
   * share the TextView type and a swapped pair would still compile.
   */
  private ActivityMatchBinding(@NonNull ScrollView rootView, @NonNull TextView ballsTextView,
      @NonNull TextView bowlerMaidenTextView, @NonNull TextView bowlerOverTextView,
      @NonNull TextView bowlerRunsTextView, @NonNull TextView bowlerWicketsTextView,
      @NonNull TextView bowlertextView, @NonNull TextView bracket1, @NonNull TextView bracket2,
      @NonNull LinearLayout buttonLayout, @NonNull CardView buttonsCard, @NonNull CheckBox byes,
      @NonNull TextView economyTextView, @NonNull CardView enterScoreCard,
      @NonNull CardView extraModeCard, @NonNull Button extrasButton, @NonNull TextView hiphen,
      @NonNull CheckBox legByes, @NonNull LinearLayout ll1,
      @NonNull MatchActivityToolbarBinding matchActivityToolbar, @NonNull CheckBox noBall,
      @NonNull TextView nonStrikerBallsTextView, @NonNull TextView nonStrikerFoursTextView,
      @NonNull TextView nonStrikerRunsTextView, @NonNull TextView nonStrikerSixTextView,
      @NonNull TextView nonStrikerStrikeRateTextView, @NonNull TextView nonStrikerTextView,
      @NonNull RecyclerView overRecyclerView, @NonNull CardView overStatsCard,
      @NonNull TextView oversTextView, @NonNull TextView remainingScoreTextView,
      @NonNull Button retireButton, @NonNull TextView runRateText,
      @NonNull TextView runRateTextView, @NonNull TextView score0, @NonNull TextView score1,
      @NonNull TextView score2, @NonNull TextView score3, @NonNull TextView score4,
      @NonNull TextView score5, @NonNull TextView score6, @NonNull Button scoreBoardButton,
      @NonNull CardView scoreCard, @NonNull TextView scoreTextView, @NonNull CardView statsCard,
      @NonNull TextView strikerBallsTextView, @NonNull TextView strikerFoursTextView,
      @NonNull TextView strikerRunsTextView, @NonNull TextView strikerSixTextView,
      @NonNull TextView strikerStrikeRateTextView, @NonNull TextView strikerTextView,
      @NonNull Button swapBatsmanButton, @NonNull TextView teamNameTextView,
      @NonNull Button undoButton, @NonNull CheckBox wicketCheckBox,
      @NonNull TextView wicketsTextView, @NonNull CheckBox wide) {
    // Only assignments happen here, with no checks, because bind has already rejected any null
    // before it calls the constructor.
    this.rootView = rootView;
    this.ballsTextView = ballsTextView;
    this.bowlerMaidenTextView = bowlerMaidenTextView;
    this.bowlerOverTextView = bowlerOverTextView;
    this.bowlerRunsTextView = bowlerRunsTextView;
    this.bowlerWicketsTextView = bowlerWicketsTextView;
    this.bowlertextView = bowlertextView;
    this.bracket1 = bracket1;
    this.bracket2 = bracket2;
    this.buttonLayout = buttonLayout;
    this.buttonsCard = buttonsCard;
    this.byes = byes;
    this.economyTextView = economyTextView;
    this.enterScoreCard = enterScoreCard;
    this.extraModeCard = extraModeCard;
    this.extrasButton = extrasButton;
    this.hiphen = hiphen;
    this.legByes = legByes;
    this.ll1 = ll1;
    this.matchActivityToolbar = matchActivityToolbar;
    this.noBall = noBall;
    this.nonStrikerBallsTextView = nonStrikerBallsTextView;
    this.nonStrikerFoursTextView = nonStrikerFoursTextView;
    this.nonStrikerRunsTextView = nonStrikerRunsTextView;
    this.nonStrikerSixTextView = nonStrikerSixTextView;
    this.nonStrikerStrikeRateTextView = nonStrikerStrikeRateTextView;
    this.nonStrikerTextView = nonStrikerTextView;
    this.overRecyclerView = overRecyclerView;
    this.overStatsCard = overStatsCard;
    this.oversTextView = oversTextView;
    this.remainingScoreTextView = remainingScoreTextView;
    this.retireButton = retireButton;
    this.runRateText = runRateText;
    this.runRateTextView = runRateTextView;
    this.score0 = score0;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.score5 = score5;
    this.score6 = score6;
    this.scoreBoardButton = scoreBoardButton;
    this.scoreCard = scoreCard;
    this.scoreTextView = scoreTextView;
    this.statsCard = statsCard;
    this.strikerBallsTextView = strikerBallsTextView;
    this.strikerFoursTextView = strikerFoursTextView;
    this.strikerRunsTextView = strikerRunsTextView;
    this.strikerSixTextView = strikerSixTextView;
    this.strikerStrikeRateTextView = strikerStrikeRateTextView;
    this.strikerTextView = strikerTextView;
    this.swapBatsmanButton = swapBatsmanButton;
    this.teamNameTextView = teamNameTextView;
    this.undoButton = undoButton;
    this.wicketCheckBox = wicketCheckBox;
    this.wicketsTextView = wicketsTextView;
    this.wide = wide;
  }

  /**
   * Returns the same ScrollView on every call; no new view is created.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout parameters from a parent and is not
   * attached. The caller then places it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to produce layout parameters for the root;
   * attaching the root is handled separately below.
   */
  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false, even when the caller asked to attach. With
    // true, LayoutInflater would return the parent instead of the layout's own root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere. rootView must
   * be the layout's root ScrollView; otherwise the cast at the end throws ClassCastException after
   * all the lookups have passed.
   */
  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A labeled block stands in for a chain of nested ifs. Every failed lookup breaks out to the
    // shared error path below, and only falling through to the end of the block returns a binding.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // Lookups run in field order, so if both ballsTextView and wide were missing, the error
      // would name ballsTextView.
      id = R.id.ballsTextView;
      // findViewById searches rootView and all of its descendants. Assigning its generic result to
      // TextView inserts a cast, so a view with this id but of another type throws
      // ClassCastException here instead of breaking out.
      TextView ballsTextView = rootView.findViewById(id);
      if (ballsTextView == null) {
        break missingId;
      }

      id = R.id.bowlerMaidenTextView;
      TextView bowlerMaidenTextView = rootView.findViewById(id);
      if (bowlerMaidenTextView == null) {
        break missingId;
      }

      id = R.id.bowlerOverTextView;
      TextView bowlerOverTextView = rootView.findViewById(id);
      if (bowlerOverTextView == null) {
        break missingId;
      }

      id = R.id.bowlerRunsTextView;
      TextView bowlerRunsTextView = rootView.findViewById(id);
      if (bowlerRunsTextView == null) {
        break missingId;
      }

      id = R.id.bowlerWicketsTextView;
      TextView bowlerWicketsTextView = rootView.findViewById(id);
      if (bowlerWicketsTextView == null) {
        break missingId;
      }

      id = R.id.bowlertextView;
      TextView bowlertextView = rootView.findViewById(id);
      if (bowlertextView == null) {
        break missingId;
      }

      id = R.id.bracket1;
      TextView bracket1 = rootView.findViewById(id);
      if (bracket1 == null) {
        break missingId;
      }

      id = R.id.bracket2;
      TextView bracket2 = rootView.findViewById(id);
      if (bracket2 == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonsCard;
      CardView buttonsCard = rootView.findViewById(id);
      if (buttonsCard == null) {
        break missingId;
      }

      id = R.id.byes;
      CheckBox byes = rootView.findViewById(id);
      if (byes == null) {
        break missingId;
      }

      id = R.id.economyTextView;
      TextView economyTextView = rootView.findViewById(id);
      if (economyTextView == null) {
        break missingId;
      }

      id = R.id.enterScoreCard;
      CardView enterScoreCard = rootView.findViewById(id);
      if (enterScoreCard == null) {
        break missingId;
      }

      id = R.id.extraModeCard;
      CardView extraModeCard = rootView.findViewById(id);
      if (extraModeCard == null) {
        break missingId;
      }

      id = R.id.extrasButton;
      Button extrasButton = rootView.findViewById(id);
      if (extrasButton == null) {
        break missingId;
      }

      id = R.id.hiphen;
      TextView hiphen = rootView.findViewById(id);
      if (hiphen == null) {
        break missingId;
      }

      id = R.id.legByes;
      CheckBox legByes = rootView.findViewById(id);
      if (legByes == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.matchActivityToolbar;
      // Fetched as a plain View because it is only handed on to MatchActivityToolbarBinding.bind
      // and is not stored itself.
      View matchActivityToolbar = rootView.findViewById(id);
      if (matchActivityToolbar == null) {
        break missingId;
      }
      // The nested bind treats the included section's view as its own root. Any exception it
      // throws leaves this method at once, so the lookups after this point do not run.
      MatchActivityToolbarBinding binding_matchActivityToolbar = MatchActivityToolbarBinding.bind(matchActivityToolbar);

      id = R.id.noBall;
      CheckBox noBall = rootView.findViewById(id);
      if (noBall == null) {
        break missingId;
      }

      id = R.id.nonStrikerBallsTextView;
      TextView nonStrikerBallsTextView = rootView.findViewById(id);
      if (nonStrikerBallsTextView == null) {
        break missingId;
      }

      id = R.id.nonStrikerFoursTextView;
      TextView nonStrikerFoursTextView = rootView.findViewById(id);
      if (nonStrikerFoursTextView == null) {
        break missingId;
      }

      id = R.id.nonStrikerRunsTextView;
      TextView nonStrikerRunsTextView = rootView.findViewById(id);
      if (nonStrikerRunsTextView == null) {
        break missingId;
      }

      id = R.id.nonStrikerSixTextView;
      TextView nonStrikerSixTextView = rootView.findViewById(id);
      if (nonStrikerSixTextView == null) {
        break missingId;
      }

      id = R.id.nonStrikerStrikeRateTextView;
      TextView nonStrikerStrikeRateTextView = rootView.findViewById(id);
      if (nonStrikerStrikeRateTextView == null) {
        break missingId;
      }

      id = R.id.nonStrikerTextView;
      TextView nonStrikerTextView = rootView.findViewById(id);
      if (nonStrikerTextView == null) {
        break missingId;
      }

      id = R.id.overRecyclerView;
      RecyclerView overRecyclerView = rootView.findViewById(id);
      if (overRecyclerView == null) {
        break missingId;
      }

      id = R.id.overStatsCard;
      CardView overStatsCard = rootView.findViewById(id);
      if (overStatsCard == null) {
        break missingId;
      }

      id = R.id.oversTextView;
      TextView oversTextView = rootView.findViewById(id);
      if (oversTextView == null) {
        break missingId;
      }

      id = R.id.remainingScoreTextView;
      TextView remainingScoreTextView = rootView.findViewById(id);
      if (remainingScoreTextView == null) {
        break missingId;
      }

      id = R.id.retireButton;
      Button retireButton = rootView.findViewById(id);
      if (retireButton == null) {
        break missingId;
      }

      id = R.id.runRateText;
      TextView runRateText = rootView.findViewById(id);
      if (runRateText == null) {
        break missingId;
      }

      id = R.id.runRateTextView;
      TextView runRateTextView = rootView.findViewById(id);
      if (runRateTextView == null) {
        break missingId;
      }

      id = R.id.score0;
      TextView score0 = rootView.findViewById(id);
      if (score0 == null) {
        break missingId;
      }

      id = R.id.score1;
      TextView score1 = rootView.findViewById(id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView score2 = rootView.findViewById(id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      TextView score3 = rootView.findViewById(id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.score4;
      TextView score4 = rootView.findViewById(id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.score5;
      TextView score5 = rootView.findViewById(id);
      if (score5 == null) {
        break missingId;
      }

      id = R.id.score6;
      TextView score6 = rootView.findViewById(id);
      if (score6 == null) {
        break missingId;
      }

      id = R.id.scoreBoardButton;
      Button scoreBoardButton = rootView.findViewById(id);
      if (scoreBoardButton == null) {
        break missingId;
      }

      id = R.id.scoreCard;
      CardView scoreCard = rootView.findViewById(id);
      if (scoreCard == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = rootView.findViewById(id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.statsCard;
      CardView statsCard = rootView.findViewById(id);
      if (statsCard == null) {
        break missingId;
      }

      id = R.id.strikerBallsTextView;
      TextView strikerBallsTextView = rootView.findViewById(id);
      if (strikerBallsTextView == null) {
        break missingId;
      }

      id = R.id.strikerFoursTextView;
      TextView strikerFoursTextView = rootView.findViewById(id);
      if (strikerFoursTextView == null) {
        break missingId;
      }

      id = R.id.strikerRunsTextView;
      TextView strikerRunsTextView = rootView.findViewById(id);
      if (strikerRunsTextView == null) {
        break missingId;
      }

      id = R.id.strikerSixTextView;
      TextView strikerSixTextView = rootView.findViewById(id);
      if (strikerSixTextView == null) {
        break missingId;
      }

      id = R.id.strikerStrikeRateTextView;
      TextView strikerStrikeRateTextView = rootView.findViewById(id);
      if (strikerStrikeRateTextView == null) {
        break missingId;
      }

      id = R.id.strikerTextView;
      TextView strikerTextView = rootView.findViewById(id);
      if (strikerTextView == null) {
        break missingId;
      }

      id = R.id.swapBatsmanButton;
      Button swapBatsmanButton = rootView.findViewById(id);
      if (swapBatsmanButton == null) {
        break missingId;
      }

      id = R.id.teamNameTextView;
      TextView teamNameTextView = rootView.findViewById(id);
      if (teamNameTextView == null) {
        break missingId;
      }

      id = R.id.undoButton;
      Button undoButton = rootView.findViewById(id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.wicketCheckBox;
      CheckBox wicketCheckBox = rootView.findViewById(id);
      if (wicketCheckBox == null) {
        break missingId;
      }

      id = R.id.wicketsTextView;
      TextView wicketsTextView = rootView.findViewById(id);
      if (wicketsTextView == null) {
        break missingId;
      }

      id = R.id.wide;
      CheckBox wide = rootView.findViewById(id);
      if (wide == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view; the cast fixes the root's type to
      // ScrollView.
      return new ActivityMatchBinding((ScrollView) rootView, ballsTextView, bowlerMaidenTextView,
          bowlerOverTextView, bowlerRunsTextView, bowlerWicketsTextView, bowlertextView, bracket1,
          bracket2, buttonLayout, buttonsCard, byes, economyTextView, enterScoreCard,
          extraModeCard, extrasButton, hiphen, legByes, ll1, binding_matchActivityToolbar, noBall,
          nonStrikerBallsTextView, nonStrikerFoursTextView, nonStrikerRunsTextView,
          nonStrikerSixTextView, nonStrikerStrikeRateTextView, nonStrikerTextView, overRecyclerView,
          overStatsCard, oversTextView, remainingScoreTextView, retireButton, runRateText,
          runRateTextView, score0, score1, score2, score3, score4, score5, score6, scoreBoardButton,
          scoreCard, scoreTextView, statsCard, strikerBallsTextView, strikerFoursTextView,
          strikerRunsTextView, strikerSixTextView, strikerStrikeRateTextView, strikerTextView,
          swapBatsmanButton, teamNameTextView, undoButton, wicketCheckBox, wicketsTextView, wide);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name. Throwing here,
    // instead of returning null, means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
