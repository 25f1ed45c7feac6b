/*
 * Checks the history screen against matches written straight into the database under the signed-in
 * user: which rows are listed and in what order, what each row shows, and what its resume,
 * scorecard and delete buttons do. seed builds the Teams, FirstCard and optional Result nodes that
 * a row is read from. rows returns the list's children in screen order, so tests can pick rows by
 * position.
 */
package com.torleza.crictracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.TestDatabase;
import com.torleza.crictracker.activities.HistoryActivity;
import com.torleza.crictracker.activities.ScoreBoardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class HistoryTest extends AppTest {

    /**
     * firstTotal holds runs, wickets, overs and balls separated by spaces, so "12 1 1 3" becomes
     * Total score 12, Wickets fallen 1, Total overs 1 and Total balls 3, which the row shows as
     * 12/1 (1.3); the first team is always also the toss winner.
     */
    private void seed(String matchID, String first, String second, String firstTotal, String result) {
        DatabaseReference match = ref("Matches", userID, matchID);
        Map<String, Object> teams = new HashMap<>();
        teams.put("FPT", first);
        teams.put("SPT", second);
        teams.put("TWT", first);
        teams.put("CT", "Bat");
        teams.put("Overs", "5");
        teams.put("Players", "11");
        match.child("Teams").setValue(teams);
        String[] total = firstTotal.split(" ");
        Map<String, Object> card = new HashMap<>();
        card.put("Total score", total[0]);
        card.put("Wickets fallen", total[1]);
        card.put("Total overs", total[2]);
        card.put("Total balls", total[3]);
        match.child("FirstCard").setValue(card);
        // Leaving out Result makes the row show the toss sentence instead of a winner.
        if (result != null) {
            match.child("Result").child("Winner").setValue(result);
        }
    }

    /** The rows on screen, top first. */
    private static View[] rows(HistoryActivity history) {
        RecyclerView list = history.findViewById(R.id.historyRecyclerView);
        View[] rows = new View[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = list.getChildAt(i);
        }
        // Sorting by top edge makes index 0 the topmost row, whatever order getChildAt returns.
        Arrays.sort(rows, (a, b) -> Integer.compare(a.getTop(), b.getTop()));
        return rows;
    }

    @Test
    public void listsThisUsersMatchesNewestFirstWithScoresAndState() {
        seed("1700000000001", "Lions", "Tigers", "45 2 5 0", "Lions won by 10 runs.");
        seed("1700000000002", "Eagles", "Hawks", "12 1 1 3", null);
        // A match under another user's key must not be listed, which is why exactly two rows are
        // expected.
        ref("Matches", "someoneElse", "1700000000003", "FirstCard", "Total score").setValue("99");
        // The activity is built through a controller instead of start so it can be destroyed at
        // the end and its listeners counted.
        ActivityController<HistoryActivity> screen = Robolectric.buildActivity(HistoryActivity.class, new Intent()).setup();
        idle();
        HistoryActivity history = screen.get();

        View[] rows = rows(history);
        assertEquals(2, rows.length);
        // The match with the larger ID comes first.
        assertEquals("Eagles", text(rows[0].findViewById(R.id.fptTextView)));
        assertEquals("12/1 (1.3)", text(rows[0].findViewById(R.id.fptScoreCard)));
        assertEquals("0/0 (0.0)", text(rows[0].findViewById(R.id.sptScoreCard)));
        assertEquals("Eagles won the toss and chose to Bat first.", text(rows[0].findViewById(R.id.resultTextView)));
        assertEquals("Lions", text(rows[1].findViewById(R.id.fptTextView)));
        assertEquals("45/2 (5.0)", text(rows[1].findViewById(R.id.fptScoreCard)));
        assertEquals("Lions won by 10 runs.", text(rows[1].findViewById(R.id.resultTextView)));

        // A match that has a Result is refused with a toast and opens nothing.
        click(rows[1].findViewById(R.id.resumeButton));
        assertEquals("Match over.", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(history));

        click(rows[1].findViewById(R.id.scoreCardButton));
        Intent scoreBoard = nextStarted(history);
        assertEquals(ScoreBoardActivity.class.getName(), scoreBoard.getComponent().getClassName());
        assertEquals("1700000000001", scoreBoard.getStringExtra("MatchID"));
        assertEquals(userID, scoreBoard.getStringExtra("UserID"));
        // Destroying the screen must unregister every value listener it added.
        screen.destroy();
        assertEquals(0, TestDatabase.listeners());
    }

    @Test
    public void deletesAMatchOnlyAfterConfirming() {
        seed("1700000000001", "Lions", "Tigers", "45 2 5 0", null);
        seed("1700000000002", "Eagles", "Hawks", "12 1 1 3", null);
        HistoryActivity history = start(HistoryActivity.class, new Intent());

        click(rows(history)[0].findViewById(R.id.deleteButton));
        // Cancel only closes the dialog; both matches stay listed.
        Dialog confirm = dialogWith(R.id.deleteButtonHistory);
        click(confirm.findViewById(R.id.cancelButtonHistory));
        assertFalse(confirm.isShowing());
        assertEquals(2, rows(history).length);

        click(rows(history)[0].findViewById(R.id.deleteButton));
        click(dialogWith(R.id.deleteButtonHistory).findViewById(R.id.deleteButtonHistory));
        // Confirming deletes only the top row's match, both from the database and from the list.
        assertFalse(read("Matches", userID, "1700000000002").exists());
        assertTrue(read("Matches", userID, "1700000000001").exists());
        View[] rows = rows(history);
        assertEquals(1, rows.length);
        assertEquals("Lions", text(rows[0].findViewById(R.id.fptTextView)));
    }
}
