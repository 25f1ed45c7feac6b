/*
 * Drives the match screen's swap, undo, retire, extras and scoreboard buttons on a two-over match
 * opened through newMatch, with Ann on strike, Bob at the other end and Xavi bowling. Each test
 * checks the figures on screen and, where a button changes the match, the copy saved under
 * Matches/userID/matchID as well. Undo is exercised as a history kept within the over: it takes
 * back deliveries newest first, can't reach past a swap or a retire, refuses a wicket, and says so
 * with a toast when nothing is left.
 */
package com.torleza.crictracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.torleza.crictracker.activities.MatchActivity;
import com.torleza.crictracker.activities.ScoreBoardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MatchButtonsTest extends AppTest {

    private static void undo(MatchActivity match) {
        click(match.findViewById(R.id.undoButton));
    }

    @Test
    public void swapChangesStrikeAndScoreboardOpensThisMatch() {
        MatchActivity match = newMatch("2", "11");
        deliver(match, 4);
        // After 4 runs Ann is still on strike; the swap moves Bob to strike, and the change is
        // saved to the Striker node.
        click(match.findViewById(R.id.swapBatsmanButton));
        assertEquals("Bob*", shown(match, R.id.strikerTextView));
        assertEquals("0", shown(match, R.id.strikerRunsTextView));
        assertEquals("Ann", shown(match, R.id.nonStrikerTextView));
        assertEquals("4", shown(match, R.id.nonStrikerRunsTextView));
        assertEquals("Bob", read("Matches", userID, matchID(), "Striker", "Striker").getValue(String.class));

        // The scoreboard opens with the same MatchID and UserID extras that the history screen
        // passes.
        click(match.findViewById(R.id.scoreBoardButton));
        Intent board = nextStarted(match);
        assertEquals(ScoreBoardActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(matchID(), board.getStringExtra("MatchID"));
        assertEquals(userID, board.getStringExtra("UserID"));
    }

    @Test
    public void undoTakesBackAnOddRunAndItsStrikeChange() {
        MatchActivity match = newMatch("2", "11");
        deliver(match, 4);
        // 4 then 3 gives Ann 7 runs, and the odd 3 hands strike to Bob.
        deliver(match, 3);
        assertEquals("Bob*", shown(match, R.id.strikerTextView));
        // Undoing the 3 gives strike back to Ann as well as taking off the runs, both on screen
        // and in the Striker node.
        undo(match);
        assertEquals("4", shown(match, R.id.scoreTextView));
        assertEquals("1", shown(match, R.id.ballsTextView));
        assertEquals("Ann*", shown(match, R.id.strikerTextView));
        assertEquals("4", shown(match, R.id.strikerRunsTextView));
        assertEquals("1", shown(match, R.id.strikerBallsTextView));
        // Strike rate is runs per ball times 100, so 4 runs off 1 ball gives 400.0.
        assertEquals("400.0", shown(match, R.id.strikerStrikeRateTextView));
        assertEquals("4", shown(match, R.id.bowlerRunsTextView));
        assertEquals(1, ((RecyclerView) match.findViewById(R.id.overRecyclerView)).getAdapter().getItemCount());
        DataSnapshot saved = read("Matches", userID, matchID());
        assertEquals("4", saved.child("FirstCard").child("Total score").getValue(String.class));
        assertEquals("Ann", saved.child("Striker").child("Striker").getValue(String.class));
        assertEquals("0", saved.child("AllBatsman").child("Bob").child("Runs").getValue(String.class));

        undo(match);
        // With no balls faced the strike rate reads 0.0, with no division by zero.
        assertEquals("0", shown(match, R.id.strikerBallsTextView));
        assertEquals("0.0", shown(match, R.id.strikerStrikeRateTextView));
    }

    @Test
    public void undoTakesBackEachKindOfExtra() {
        MatchActivity match = newMatch("2", "11");
        // One delivery of each extra kind, alone and combined: wide, no ball, no ball with leg
        // byes, no ball with byes, leg byes and byes.
        deliver(match, 2, R.id.wide);
        deliver(match, 4, R.id.noBall);
        deliver(match, 2, R.id.noBall, R.id.legByes);
        deliver(match, 1, R.id.noBall, R.id.byes);
        deliver(match, 2, R.id.legByes);
        deliver(match, 4, R.id.byes);
        // 19 fits one penalty run for each wide and no ball on top of the runs tapped: 3 + 5 + 3 +
        // 2 + 2 + 4.
        assertEquals("19", shown(match, R.id.scoreTextView));
        for (int entry = 0; entry < 6; entry++) {
            undo(match);
        }
        assertEquals("0", shown(match, R.id.scoreTextView));
        assertEquals("0", shown(match, R.id.ballsTextView));
        assertEquals("Ann*", shown(match, R.id.strikerTextView));
        assertEquals("0", shown(match, R.id.strikerRunsTextView));
        assertEquals("0", shown(match, R.id.strikerFoursTextView));
        assertEquals("0", shown(match, R.id.bowlerRunsTextView));
        // The bowler's over figure returns to 0.0, so no undone ball is still counted.
        assertEquals("0.0", shown(match, R.id.bowlerOverTextView));
        DataSnapshot extras = read("Matches", userID, matchID(), "Extras");
        // Every counter under Extras must read "0"; the key is passed as the assertion message so
        // a failure names the counter.
        for (DataSnapshot counter : extras.getChildren()) {
            assertEquals(counter.getKey(), "0", counter.getValue(String.class));
        }

        // A seventh undo finds the over empty.
        undo(match);
        assertEquals("Nothing to undo in this over.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void undoStopsAtASwapOrARetire() {
        MatchActivity match = newMatch("2", "11");
        deliver(match, 4);
        click(match.findViewById(R.id.swapBatsmanButton));
        // The undo after a swap changes nothing: the score stays 4, and Bob, on strike, still has
        // 0.
        undo(match);
        assertEquals("4", shown(match, R.id.scoreTextView));
        assertEquals("0", shown(match, R.id.strikerRunsTextView));
        assertEquals("4", shown(match, R.id.nonStrikerRunsTextView));

        deliver(match, 6);
        // Retire with no radio choice replaces the striker, here Bob after his 6; the next undo
        // then takes back neither the retire nor the 6.
        click(match.findViewById(R.id.retireButton));
        Dialog retire = dialogWith(R.id.doneButtonRetire);
        type(retire.findViewById(R.id.replacementEditText), "Cid");
        click(retire.findViewById(R.id.doneButtonRetire));
        undo(match);
        assertEquals("10", shown(match, R.id.scoreTextView));
        assertEquals("Cid*", shown(match, R.id.strikerTextView));
        assertEquals("0", shown(match, R.id.strikerRunsTextView));
        assertEquals("Nothing to undo in this over.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void undoRefusesAWicket() {
        MatchActivity match = newMatch("2", "11");
        deliver(match, 1);
        // A wicket on the second ball; its dialog asks for the incoming batsman.
        deliver(match, 0, R.id.wicketCheckBox);
        Dialog wicket = dialogWith(R.id.doneButtonWicket);
        type(wicket.findViewById(R.id.newBatsmanEditText), "Cid");
        click(wicket.findViewById(R.id.doneButtonWicket));
        undo(match);
        assertEquals("A wicket can't be undone.", ShadowToast.getTextOfLatestToast());
        assertEquals("1", shown(match, R.id.wicketsTextView));
        // A second undo still stops at the wicket rather than reaching the single before it, so
        // two balls remain.
        undo(match);
        assertEquals("2", shown(match, R.id.ballsTextView));
    }

    @Test
    public void retireReplacesTheChosenBatsmanWithANewName() {
        MatchActivity match = newMatch("2", "11");
        deliver(match, 2);
        click(match.findViewById(R.id.retireButton));
        Dialog retire = dialogWith(R.id.doneButtonRetire);
        assertEquals("Ann", text(retire.findViewById(R.id.strikerRadio)));
        assertEquals("Bob", text(retire.findViewById(R.id.nonStrikerRadio)));
        click(retire.findViewById(R.id.nonStrikerRadio));
        click(retire.findViewById(R.id.doneButtonRetire));
        // The name checks run in order: empty, a name already used, then characters that Firebase
        // Realtime Database keys can't hold. The last check matters because batsmen are saved
        // under their names in AllBatsman.
        assertEquals("Batsman name is mandatory.", error(retire.findViewById(R.id.replacementEditText)));
        type(retire.findViewById(R.id.replacementEditText), "Ann");
        click(retire.findViewById(R.id.doneButtonRetire));
        assertEquals("There is already a batsman with this name", error(retire.findViewById(R.id.replacementEditText)));
        type(retire.findViewById(R.id.replacementEditText), "C.J.");
        click(retire.findViewById(R.id.doneButtonRetire));
        assertEquals("Names can't contain . # $ [ or ]", error(retire.findViewById(R.id.replacementEditText)));
        type(retire.findViewById(R.id.replacementEditText), "Cid");
        click(retire.findViewById(R.id.doneButtonRetire));

        assertFalse(retire.isShowing());
        assertEquals("Cid", shown(match, R.id.nonStrikerTextView));
        assertEquals("Ann*", shown(match, R.id.strikerTextView));
        assertEquals("2", shown(match, R.id.strikerRunsTextView));
        // A retirement is not a wicket, and Ann keeps strike and her 2 runs.
        assertEquals("0", shown(match, R.id.wicketsTextView));
        DataSnapshot batsmen = read("Matches", userID, matchID(), "AllBatsman");
        // Bob keeps his AllBatsman entry, marked retired, while Cid is added as not out.
        assertEquals("retired", batsmen.child("Bob").child("Status").getValue(String.class));
        assertEquals("not out", batsmen.child("Cid").child("Status").getValue(String.class));
        assertEquals("Cid", read("Matches", userID, matchID(), "NonStriker", "Non Striker").getValue(String.class));
    }

    @Test
    public void extrasDialogSumsThisInningsExtras() {
        MatchActivity match = newMatch("2", "11");
        deliver(match, 0, R.id.wide);
        deliver(match, 1, R.id.byes);
        click(match.findViewById(R.id.extrasButton));
        Dialog extras = dialogWith(R.id.continueButtonExtrasDialog);
        // A wide with no runs counts 1 and a single bye counts 1, so the total is 2.
        assertEquals("Wides: 1\nNo balls: 0\nLeg byes: 0\nByes: 1\nTotal: 2", text(extras.findViewById(R.id.extras)));
        click(extras.findViewById(R.id.continueButtonExtrasDialog));
        assertFalse(extras.isShowing());
    }
}
