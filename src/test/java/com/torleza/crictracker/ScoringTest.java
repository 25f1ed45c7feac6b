/*
 * Drives the match screen through whole matches by ticking delivery boxes, filling the wicket,
 * bowler and innings dialogs, and reading back both the figures shown and the nodes stored under
 * Matches, user, match in the database tree. Most tests start from newMatch("2", "11"), where
 * Lions bat first with Ann on strike, Bob at the other end and Xavi bowling. The chase helpers
 * build a one-over first innings of 6 so that wins, losses and draws can be reached in a few
 * balls. The resume tests leave a match partway through and reopen it from the history list to
 * check that every figure comes back.
 */
package com.torleza.crictracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.torleza.crictracker.activities.HistoryActivity;
import com.torleza.crictracker.activities.MainActivity;
import com.torleza.crictracker.activities.MatchActivity;

import org.junit.Test;

import java.util.Locale;

public class ScoringTest extends AppTest {

    /**
     * Counts the over list's adapter rows: one per delivery, extras included, and 0 once a new
     * over begins.
     */
    private static int ballsInOver(MatchActivity match) {
        return ((RecyclerView) match.findViewById(R.id.overRecyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void recordsRunsFoursStrikeChangesAndEachExtra() {
        // A two-over match with eleven players a side; the assertions below show who bats and
        // bowls first.
        MatchActivity match = newMatch("2", "11");
        assertEquals("Lions", shown(match, R.id.teamNameTextView));
        assertEquals("Lions v/s Tigers", shown(match, R.id.versusTextViewMatchActivity));
        assertEquals("Ann*", shown(match, R.id.strikerTextView));
        String matchID = matchID();
        // The team that bats first is also stored under Teams/FPT.
        assertEquals("Lions", read("Matches", userID, matchID, "Teams", "FPT").getValue(String.class));

        // Ann's single changes strike, so her 1 run off 1 ball, a strike rate of 1 / 1 × 100 =
        // 100.0, now shows in the non-striker row.
        deliver(match, 1);
        assertEquals("Bob*", shown(match, R.id.strikerTextView));
        assertEquals("1", shown(match, R.id.nonStrikerRunsTextView));
        assertEquals("100.0", shown(match, R.id.nonStrikerStrikeRateTextView));
        deliver(match, 4);
        assertEquals("1", shown(match, R.id.strikerFoursTextView));
        // A wide is not a legal ball and its 0 runs still cost 1 extra.
        deliver(match, 0, R.id.wide);
        // The no-ball's 2 runs go to Bob's bat; being even, they leave him on strike.
        deliver(match, 2, R.id.noBall);
        // A leg bye is a legal ball, and its odd run hands the strike back to Ann.
        deliver(match, 1, R.id.legByes);
        assertEquals("Ann*", shown(match, R.id.strikerTextView));
        deliver(match, 2, R.id.byes);
        // A no-ball with 1 leg bye: its odd run moves the strike back to Bob.
        deliver(match, 1, R.id.noBall, R.id.legByes);
        deliver(match, 0, R.id.noBall, R.id.byes);
        // The boxes are cleared after each delivery, so the next ball starts as a plain one.
        assertFalse(((android.widget.CheckBox) match.findViewById(R.id.noBall)).isChecked());
        assertFalse(((android.widget.CheckBox) match.findViewById(R.id.byes)).isChecked());

        // 7 off the bat, 1 wide, 3 no-balls, 2 leg byes, 2 byes; 4 legal balls.
        assertEquals("15", shown(match, R.id.scoreTextView));
        // Only the single, the four, the leg bye and the byes were legal: 4 balls, so 0 overs and
        // 4 balls.
        assertEquals("0", shown(match, R.id.oversTextView));
        assertEquals("4", shown(match, R.id.ballsTextView));
        // 15 runs over 4 balls, times 6, gives 22.5, shown with two decimals.
        assertEquals("22.50", shown(match, R.id.runRateTextView));
        assertEquals("Bob*", shown(match, R.id.strikerTextView));
        // Bob's 6 is the four plus the 2 off the no-ball.
        assertEquals("6", shown(match, R.id.strikerRunsTextView));
        // Bob received four deliveries, but only the four and the leg bye were legal, and 2 is the
        // count shown.
        assertEquals("2", shown(match, R.id.strikerBallsTextView));
        assertEquals("1", shown(match, R.id.nonStrikerRunsTextView));
        assertEquals("0.4", shown(match, R.id.bowlerOverTextView));
        // The bowler is charged 15 minus 2 byes and 2 leg byes, which is 11.
        assertEquals("11", shown(match, R.id.bowlerRunsTextView));
        // 11 runs over 4/6 of an over gives an economy of 16.5.
        assertEquals("16.50", shown(match, R.id.economyTextView));
        // Eight deliveries in all, so eight rows.
        assertEquals(8, ballsInOver(match));

        DataSnapshot saved = read("Matches", userID, matchID);
        assertEquals("15", saved.child("FirstCard").child("Total score").getValue(String.class));
        assertEquals("4", saved.child("FirstCard").child("Total balls").getValue(String.class));
        assertEquals("Bob", saved.child("Striker").child("Striker").getValue(String.class));
        assertEquals("6", saved.child("AllBatsman").child("Bob").child("Runs").getValue(String.class));
        assertEquals("1", saved.child("AllBatsman").child("Bob").child("Fours").getValue(String.class));
        assertEquals("11", saved.child("AllBowlers").child("Xavi").child("Bowler runs").getValue(String.class));
        assertEquals("1", saved.child("Extras").child("WideExtras").getValue(String.class));
        assertEquals("3", saved.child("Extras").child("NoBallExtras").getValue(String.class));
        assertEquals("2", saved.child("Extras").child("LegByesExtras").getValue(String.class));
        assertEquals("2", saved.child("Extras").child("ByesExtras").getValue(String.class));
        // Key "7" is the eighth delivery, counting from 0: the last ball, a no-ball with 0 byes.
        assertEquals("0NBB", saved.child("Scores").child("7").getValue(String.class));
    }

    @Test
    public void wicketDialogNeedsTheNewBatsmansName() {
        MatchActivity match = newMatch("2", "11");
        // A dot ball with the wicket box ticked opens the dismissal dialog.
        deliver(match, 0, R.id.wicketCheckBox);
        Dialog wicket = dialogWith(R.id.doneButtonWicket);
        assertEquals("Bowled", ((android.widget.Spinner) wicket.findViewById(R.id.wicketSpinner)).getSelectedItem());
        // Done with an empty name keeps the dialog open and flags the field.
        click(wicket.findViewById(R.id.doneButtonWicket));
        assertEquals("Batsman name is mandatory.", error(wicket.findViewById(R.id.newBatsmanEditText)));
        type(wicket.findViewById(R.id.newBatsmanEditText), "C.J.");
        click(wicket.findViewById(R.id.doneButtonWicket));
        assertEquals("Names can't contain . # $ [ or ]", error(wicket.findViewById(R.id.newBatsmanEditText)));
        type(wicket.findViewById(R.id.newBatsmanEditText), "Cid");
        click(wicket.findViewById(R.id.doneButtonWicket));

        // The dialog closes once the name passes; the wicket ball counts as one legal ball and is
        // credited to the bowler.
        assertFalse(wicket.isShowing());
        assertEquals("1", shown(match, R.id.wicketsTextView));
        assertEquals("1", shown(match, R.id.ballsTextView));
        assertEquals("Cid*", shown(match, R.id.strikerTextView));
        assertEquals("1", shown(match, R.id.bowlerWicketsTextView));
        DataSnapshot batsmen = read("Matches", userID, matchID(), "AllBatsman");
        // The incoming batsman enters as "not out", while Ann's status has changed.
        assertEquals("not out", batsmen.child("Cid").child("Status").getValue(String.class));
        assertFalse("not out".equals(batsmen.child("Ann").child("Status").getValue(String.class)));
    }

    /** Fills the wicket dialog: the mode's position in mode_of_wicket, the fielder, the new batsman. */
    private static void dismiss(int mode, String fielder, String newBatsman) {
        Dialog wicket = dialogWith(R.id.doneButtonWicket);
        ((android.widget.Spinner) wicket.findViewById(R.id.wicketSpinner)).setSelection(mode);
        // A Spinner reports a new selection through a posted callback, so queued work is run
        // before the fields are filled.
        idle();
        type(wicket.findViewById(R.id.whoHelpedEditText), fielder);
        type(wicket.findViewById(R.id.newBatsmanEditText), newBatsman);
        click(wicket.findViewById(R.id.doneButtonWicket));
    }

    @Test
    public void wicketBallsCountTheirExtrasAndNoBallFacedGivesNoStrikeRate() {
        MatchActivity match = newMatch("2", "11");
        // No-ball with 2 runs: 1 + 2 = 3 on the board.
        deliver(match, 2, R.id.noBall, R.id.wicketCheckBox);
        dismiss(3, "Fay", "Cid");
        // Wide with 1 run: 2 more, making 5.
        deliver(match, 1, R.id.wide, R.id.wicketCheckBox);
        dismiss(5, "Gus", "Dan");
        // 2 leg byes: 7 in all.
        deliver(match, 2, R.id.legByes, R.id.wicketCheckBox);
        dismiss(3, "Fay", "Eve");

        assertEquals("7", shown(match, R.id.scoreTextView));
        click(match.findViewById(R.id.extrasButton));
        // Extras add to 5, two short of the score, because the no-ball's 2 runs went to the bat.
        assertEquals("Wides: 2\nNo balls: 1\nLeg byes: 2\nByes: 0\nTotal: 5",
                text(dialogWith(R.id.continueButtonExtrasDialog).findViewById(R.id.extras)));
        assertEquals("2", read("Matches", userID, matchID(), "Extras", "WideExtras").getValue(String.class));
        // Ann took those 2 runs without facing a legal ball, and her strike rate is still stored
        // as "0.0".
        assertEquals("0.0", read("Matches", userID, matchID(), "AllBatsman", "Ann", "Strike rate").getValue(String.class));
    }

    @Test
    public void overEndsAfterSixLegalBallsAndTheSameBowlerIsRefused() {
        MatchActivity match = newMatch("2", "11");
        for (int ball = 0; ball < 5; ball++) {
            deliver(match, 0);
        }
        // After five dots a wide leaves the over open, so no bowler dialog appears yet.
        deliver(match, 0, R.id.wide);
        assertNull(dialogWith(R.id.suggestions));
        // The sixth legal ball ends the over.
        deliver(match, 0);

        assertEquals("1", shown(match, R.id.oversTextView));
        assertEquals("0", shown(match, R.id.ballsTextView));
        assertEquals("1.0", shown(match, R.id.bowlerOverTextView));
        // The wide's run keeps the over from being a maiden.
        assertEquals("0", shown(match, R.id.bowlerMaidenTextView));
        // Ann faced every dot, and the strike swaps at the end of the over.
        assertEquals("Bob*", shown(match, R.id.strikerTextView));
        // The over list is emptied for the next over.
        assertEquals(0, ballsInOver(match));

        // The bowler of the over just ended is refused.
        chooseBowler("Xavi");
        Dialog select = dialogWith(R.id.suggestions);
        assertEquals("Can't bowl consecutive overs with same bowler", error(select.findViewById(R.id.suggestions)));
        chooseBowler("M.S. Dhoni");
        assertEquals("Names can't contain . # $ [ or ]", error(select.findViewById(R.id.suggestions)));
        chooseBowler("Yves");
        assertNull(dialogWith(R.id.suggestions));
        // The new bowler's figures start at 0.0 overs.
        assertEquals("Yves", shown(match, R.id.bowlertextView));
        assertEquals("0.0", shown(match, R.id.bowlerOverTextView));
        DataSnapshot bowlers = read("Matches", userID, matchID(), "AllBowlers");
        // Xavi is kept as Last Bowler, with his one over recorded.
        assertEquals("Xavi", bowlers.child("Last Bowler").getValue(String.class));
        assertEquals("1", bowlers.child("Xavi").child("Bowler overs").getValue(String.class));
    }

    @Test
    public void maidenOverIsCounted() {
        MatchActivity match = newMatch("2", "11");
        // Six dots with no extras make a maiden, unlike the over above, which had a wide.
        for (int ball = 0; ball < 6; ball++) {
            deliver(match, 0);
        }
        assertEquals("1", shown(match, R.id.bowlerMaidenTextView));
    }

    @Test
    public void recordsDeliveriesWhereTheDecimalMarkIsAComma() {
        Locale locale = Locale.getDefault();
        // Under Locale.GERMANY the default decimal mark is a comma, and these deliveries must
        // still add up to 3 runs, 2 wickets and 3 rows.
        Locale.setDefault(Locale.GERMANY);
        try {
            MatchActivity match = newMatch("2", "11");
            deliver(match, 1);
            deliver(match, 1, R.id.byes, R.id.wicketCheckBox);
            dismiss(0, "", "Cid");
            deliver(match, 1, R.id.wicketCheckBox);
            dismiss(3, "Fay", "Dan");
            assertEquals("3", shown(match, R.id.scoreTextView));
            assertEquals("2", shown(match, R.id.wicketsTextView));
            assertEquals(3, ballsInOver(match));
        } finally {
            // Restoring the saved default keeps the German locale from leaking into later tests.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aRecycledBallRowLosesTheEarlierBallsStyle() {
        MatchActivity match = newMatch("2", "11");
        // The first row shows a wide with 3 runs, the second a plain single.
        deliver(match, 3, R.id.wide);
        deliver(match, 1);
        RecyclerView over = match.findViewById(R.id.overRecyclerView);
        RecyclerView.ViewHolder row = over.findViewHolderForAdapterPosition(0);
        // Rebinding the wide's holder with the single's position checks that the adapter resets
        // the wide's background and extra label rather than leaving them on a plain ball.
        over.getAdapter().bindViewHolder(row, 1);
        TextView ball = row.itemView.findViewById(R.id.ballScore);
        assertEquals("1", text(ball));
        assertNull(ball.getBackground());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.extraScoreType).getVisibility());
    }

    /** A one-over match: Lions make 6, then Tigers' openers come in for the chase of 7. */
    private MatchActivity oneOverToTheChase() {
        // One over a side: 6 off the first ball and five dots close the innings.
        MatchActivity match = newMatch("1", "11");
        deliver(match, 6);
        for (int ball = 0; ball < 5; ball++) {
            deliver(match, 0);
        }
        openChase(match);
        assertEquals("Tigers", shown(match, R.id.teamNameTextView));
        assertEquals("0", shown(match, R.id.scoreTextView));
        assertEquals("Cid*", shown(match, R.id.strikerTextView));
        assertEquals(View.VISIBLE, match.findViewById(R.id.remainingScoreTextView).getVisibility());
        // The target is 6 + 1 = 7, over 1 × 6 = 6 balls.
        assertEquals("Tigers need 7 runs in 6 balls to win.", shown(match, R.id.remainingScoreTextView));
        return match;
    }

    /** Lions have made 6 in their over: the target dialog, then Tigers' openers. */
    private static void openChase(MatchActivity match) {
        Dialog end = dialogWith(R.id.continueButton);
        // The break dialog states the target in overs, while the screen counts balls.
        assertEquals("Tigers need 7 runs in 1 overs to win.", text(end.findViewById(R.id.requirementTextView)));
        click(end.findViewById(R.id.continueButton));
        Dialog openers = dialogWith(R.id.continueButtonSecondInnings);
        type(openers.findViewById(R.id.strikerEditTextSecondInnings), "Cid");
        type(openers.findViewById(R.id.nonStrikerEditTextSecondInnings), "Dan");
        type(openers.findViewById(R.id.bowlerEditTextSecondInnings), "Z.Z");
        // The bowler name with a '.' is refused; the dialog stays open with the other names kept,
        // so only the bowler is retyped.
        click(openers.findViewById(R.id.continueButtonSecondInnings));
        assertEquals("Names can't contain . # $ [ or ]", error(openers.findViewById(R.id.bowlerEditTextSecondInnings)));
        type(openers.findViewById(R.id.bowlerEditTextSecondInnings), "Zed");
        click(openers.findViewById(R.id.continueButtonSecondInnings));
    }

    @Test
    public void inningsEndingMidOverOpensTheChaseWithAnEmptyOver() {
        // With two players a side, one wicket ends the innings after just 2 balls, in the middle
        // of the over.
        MatchActivity match = newMatch("1", "2");
        deliver(match, 6);
        deliver(match, 0, R.id.wicketCheckBox);
        dismiss(0, "", "Cid");
        openChase(match);
        // The chase opens with no rows rather than the first innings' two.
        assertEquals(0, ((RecyclerView) match.findViewById(R.id.overRecyclerView)).getChildCount());
    }

    /**
     * Returns the winner text after checking that the same text is stored under Result/Winner and
     * that Home starts MainActivity.
     */
    private String result(MatchActivity match) {
        Dialog winner = dialogWith(R.id.winnerTextView);
        String shown = text(winner.findViewById(R.id.winnerTextView));
        assertEquals(shown, read("Matches", userID, matchID(), "Result", "Winner").getValue(String.class));
        click(winner.findViewById(R.id.homeButton));
        // nextStarted gives the Intent the activity launched, and its component names the screen
        // that was opened.
        assertEquals(MainActivity.class.getName(), nextStarted(match).getComponent().getClassName());
        return shown;
    }

    @Test
    public void chaseReachedWinsByWickets() {
        MatchActivity match = oneOverToTheChase();
        deliver(match, 4);
        // 7 − 4 = 3 runs are still needed, from 6 − 1 = 5 balls.
        assertEquals("Tigers need 3 runs in 5 balls to win.", shown(match, R.id.remainingScoreTextView));
        assertEquals("3", read("Matches", userID, matchID(), "SecondInnings", "Remaining", "Remaining runs").getValue(String.class));
        assertNull(dialogWith(R.id.winnerTextView));
        // 4 + 3 = 7 reaches the target with no wicket down, so all 10 wickets an eleven-player
        // side has are in hand.
        deliver(match, 3);
        assertEquals("Tigers won by 10 wickets.", result(match));
    }

    @Test
    public void chaseFallingShortLosesByRuns() {
        MatchActivity match = oneOverToTheChase();
        for (int ball = 0; ball < 6; ball++) {
            deliver(match, 0);
        }
        // Lions' 6 against Tigers' 0 is a win by 6 runs.
        assertEquals("Lions won by 6 runs.", result(match));
    }

    @Test
    public void scoresLevelDrawTheMatch() {
        MatchActivity match = oneOverToTheChase();
        deliver(match, 6);
        for (int ball = 0; ball < 5; ball++) {
            deliver(match, 0);
        }
        // 6 each, so neither side wins.
        assertEquals("Match drawn.", result(match));
    }

    /**
     * Opens the history list and presses resume on its first row, then starts the activity that
     * the click launched, passing it the Intent.
     */
    private MatchActivity resumeFromHistory() {
        HistoryActivity history = start(HistoryActivity.class, new Intent());
        RecyclerView rows = history.findViewById(R.id.historyRecyclerView);
        click(rows.getChildAt(0).findViewById(R.id.resumeButton));
        return start(MatchActivity.class, nextStarted(history));
    }

    @Test
    public void resumesAFirstInningsMatchWhereItStopped() {
        MatchActivity match = newMatch("2", "11");
        deliver(match, 1);
        deliver(match, 4);
        deliver(match, 1, R.id.wide);
        String matchID = matchID();

        // 1 + 4 + a wide with 1 run (2) makes 7 from 2 legal balls; the wide's odd run put Ann
        // back on strike.
        MatchActivity resumed = resumeFromHistory();
        assertEquals("Lions", shown(resumed, R.id.teamNameTextView));
        assertEquals("7", shown(resumed, R.id.scoreTextView));
        assertEquals("2", shown(resumed, R.id.ballsTextView));
        assertEquals("Ann*", shown(resumed, R.id.strikerTextView));
        assertEquals("1", shown(resumed, R.id.strikerRunsTextView));
        assertEquals("Bob", shown(resumed, R.id.nonStrikerTextView));
        assertEquals("4", shown(resumed, R.id.nonStrikerRunsTextView));
        assertEquals("0.2", shown(resumed, R.id.bowlerOverTextView));
        assertEquals(3, ballsInOver(resumed));
        assertEquals(View.GONE, resumed.findViewById(R.id.remainingScoreTextView).getVisibility());

        // Four more dots bring the over to 2 + 4 = 6 legal balls, which closes it and brings up
        // the bowler dialog.
        for (int ball = 0; ball < 4; ball++) {
            deliver(resumed, 0);
        }
        assertEquals("1", shown(resumed, R.id.oversTextView));
        assertNotNull(dialogWith(R.id.suggestions));
        assertEquals("1", read("Matches", userID, matchID, "FirstCard", "Total overs").getValue(String.class));
        assertEquals("2", read("Matches", userID, matchID, "Extras", "WideExtras").getValue(String.class));
    }

    @Test
    public void resumesAMatchLeftAtTheInningsBreakThere() {
        MatchActivity match = newMatch("1", "11");
        deliver(match, 6);
        for (int ball = 0; ball < 5; ball++) {
            deliver(match, 0);
        }
        // The target dialog is closed without continuing, so the match is left between innings.
        dialogWith(R.id.continueButton).dismiss();

        MatchActivity resumed = resumeFromHistory();
        // Resuming shows the target dialog again, and the chase opens from there.
        openChase(resumed);
        assertEquals("Tigers need 7 runs in 6 balls to win.", shown(resumed, R.id.remainingScoreTextView));
    }

    @Test
    public void resumesASecondInningsMatchWhereItStopped() {
        MatchActivity match = oneOverToTheChase();
        deliver(match, 2);

        MatchActivity resumed = resumeFromHistory();
        assertEquals("Tigers", shown(resumed, R.id.teamNameTextView));
        assertEquals("2", shown(resumed, R.id.scoreTextView));
        // 7 − 2 = 5 runs are needed, with 5 balls left.
        assertEquals("Tigers need 5 runs in 5 balls to win.", shown(resumed, R.id.remainingScoreTextView));
        assertEquals(View.VISIBLE, resumed.findViewById(R.id.remainingScoreTextView).getVisibility());
        assertEquals("Zed", shown(resumed, R.id.bowlertextView));

        deliver(resumed, 6);
        assertEquals("Tigers won by 10 wickets.", result(resumed));
        assertTrue(read("Matches", userID, matchID(), "Result").exists());
    }
}
