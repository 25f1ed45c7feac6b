/*
 * Checks the two forms that set up a match. The team form refuses each bad field in turn, then
 * confirms and hands the team names, overs, players and toss to the selection screen. The
 * selection form checks the openers' names and forwards them, together with every setup value, to
 * the match screen. Each validation loop walks parallel arrays where row i gives the typed values,
 * the field that must show the error and its text, so a row added to one array needs a matching
 * row in the others.
 */
package com.torleza.crictracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.torleza.crictracker.activities.MatchActivity;
import com.torleza.crictracker.activities.SelectionActivity;
import com.torleza.crictracker.activities.TeamInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SetupTest extends AppTest {

    @Test
    public void teamInfoChecksEachFieldThenHandsTheSetupToSelection() {
        TeamInfoActivity info = start(TeamInfoActivity.class, new Intent());
        // Each row fixes one more field than the row before, so the next check in the form's order
        // is reached.
        int[] flagged = {R.id.hostTeamEditText, R.id.visitingTeamEditText, R.id.visitingTeamEditText,
                R.id.oversEditText, R.id.oversEditText, R.id.oversEditText,
                R.id.playersEditText, R.id.playersEditText, R.id.playersEditText};
        String[][] inputs = {
                {"", "", "", ""}, {"Lions", "", "", ""}, {"Lions", "Lions", "", ""},
                {"Lions", "Tigers", "", ""}, {"Lions", "Tigers", "0", ""}, {"Lions", "Tigers", "91", ""},
                {"Lions", "Tigers", "90", ""}, {"Lions", "Tigers", "5", "1"}, {"Lions", "Tigers", "5", "12"}};
        String[] errors = {
                "Host team name is mandatory", "Visiting team name is mandatory", "Team names must be unique",
                "Overs field cannot be empty", "Overs must be between 1 to 90", "Overs must be between 1 to 90",
                "Players field cannot be empty", "Number of players must be between 2 to 11",
                "Number of players must be between 2 to 11"};
        int[] fields = {R.id.hostTeamEditText, R.id.visitingTeamEditText, R.id.oversEditText, R.id.playersEditText};
        for (int i = 0; i < errors.length; i++) {
            for (int f = 0; f < fields.length; f++) {
                type(info.findViewById(fields[f]), inputs[i][f]);
            }
            click(info.findViewById(R.id.startButton));
            assertEquals(errors[i], error(info.findViewById(flagged[i])));
            // A refused form opens no dialog.
            assertNull(ShadowDialog.getLatestDialog());
        }

        // The fields still hold the last row, so only the players count, 12, needs fixing.
        type(info.findViewById(R.id.playersEditText), "11");
        // The visiting team's radio takes its label from the typed name.
        assertEquals("Tigers", text(info.findViewById(R.id.visitingTeamRadio)));
        click(info.findViewById(R.id.visitingTeamRadio));
        click(info.findViewById(R.id.bowlRadio));
        click(info.findViewById(R.id.startButton));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(AlertDialog.BUTTON_NEGATIVE));
        // Cancelling the confirmation starts nothing, and the form stays for another try.
        assertNull(nextStarted(info));

        click(info.findViewById(R.id.startButton));
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent selection = nextStarted(info);
        assertEquals(SelectionActivity.class.getName(), selection.getComponent().getClassName());
        Bundle extras = selection.getExtras();
        assertEquals("Lions", extras.getString("hostTeam"));
        assertEquals("Tigers", extras.getString("visitingTeam"));
        assertEquals("5", extras.getString("overs"));
        assertEquals("11", extras.getString("players"));
        assertEquals("Tigers", extras.getString("tossWonBy"));
        assertEquals("Bowl", extras.getString("choseTo"));
        // After the hand-over the form finishes itself.
        assertTrue(info.isFinishing());
    }

    @Test
    public void untouchedRadiosMeanTheHostTeamWonTheTossAndBats() {
        TeamInfoActivity info = start(TeamInfoActivity.class, new Intent());
        type(info.findViewById(R.id.hostTeamEditText), "Lions");
        type(info.findViewById(R.id.visitingTeamEditText), "Tigers");
        type(info.findViewById(R.id.oversEditText), "5");
        type(info.findViewById(R.id.playersEditText), "11");
        // The toss and choice radios are left untouched.
        click(info.findViewById(R.id.startButton));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        MatchActivity match = startMatch(nextStarted(info));

        assertEquals("Lions", shown(match, R.id.teamNameTextView));
        assertEquals("Lions", read("Matches", userID, matchID(), "Teams", "TWT").getValue(String.class));
        // The defaults store Lions as toss winner (TWT) and "Bat" as the choice (CT).
        assertEquals("Bat", read("Matches", userID, matchID(), "Teams", "CT").getValue(String.class));
    }

    @Test
    public void selectionChecksTheOpenersThenStartsTheMatch() {
        Bundle setup = new Bundle();
        for (String key : new String[]{"hostTeam", "visitingTeam", "players", "overs", "tossWonBy", "choseTo"}) {
            // Each key maps to its own name plus "Value", so the loop at the end can check that
            // every setup extra reaches the match intact.
            setup.putString(key, key + "Value");
        }
        SelectionActivity selection = start(SelectionActivity.class, new Intent().putExtras(setup));
        // Row 3 repeats the striker's name and is flagged on the striker field; row 4 puts a '.'
        // in the bowler's name.
        String[][] inputs = {{"", "", ""}, {"Ann", "", ""}, {"Ann", "Bob", ""}, {"Ann", "Ann", "Xavi"}, {"Ann", "Bob", "X.Y"}};
        int[] fields = {R.id.strikerEditText, R.id.nonStrikerEditText, R.id.bowlerEditText};
        int[] flagged = {R.id.strikerEditText, R.id.nonStrikerEditText, R.id.bowlerEditText, R.id.strikerEditText, R.id.bowlerEditText};
        String[] errors = {"Striker name is mandatory", "Non striker name is mandatory", "Bowler name is mandatory",
                "Players names must be unique.", "Names can't contain . # $ [ or ]"};
        for (int i = 0; i < errors.length; i++) {
            for (int f = 0; f < fields.length; f++) {
                type(selection.findViewById(fields[f]), inputs[i][f]);
            }
            click(selection.findViewById(R.id.startMatchButton));
            assertEquals(errors[i], error(selection.findViewById(flagged[i])));
            assertNull(nextStarted(selection));
        }

        // After the loop the striker and non-striker fields still hold Ann and Bob, so only the
        // bowler is retyped.
        type(selection.findViewById(R.id.bowlerEditText), "Xavi");
        click(selection.findViewById(R.id.startMatchButton));
        Intent match = nextStarted(selection);
        assertEquals(MatchActivity.class.getName(), match.getComponent().getClassName());
        Bundle extras = match.getExtras();
        assertEquals("Ann", extras.getString("striker"));
        assertEquals("Bob", extras.getString("nonStriker"));
        assertEquals("Xavi", extras.getString("openingBowler"));
        for (String key : setup.keySet()) {
            assertEquals(key + "Value", extras.getString(key));
        }
        assertTrue(extras.getBoolean("calledFromSelectionActivity"));
    }
}
