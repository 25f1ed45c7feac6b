/*
 * Checks the scoreboard screen against two innings written into the database: the first under the
 * match node itself and the second under its SecondInnings child, each with a total, one batsman
 * and one bowler. It then checks the two tabs, the figures each innings page shows, and the share
 * dialog's copy and send actions for the match ID.
 */
package com.torleza.crictracker;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.TestDatabase;
import com.torleza.crictracker.activities.ScoreBoardActivity;
import com.torleza.crictracker.fragments.fragment_host_team;
import com.torleza.crictracker.fragments.fragment_visiting_team;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

public class ScoreBoardTest extends AppTest {

    /**
     * Arguments alternate key and value, and an odd count throws ArrayIndexOutOfBoundsException;
     * every value is a String, matching the string figures the other tests read back.
     */
    private static Map<String, Object> map(String... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static void seedInnings(DatabaseReference innings, String team, String total, String batsman, String bowler) {
        innings.child("FirstCard").setValue(map("Playing team", team, "Total score", total,
                "Wickets fallen", "1", "Total overs", "2", "Total balls", "3"));
        innings.child("AllBatsman").child(batsman).setValue(map("Name", batsman, "Runs", "20", "Balls", "10",
                "Fours", "2", "Sixes", "1", "Strike rate", "200.0", "Status", "not out"));
        // setValue replaces the whole AllBowlers node, so Last Bowler must be written before the
        // bowler's own entry; the other order would delete that entry.
        innings.child("AllBowlers").setValue(map("Last Bowler", bowler));
        innings.child("AllBowlers").child(bowler).setValue(map("Bowler overs", "2", "Bowler balls", "3",
                "Bowler maidens", "0", "Bowler runs", "31", "Bowler wickets", "1", "Economy", "13.29"));
    }

    private static String firstRowText(View fragment, int list, int field) {
        RecyclerView rows = fragment.findViewById(list);
        // Exactly one row is required, so for a bowling list the Last Bowler value must not show
        // up as a bowler.
        assertEquals(1, rows.getChildCount());
        return text(rows.getChildAt(0).findViewById(field));
    }

    @Test
    public void showsBothInningsInTwoTabsAndSharesTheMatchId() {
        DatabaseReference match = ref("Matches", userID, "1700000000001");
        seedInnings(match, "Lions", "31", "Ann", "Xavi");
        seedInnings(match.child("SecondInnings"), "Tigers", "25", "Cid", "Yves");
        // The activity is built through a controller so the screen can be destroyed and its
        // listeners counted at the end.
        ActivityController<ScoreBoardActivity> screen = Robolectric.buildActivity(ScoreBoardActivity.class, new Intent()
                .putExtra("MatchID", "1700000000001").putExtra("UserID", userID)).setup();
        idle();
        ScoreBoardActivity board = screen.get();

        TabLayout tabs = board.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("First innings", tabs.getTabAt(0).getText().toString());
        assertEquals("Second innings", tabs.getTabAt(1).getText().toString());
        View first = null;
        View second = null;
        // Pages are found by fragment type, not by tab position; both must already have views,
        // since a pager keeps the neighbouring page built.
        for (Fragment fragment : board.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof fragment_host_team) {
                first = fragment.getView();
            } else if (fragment instanceof fragment_visiting_team) {
                second = fragment.getView();
            }
        }
        assertEquals("Lions", text(first.findViewById(R.id.teamNameTV)));
        // The scoreboard joins runs and wickets with a dash, so 31 runs, 1 wicket, 2 overs and 3
        // balls read 31-1 (2.3).
        assertEquals("31-1 (2.3)", text(first.findViewById(R.id.scoreTV)));
        assertEquals("Ann", firstRowText(first, R.id.hostTeamRecyclerView, R.id.batsmanName));
        assertEquals("not out", firstRowText(first, R.id.hostTeamRecyclerView, R.id.modeOfWicket));
        assertEquals("Xavi", firstRowText(first, R.id.hostTeamRecyclerView2, R.id.bowlerName));
        assertEquals("31", firstRowText(first, R.id.hostTeamRecyclerView2, R.id.bowlerRuns));
        assertEquals("Tigers", text(second.findViewById(R.id.teamNameTV)));
        assertEquals("25-1 (2.3)", text(second.findViewById(R.id.scoreTV)));
        assertEquals("Cid", firstRowText(second, R.id.visitingTeamRecyclerView, R.id.batsmanName));
        assertEquals("Yves", firstRowText(second, R.id.visitingTeamRecyclerView2, R.id.bowlerName));

        // The shared ID has the same userID,matchID form that the view-by-ID dialog accepts.
        click(board.findViewById(R.id.shareButton));
        Dialog share = dialogWith(R.id.copyButton);
        String id = userID + ",1700000000001";
        assertEquals("Match ID: " + id, text(share.findViewById(R.id.matchIDTV)));
        // Copy puts the bare ID on the clipboard and also opens a share chooser that carries it as
        // text.
        click(share.findViewById(R.id.copyButton));
        ClipboardManager clipboard = (ClipboardManager) board.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent chooser = nextStarted(board);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(id, sent.getStringExtra(Intent.EXTRA_TEXT));
        // Destroying the screen must remove every listener that the activity or either page added.
        screen.destroy();
        assertEquals(0, TestDatabase.listeners());
    }
}
