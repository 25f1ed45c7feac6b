package com.torleza.crictracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.TestDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torleza.crictracker.activities.MatchActivity;
import com.torleza.crictracker.activities.SelectionActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Helpers shared by the tests: a signed-in user and an empty database for each test, and ways to
 * drive the screens as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected String userID;

    @Before
    public void signIn() {
        TestDatabase.reset();
        FirebaseAuth.getInstance().signInAnonymously();
        userID = FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void type(View view, String text) {
        ((EditText) view).setText(text);
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String shown(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    protected static String error(View view) {
        CharSequence error = ((EditText) view).getError();
        return error == null ? null : error.toString();
    }

    /** The newest dialog on screen that holds the view with this id. */
    protected static Dialog dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    protected static DatabaseReference ref(String... path) {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        for (String key : path) {
            reference = reference.child(key);
        }
        return reference;
    }

    /** Reads a node of the stand-in database, as the app's own listeners do. */
    protected static DataSnapshot read(String... path) {
        DataSnapshot[] result = new DataSnapshot[1];
        ref(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                result[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return result[0];
    }

    /** A new match, set up through SelectionActivity with TeamInfoActivity's extras. */
    protected static MatchActivity newMatch(String overs, String players) {
        Bundle extras = new Bundle();
        extras.putString("hostTeam", "Lions");
        extras.putString("visitingTeam", "Tigers");
        extras.putString("players", players);
        extras.putString("overs", overs);
        extras.putString("tossWonBy", "Lions");
        extras.putString("choseTo", "Bat");
        return startMatch(new Intent(RuntimeEnvironment.getApplication(), SelectionActivity.class).putExtras(extras));
    }

    /** Names the openers in the SelectionActivity this intent opens, and starts the match. */
    protected static MatchActivity startMatch(Intent toSelection) {
        SelectionActivity selection = start(SelectionActivity.class, toSelection);
        type(selection.findViewById(R.id.strikerEditText), "Ann");
        type(selection.findViewById(R.id.nonStrikerEditText), "Bob");
        type(selection.findViewById(R.id.bowlerEditText), "Xavi");
        click(selection.findViewById(R.id.startMatchButton));
        return start(MatchActivity.class, nextStarted(selection));
    }

    /** Taps the score button for these runs, with the given boxes ticked first. */
    protected static void deliver(Activity match, int runs, int... boxes) {
        for (int box : boxes) {
            click(match.findViewById(box));
        }
        int[] scoreButtons = {R.id.score0, R.id.score1, R.id.score2, R.id.score3, R.id.score4, R.id.score5, R.id.score6};
        click(match.findViewById(scoreButtons[runs]));
    }

    /** Fills the select-bowler dialog at the end of an over. */
    protected static void chooseBowler(String name) {
        Dialog dialog = dialogWith(R.id.suggestions);
        type(dialog.findViewById(R.id.suggestions), name);
        click(dialog.findViewById(R.id.doneButton));
    }

    /** The ID of the signed-in user's one match, as the app stored it. */
    protected static String matchID() {
        return read("Matches", FirebaseAuth.getInstance().getCurrentUser().getUid()).getChildren().iterator().next().getKey();
    }
}
