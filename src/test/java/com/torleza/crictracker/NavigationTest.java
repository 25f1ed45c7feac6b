/*
 * Follows the app's navigation: the splash screen's sign-in and timed hand-off, the main screen's
 * cards and messaging service, the view-by-ID dialog's checks on an ID of the form userID,matchID,
 * and the back arrow in each screen's toolbar. Each step asserts on the intent an activity
 * started, so screens are checked one hop at a time, and the next one runs only when a test starts
 * it.
 */
package com.torleza.crictracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.TestAuth;
import com.google.firebase.database.TestDatabase;
import com.torleza.crictracker.FCM.FCMClass;
import com.torleza.crictracker.activities.HistoryActivity;
import com.torleza.crictracker.activities.MainActivity;
import com.torleza.crictracker.activities.ScoreBoardActivity;
import com.torleza.crictracker.activities.SelectionActivity;
import com.torleza.crictracker.activities.SplashScreenActivity;
import com.torleza.crictracker.activities.TeamInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;


public class NavigationTest extends AppTest {

    @Test
    public void splashSignsInAndOpensMainAfterTwoSeconds() throws Exception {
        // The user is signed out first, so a current user afterwards can only come from the splash
        // screen signing in.
        TestAuth.signOut();
        SplashScreenActivity splash = start(SplashScreenActivity.class, new Intent());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        // Nothing is opened before the wait is over.
        assertNull(nextStarted(splash));

        // Sleeps past the two-second wait, then runs the pending main-thread work so the hand-off
        // can happen.
        Thread.sleep(2500);
        idle();
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Starting MainActivity from the captured intent checks that the intent can launch it.
        start(MainActivity.class, next);
    }

    @Test
    public void mainScreenCardsOpenTheirScreensAndStartTheMessagingService() {
        MainActivity main = start(MainActivity.class, new Intent());
        // The messaging service must be started as soon as the main screen is.
        assertEquals(FCMClass.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        String[] words = {"New match", "History", "View scorecard by ID"};
        int[] cards = {R.id.nwMatchCard, R.id.historyCard, R.id.idScoreCard};
        for (int i = 0; i < cards.length; i++) {
            ArrayList<View> shown = new ArrayList<>();
            // Each card must show its own label exactly once.
            main.findViewById(cards[i]).findViewsWithText(shown, words[i], View.FIND_VIEWS_WITH_TEXT);
            assertEquals(words[i], 1, shown.size());
        }

        click(main.findViewById(R.id.nwMatchCard));
        assertEquals(TeamInfoActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(main.findViewById(R.id.historyCard));
        assertEquals(HistoryActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void viewByIdRefusesEmptyAndUnknownIdsAndOpensAKnownOne() {
        // The only known match is this user's, with ID 1700000000000.
        ref("Matches", userID, "1700000000000", "FirstCard", "Total score").setValue("12");
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.idScoreCard));
        Dialog dialog = dialogWith(R.id.matchIDEditText);

        // An empty field gets its own message.
        click(dialog.findViewById(R.id.viewScorecardButton));
        assertEquals("Please enter match ID", error(dialog.findViewById(R.id.matchIDEditText)));
        // Three forms are rejected: the right user with an unknown match, an unknown user with the
        // right match, and a user with no match part; none of them opens anything.
        type(dialog.findViewById(R.id.matchIDEditText), userID + ",1699999999999");
        click(dialog.findViewById(R.id.viewScorecardButton));
        assertEquals("Please enter a valid match ID", error(dialog.findViewById(R.id.matchIDEditText)));
        type(dialog.findViewById(R.id.matchIDEditText), "nobody,1700000000000");
        click(dialog.findViewById(R.id.viewScorecardButton));
        assertEquals("Please enter a valid match ID", error(dialog.findViewById(R.id.matchIDEditText)));
        type(dialog.findViewById(R.id.matchIDEditText), userID + ",");
        click(dialog.findViewById(R.id.viewScorecardButton));
        assertEquals("Please enter a valid match ID", error(dialog.findViewById(R.id.matchIDEditText)));
        assertNull(nextStarted(main));

        // The accepted ID is split at the comma into the UserID and MatchID extras, and the dialog
        // closes.
        type(dialog.findViewById(R.id.matchIDEditText), userID + ",1700000000000");
        click(dialog.findViewById(R.id.viewScorecardButton));
        Intent scoreBoard = nextStarted(main);
        assertEquals(ScoreBoardActivity.class.getName(), scoreBoard.getComponent().getClassName());
        assertEquals(userID, scoreBoard.getStringExtra("UserID"));
        assertEquals("1700000000000", scoreBoard.getStringExtra("MatchID"));
        assertTrue(!dialog.isShowing());
        click(main.findViewById(R.id.idScoreCard));
        // Opening the dialog again must leave no value listener registered, so none of the lookups
        // above left one behind.
        assertEquals(0, TestDatabase.listeners());
    }

    @Test
    public void eachToolbarBackArrowReturnsToMain() {
        // SelectionActivity is given a host team name to open with.
        Intent setup = new Intent().putExtra("hostTeam", "Lions");
        Activity[] screens = {
                start(TeamInfoActivity.class, new Intent()),
                start(SelectionActivity.class, setup),
                start(HistoryActivity.class, new Intent()),
                newMatch("2", "11")};
        int[] arrows = {R.id.backButtonTeamInfoActivity, R.id.backButtonSelectionActivity,
                R.id.backButtonHistoryActivity, R.id.backButtonMatchActivity};
        for (int i = 0; i < screens.length; i++) {
            click(screens[i].findViewById(arrows[i]));
            Intent home = nextStarted(screens[i]);
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            // Masking the flags checks CLEAR_TOP while allowing any other flags.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Each screen finishes itself as it goes home.
            assertTrue(screens[i].isFinishing());
        }
    }
}
