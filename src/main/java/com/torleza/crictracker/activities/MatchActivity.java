package com.torleza.crictracker.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torleza.crictracker.R;
import com.torleza.crictracker.adapters.OverRecyclerViewAdapter;
import com.torleza.crictracker.databinding.ActivityMatchBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

/**
 * Holds the whole match as plain fields. Every click listener, dialog and database callback reads
 * and rewrites them in place, so within a handler the order of the updates decides what the screen
 * and the database receive.
 */
public class MatchActivity extends AppCompatActivity
{
    /**
     * Entries of the current over only, in bowling order, e.g. "1", "2WD", "0WLB". The same list
     * object is handed to every OverRecyclerViewAdapter that initialiseAdapter builds and is
     * written as the "Scores" child. It is therefore emptied in place, never replaced, at the end
     * of each over and at the innings break.
     */
    final ArrayList<String> scores = new ArrayList<>();
    /**
     * Entries that undoLastDelivery may take back. handleScore pushes the same text it appends to
     * scores, handleWicket pushes its wicket code, and handleRunOut pushes its code plus "RO" (or
     * plain "W"); undo refuses both kinds of wicket entry. The stack is emptied when an over
     * closes, on a manual swap, on a retirement and at the innings break, so it only holds a tail
     * of the current over.
     */
    Stack<String> scoreStack = new Stack<>();

    ActivityMatchBinding binding;
    OverRecyclerViewAdapter adapter;
    FirebaseDatabase firebaseDatabase;

    /**
     * Names and text state. overs and players keep the strings received and are parsed at each
     * limit check, e.g. players "11" allows 10 wickets. strikerStatus and nonStrikerStatus are the
     * Status values written for each batting slot. They read "not out" except between a dismissal
     * or retirement and the write that records it. endMatch fills winner and winningTagLine.
     */
    String firstPlayingTeam,
            secondPlayingTeam,
            hostTeam,
            visitingTeam,
            striker,
            nonStriker,
            bowler,
            overs,
            players,
            lastBowler,
            matchID,
            userID,
            strikerStatus = "not out",
            nonStrikerStatus = "not out",
            winner = "",
            economy = "",
            currentRunRate = " ",
            winningTagLine = "";

    /**
     * Counters for the innings in progress. totalBalls and bowlerBalls count legal balls in the
     * current over and go back to zero at six; totalOvers and bowlerOvers count completed overs.
     * remainingRuns and remainingBalls move only in the second innings: remainingRuns starts at
     * the first-innings total plus one, and remainingBalls at overs times six.
     */
    int totalOvers = 0,
            totalBalls = 0,
            bowlerOvers = 0,
            bowlerBalls = 0,
            totalScore = 0,
            wicketsFallen = 0,
            strikerRuns = 0,
            nonStrikerRuns = 0,
            strikerBalls = 0,
            nonStrikerBalls = 0,
            strikerFours = 0,
            nonStrikerFours = 0,
            strikerSixes = 0,
            nonStrikerSixes = 0,
            remainingRuns = 0,
            remainingBalls = 0,
            bowlerRuns = 0,
            bowlerMaidens = 0,
            bowlerWickets = 0;

    /**
     * Strike rates are kept as floats already rounded to two decimals, because they are written
     * with String.valueOf and parsed back with Float.parseFloat when a match is resumed.
     */
    float strikerStrikeRate = 0.0f,
            nonStrikerStrikeRate = 0.0f;

    /**
     * Chooses the database subtree (match root or SecondInnings), which end check applies after a
     * delivery, and whether remainingRuns and remainingBalls move.
     */
    boolean firstInnings = true;

    /**
     * Bowlers used in this innings. They are offered as suggestions in showSelectBowlerDialog, and
     * the list is emptied at the innings break.
     */
    ArrayList<String> allBowlers = new ArrayList<>();
    /**
     * Every batsman name used in this innings, openers and replacements alike. The wicket and
     * retire dialogs refuse a name already in this list, so no two players share an AllBatsman
     * record, which is keyed by name.
     */
    ArrayList<String> allBatsman = new ArrayList<>();
    /**
     * Filled by the wicket dialog. modeOfWicket is the spinner's text. status is the run-out text
     * that a handler later gives to whichever slot holds the dismissed batsman. newBatsman is the
     * incoming name the dismissal handlers put into the vacated slot.
     */
    String modeOfWicket = "", status = "", newBatsman;
    /**
     * Extras for the innings in progress. A wide adds its runs plus one to wideExtras. A no-ball
     * adds one to noBallExtras whatever the runs. Leg byes and byes add their runs to their own
     * counters.
     */
    int wideExtras = 0,
            legByesExtras = 0,
            byesExtras = 0,
            noBallExtras = 0;

    /**
     * Builds the screen from one of two launches, a new match or a resumed one, then shows and
     * writes the state and wires the controls. The launching intent must carry an extras bundle
     * with the keys read below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The view binding inflates the layout once; every later view access goes through it.
        binding = ActivityMatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        firebaseDatabase = FirebaseDatabase.getInstance();
        // The signed-in user's id is the second level of every database path, so a user must be
        // signed in before this screen opens.
        userID = FirebaseAuth.getInstance().getCurrentUser().getUid();

        // The flag read next tells a fresh match from a resumed one.
        Bundle bundle = getIntent().getExtras();
        if (bundle.getBoolean("calledFromSelectionActivity"))
        {
            // a new match, set up by TeamInfoActivity and SelectionActivity
            striker = bundle.getString("striker");
            nonStriker = bundle.getString("nonStriker");
            // The opening bowler becomes the current bowler, and his figures stay at their initial
            // zeros.
            bowler = bundle.getString("openingBowler");
            hostTeam = bundle.getString("hostTeam");
            visitingTeam = bundle.getString("visitingTeam");
            // players and overs stay as text and are parsed at each end check, e.g. "20" overs
            // ends the first innings after totalOvers reaches 20.
            players = bundle.getString("players");
            overs = bundle.getString("overs");
            // The creation time keeps a later match after the earlier ones in key order, which
            // HistoryActivity shows newest first.
            matchID = String.valueOf(System.currentTimeMillis());
            // handleToss fills firstPlayingTeam and secondPlayingTeam and writes the Teams node.
            // It uses matchID in the path and overs and players in the record, so it must run
            // after all three are set.
            handleToss(bundle.getString("tossWonBy"), hostTeam, bundle.getString("choseTo"), visitingTeam, binding.teamNameTextView);
            // The openers and the first bowler start this innings' lists, so later names can be
            // checked against them.
            allBatsman.add(striker);
            allBatsman.add(nonStriker);
            allBowlers.add(bowler);
        }
        else
        {
            // a match resumed from HistoryRecyclerViewAdapter, in either innings
            firstPlayingTeam = bundle.getString("FPT");
            secondPlayingTeam = bundle.getString("SPT");
            // Only the batting order is passed back, so the toolbar shows the first batting side
            // v/s the second rather than host v/s visitor.
            hostTeam = firstPlayingTeam;
            visitingTeam = secondPlayingTeam;
            overs = bundle.getString("TotalOvers");
            players = bundle.getString("Players");
            matchID = bundle.getString("MatchID");
            // Decides which innings resumes, and with it the end checks and database subtree for
            // the rest of this screen's life.
            firstInnings = bundle.getBoolean("FirstInnings");

            // Every count arrives as a decimal string and is parsed. Integer.parseInt throws on a
            // missing or non-numeric value, so each of these extras must be present.
            totalScore = Integer.parseInt(bundle.getString("Score"));
            wicketsFallen = Integer.parseInt(bundle.getString("Wickets"));
            totalOvers = Integer.parseInt(bundle.getString("Overs"));
            totalBalls = Integer.parseInt(bundle.getString("Balls"));

            // Slot order is restored as saved, so strike resumes with the same batsman.
            striker = bundle.getString("Striker");
            strikerRuns = Integer.parseInt(bundle.getString("Striker runs"));
            strikerBalls = Integer.parseInt(bundle.getString("Striker balls"));
            strikerFours = Integer.parseInt(bundle.getString("Striker fours"));
            strikerSixes = Integer.parseInt(bundle.getString("Striker sixes"));
            // Strike rates were written with String.valueOf(float), which uses a dot regardless of
            // locale, so Float.parseFloat can read them back.
            strikerStrikeRate = Float.parseFloat(bundle.getString("Striker strike rate"));
            nonStriker = bundle.getString("Non striker");
            nonStrikerRuns = Integer.parseInt(bundle.getString("Non striker runs"));
            nonStrikerBalls = Integer.parseInt(bundle.getString("Non striker balls"));
            nonStrikerFours = Integer.parseInt(bundle.getString("Non striker fours"));
            nonStrikerSixes = Integer.parseInt(bundle.getString("Non striker sixes"));
            nonStrikerStrikeRate = Float.parseFloat(bundle.getString("Non striker strike rate"));

            bowler = bundle.getString("Bowler");
            // Restoring lastBowler keeps the rule in showSelectBowlerDialog that the bowler of the
            // previous over can't bowl the next one.
            lastBowler = bundle.getString("Last bowler");
            // bowlerOvers and bowlerBalls are not read as numbers here; they come from the "O.B"
            // text built on the next line.
            bowlerMaidens = Integer.parseInt(bundle.getString("Bowler maidens"));
            bowlerRuns = Integer.parseInt(bundle.getString("Bowler runs"));
            bowlerWickets = Integer.parseInt(bundle.getString("Bowler wickets"));
            // The bowler's overs and balls are joined as "O.B" on screen and then parsed back into
            // the fields, e.g. "3" and "2" give "3.2", so bowlerOvers 3 and bowlerBalls 2.
            binding.bowlerOverTextView.setText(bundle.getString("Bowler overs") + "." + bundle.getString("Bowler balls"));
            handleBowlerOversAndBalls();

            // The saved extras belong to the innings being resumed, which is why endInnings zeroes
            // them for the chase.
            wideExtras = Integer.parseInt(bundle.getString("WideExtras"));
            noBallExtras = Integer.parseInt(bundle.getString("NoBallExtras"));
            legByesExtras = Integer.parseInt(bundle.getString("LegByesExtras"));
            byesExtras = Integer.parseInt(bundle.getString("ByesExtras"));

            // The undo stack starts empty, since the strike may have changed since these balls.
            scores.addAll(bundle.getStringArrayList("Scores"));
            // Earlier batsmen and bowlers come back too, so duplicate-name checks and bowler
            // suggestions still see players from before the resume.
            allBatsman.addAll(bundle.getStringArrayList("AllBatsman"));
            allBowlers.addAll(bundle.getStringArrayList("AllBowlers"));

            // The team label shows the side now batting.
            if (firstInnings)
            {
                binding.teamNameTextView.setText(firstPlayingTeam);
            }
            else
            {
                // The chase figures exist only in the second innings, so only this branch reads
                // them.
                remainingRuns = Integer.parseInt(bundle.getString("Remaining runs"));
                remainingBalls = Integer.parseInt(bundle.getString("Remaining balls"));
                binding.teamNameTextView.setText(secondPlayingTeam);
                // Only the chase shows the requirement line; updateFiguresAndDatabase fills its
                // text a few steps later.
                binding.remainingScoreTextView.setVisibility(View.VISIBLE);
            }
        }

        // Runs after both branches because the toolbar text uses hostTeam and visitingTeam, which
        // each branch sets differently.
        initialiseToolbar();
        // The extras boxes must exclude each other before the first delivery is entered, since the
        // delivery handlers branch on their combinations.
        handleCheckings();
        // The over strip shows the resumed over's entries, or an empty strip for a new match.
        initialiseAdapter(scores);
        // A new match is written at once, so it is in History before the first ball.
        updateFiguresAndDatabase(scores);
        // A first innings left at the innings break resumes there.
        if (firstInnings && checkForEndInnings()) {
            // endInnings opens a dialog that can't be cancelled, so play can't continue until the
            // second innings is set up.
            endInnings(scores, allBowlers, allBatsman);
        }

        // Button i scores i runs, so the array must list the run buttons in order 0 to 6.
        TextView[] scoreButtons = {binding.score0, binding.score1, binding.score2, binding.score3, binding.score4, binding.score5, binding.score6};
        for (int i = 0; i < scoreButtons.length; i++)
        {
            // A final copy for each pass, as the anonymous listener can't capture the changing
            // loop variable.
            final int runs = i;
            scoreButtons[i].setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // A ticked wicket box turns the delivery into a dismissal. It is unticked
                    // first so the next run button press isn't taken as a wicket too.
                    if (binding.wicketCheckBox.isChecked())
                    {
                        binding.wicketCheckBox.setChecked(false);
                        // The runs go to the wicket dialog and from there to handleWicket or
                        // handleRunOut.
                        showWicketDialog(runs, scores);
                    }
                    else
                    {
                        // No wicket: the extras boxes decide how the runs count.
                        handleScore(runs, scores);
                    }
                }
            });
        }

        binding.swapBatsmanButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A manual swap changes strike without a delivery.
                swapBatsman();
                // Undo takes runs off the striker, so nothing before a swap can be undone.
                scoreStack.clear();
                // Rewrites the screen and the database so the new strike is saved and survives a
                // resume.
                updateFiguresAndDatabase(scores);
            }
        });

        binding.scoreBoardButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The scorecard screen receives the match id and the user id, the two keys of this
                // match's database node.
                Intent intent = new Intent(MatchActivity.this, ScoreBoardActivity.class);
                intent.putExtra("MatchID", matchID);
                intent.putExtra("UserID", userID);
                startActivity(intent);
            }
        });

        binding.undoButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Only entries pushed in this over since the last swap or retirement can be taken
                // back.
                undoLastDelivery(scores);
            }
        });

        binding.retireButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Retiring replaces a batsman without counting a wicket.
                showRetireDialog();
            }
        });

        binding.extrasButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Shows this innings' extras only; no state changes.
                showExtrasDialog();
            }
        });
    }

    /**
     * Installs the toolbar as the action bar, shows the two teams and makes its back button return
     * to MainActivity. Any failure is printed, and the screen stays without these.
     */
    private void initialiseToolbar()
    {
        try
        {
            // initialising toolbar and setting it to action bar, hiding title, home, and setting match team names
            Toolbar toolbar = binding.matchActivityToolbar.getRoot();
            setSupportActionBar(toolbar);
            // The layout's own text views take the place of the default title and home icon.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            ((TextView) toolbar.findViewById(R.id.versusTextViewMatchActivity)).setText(hostTeam + " v/s " + visitingTeam);

            // handling back button click
            toolbar.findViewById(R.id.backButtonMatchActivity).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity and closes the
                    // activities above it, and finish() ends this one. Everything recorded so far
                    // has already been written to the database.
                    Intent intent = new Intent(MatchActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh OverRecyclerViewAdapter around the given list and attaches it with a
     * horizontal layout, so the strip reads left to right in bowling order. Most list changes
     * rebuild the adapter this way rather than notifying the old one.
     */
    private void initialiseAdapter(ArrayList<String> scores)
    {
        try
        {
            adapter = new OverRecyclerViewAdapter(this, scores);
            binding.overRecyclerView.setAdapter(adapter);
            binding.overRecyclerView.setLayoutManager(new LinearLayoutManager(MatchActivity.this, LinearLayoutManager.HORIZONTAL, false));
            // The adapter is new, so this only asks the view to draw the current entries.
            adapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Never true in the first innings, because firstInnings is tested first. With players "11",
     * for example, the chase ends on remainingRuns 0, on remainingBalls 0 or on the tenth wicket,
     * whichever comes first.
     */
    private boolean checkForEndMatch()
    {
        // return true if -> remaining runs <=0
        // or, remaining balls ==0
        // or, wicketsFallen == no. of players - 1

        return !firstInnings && (remainingRuns <= 0 || remainingBalls == 0 || wicketsFallen == Integer.parseInt(players) - 1);
    }

    /**
     * Decides the result from remainingRuns, remainingBalls and the wickets, stores the result
     * text under Result/Winner, and shows a dialog whose only exit is the home button. The chase
     * target is the first total plus one, so remainingRuns 1 means level scores.
     */
    private void endMatch()
    {
        // checking if batsman playing second innings is competent enough to chase total
        if (remainingRuns <= 0 && remainingBalls >= 0)
        {
            // remainingRuns at or below zero means the target was reached. For example, first
            // innings 150 gives target 151; reaching 151 leaves remainingRuns 0.
            winner = secondPlayingTeam;
            // Wickets in hand: players minus wickets fallen minus one, e.g. 11 players with 3 down
            // gives "won by 7 wickets".
            winningTagLine = secondPlayingTeam + " won by " + ((Integer.parseInt(players) - wicketsFallen) - 1) + " wickets.";

            // updating firebase database with winner and result
            Map<String, Object> matchResult = new HashMap<>();
            // The full tag line, not just the team name, is stored as Winner.
            matchResult.put("Winner", winningTagLine);
            // updateChildren merges this one key under Result and leaves the rest of the match
            // record untouched.
            firebaseDatabase.getReference()
                    .child("Matches")
                    .child(userID)
                    .child(matchID)
                    .child("Result")
                    .updateChildren(matchResult);
        }

        // match won by first team
        else if ((remainingRuns > 1 && remainingBalls == 0) || (remainingRuns > 1 && wicketsFallen == Integer.parseInt(players) - 1))
        {
            // remainingRuns above one means the chase stopped short of the first total, all out or
            // with no balls left. E.g. 150 against 140 leaves 11, a margin of 10 runs.
            winner = firstPlayingTeam;
            // target is first innings total + 1, so the margin is one less than the remaining runs
            winningTagLine = firstPlayingTeam + " won by " + (remainingRuns - 1) + " runs.";

            // updating firebase database with winner and result
            Map<String, Object> matchResult = new HashMap<>();
            matchResult.put("Winner", winningTagLine);
            firebaseDatabase.getReference()
                    .child("Matches")
                    .child(userID)
                    .child(matchID)
                    .child("Result")
                    .updateChildren(matchResult);
        }

        // match drawn -> scores level
        else if ((remainingBalls == 0 && remainingRuns == 1) || (remainingRuns == 1 && wicketsFallen == Integer.parseInt(players) - 1))
        {
            // remainingRuns exactly one means the chase equalled the first total, e.g. 150 against
            // 150.
            winner = "draw";
            winningTagLine = "Match drawn.";

            // updating firebase database with winner and result
            Map<String, Object> matchResult = new HashMap<>();
            matchResult.put("Winner", winningTagLine);
            firebaseDatabase.getReference()
                    .child("Matches")
                    .child(userID)
                    .child(matchID)
                    .child("Result")
                    .updateChildren(matchResult);
        }

        // end game dialog
        View winningSection = LayoutInflater.from(this).inflate(R.layout.winner, null);
        // Reached even when no branch above matched. In that case winningTagLine keeps its earlier
        // value and nothing is written under Result.
        AlertDialog winnerDialog = new AlertDialog.Builder(this).create();
        winnerDialog.setView(winningSection);
        // Not cancellable, so the back key and outside taps don't dismiss it.
        winnerDialog.setCancelable(false);
        winnerDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
        // Shown before its text is filled; the text view is set just after.
        winnerDialog.show();

        // accumulating all views and setting data
        ((TextView) winningSection.findViewById(R.id.winnerTextView)).setText(winningTagLine);

        // Same return path as the toolbar's back button.
        winningSection.findViewById(R.id.homeButton).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                winnerDialog.dismiss();

                Intent intent = new Intent(MatchActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Ends the first innings when all but one player are out or the configured overs are complete.
     * totalOvers rises only when a sixth legal ball closes an over, so with overs "5" this turns
     * true after the thirtieth legal ball.
     */
    private boolean checkForEndInnings()
    {
        // return true if wickets fallen == players - 1, or total overs == configured overs for match

        return (wicketsFallen == Integer.parseInt(players) - 1) || (totalOvers == Integer.parseInt(overs));
    }

    /**
     * Shows the target and, on Continue, switches the activity to the second innings. Every caller
     * passes the activity's own scores, allBowlers and allBatsman lists, and they are emptied in
     * place so all holders of them see the reset.
     */
    private void endInnings(ArrayList<String> scores, ArrayList<String> allBowlers, ArrayList<String> allBatsman)
    {
        try
        {
            // creating end innings dialog
            View layout = LayoutInflater.from(this).inflate(R.layout.end_innings, null);
            // Not cancellable, so Continue is the only way on, and nothing changes until it is
            // pressed.
            AlertDialog endInningsDialog = new AlertDialog.Builder(this).create();
            endInningsDialog.setView(layout);
            endInningsDialog.setCancelable(false);
            endInningsDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
            endInningsDialog.show();

            // accumulating views
            ((TextView) layout.findViewById(R.id.requirementTextView)).setText(secondPlayingTeam + " need " + (totalScore + 1) + " runs in " + overs + " overs to win.");
            layout.findViewById(R.id.continueButton).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // setting first innings false and making remaining runs = first innings total + 1
                    firstInnings = false;
                    // Target is the first total plus one. It is computed before totalScore is
                    // zeroed just below: 120 gives remainingRuns 121, matching the "need 121 runs"
                    // text.
                    remainingRuns = (totalScore + 1);

                    // making all team stats 0, and, setting text views
                    totalScore = 0;
                    // Team figures restart for the chasing side. Batsman and bowler figures are
                    // reset later, in the second-innings dialog.
                    wicketsFallen = 0;
                    totalOvers = 0;
                    totalBalls = 0;
                    currentRunRate = "0.00";
                    // The label and counters on screen now show the chasing side at zero.
                    binding.teamNameTextView.setText(secondPlayingTeam);
                    binding.scoreTextView.setText(String.valueOf(totalScore));
                    binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                    binding.oversTextView.setText(String.valueOf(totalOvers));
                    binding.ballsTextView.setText(String.valueOf(totalBalls));
                    binding.runRateTextView.setText(currentRunRate);

                    // Emptied in place, so the adapter that already holds this list only needs a
                    // refresh.
                    scores.clear();
                    adapter.notifyDataSetChanged();
                    // Nothing from the first innings can be undone after the break.
                    scoreStack.clear();
                    allBowlers.clear();
                    allBatsman.clear();
                    // Both slots read "not out" for the new openers' first records.
                    strikerStatus = "not out";
                    nonStrikerStatus = "not out";
                    // The chase counts its own extras.
                    wideExtras = 0;
                    noBallExtras = 0;
                    legByesExtras = 0;
                    byesExtras = 0;

                    endInningsDialog.dismiss();
                    // The chasing side's openers and bowler are asked for next; remainingBalls is
                    // set there.
                    showSecondInningsCredentialsDialog(scores);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Collects the chasing side's openers and bowler, resets every individual figure, and writes
     * the second innings' first records. The dialog stays open until a valid set is entered.
     */
    private void showSecondInningsCredentialsDialog(ArrayList<String> scores)
    {
        try
        {
            // creating second innings credential dialog
            View view = LayoutInflater.from(this).inflate(R.layout.second_innings, null);
            AlertDialog secondInningsDialog = new AlertDialog.Builder(this).create();
            secondInningsDialog.setView(view);
            // Not cancellable, since the match can't go on without these names.
            secondInningsDialog.setCancelable(false);
            secondInningsDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
            secondInningsDialog.show();

            // initialising views
            EditText striker = view.findViewById(R.id.strikerEditTextSecondInnings);
            // These local fields, like the striker one above, hide the activity's striker,
            // nonStriker and bowler fields, so the fields are assigned through MatchActivity.this
            // below.
            EditText nonStriker = view.findViewById(R.id.nonStrikerEditTextSecondInnings);
            EditText bowler = view.findViewById(R.id.bowlerEditTextSecondInnings);

            // handling next button click from edit text credentials
            Button nextButton = view.findViewById(R.id.continueButtonSecondInnings);
            // Each check stops at the first failure, which takes focus and shows an error; only a
            // press that passes all of them sets up the innings.
            nextButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (striker.getText().toString().isEmpty())
                    {
                        striker.requestFocus();
                        striker.setError("Striker's name is mandatory");
                    }
                    else if (nonStriker.getText().toString().isEmpty())
                    {
                        nonStriker.requestFocus();
                        nonStriker.setError("Non striker's name is mandatory");
                    }
                    else if (bowler.getText().toString().isEmpty())
                    {
                        bowler.requestFocus();
                        bowler.setError("Bowler's name is mandatory");
                    }
                    else if (striker.getText().toString().equals(nonStriker.getText().toString()))
                    {
                        // The two batsmen's names must differ by exact text.
                        striker.requestFocus();
                        striker.setError("Players' name must be unique.");
                    }
                    else if (SelectionActivity.checkName(striker) && SelectionActivity.checkName(nonStriker) && SelectionActivity.checkName(bowler))
                    {
                        // assigning players and clearing everything
                        MatchActivity.this.striker = striker.getText().toString();
                        // This point is reached only when SelectionActivity.checkName returns true
                        // for all three fields. The && stops at the first false, so the fields
                        // after it are not checked then.
                        MatchActivity.this.nonStriker = nonStriker.getText().toString();
                        MatchActivity.this.bowler = bowler.getText().toString();
                        // allBatsman and allBowlers were emptied by endInnings, so these names
                        // start the second innings' lists.
                        allBatsman.add(MatchActivity.this.striker);
                        allBatsman.add(MatchActivity.this.nonStriker);
                        allBowlers.add(MatchActivity.this.bowler);

                        // initialising striker stats
                        strikerRuns = 0;
                        // The new openers start from zero.
                        strikerBalls = 0;
                        strikerFours = 0;
                        strikerSixes = 0;
                        strikerStrikeRate = 0.0f;

                        // initialising non striker stats
                        nonStrikerRuns = 0;
                        nonStrikerBalls = 0;
                        nonStrikerFours = 0;
                        nonStrikerSixes = 0;
                        nonStrikerStrikeRate = 0.0f;

                        // initialising bowler stats
                        bowlerOvers = 0;
                        // The bowler starts from zero even if he bowled in the first innings,
                        // since second-innings figures are kept under their own subtree.
                        bowlerBalls = 0;
                        bowlerMaidens = 0;
                        bowlerRuns = 0;
                        bowlerWickets = 0;
                        // Economy is text, and "0.00" matches the format used wherever it is
                        // computed.
                        economy = "0.00";

                        // setting text views
                        binding.strikerTextView.setText(MatchActivity.this.striker);
                        // Plain names first; handleNamings further down replaces them with the
                        // shortened forms and the striker's "*".
                        binding.strikerRunsTextView.setText(String.valueOf(strikerRuns));
                        binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
                        binding.strikerFoursTextView.setText(String.valueOf(strikerFours));
                        binding.strikerSixTextView.setText(String.valueOf(strikerSixes));
                        binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));

                        binding.nonStrikerTextView.setText(MatchActivity.this.nonStriker);
                        binding.nonStrikerRunsTextView.setText(String.valueOf(nonStrikerRuns));
                        binding.nonStrikerBallsTextView.setText(String.valueOf(nonStrikerBalls));
                        binding.nonStrikerFoursTextView.setText(String.valueOf(nonStrikerFours));
                        binding.nonStrikerSixTextView.setText(String.valueOf(nonStrikerSixes));
                        binding.nonStrikerStrikeRateTextView.setText(String.valueOf(nonStrikerStrikeRate));

                        binding.bowlertextView.setText(MatchActivity.this.bowler);
                        // Shown as "O.B", the form handleBowlerOversAndBalls parses on a resume.
                        binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                        binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                        binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                        binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                        binding.economyTextView.setText(economy);

                        // Balls in hand for the chase, e.g. overs "5" gives 30.
                        remainingBalls = Integer.parseInt(overs) * 6;
                        // The requirement line becomes visible for the rest of the match.
                        binding.remainingScoreTextView.setVisibility(View.VISIBLE);
                        // e.g. remainingRuns 121 and remainingBalls 30 read "need 121 runs in 30
                        // balls to win."
                        updateRequirementTextView(remainingRuns, remainingBalls, binding.remainingScoreTextView, secondPlayingTeam);
                        // Runs after the plain setText calls above, so the shortened names win.
                        handleNamings(MatchActivity.this.striker, binding.strikerTextView, MatchActivity.this.nonStriker, binding.nonStrikerTextView, MatchActivity.this.bowler, binding.bowlertextView);

                        /*========================================FIREBASE========================================*/

                        handleSecondInningsFirebase(scores);
                        // The new openers get their first AllBatsman records in the second-innings
                        // subtree before the first ball.
                        handleAllBatsmanFirebaseSecondInnings();
                        // lastBowler still holds its first-innings value here, and that is what
                        // gets stored as Last Bowler.
                        handleAllBowlersFirebaseSecondInnings(lastBowler);

                        /*========================================FIREBASE========================================*/

                        secondInningsDialog.dismiss();
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Only formats the line. The caller passes the current chase figures, e.g. 45 and 18 read
     * "need 45 runs in 18 balls to win."
     */
    private void updateRequirementTextView(int remainingRuns, int remainingBalls, TextView remainingScoreTextView, String secondPlayingTeam)
    {
        remainingScoreTextView.setText(secondPlayingTeam + " need " + remainingRuns + " runs in " + remainingBalls + " balls to win.");
    }

    /**
     * Asks how the wicket fell, who helped and who comes in, then hands the delivery to the
     * matching handler. calledFromScore is the runs of the delivery. The dismissal handlers close
     * the dialog, so it stays open until a valid entry is made.
     */
    private void showWicketDialog(int calledFromScore,ArrayList<String> scores){
        try
        {
            View view = LayoutInflater.from(this).inflate(R.layout.wicket_dialog,null);
            AlertDialog.Builder builder= new AlertDialog.Builder(this);
            final AlertDialog dialog = builder.create();
            dialog.setView(view);
            // Not cancellable: back and outside taps can't skip recording the wicket.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
            dialog.show();
            // find all the elements and use them;
            final Spinner wicketSpinner = view.findViewById(R.id.wicketSpinner);
            // The modes come from the mode_of_wicket resource. The strings compared below must
            // match its items exactly; an item that matches none leaves the views as they were.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                    R.array.mode_of_wicket,android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            wicketSpinner.setAdapter(adapter);

            // Striker first, then non-striker. The run-out handlers compare the chosen name
            // against the nonStriker field.
            ArrayList<String> batsmen = new ArrayList<>();
            batsmen.add(striker);
            batsmen.add(nonStriker);
            final Spinner whoGotOutSpinner = view.findViewById(R.id.whoGotOutSpinner);
            // Offers the two current batsmen by name, which the dialog's duplicate-name rule keeps
            // distinct.
            ArrayAdapter<String> whoGotOutAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,batsmen);
            whoGotOutAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            whoGotOutSpinner.setAdapter(whoGotOutAdapter);

            final TextView wicketTextView = view.findViewById(R.id.wicketTextView);
            final CheckBox didBatsmanCrossCheckBox = view.findViewById(R.id.didBatsmanCrossCheckBox);
            final TextView whoGotOutTextView = view.findViewById(R.id.whoGotOutTextView);
            final TextView whoHelpedTextView = view.findViewById(R.id.whoHelpedTextView);
            // who caught, stumped or ran the batsman out
            final EditText whoHelpedEditText = view.findViewById(R.id.whoHelpedEditText);
            final TextView newBatsmanTextView = view.findViewById(R.id.newBatsmanTextView);
            final EditText newBatsmanEditText = view.findViewById(R.id.newBatsmanEditText);
            final Button button = view.findViewById(R.id.doneButtonWicket);
            // The box around the helper field. Its visibility is toggled, not the field's.
            final TextInputLayout whoHelpedBox = view.findViewById(R.id.whoHelpedBox);
            // Each choice sets only some views, so a view a branch doesn't touch keeps the
            // visibility left by the previous choice or by the layout.
            wicketSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Stored in the field because the done button reads it later.
                    modeOfWicket = wicketSpinner.getSelectedItem().toString();
                    // A catch shows the crossed box and the helper box; the who-got-out views are
                    // left as they were.
                    if(modeOfWicket.equals("Catch out")){
                        didBatsmanCrossCheckBox.setVisibility(View.VISIBLE);
                        whoHelpedTextView.setVisibility(View.VISIBLE);
                        whoHelpedBox.setVisibility(View.VISIBLE);
                    }
                    else if(modeOfWicket.equals("Run out striker side")){
                        // Run outs ask who got out and who ran him out, and hide the crossed box.
                        didBatsmanCrossCheckBox.setVisibility(View.GONE);
                        whoGotOutTextView.setVisibility(View.VISIBLE);
                        whoGotOutSpinner.setVisibility(View.VISIBLE);
                        whoHelpedTextView.setVisibility(View.VISIBLE);
                        whoHelpedBox.setVisibility(View.VISIBLE);
                    }
                    else if(modeOfWicket.equals("Run out non striker side")){
                        whoGotOutTextView.setVisibility(View.VISIBLE);
                        whoGotOutSpinner.setVisibility(View.VISIBLE);
                        whoHelpedTextView.setVisibility(View.VISIBLE);
                        whoHelpedBox.setVisibility(View.VISIBLE);
                        didBatsmanCrossCheckBox.setVisibility(View.GONE);
                    }
                    else if(modeOfWicket.equals("Stumping")){
                        // A stumping needs the keeper's name but no who-got-out choice.
                        whoHelpedTextView.setVisibility(View.VISIBLE);
                        whoHelpedBox.setVisibility(View.VISIBLE);
                        didBatsmanCrossCheckBox.setVisibility(View.GONE);
                        whoGotOutTextView.setVisibility(View.GONE);
                        whoGotOutSpinner.setVisibility(View.GONE);
                    }
                    else if(modeOfWicket.equals("LBW")){
                        // LBW, hit wicket and bowled need no helper, so the helper box hides and
                        // the done button skips that check.
                        didBatsmanCrossCheckBox.setVisibility(View.GONE);
                        whoGotOutTextView.setVisibility(View.GONE);
                        whoGotOutSpinner.setVisibility(View.GONE);
                        whoHelpedTextView.setVisibility(View.GONE);
                        whoHelpedBox.setVisibility(View.GONE);
                    }
                    else if(modeOfWicket.equals("Hit Wicket")){
                        didBatsmanCrossCheckBox.setVisibility(View.GONE);
                        whoGotOutTextView.setVisibility(View.GONE);
                        whoGotOutSpinner.setVisibility(View.GONE);
                        whoHelpedTextView.setVisibility(View.GONE);
                        whoHelpedBox.setVisibility(View.GONE);
                    }
                    else if(modeOfWicket.equals("Bowled")){
                        didBatsmanCrossCheckBox.setVisibility(View.GONE);
                        whoGotOutTextView.setVisibility(View.GONE);
                        whoGotOutSpinner.setVisibility(View.GONE);
                        whoHelpedTextView.setVisibility(View.GONE);
                        whoHelpedBox.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // The two paths below differ only in whether the helper's name is required.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isShown is true only when the view and all its ancestors are visible. The
                    // field itself is never hidden, but its box is, so the helper name is required
                    // exactly when the chosen mode showed the box.
                    if(whoHelpedEditText.isShown()){
                        if(whoHelpedEditText.getText().toString().isEmpty()){
                            whoHelpedEditText.requestFocus();
                            whoHelpedEditText.setError("This field is mandatory");
                        }
                        else{
                            // The new batsman's name is required before any state changes.
                            if(newBatsmanEditText.getText().toString().isEmpty()){
                                newBatsmanEditText.requestFocus();
                                newBatsmanEditText.setError("Batsman name is mandatory.");
                            }
                            else if(allBatsman.contains(newBatsmanEditText.getText().toString())){
                                // Names already used this innings are refused, because AllBatsman
                                // records are keyed by name.
                                newBatsmanEditText.requestFocus();
                                newBatsmanEditText.setError("There is already a batsman with this name");
                            }
                            else if(SelectionActivity.checkName(newBatsmanEditText)){
                                // Only reached when SelectionActivity.checkName accepts the field.
                                // newBatsman is what the handlers below put into the vacated slot.
                                newBatsman = newBatsmanEditText.getText().toString();
                                // now add this new batsman to the allBatsman list
                                allBatsman.add(newBatsman);
                                // A catch or a run out needs more than the striker's status:
                                // whether the batsmen crossed, or who was out.
                                if(modeOfWicket.equals("Catch out") || modeOfWicket.equals("Run out striker side")
                                        || modeOfWicket.equals("Run out non striker side")){
                                    // the batsman is out with the reason stored in mode of wicket
                                    if(modeOfWicket.equals("Catch out")){
                                        // Dismissal text "c F b B", with F the fielder typed in
                                        // and B the current bowler. handleWicket writes it for the
                                        // striker before he is replaced.
                                        strikerStatus = "c " + whoHelpedEditText.getText().toString() + " b " + bowler;
                                        // The crossed box decides which batsman faces next.
                                        handleCatchOut(didBatsmanCrossCheckBox,calledFromScore,scores,dialog);
                                    }
                                    else if(modeOfWicket.equals("Run out striker side")){
                                        // A run out writes status instead of strikerStatus,
                                        // because either batsman may be the one out. The choice
                                        // comes from whoGotOutSpinner.
                                        status = "run out(" +whoHelpedEditText.getText().toString() + ")";
                                        // handleRunOut records the runs and the wicket first; the
                                        // handler then picks the dismissed slot from the spinner.
                                        handleRunOutStrikerSide(calledFromScore,scores,dialog,whoGotOutSpinner);
                                    }
                                    else if(modeOfWicket.equals("Run out non striker side")){
                                        status = "run out(" +whoHelpedEditText.getText().toString() + ")";
                                        // Same status text; this handler differs in how it places
                                        // the newcomer.
                                        handleRunOutNonStrikerSide(calledFromScore,scores,dialog,whoGotOutSpinner);
                                    }
                                }
                                else{
                                    // for these modes of dismissal, the striker will certainly get out
                                    if(modeOfWicket.equals("Bowled")){
                                        // e.g. "b B", with B the current bowler.
                                        strikerStatus = "b " + bowler;
                                    }
                                    else if(modeOfWicket.equals("LBW")){
                                        strikerStatus = "lbw b " + bowler;
                                    }
                                    else if(modeOfWicket.equals("Hit Wicket")){
                                        strikerStatus = "hit wicket  b " + bowler;
                                    }
                                    else if(modeOfWicket.equals("Stumping")){
                                        // A stumping also names the keeper typed in the helper
                                        // box.
                                        strikerStatus = "st " + whoHelpedEditText.getText().toString()+ " b " + bowler;
                                    }
                                    // All four dismiss the striker and credit the bowler through
                                    // handleWicket.
                                    handleBowledLBWHitWicketStump(calledFromScore,scores,dialog);
                                }
                            }
                        }
                    }
                    else{
                        // When the helper box isn't shown, the same flow runs without requiring a
                        // helper name.
                        if(newBatsmanEditText.getText().toString().isEmpty()){
                            newBatsmanEditText.requestFocus();
                            newBatsmanEditText.setError("Batsman name is mandatory.");
                        }
                        else if(allBatsman.contains(newBatsmanEditText.getText().toString())){
                            // The same duplicate-name rule as above.
                            newBatsmanEditText.requestFocus();
                            newBatsmanEditText.setError("There is already a batsman with this name");
                        }
                        else if(SelectionActivity.checkName(newBatsmanEditText)){
                            // Only reached when SelectionActivity.checkName accepts the field.
                            newBatsman = newBatsmanEditText.getText().toString();
                            // now add this new batsman to the allBatsman list
                            allBatsman.add(newBatsman);
                            if(modeOfWicket.equals("Catch out") || modeOfWicket.equals("Run out striker side")
                                    || modeOfWicket.equals("Run out non striker side")){
                                // the batsman is out with the reason stored in mode of wicket
                                if(modeOfWicket.equals("Catch out")){
                                    strikerStatus = "c " + whoHelpedEditText.getText().toString() + " b " + bowler;
                                    // With the helper box hidden, the fielder part of the status
                                    // comes from whatever the field holds.
                                    handleCatchOut(didBatsmanCrossCheckBox,calledFromScore,scores,dialog);
                                }
                                else if(modeOfWicket.equals("Run out striker side")){
                                    status = "run out(" +whoHelpedEditText.getText().toString() + ")";
                                    handleRunOutStrikerSide(calledFromScore,scores,dialog,whoGotOutSpinner);
                                }
                                else if(modeOfWicket.equals("Run out non striker side")){
                                    status = "run out(" +whoHelpedEditText.getText().toString() + ")";
                                    handleRunOutNonStrikerSide(calledFromScore,scores,dialog,whoGotOutSpinner);
                                }
                            }
                            else{
                                // for these modes of dismissal, the striker will certainly get out
                                if(modeOfWicket.equals("Bowled")){
                                    strikerStatus = "b " + bowler;
                                }
                                else if(modeOfWicket.equals("LBW")){
                                    strikerStatus = "lbw b " + bowler;
                                }
                                else if(modeOfWicket.equals("Hit Wicket")){
                                    strikerStatus = "hit wicket  b " + bowler;
                                }
                                else if(modeOfWicket.equals("Stumping")){
                                    strikerStatus = "st " + whoHelpedEditText.getText().toString() + " b " + bowler;
                                }
                                // Same bowler-credited path as above.
                                handleBowledLBWHitWicketStump(calledFromScore,scores,dialog);
                            }
                        }
                    }
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Run out at the non-striker's end. handleRunOut first records the runs and the wicket; then
     * the spinner says who is out, and totalBalls == 6 says whether that ball closed the over.
     * swapBatsman doesn't move strikerStatus or nonStrikerStatus, so status is set on whichever
     * slot holds the dismissed batsman after any swap. His record is written, and only then is
     * that slot given newBatsman and written again.
     */
    private void handleRunOutNonStrikerSide(int runs, ArrayList<String> scores, AlertDialog dialog, Spinner runOutSpinner){
        try {
            // Counts the delivery and the wicket before any slot changes, so its writes still show
            // the old pair as "not out".
            handleRunOut(runs, scores);
            // The non-striker is out.
            if(runOutSpinner.getSelectedItem().toString().equals(nonStriker)){
                // Sixth legal ball: the over closes the same way as in handleScore.
                if(totalBalls==6){
                    totalBalls=0;
                    bowlerBalls = 0;
                    totalOvers++;
                    bowlerOvers++;
                    binding.oversTextView.setText(String.valueOf(totalOvers));
                    binding.ballsTextView.setText(String.valueOf(totalBalls));
                    binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                    // Tested before the list is emptied.
                    if(isMaiden(scores)){
                        bowlerMaidens++;
                        binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                    }
                    // Emptied before the writes below, so the new over is stored as empty.
                    scores.clear();
                    scoreStack.clear();
                    // The dismissed non-striker moves into the striker slot, so the end change and
                    // the replacement both fall on that slot, and the newcomer opens the next over
                    // on strike.
                    swapBatsman();
                    // Set after the swap, on the slot now holding the dismissed batsman.
                    strikerStatus = status;
                    if(firstInnings){
                        // First write: the dismissed batsman's record under his own name with the
                        // run-out status.
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(scores);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    }else{
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(scores);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // The newcomer takes the vacated slot from zero.
                    striker = newBatsman;
                    strikerRuns = 0;
                    strikerBalls = 0;
                    strikerFours = 0;
                    strikerSixes = 0;
                    strikerStrikeRate = 0;
                    // Both slots go back to "not out" so later writes of this pair don't carry the
                    // dismissal.
                    strikerStatus = "not out";nonStrikerStatus = "not out";
                    binding.strikerTextView.setText(striker);
                    binding.strikerRunsTextView.setText(String.valueOf(strikerRuns));
                    binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
                    binding.strikerFoursTextView.setText(String.valueOf(strikerFours));
                    binding.strikerSixTextView.setText(String.valueOf(strikerSixes));
                    binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));
                    if(firstInnings){
                        // Second write: the newcomer's fresh record, and the pair as it stands
                        // now.
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(scores);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    }else{
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(scores);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // Closed before any next dialog opens.
                    dialog.dismiss();
                    // The innings or the match may have ended; otherwise the next over needs a new
                    // bowler.
                    if(firstInnings && checkForEndInnings()){
                        endInnings(scores, allBowlers, allBatsman );
                    }else if(!firstInnings && checkForEndMatch()){
                        endMatch();
                    }else{
                        showSelectBowlerDialog(scores);
                    }
                }else{
                    // Mid-over: the status goes on the non-striker slot, which still holds the
                    // dismissed batsman.
                    nonStrikerStatus = status;
                    if(firstInnings){
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(scores);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    }else{
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(scores);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // The newcomer fills the non-striker slot, and the striker keeps strike.
                    nonStriker = newBatsman;
                    nonStrikerRuns = 0;
                    nonStrikerBalls = 0;
                    nonStrikerFours = 0;
                    nonStrikerSixes = 0;
                    nonStrikerStrikeRate = 0;
                    nonStrikerStatus = "not out";
                    strikerStatus = "not out";
                    binding.nonStrikerTextView.setText(nonStriker);
                    binding.nonStrikerRunsTextView.setText(String.valueOf(nonStrikerRuns));
                    binding.nonStrikerBallsTextView.setText(String.valueOf(nonStrikerBalls));
                    binding.nonStrikerFoursTextView.setText(String.valueOf(nonStrikerFours));
                    binding.nonStrikerSixTextView.setText(String.valueOf(nonStrikerSixes));
                    binding.nonStrikerStrikeRateTextView.setText(String.valueOf(nonStrikerStrikeRate));
                    // Second write with the newcomer in place.
                    if(firstInnings){
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(scores);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    }else{
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(scores);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // Mid-over there is no bowler prompt; play continues with the same bowler.
                    if(firstInnings && checkForEndInnings()){
                        endInnings(scores, allBowlers, allBatsman );
                    }else if(!firstInnings && checkForEndMatch()){
                        endMatch();
                    }
                }
            }else{
                // The striker is out, and the ball closed the over.
                if(totalBalls==6){
                    totalBalls=0;
                    bowlerBalls = 0;
                    totalOvers++;
                    bowlerOvers++;
                    binding.oversTextView.setText(String.valueOf(totalOvers));
                    binding.ballsTextView.setText(String.valueOf(totalBalls));
                    binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                    if(isMaiden(scores)){
                        bowlerMaidens++;
                        binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                    }
                    // The over's list and undo stack are emptied before the writes, as in the
                    // branch above.
                    scores.clear();
                    scoreStack.clear();
                    // No swap here: the status goes straight on the striker slot, and the newcomer
                    // takes that slot and strike for the next over.
                    strikerStatus = status;
                    if(firstInnings){
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(scores);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    }else{
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(scores);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // The newcomer replaces the dismissed striker in his slot.
                    striker = newBatsman;
                    strikerRuns = 0;
                    strikerBalls = 0;
                    strikerFours = 0;
                    strikerSixes = 0;
                    strikerStrikeRate = 0;
                    strikerStatus = "not out";nonStrikerStatus = "not out";
                    binding.strikerTextView.setText(striker);
                    binding.strikerRunsTextView.setText(String.valueOf(strikerRuns));
                    binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
                    binding.strikerFoursTextView.setText(String.valueOf(strikerFours));
                    binding.strikerSixTextView.setText(String.valueOf(strikerSixes));
                    binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));
                    if(firstInnings){
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(scores);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    }else{
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(scores);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    dialog.dismiss();
                    // Same end checks as the other over-closing branch.
                    if(firstInnings && checkForEndInnings()){
                        endInnings(scores, allBowlers, allBatsman );
                    }else if(!firstInnings && checkForEndMatch()){
                        endMatch();
                    }else{
                        showSelectBowlerDialog(scores);
                    }
                }else{
                    // Mid-over: the dismissed striker moves into the non-striker slot, so his
                    // partner takes strike.
                    swapBatsman();
                    // Set after the swap, on the slot now holding the dismissed striker.
                    nonStrikerStatus = status;
                    if(firstInnings){
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(scores);
                        handleAllBowlersFirebase(lastBowler);
                        handleAllBatsmanFirebase();
                    }else{
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(scores);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // The newcomer fills the non-striker slot and doesn't face yet.
                    nonStriker = newBatsman;
                    nonStrikerRuns = 0;
                    nonStrikerBalls = 0;
                    nonStrikerFours = 0;
                    nonStrikerSixes = 0;
                    nonStrikerStrikeRate = 0;
                    nonStrikerStatus = "not out";
                    strikerStatus = "not out";
                    binding.nonStrikerTextView.setText(nonStriker);
                    binding.nonStrikerRunsTextView.setText(String.valueOf(nonStrikerRuns));
                    binding.nonStrikerBallsTextView.setText(String.valueOf(nonStrikerBalls));
                    binding.nonStrikerFoursTextView.setText(String.valueOf(nonStrikerFours));
                    binding.nonStrikerSixTextView.setText(String.valueOf(nonStrikerSixes));
                    binding.nonStrikerStrikeRateTextView.setText(String.valueOf(nonStrikerStrikeRate));
                    if(firstInnings){
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(scores);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    }else{
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(scores);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // No bowler prompt mid-over.
                    if(firstInnings && checkForEndInnings()){
                        endInnings(scores, allBowlers, allBatsman );
                    }else if(!firstInnings && checkForEndMatch()){
                        endMatch();
                    }
                }
            }
            // The mid-over paths rely on this call, as they don't close the dialog themselves.
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Run out at the striker's end. It follows the same record-then-replace pattern as
     * handleRunOutNonStrikerSide, with the slots placed the other way round.
     */
    private void handleRunOutStrikerSide(int runs, ArrayList<String> currentOverData, AlertDialog alertDialog, Spinner runOutSpinner) {
        try {
            //Wickets handling..
            handleRunOut(runs, currentOverData);
            //Getting the dismissed player:
            if (runOutSpinner.getSelectedItem().toString().equals(nonStriker)) {
                // The non-striker is out on the over's last ball. His slot is replaced directly
                // with no swap, so the striker keeps strike into the next over.
                if (totalBalls == 6) {
                    totalBalls = 0;
                    bowlerBalls = 0;
                    totalOvers++;
                    bowlerOvers++;
                    binding.oversTextView.setText(String.valueOf(totalOvers));
                    binding.ballsTextView.setText(String.valueOf(totalBalls));
                    binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                    if (isMaiden(currentOverData)) {
                        bowlerMaidens++;
                        binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                    }
                    // Emptied before the writes, so the new over is stored as empty.
                    currentOverData.clear();
                    scoreStack.clear();
                    //Dismissed player:
                    nonStrikerStatus = status;
                    // First write: the dismissed non-striker's record with the run-out status.
                    if (firstInnings) {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(currentOverData);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    } else {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(currentOverData);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // The newcomer takes the non-striker slot from zero.
                    nonStriker = newBatsman;
                    //Variables override
                    nonStrikerRuns = 0;
                    nonStrikerBalls = 0;
                    nonStrikerFours = 0;
                    nonStrikerSixes = 0;
                    nonStrikerStrikeRate = 0;
                    //Batsmen status override..
                    strikerStatus = "not out";
                    nonStrikerStatus = "not out";
                    //UI override..
                    binding.nonStrikerTextView.setText(nonStriker);
                    binding.nonStrikerRunsTextView.setText(String.valueOf(nonStrikerRuns));
                    binding.nonStrikerBallsTextView.setText(String.valueOf(nonStrikerBalls));
                    binding.nonStrikerFoursTextView.setText(String.valueOf(nonStrikerFours));
                    binding.nonStrikerSixTextView.setText(String.valueOf(nonStrikerSixes));
                    binding.nonStrikerStrikeRateTextView.setText(String.valueOf(nonStrikerStrikeRate));

                    // Second write with the newcomer in place and both statuses "not out".
                    if (firstInnings) {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(currentOverData);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    } else {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(currentOverData);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // Closed before any end dialog or bowler prompt opens.
                    alertDialog.dismiss();
                    if (firstInnings && checkForEndInnings()) {
                        endInnings(currentOverData, allBowlers, allBatsman);
                    } else if (!firstInnings && checkForEndMatch()) {
                        endMatch();
                    } else {
                        // Only the over-ending branches call showSelectBowlerDialog, and they pass
                        // the list already cleared for the new over.
                        showSelectBowlerDialog(currentOverData);
                    }
                    //Last ball scenario handled.
                } else {
                    //Dismissed player:
                    strikerStatus = status;
                    // The status was set on the striker slot first, because the swap moves names
                    // and figures but not statuses. The swap brings the dismissed non-striker into
                    // that slot, and the newcomer then takes it and faces.
                    swapBatsman();
                    if (firstInnings) {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(currentOverData);
                        handleAllBowlersFirebase(lastBowler);
                        handleAllBatsmanFirebase();
                    } else {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(currentOverData);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // The newcomer replaces the dismissed batsman in the striker slot.
                    striker = newBatsman;
                    //Variables override
                    strikerRuns = 0;
                    strikerBalls = 0;
                    strikerFours = 0;
                    strikerSixes = 0;
                    strikerStrikeRate = 0;
                    //Batsmen status override..
                    strikerStatus = "not out";
                    nonStrikerStatus = "not out";
                    //UI override..
                    binding.strikerTextView.setText(striker);
                    binding.strikerRunsTextView.setText(String.valueOf(strikerRuns));
                    binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
                    binding.strikerFoursTextView.setText(String.valueOf(strikerFours));
                    binding.strikerSixTextView.setText(String.valueOf(strikerSixes));
                    binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));

                    // Second write with the newcomer in place.
                    if (firstInnings) {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(currentOverData);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    } else {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(currentOverData);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // Mid-over there is no showSelectBowlerDialog call. Play goes on with the same
                    // bowler, and the dialog is closed after the branches.
                    if (firstInnings && checkForEndInnings()) {
                        endInnings(currentOverData, allBowlers, allBatsman);
                    } else if (!firstInnings && checkForEndMatch()) {
                        endMatch();
                    }
                }
            } else {
                // The striker is out on the over's last ball. The status goes on the non-striker
                // slot, then the swap moves the dismissed striker there, and that slot is
                // replaced, so his partner opens the next over on strike.
                if (totalBalls == 6) {
                    totalBalls = 0;
                    bowlerBalls = 0;
                    totalOvers++;
                    bowlerOvers++;
                    binding.oversTextView.setText(String.valueOf(totalOvers));
                    binding.ballsTextView.setText(String.valueOf(totalBalls));
                    binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                    if (isMaiden(currentOverData)) {
                        bowlerMaidens++;
                        binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                    }
                    // Emptied before the writes, as in the other over-closing branch.
                    currentOverData.clear();
                    scoreStack.clear();
                    //Dismissed player:
                    nonStrikerStatus = status;
                    //swapping happen cuz last ball here.
                    swapBatsman();
                    // First write: the dismissed striker's record, now in the non-striker slot,
                    // with the run-out status.
                    if (firstInnings) {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(currentOverData);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    } else {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(currentOverData);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }

                    // The newcomer takes the non-striker slot.
                    nonStriker = newBatsman;
                    //Variables override
                    nonStrikerRuns = 0;
                    nonStrikerBalls = 0;
                    nonStrikerFours = 0;
                    nonStrikerSixes = 0;
                    nonStrikerStrikeRate = 0;
                    //Batsmen status override..
                    nonStrikerStatus = "not out";
                    strikerStatus = "not out";
                    //UI override..
                    binding.nonStrikerTextView.setText(nonStriker);
                    binding.nonStrikerRunsTextView.setText(String.valueOf(nonStrikerRuns));
                    binding.nonStrikerBallsTextView.setText(String.valueOf(nonStrikerBalls));
                    binding.nonStrikerFoursTextView.setText(String.valueOf(nonStrikerFours));
                    binding.nonStrikerSixTextView.setText(String.valueOf(nonStrikerSixes));
                    binding.nonStrikerStrikeRateTextView.setText(String.valueOf(nonStrikerStrikeRate));

                    // Second write with the newcomer in place.
                    if (firstInnings) {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(currentOverData);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    } else {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(currentOverData);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // Closed before any end dialog or bowler prompt opens.
                    alertDialog.dismiss();
                    if (firstInnings && checkForEndInnings()) {
                        endInnings(currentOverData, allBowlers, allBatsman);
                    } else if (!firstInnings && checkForEndMatch()) {
                        endMatch();
                    } else {
                        showSelectBowlerDialog(currentOverData);
                    }
                } else {
                    //Dismissed player:
                    strikerStatus = status;
                    // Mid-over, striker out: the dismissed striker's record is written with the
                    // status, and his slot is replaced in place, so the newcomer faces.
                    if (firstInnings) {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(currentOverData);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    } else {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(currentOverData);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // The newcomer starts from zero in the striker slot.
                    striker = newBatsman;
                    //Variables override
                    strikerRuns = 0;
                    strikerBalls = 0;
                    strikerFours = 0;
                    strikerSixes = 0;
                    strikerStrikeRate = 0;
                    //Batsmen status override..
                    strikerStatus = "not out";
                    nonStrikerStatus = "not out";
                    //UI override..
                    binding.strikerTextView.setText(striker);
                    binding.strikerRunsTextView.setText(String.valueOf(strikerRuns));
                    binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
                    binding.strikerFoursTextView.setText(String.valueOf(strikerFours));
                    binding.strikerSixTextView.setText(String.valueOf(strikerSixes));
                    binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));

                    // Second write with the newcomer in place.
                    if (firstInnings) {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(currentOverData);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    } else {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(currentOverData);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    if (firstInnings && checkForEndInnings()) {
                        endInnings(currentOverData, allBowlers, allBatsman);
                    } else if (!firstInnings && checkForEndMatch()) {
                        endMatch();
                    }
                }
            }

            // Closes the dialog on the mid-over paths, which don't close it themselves.
            alertDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caught. handleWicket credits the bowler and writes the dismissed striker's record while
     * strikerStatus still holds the "c … b …" text, so this method only places the newcomer.
     * fieldingCheckbox is the dialog's crossed box.
     */
    private void handleCatchOut(CheckBox fieldingCheckbox, int runs, ArrayList<String> currentOverData, AlertDialog alertDialog) {
        try {
            // The batsmen crossed.
            if (fieldingCheckbox.isChecked()) {
                // Records the runs, the wicket and the striker's dismissal before the slot
                // changes.
                handleWicket(runs, currentOverData);
                // Last ball and crossed: the newcomer takes the striker slot, so he faces the next
                // over.
                if (totalBalls == 6) {
                    totalBalls = 0;
                    bowlerBalls = 0;
                    totalOvers++;
                    bowlerOvers++;
                    binding.oversTextView.setText(String.valueOf(totalOvers));
                    binding.ballsTextView.setText(String.valueOf(totalBalls));
                    binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                    if (isMaiden(currentOverData)) {
                        bowlerMaidens++;
                        binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                    }
                    // Emptied before the writes, so the new over is stored as empty.
                    currentOverData.clear();
                    scoreStack.clear();
                    //Dismissed player:
                    striker = newBatsman;
                    //Variables override
                    strikerRuns = 0;
                    // Fresh figures for the newcomer in the striker slot.
                    strikerBalls = 0;
                    strikerFours = 0;
                    strikerSixes = 0;
                    strikerStrikeRate = 0;
                    //Batsmen status override..
                    strikerStatus = "not out";
                    nonStrikerStatus = "not out";
                    //UI override..
                    binding.strikerTextView.setText(striker);
                    binding.strikerRunsTextView.setText(String.valueOf(strikerRuns));
                    binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
                    binding.strikerFoursTextView.setText(String.valueOf(strikerFours));
                    binding.strikerSixTextView.setText(String.valueOf(strikerSixes));
                    binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));

                    // This write records the newcomer in place of the dismissed striker, whose own
                    // record handleWicket already wrote.
                    if (firstInnings) {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(currentOverData);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    } else {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(currentOverData);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // The over is over, so showSelectBowlerDialog follows unless the innings or the
                    // match has ended.
                    alertDialog.dismiss();
                    // The innings or the match may have ended here.
                    if (firstInnings && checkForEndInnings()) {
                        endInnings(currentOverData, allBowlers, allBatsman);
                    } else if (!firstInnings && checkForEndMatch()) {
                        endMatch();
                    } else {
                        showSelectBowlerDialog(currentOverData);
                    }
                    //Last ball scenario handled.
                } else {
                    //Dismissed player:
                    striker = newBatsman;
                    //Variables override
                    strikerRuns = 0;
                    // Crossed mid-over: the newcomer first takes the striker slot.
                    strikerBalls = 0;
                    strikerFours = 0;
                    strikerSixes = 0;
                    strikerStrikeRate = 0;
                    //Batsmen status override..
                    strikerStatus = "not out";
                    nonStrikerStatus = "not out";
                    //UI override..
                    binding.strikerTextView.setText(striker);
                    binding.strikerRunsTextView.setText(String.valueOf(strikerRuns));
                    binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
                    binding.strikerFoursTextView.setText(String.valueOf(strikerFours));
                    binding.strikerSixTextView.setText(String.valueOf(strikerSixes));
                    binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));

                    if (firstInnings) {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(currentOverData);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    } else {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(currentOverData);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }

                    // The swap puts the newcomer at the other end and his partner on strike, and
                    // the state is written again.
                    swapBatsman();
                    if (firstInnings) {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(currentOverData);
                        handleAllBowlersFirebase(lastBowler);
                        handleAllBatsmanFirebase();
                    } else {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(currentOverData);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // No bowler prompt mid-over.
                    alertDialog.dismiss();
                    if (firstInnings && checkForEndInnings()) {
                        endInnings(currentOverData, allBowlers, allBatsman);
                    } else if (!firstInnings && checkForEndMatch()) {
                        endMatch();
                    }
                }
            } else {
                // The batsmen didn't cross.
                handleWicket(runs, currentOverData);
                // Last ball, not crossed: the swap moves the dismissed striker into the
                // non-striker slot, which is then replaced, so his partner opens the next over on
                // strike.
                if (totalBalls == 6) {
                    totalBalls = 0;
                    bowlerBalls = 0;
                    totalOvers++;
                    bowlerOvers++;
                    binding.oversTextView.setText(String.valueOf(totalOvers));
                    binding.ballsTextView.setText(String.valueOf(totalBalls));
                    binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                    if (isMaiden(currentOverData)) {
                        bowlerMaidens++;
                        binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                    }
                    // Emptied before the writes, as in the crossed case.
                    currentOverData.clear();
                    scoreStack.clear();
                    //Dismissed player:
                    swapBatsman();
                    // The newcomer fills the non-striker slot.
                    nonStriker = newBatsman;
                    //Variables override
                    nonStrikerRuns = 0;
                    nonStrikerBalls = 0;
                    nonStrikerFours = 0;
                    nonStrikerSixes = 0;
                    nonStrikerStrikeRate = 0;
                    //Batsmen status override..
                    nonStrikerStatus = "not out";
                    strikerStatus = "not out";
                    //UI override..
                    binding.nonStrikerTextView.setText(nonStriker);
                    binding.nonStrikerRunsTextView.setText(String.valueOf(nonStrikerRuns));
                    binding.nonStrikerBallsTextView.setText(String.valueOf(nonStrikerBalls));
                    binding.nonStrikerFoursTextView.setText(String.valueOf(nonStrikerFours));
                    binding.nonStrikerSixTextView.setText(String.valueOf(nonStrikerSixes));
                    binding.nonStrikerStrikeRateTextView.setText(String.valueOf(nonStrikerStrikeRate));

                    // Writes the newcomer's record and the new pair.
                    if (firstInnings) {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(currentOverData);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    } else {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(currentOverData);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    alertDialog.dismiss();
                    if (firstInnings && checkForEndInnings()) {
                        endInnings(currentOverData, allBowlers, allBatsman);
                    } else if (!firstInnings && checkForEndMatch()) {
                        endMatch();
                    } else {
                        showSelectBowlerDialog(currentOverData);
                    }
                } else {
                    //Dismissed player:
                    striker = newBatsman;
                    //Variables override
                    strikerRuns = 0;
                    // Mid-over, not crossed: the newcomer takes the striker slot and faces.
                    strikerBalls = 0;
                    strikerFours = 0;
                    strikerSixes = 0;
                    strikerStrikeRate = 0;
                    //Batsmen status override..
                    strikerStatus = "not out";
                    nonStrikerStatus = "not out";
                    //UI override..
                    binding.strikerTextView.setText(striker);
                    binding.strikerRunsTextView.setText(String.valueOf(strikerRuns));
                    binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
                    binding.strikerFoursTextView.setText(String.valueOf(strikerFours));
                    binding.strikerSixTextView.setText(String.valueOf(strikerSixes));
                    binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));

                    if (firstInnings) {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleFirebase(currentOverData);
                        handleAllBatsmanFirebase();
                        handleAllBowlersFirebase(lastBowler);
                    } else {
                        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                        handleSecondInningsFirebase(currentOverData);
                        handleAllBatsmanFirebaseSecondInnings();
                        handleAllBowlersFirebaseSecondInnings(lastBowler);
                    }
                    // Closes the dialog, then checks whether the innings or the match has ended.
                    alertDialog.dismiss();
                    if (firstInnings && checkForEndInnings()) {
                        endInnings(currentOverData, allBowlers, allBatsman);
                    } else if (!firstInnings && checkForEndMatch()) {
                        endMatch();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Records a bowled/LBW/hit-wicket/stumped dismissal and brings in the new batsman,
    // closing the over when this was its sixth ball.
    private void handleBowledLBWHitWicketStump(int runs, ArrayList<String> list, AlertDialog dialog) {
        // Bowled, LBW, hit wicket or stumped, all credited to the bowler.
        try {
            // Records the wicket and writes the striker's record while strikerStatus still holds
            // the dismissal text set by the dialog.
            handleWicket(runs, list);
            // Sixth legal ball: the over closes here.
            if (totalBalls == 6) {
                totalBalls = 0;
                bowlerBalls = 0;
                totalOvers++;
                bowlerOvers++;
                binding.oversTextView.setText(String.valueOf(totalOvers));
                binding.ballsTextView.setText(String.valueOf(totalBalls));
                binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                // Tested before the list is emptied.
                if (isMaiden(list)) {
                    bowlerMaidens++;
                    binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                }
                // Emptied before the writes, so the new over is stored as empty, and the closed
                // over can't be undone.
                list.clear();
                scoreStack.clear();
                // The dismissed striker moves into the non-striker slot, which the newcomer fills,
                // so his partner opens the next over on strike.
                swapBatsman();
                nonStriker = newBatsman;
                nonStrikerRuns = 0;
                nonStrikerBalls = 0;
                nonStrikerFours = 0;
                nonStrikerSixes = 0;
                nonStrikerStrikeRate = 0;
                nonStrikerStatus = "not out";
                strikerStatus = "not out";
                binding.nonStrikerTextView.setText(nonStriker);
                binding.nonStrikerRunsTextView.setText(String.valueOf(nonStrikerRuns));
                binding.nonStrikerBallsTextView.setText(String.valueOf(nonStrikerBalls));
                binding.nonStrikerFoursTextView.setText(String.valueOf(nonStrikerFours));
                binding.nonStrikerSixTextView.setText(String.valueOf(nonStrikerSixes));
                binding.nonStrikerStrikeRateTextView.setText(String.valueOf(nonStrikerStrikeRate));

                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }
                // Closed before any end dialog or bowler prompt opens.
                dialog.dismiss();
                if (firstInnings && checkForEndInnings()) {
                    endInnings(list, allBowlers, allBatsman);
                } else if (!firstInnings && checkForEndMatch()) {
                    endMatch();
                } else {
                    showSelectBowlerDialog(list);
                }
            } else {
                // Mid-over: the newcomer replaces the striker and faces.
                striker = newBatsman;
                strikerRuns = 0;
                strikerBalls = 0;
                strikerFours = 0;
                strikerSixes = 0;
                strikerStrikeRate = 0;
                strikerStatus = "not out";
                nonStrikerStatus = "not out";
                binding.strikerTextView.setText(striker);
                binding.strikerRunsTextView.setText(String.valueOf(strikerRuns));
                binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
                binding.strikerFoursTextView.setText(String.valueOf(strikerFours));
                binding.strikerSixTextView.setText(String.valueOf(strikerSixes));
                binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));

                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }
                // No bowler prompt mid-over; only the end checks.
                dialog.dismiss();
                if (firstInnings && checkForEndInnings()) {
                    endInnings(list, allBowlers, allBatsman);
                } else if (!firstInnings && checkForEndMatch()) {
                    endMatch();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the runs and the wicket of a run-out delivery for each extras combination. No branch
     * touches bowlerWickets, so a run out is never credited to the bowler. It writes the state
     * with the current statuses, then appends the entry, e.g. "1WWD" on a wide, to the over list
     * and pushes it with "RO" added. The boxes are tested in handleScore's order, and each branch
     * unticks the boxes it used.
     */
    private void handleRunOut(int runs, ArrayList<String> list) {
        try {
            // Wide: one extra plus the runs, all counted as wides and against the bowler. It isn't
            // a legal ball, so no ball counter moves. E.g. runs 1 gives total +2 and wideExtras
            // +2.
            if (binding.wide.isChecked()) {
                binding.wide.toggle();
                totalScore += (runs + 1);
                wicketsFallen++;
                wideExtras += (runs + 1);
                bowlerRuns += (runs + 1);
                // Run rate and economy use default-locale formatting because they stay text; the
                // strike rate is formatted with Locale.US because it is parsed back as a float.
                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format(Locale.US, "%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
                binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));
                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                // Each write goes to the subtree of the innings in play.
                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    // In the chase the runs come off the target. A negative remainder is clamped
                    // to zero and ends the match at once.
                    remainingRuns -= (runs + 1);
                    if (remainingRuns < 0) {
                        remainingRuns = 0;
                        endMatch();
                    }
                    // The balls-in-hand check follows the same clamp-and-end pattern.
                    if (remainingBalls < 0) {
                        remainingBalls = 0;
                        endMatch();
                    }
                    updateRequirementTextView(remainingRuns, remainingBalls, binding.remainingScoreTextView, secondPlayingTeam);
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }
                // Appended after the writes above, so those writes store the over without it. The
                // caller's later writes include it, unless the over closes and the list is emptied
                // first.
                String str = runs + "WWD";
                handleArrayList(list, str);
                // The "RO" suffix goes on the undo stack only; the over list holds the plain code,
                // which isMaiden tests.
                scoreStack.push(str + "RO");
            } else if (binding.noBall.isChecked() && !binding.legByes.isChecked() && !binding.byes.isChecked()) {
                // No-ball: the runs are the striker's and count against the bowler together with
                // the extra. E.g. runs 4 gives total +5, bowler +5, striker +4 and a four. It
                // isn't a legal ball, so the striker's balls stay.
                binding.noBall.toggle();
                totalScore += (runs + 1);
                wicketsFallen++;
                // One no-ball extra, whatever the runs.
                noBallExtras++;
                strikerRuns += runs;
                bowlerRuns += (runs + 1);

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format(Locale.US, "%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
                binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));

                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                binding.strikerRunsTextView.setText(String.valueOf(strikerRuns));
                binding.strikerBallsTextView.setText((String.valueOf(strikerBalls)));
                // Boundaries count only on runs off the bat.
                if (runs == 4) {
                    strikerFours += 1;
                    binding.strikerFoursTextView.setText(String.valueOf(strikerFours));
                } else if (runs == 6) {
                    strikerSixes += 1;
                    binding.strikerSixTextView.setText(String.valueOf(strikerSixes));
                }

                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    remainingRuns -= (runs + 1);
                    if (remainingRuns < 0) {
                        remainingRuns = 0;
                        endMatch();
                    }
                    if (remainingBalls < 0) {
                        remainingBalls = 0;
                        endMatch();
                    }
                    updateRequirementTextView(remainingRuns, remainingBalls, binding.remainingScoreTextView, secondPlayingTeam);
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }
                // e.g. runs 2 gives "2WNB".
                String str = runs + "WNB";
                handleArrayList(list, str);
                scoreStack.push(str + "RO");
            } else if (binding.noBall.isChecked() && binding.legByes.isChecked() && !binding.byes.isChecked()) {
                // No-ball with leg byes: the total gets runs plus one, the bowler only the no-ball
                // run, and the runs go to legByesExtras.
                binding.noBall.toggle();
                binding.legByes.toggle();
                totalScore += (runs + 1);
                wicketsFallen++;
                noBallExtras++;
                legByesExtras += runs;
                // The bowler is charged the no-ball run only.
                bowlerRuns++;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format(Locale.US, "%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
                binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));

                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                binding.strikerBallsTextView.setText((String.valueOf(strikerBalls)));

                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    remainingRuns -= (runs + 1);
                    if (remainingRuns < 0) {
                        remainingRuns = 0;
                        endMatch();
                    }
                    if (remainingBalls < 0) {
                        remainingBalls = 0;
                        endMatch();
                    }
                    updateRequirementTextView(remainingRuns, remainingBalls, binding.remainingScoreTextView, secondPlayingTeam);
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }
                String str = runs + "WLBNB";
                handleArrayList(list, str);
                scoreStack.push(str + "RO");
            } else if (binding.noBall.isChecked() && binding.byes.isChecked() && !binding.legByes.isChecked()) {
                // No-ball with byes: as with leg byes, but the runs go to byesExtras.
                binding.noBall.toggle();
                binding.byes.toggle();
                totalScore += (runs + 1);
                wicketsFallen++;
                noBallExtras++;
                byesExtras += runs;
                bowlerRuns++;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format(Locale.US, "%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
                binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));

                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                binding.strikerBallsTextView.setText((String.valueOf(strikerBalls)));

                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    remainingRuns -= (runs + 1);
                    if (remainingRuns < 0) {
                        remainingRuns = 0;
                        endMatch();
                    }
                    if (remainingBalls < 0) {
                        remainingBalls = 0;
                        endMatch();
                    }
                    updateRequirementTextView(remainingRuns, remainingBalls, binding.remainingScoreTextView, secondPlayingTeam);
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }
                String str = runs + "WBNB";
                handleArrayList(list, str);
                scoreStack.push(str + "RO");
            } else if (binding.legByes.isChecked() && !binding.noBall.isChecked() && !binding.byes.isChecked()) {
                // Leg byes: a legal ball faced by the striker. The runs go to the total and to
                // legByesExtras but not to the batsman or the bowler.
                binding.legByes.toggle();
                totalScore += runs;
                totalBalls++;
                wicketsFallen++;
                legByesExtras += runs;
                bowlerBalls++;
                strikerBalls++;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format(Locale.US, "%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
                binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));

                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.ballsTextView.setText(String.valueOf(totalBalls));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                binding.strikerBallsTextView.setText((String.valueOf(strikerBalls)));

                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    // A legal ball in the chase also takes one ball off remainingBalls.
                    remainingRuns -= runs;
                    remainingBalls -= 1;
                    if (remainingRuns < 0) {
                        remainingRuns = 0;
                        endMatch();
                    }
                    if (remainingBalls < 0) {
                        remainingBalls = 0;
                        endMatch();
                    }
                    updateRequirementTextView(remainingRuns, remainingBalls, binding.remainingScoreTextView, secondPlayingTeam);
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }
                String str = runs + "WLB";
                handleArrayList(list, str);
                scoreStack.push(str + "RO");
            } else if (binding.byes.isChecked() && !binding.noBall.isChecked() && !binding.legByes.isChecked()) {
                // Byes: like leg byes, with the runs counted in byesExtras.
                binding.byes.toggle();
                totalScore += runs;
                totalBalls++;
                wicketsFallen++;
                byesExtras += runs;
                bowlerBalls++;
                strikerBalls++;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format(Locale.US, "%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
                binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));

                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.ballsTextView.setText(String.valueOf(totalBalls));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                binding.strikerBallsTextView.setText((String.valueOf(strikerBalls)));

                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    remainingRuns -= runs;
                    remainingBalls -= 1;
                    if (remainingRuns < 0) {
                        remainingRuns = 0;
                        endMatch();
                    }
                    if (remainingBalls < 0) {
                        remainingBalls = 0;
                        endMatch();
                    }
                    updateRequirementTextView(remainingRuns, remainingBalls, binding.remainingScoreTextView, secondPlayingTeam);
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }
                String str = runs + "WB";
                handleArrayList(list, str);
                scoreStack.push(str + "RO");
            } else {
                // Plain run out: a legal ball, with runs credited to the striker, the bowler and
                // the total.
                totalScore += runs;
                totalBalls++;
                wicketsFallen++;
                bowlerBalls++;
                strikerRuns += runs;
                strikerBalls++;
                bowlerRuns += runs;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format(Locale.US, "%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
                binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));

                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.ballsTextView.setText(String.valueOf(totalBalls));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
                binding.strikerRunsTextView.setText(String.valueOf(strikerRuns));
                // A four or six run out on the next run still counts the boundary runs as taken.
                if (runs == 4) {
                    strikerFours += 1;
                    binding.strikerFoursTextView.setText(String.valueOf(strikerFours));
                } else if (runs == 6) {
                    strikerSixes += 1;
                    binding.strikerSixTextView.setText(String.valueOf(strikerSixes));
                }

                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    // Runs and one ball come off the chase.
                    remainingRuns -= runs;
                    remainingBalls -= 1;
                    if (remainingRuns < 0) {
                        remainingRuns = 0;
                        endMatch();
                    }
                    if (remainingBalls < 0) {
                        remainingBalls = 0;
                        endMatch();
                    }
                    updateRequirementTextView(remainingRuns, remainingBalls, binding.remainingScoreTextView, secondPlayingTeam);
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }

                // The entry is "W" with no run count, in the list and on the stack alike.
                handleArrayList(list, "W");
                // Pushed without "RO", and undo refuses it as well.
                scoreStack.push("W");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a wicket credited to the bowler (bowled, LBW, hit wicket, stumped, caught) for each
     * extras combination and increments bowlerWickets. It writes the state while strikerStatus
     * holds the dismissal text, then appends the entry, e.g. "0WLB", to the over list and the
     * stack. Undo refuses these entries because they contain "W".
     */
    private void handleWicket(int runs, ArrayList<String> list) {
        try {
            // Wicket off a wide, e.g. a stumping: the total and wideExtras get runs plus one, and
            // so does the bowler. It isn't a legal ball.
            if (binding.wide.isChecked()) {
                binding.wide.toggle();
                totalScore = totalScore + runs + 1;
                wicketsFallen++;
                wideExtras += (runs + 1);
                // Counted for the bowler even off a wide.
                bowlerWickets++;
                bowlerRuns = bowlerRuns + runs + 1;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    // The runs plus the wide's extra come off the target.
                    remainingRuns = remainingRuns - (runs + 1);
                    if (remainingRuns < 0) {
                        remainingRuns = 0;
                        endMatch();
                    }
                    if (remainingBalls < 0) {
                        remainingBalls = 0;
                        endMatch();
                    }
                    updateRequirementTextView(
                            remainingRuns,
                            remainingBalls,
                            binding.remainingScoreTextView,
                            secondPlayingTeam
                    );
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }

                // List and stack get the same text, e.g. "1WWD".
                String latestEntry = runs + "WWD";
                handleArrayList(list, latestEntry);
                scoreStack.push(latestEntry);
            } else if (binding.noBall.isChecked() && !binding.legByes.isChecked() && !binding.byes.isChecked()) {
                // Wicket off a no-ball: the total, noBallExtras and the bowler each get one. The
                // runs argument appears only in the entry text.
                binding.noBall.toggle();
                totalScore++;
                wicketsFallen++;
                noBallExtras++;
                bowlerWickets++;
                bowlerRuns++;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    // Only the no-ball run comes off the target.
                    remainingRuns--;
                    if (remainingRuns < 0) {
                        remainingRuns = 0;
                        endMatch();
                    }
                    if (remainingBalls < 0) {
                        remainingBalls = 0;
                        endMatch();
                    }
                    updateRequirementTextView(
                            remainingRuns,
                            remainingBalls,
                            binding.remainingScoreTextView,
                            secondPlayingTeam
                    );
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }

                // e.g. runs 2 gives "2WNB", though only one run was added.
                String latestEntry = runs + "WNB";
                handleArrayList(list, latestEntry);
                scoreStack.push(latestEntry);
            } else if (binding.noBall.isChecked() && binding.legByes.isChecked() && !binding.byes.isChecked()) {
                binding.noBall.toggle();
                binding.legByes.toggle();
                // Both boxes are cleared above. The score takes runs plus one, as on a wide, and the
                // bowler only the no-ball run, since leg byes are not his.
                totalScore = totalScore + runs + 1;
                wicketsFallen++;
                noBallExtras++;
                // The runs are leg byes, counted in their own extras.
                legByesExtras += runs;
                bowlerWickets++;
                bowlerRuns++;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    remainingRuns = remainingRuns - (runs + 1);
                    if (remainingRuns < 0) {
                        remainingRuns = 0;
                        endMatch();
                    }
                    if (remainingBalls < 0) {
                        remainingBalls = 0;
                        endMatch();
                    }
                    updateRequirementTextView(
                            remainingRuns,
                            remainingBalls,
                            binding.remainingScoreTextView,
                            secondPlayingTeam
                    );
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }

                String latestEntry = runs + "WLBNB";
                handleArrayList(list, latestEntry);
                scoreStack.push(latestEntry);
            } else if (binding.noBall.isChecked() && binding.byes.isChecked() && !binding.legByes.isChecked()) {
                // No-ball with byes, mirroring the leg-bye case: total gets runs plus one, the
                // bowler one, and the runs go to byesExtras.
                binding.noBall.toggle();
                binding.byes.toggle();
                totalScore = totalScore + runs + 1;
                wicketsFallen++;
                noBallExtras++;
                byesExtras += runs;
                bowlerWickets++;
                bowlerRuns++;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    remainingRuns = remainingRuns - (runs + 1);
                    if (remainingRuns < 0) {
                        remainingRuns = 0;
                        endMatch();
                    }
                    if (remainingBalls < 0) {
                        remainingBalls = 0;
                        endMatch();
                    }
                    updateRequirementTextView(
                            remainingRuns,
                            remainingBalls,
                            binding.remainingScoreTextView,
                            secondPlayingTeam
                    );
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }

                String latestEntry = runs + "WBNB";
                handleArrayList(list, latestEntry);
                scoreStack.push(latestEntry);
            } else if (binding.legByes.isChecked() && !binding.noBall.isChecked() && !binding.byes.isChecked()) {
                // Leg byes: a legal ball faced by the striker. The runs go to the total and
                // legByesExtras, none to the batsman or the bowler.
                binding.legByes.toggle();
                totalScore = totalScore + runs;
                totalBalls++;
                wicketsFallen++;
                legByesExtras += runs;
                bowlerWickets++;
                bowlerBalls++;
                strikerBalls++;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format(Locale.US, "%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
                binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));
                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.ballsTextView.setText(String.valueOf(totalBalls));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    // A legal ball: the chase loses the runs and one ball.
                    remainingRuns = remainingRuns - runs;
                    remainingBalls--;
                    if (remainingRuns < 0) {
                        remainingRuns = 0;
                        endMatch();
                    }
                    if (remainingBalls < 0) {
                        remainingBalls = 0;
                        endMatch();
                    }
                    updateRequirementTextView(
                            remainingRuns,
                            remainingBalls,
                            binding.remainingScoreTextView,
                            secondPlayingTeam
                    );
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }

                String latestEntry = runs + "WLB";
                handleArrayList(list, latestEntry);
                scoreStack.push(latestEntry);
            } else if (binding.byes.isChecked() && !binding.noBall.isChecked() && !binding.legByes.isChecked()) {
                // Byes: like leg byes, with the runs counted in byesExtras.
                binding.byes.toggle();
                totalScore = totalScore + runs;
                totalBalls++;
                wicketsFallen++;
                byesExtras += runs;
                bowlerWickets++;
                bowlerBalls++;
                strikerBalls++;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format(Locale.US, "%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
                binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));
                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.ballsTextView.setText(String.valueOf(totalBalls));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    remainingRuns = remainingRuns - runs;
                    remainingBalls--;
                    if (remainingRuns < 0) {
                        remainingRuns = 0;
                        endMatch();
                    }
                    if (remainingBalls < 0) {
                        remainingBalls = 0;
                        endMatch();
                    }
                    updateRequirementTextView(
                            remainingRuns,
                            remainingBalls,
                            binding.remainingScoreTextView,
                            secondPlayingTeam
                    );
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }

                String latestEntry = runs + "WB";
                handleArrayList(list, latestEntry);
                scoreStack.push(latestEntry);
            } else {
                // Plain wicket: a legal ball and a wicket. The runs argument isn't used in this
                // branch, so nothing is added to the total or to the bowler.
                totalBalls++;
                wicketsFallen++;
                bowlerWickets++;
                bowlerBalls++;
                strikerBalls++;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format(Locale.US, "%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
                binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));
                binding.ballsTextView.setText(String.valueOf(totalBalls));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    // Only a ball comes off; the target stays.
                    remainingBalls--;
                    if (remainingRuns < 0) {
                        remainingRuns = 0;
                        endMatch();
                    }
                    if (remainingBalls < 0) {
                        remainingBalls = 0;
                        endMatch();
                    }
                    updateRequirementTextView(
                            remainingRuns,
                            remainingBalls,
                            binding.remainingScoreTextView,
                            secondPlayingTeam
                    );
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }

                // "W" carries no run count.
                handleArrayList(list, "W");
                scoreStack.push("W");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a delivery that is not a wicket. The boxes are tested in handleWicket's order, and
     * each branch unchecks the boxes it used. The entry is the runs followed by the extra's code,
     * e.g. "2WD", and it goes to the over list and to scoreStack. The sixth legal ball ends the
     * over as in handleBowledLBWHitWicketStump.
     */
    private void handleScore(int runs, ArrayList<String> list) {
        // Each branch builds the entry and unticks the boxes it read. Every box combination the
        // listeners in handleCheckings allow matches exactly one branch.
        try {
            String latestEntry;
            // Wide first, since a ticked wide unticks the other three boxes.
            if (binding.wide.isChecked()) {
                binding.wide.toggle();
                // e.g. runs 2 gives "2WD".
                latestEntry = runs + "WD";
            } else if (binding.noBall.isChecked() && !binding.legByes.isChecked() && !binding.byes.isChecked()) {
                binding.noBall.toggle();
                latestEntry = runs + "NB";
            } else if (binding.noBall.isChecked() && binding.legByes.isChecked() && !binding.byes.isChecked()) {
                binding.noBall.toggle();
                binding.legByes.toggle();
                latestEntry = runs + "NBLB";
            } else if (binding.noBall.isChecked() && binding.byes.isChecked() && !binding.legByes.isChecked()) {
                binding.noBall.toggle();
                binding.byes.toggle();
                latestEntry = runs + "NBB";
            } else if (binding.legByes.isChecked() && !binding.noBall.isChecked() && !binding.byes.isChecked()) {
                binding.legByes.toggle();
                latestEntry = runs + "LB";
            } else if (binding.byes.isChecked() && !binding.noBall.isChecked() && !binding.legByes.isChecked()) {
                binding.byes.toggle();
                latestEntry = runs + "B";
            } else {
                // No box ticked: runs off the bat, e.g. "4".
                latestEntry = String.valueOf(runs);
            }

            // The counters move before the strike swap, so the runs go to the batsman who faced.
            boolean legalBall = handleDelivery(latestEntry, 1);
            // An odd number of runs changes strike.
            if (runs % 2 == 1) {
                // Applies to extras too: "1WD" or "3LB" also changes ends.
                swapBatsman();
            }
            // Added to the over strip and the undo stack together, so the stack's top matches the
            // list's last entry until a swap or retirement empties the stack.
            handleArrayList(list, latestEntry);
            scoreStack.push(latestEntry);

            // A wide or no-ball on what would be the sixth ball leaves totalBalls at 5, so the
            // over goes on.
            boolean overEnded = legalBall && totalBalls == 6;
            // Together with the odd-run swap above, a single off the sixth ball swaps twice, so
            // the batsman who ran it keeps strike for the new over.
            if (overEnded) {
                totalBalls = 0;
                bowlerBalls = 0;
                totalOvers++;
                bowlerOvers++;
                // Tested before the list is emptied.
                if (isMaiden(list)) {
                    bowlerMaidens++;
                }
                list.clear();
                // Emptied so a closed over can't be undone.
                scoreStack.clear();
                // The strip is rebuilt around the now empty list.
                initialiseAdapter(list);
                // ends change at the close of the over
                swapBatsman();
            }
            // One refresh and write for the whole delivery. After an over closes, the stored
            // Scores list is empty.
            updateFiguresAndDatabase(list);

            // The end of the innings or match is checked before the new-bowler prompt.
            if (firstInnings && checkForEndInnings()) {
                endInnings(list, allBowlers, allBatsman);
            } else if (!firstInnings && checkForEndMatch()) {
                endMatch();
            } else if (overEnded) {
                // The bowler is asked for only when an over closed and play goes on.
                showSelectBowlerDialog(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds (sign 1) or takes back (sign -1) what a handleScore entry gives: "n" runs off the bat,
     * "nWD" a wide, "nNB" a no-ball, "nNBLB" / "nNBB" a no-ball with leg byes / byes, and "nLB" /
     * "nB" leg byes / byes. Wides and no-balls cost the bowler n + 1 and are not legal balls; byes
     * and leg byes are not the bowler's runs, so a no-ball with them costs him the no-ball run only.
     * Returns whether the ball was a legal one.
     */
    private boolean handleDelivery(String entry, int sign) {
        // Entries start with one digit, 0 to 6, giving the runs, e.g. "2NBLB" gives 2.
        int runs = Character.getNumericValue(entry.charAt(0));
        // The code after the digit; empty for runs off the bat.
        String extra = entry.substring(1);
        // Wides and no-balls, with or without byes, aren't legal balls.
        boolean legalBall = !extra.startsWith("WD") && !extra.startsWith("NB");
        // Runs added to the team: the runs plus the extra's one on wides and no-balls, e.g. "2WD"
        // gives 3 and "3LB" gives 3.
        int teamRuns = legalBall ? runs : runs + 1;

        // Every update here is sign times an amount, so a call with -1 exactly reverses one with
        // 1.
        totalScore = totalScore + sign * teamRuns;
        // e.g. "2NBLB" costs the bowler 1 while the team gets 3.
        if (extra.equals("NBLB") || extra.equals("NBB")) {
            bowlerRuns = bowlerRuns + sign;
        } else if (!extra.equals("LB") && !extra.equals("B")) {
            bowlerRuns = bowlerRuns + sign * teamRuns;
        }
        // Only runs off the bat count for the striker, so "4NB" gives him 4 and a four, but "4LB"
        // gives him nothing.
        if (extra.isEmpty() || extra.equals("NB")) {
            strikerRuns = strikerRuns + sign * runs;
            if (runs == 4) {
                strikerFours = strikerFours + sign;
            } else if (runs == 6) {
                strikerSixes = strikerSixes + sign;
            }
        }
        if (extra.equals("WD")) {
            wideExtras = wideExtras + sign * teamRuns;
        }
        // Each no-ball adds one, whatever the runs.
        if (extra.startsWith("NB")) {
            noBallExtras = noBallExtras + sign;
        }
        if (extra.equals("NBLB") || extra.equals("LB")) {
            legByesExtras = legByesExtras + sign * runs;
        }
        if (extra.equals("NBB") || extra.equals("B")) {
            byesExtras = byesExtras + sign * runs;
        }
        // Leg byes and byes are legal, so they count as a ball faced by the striker.
        if (legalBall) {
            totalBalls = totalBalls + sign;
            bowlerBalls = bowlerBalls + sign;
            strikerBalls = strikerBalls + sign;
        }
        // In the chase the team runs come off the target and legal balls off the balls in hand;
        // with sign -1 both are given back.
        if (!firstInnings) {
            remainingRuns = remainingRuns - sign * teamRuns;
            if (legalBall) {
                remainingBalls = remainingBalls - sign;
            }
        }
        // handleScore uses the result to decide whether the over may have ended.
        return legalBall;
    }

    /**
     * Recomputes the run rate, the economy and both batsmen's strike rates, sets every figure on
     * screen and writes the innings to the database.
     */
    private void updateFiguresAndDatabase(ArrayList<String> list) {
        // Balls bowled are the completed overs times six plus this over's balls, e.g. 3 overs and
        // 2 balls is 20; 25 runs then give 25 * 6 / 20 = 7.50.
        currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
        // Default-locale text, as economy stays a string.
        economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
        // Locale.US because the text is parsed back with Float.parseFloat, which needs a dot.
        strikerStrikeRate = Float.parseFloat(String.format(Locale.US, "%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
        nonStrikerStrikeRate = Float.parseFloat(String.format(Locale.US, "%.2f", handleStrikeRate(nonStrikerRuns, nonStrikerBalls)));

        // Every figure is set here, so any counter changed by a caller shows after this call.
        binding.scoreTextView.setText(String.valueOf(totalScore));
        binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
        binding.oversTextView.setText(String.valueOf(totalOvers));
        binding.ballsTextView.setText(String.valueOf(totalBalls));
        binding.runRateTextView.setText(currentRunRate);

        binding.strikerRunsTextView.setText(String.valueOf(strikerRuns));
        binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
        binding.strikerFoursTextView.setText(String.valueOf(strikerFours));
        binding.strikerSixTextView.setText(String.valueOf(strikerSixes));
        binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));
        binding.nonStrikerRunsTextView.setText(String.valueOf(nonStrikerRuns));
        binding.nonStrikerBallsTextView.setText(String.valueOf(nonStrikerBalls));
        binding.nonStrikerFoursTextView.setText(String.valueOf(nonStrikerFours));
        binding.nonStrikerSixTextView.setText(String.valueOf(nonStrikerSixes));
        binding.nonStrikerStrikeRateTextView.setText(String.valueOf(nonStrikerStrikeRate));

        binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
        binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
        binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
        binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
        binding.economyTextView.setText(economy);
        // Re-applies the shortened names and the striker's "*", which plain setText calls
        // elsewhere leave out.
        handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);

        // The innings chooses both the database subtree and whether the requirement line is
        // refreshed.
        if (firstInnings) {
            handleFirebase(list);
            handleAllBatsmanFirebase();
            handleAllBowlersFirebase(lastBowler);
        } else {
            // The requirement line follows remainingRuns and remainingBalls after each change.
            updateRequirementTextView(remainingRuns, remainingBalls, binding.remainingScoreTextView, secondPlayingTeam);
            handleSecondInningsFirebase(list);
            handleAllBatsmanFirebaseSecondInnings();
            handleAllBowlersFirebaseSecondInnings(lastBowler);
        }
    }

    /**
     * Takes back the newest delivery of the current over. scoreStack holds only this over's
     * entries since the last swap or retire, and a wicket entry (handleWicket's "W" codes, the run outs' "RO" codes) stays.
     */
    private void undoLastDelivery(ArrayList<String> list) {
        // The stack is empty after an over closes, a swap, a retirement, the innings break or a
        // resume, or before the first ball.
        if (scoreStack.isEmpty()) {
            Toast.makeText(this, "Nothing to undo in this over.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Peeked, not popped, so a refused entry stays on top.
        String latestEntry = scoreStack.peek();
        // Accepts only handleScore's codes, a digit 0 to 6 with an optional extra, e.g. "2LB".
        // "2WLB", "W" and "1WWDRO" fail, and while such an entry is on top nothing under it can be
        // undone.
        if (!latestEntry.matches("[0-6](WD|NB|NBLB|NBB|LB|B)?")) {
            Toast.makeText(this, "A wicket can't be undone.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Removed only once the entry is known to be undoable.
        scoreStack.pop();
        // The list's last entry is this same delivery, since every append to the list is paired
        // with a push and a stack with entries means the over hasn't closed.
        list.remove(list.size() - 1);
        // The strip is rebuilt without the removed entry.
        initialiseAdapter(list);
        // The strike goes back first, so the runs come off the batsman who scored them.
        if (Character.getNumericValue(latestEntry.charAt(0)) % 2 == 1) {
            swapBatsman();
        }
        // e.g. undoing "1": the swap back puts the scorer on strike again, then his run and ball
        // and the team's run are taken off.
        handleDelivery(latestEntry, -1);
        // Rewrites the screen and the database to the state before the delivery.
        updateFiguresAndDatabase(list);
    }

    /**
     * Retires the striker or the non-striker; it is not a wicket. The replacement's name is
     * required and must be new, as in the wicket dialog.
     */
    private void showRetireDialog() {
        // The retire_dialog layout offers the two current batsmen and a name field.
        View view = LayoutInflater.from(this).inflate(R.layout.retire_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view);
        // Cancellable: backing out changes nothing.
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
        dialog.show();

        final RadioButton strikerRadio = view.findViewById(R.id.strikerRadio);
        RadioButton nonStrikerRadio = view.findViewById(R.id.nonStrikerRadio);
        final EditText replacementEditText = view.findViewById(R.id.replacementEditText);
        // The radio buttons show the plain current names.
        strikerRadio.setText(striker);
        nonStrikerRadio.setText(nonStriker);
        // The striker is the default choice.
        strikerRadio.setChecked(true);

        // Same checks as the wicket dialog's new-batsman field, in the same order.
        view.findViewById(R.id.doneButtonRetire).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String replacement = replacementEditText.getText().toString();
                // The replacement's name is required.
                if (replacement.isEmpty()) {
                    replacementEditText.requestFocus();
                    replacementEditText.setError("Batsman name is mandatory.");
                } else if (allBatsman.contains(replacement)) {
                    replacementEditText.requestFocus();
                    replacementEditText.setError("There is already a batsman with this name");
                } else if (SelectionActivity.checkName(replacementEditText)) {
                    // The retired batsman's record is written before the replacement takes his
                    // place.
                    if (strikerRadio.isChecked()) {
                        // The retiring slot's status becomes "retired". wicketsFallen is
                        // untouched, so retiring doesn't count as a wicket.
                        strikerStatus = "retired";
                    } else {
                        nonStrikerStatus = "retired";
                    }
                    // Written while the retiring batsman is still in his slot, so his record is
                    // saved under his own name.
                    if (firstInnings) {
                        handleAllBatsmanFirebase();
                    } else {
                        handleAllBatsmanFirebaseSecondInnings();
                    }
                    // The replacement starts from zero in the same slot, at the same end.
                    if (strikerRadio.isChecked()) {
                        striker = replacement;
                        strikerRuns = 0;
                        strikerBalls = 0;
                        strikerFours = 0;
                        strikerSixes = 0;
                        strikerStrikeRate = 0;
                        strikerStatus = "not out";
                    } else {
                        nonStriker = replacement;
                        nonStrikerRuns = 0;
                        nonStrikerBalls = 0;
                        nonStrikerFours = 0;
                        nonStrikerSixes = 0;
                        nonStrikerStrikeRate = 0;
                        nonStrikerStatus = "not out";
                    }
                    // The new name joins this innings' list, so it can't be used again.
                    allBatsman.add(replacement);
                    // Undo would otherwise take runs off the replacement.
                    scoreStack.clear();
                    // Uses the activity's over list, the same one the delivery handlers receive.
                    updateFiguresAndDatabase(scores);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows this innings' extras and their total.
     */
    private void showExtrasDialog() {
        // e.g. 3 wides, 2 no-balls, 1 leg bye and 0 byes show "Total: 6".
        View view = LayoutInflater.from(this).inflate(R.layout.extras_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view);
        // Cancellable; it only displays.
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
        dialog.show();

        ((TextView) view.findViewById(R.id.extras)).setText("Wides: " + wideExtras
                + "\nNo balls: " + noBallExtras
                + "\nLeg byes: " + legByesExtras
                + "\nByes: " + byesExtras
                + "\nTotal: " + (wideExtras + noBallExtras + legByesExtras + byesExtras));
        // Closing it changes nothing.
        view.findViewById(R.id.continueButtonExtrasDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    // An over is a maiden when none of its deliveries conceded runs or extras.
    private boolean isMaiden(ArrayList<String> list) {
        // A wicket on a wide or a no-ball still concedes the extra, e.g. "0WWD" or "1WLBNB".
        for (String entry : list) {
            // Run-out entries in the list carry these same codes, because the "RO" suffix goes on
            // the stack only.
            if (entry.matches("[0-6]W(WD|NB|LBNB|BNB)")) {
                return false;
            }
        }
        // Exact matches only. Dot balls ("0"), leg byes and byes ("2LB", "1B") and wickets on
        // legal balls ("1WLB", "W") pass; any entry for runs off the bat, a wide or a no-ball
        // fails.
        return !list.contains("1") && !list.contains("2") && !list.contains("3") && !list.contains("4") && !list.contains("5") && !list.contains("6") && !list.contains("0WD") && !list.contains("1WD") && !list.contains("2WD") && !list.contains("3WD") && !list.contains("4WD") && !list.contains("5WD") && !list.contains("6WD") && !list.contains("0NB") && !list.contains("1NB") && !list.contains("2NB") && !list.contains("3NB") && !list.contains("4NB") && !list.contains("5NB") && !list.contains("6NB") && !list.contains("0NBB") && !list.contains("1NBB") && !list.contains("2NBB") && !list.contains("3NBB") && !list.contains("4NBB") && !list.contains("5NBB") && !list.contains("6NBB") && !list.contains("0NBLB") && !list.contains("1NBLB") && !list.contains("2NBLB") && !list.contains("3NBLB") && !list.contains("4NBLB") && !list.contains("5NBLB") && !list.contains("6NBLB");
    }

    /**
     * Saves the outgoing bowler, then asks for the next over's bowler, refusing the one who just
     * bowled. It then loads the new bowler's figures for this innings from the database, or starts
     * him at zero.
     */
    private void showSelectBowlerDialog(ArrayList<String> scores) {
        try {
            // The outgoing bowler becomes lastBowler first, so he is refused for the next over and
            // stored as Last Bowler.
            lastBowler = bowler;

            // His figures are written under his name before the fields are overwritten for the new
            // bowler.
            if (firstInnings)
                handleAllBowlersFirebase(bowler);
            else
                handleAllBowlersFirebaseSecondInnings(bowler);

            View view = LayoutInflater.from(MatchActivity.this).inflate(R.layout.select_bowler, null);
            final AlertDialog selectBowlerDialog = new AlertDialog.Builder(MatchActivity.this).create();
            selectBowlerDialog.setView(view);
            selectBowlerDialog.setCancelable(false);
            selectBowlerDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
            AutoCompleteTextView selectBowlerEditText = view.findViewById(R.id.suggestions);

            // Suggestions are this innings' earlier bowlers.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, allBowlers);
            selectBowlerEditText.setAdapter(adapter);

            // Not cancellable, so an over can't start without a bowler.
            selectBowlerDialog.show();
            view.findViewById(R.id.doneButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectBowlerEditText.getText().toString().isEmpty()) {
                        selectBowlerEditText.requestFocus();
                        selectBowlerEditText.setError("Bowler's name is mandatory");
                    } else if(selectBowlerEditText.getText().toString().equals(lastBowler)){
                        // An exact, case-sensitive match with the outgoing bowler is refused.
                        selectBowlerEditText.requestFocus();
                        selectBowlerEditText.setError("Can't bowl consecutive overs with same bowler");
                    }
                    else if (SelectionActivity.checkName(selectBowlerEditText)) {
                        // Only reached when SelectionActivity.checkName accepts the name.
                        strikerStatus = "not out";
                        nonStrikerStatus = "not out";
                        // Closed before the database read; onCancelled shows it again.
                        selectBowlerDialog.dismiss();
                        // The field is set now; his figures arrive in the callback.
                        bowler = selectBowlerEditText.getText().toString();

                        // Blocks input until the read returns.
                        ProgressDialog progressDialog = new ProgressDialog(MatchActivity.this);
                        progressDialog.setMessage("Setting up new bowler...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        // Each innings reads its own AllBowlers subtree.
                        if (firstInnings) {

                            // A one-time read of this bowler's stored figures for the innings.
                            firebaseDatabase.getReference().child("Matches").child(userID)
                                    .child(matchID).child("AllBowlers").child(bowler).addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                            // A returning bowler continues from his stored
                                            // figures, which are kept as strings. Nothing is
                                            // written in this branch until the next delivery.
                                            if (snapshot.exists()) {
                                                bowlerOvers = Integer.parseInt(snapshot.child("Bowler overs").getValue(String.class));
                                                bowlerBalls = Integer.parseInt(snapshot.child("Bowler balls").getValue(String.class));
                                                bowlerMaidens = Integer.parseInt(snapshot.child("Bowler maidens").getValue(String.class));
                                                bowlerRuns = Integer.parseInt(snapshot.child("Bowler runs").getValue(String.class));
                                                bowlerWickets = Integer.parseInt(snapshot.child("Bowler wickets").getValue(String.class));
                                                // Economy is stored as the already formatted text.
                                                economy = snapshot.child("Economy").getValue(String.class);

                                                binding.bowlertextView.setText(bowler);
                                                binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                                                binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                                                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                                                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                                                binding.economyTextView.setText(economy);

                                                progressDialog.dismiss();
                                            } else {
                                                // A new bowler starts from zero and joins the
                                                // suggestions once.
                                                bowlerOvers = 0;
                                                bowlerBalls = 0;
                                                bowlerMaidens = 0;
                                                bowlerRuns = 0;
                                                bowlerWickets = 0;
                                                economy = "0.00";

                                                binding.bowlertextView.setText(bowler);
                                                binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                                                binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                                                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                                                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                                                binding.economyTextView.setText(economy);

                                                allBowlers.add(bowler);
                                                progressDialog.dismiss();

                                                //Striker Batsman Section
                                                strikerStatus = "not out";
                                                nonStrikerStatus = "not out";

                                                // Writes the new bowler at once, along with the
                                                // current pair.
                                                handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                                                handleFirebase(scores);
                                                handleAllBatsmanFirebase();
                                                handleAllBowlersFirebase(lastBowler);
                                            }
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError error) {
                                            // Nothing is set up, so the bowler is asked for again.
                                            progressDialog.dismiss();
                                            Toast.makeText(MatchActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                                            selectBowlerDialog.show();
                                        }
                                    });
                        }
                        else {
                            // Same flow under SecondInnings.
                            firebaseDatabase.getReference().child("Matches").child(userID)
                                    .child(matchID).child("SecondInnings").child("AllBowlers").child(bowler).addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                            // Returning bowler in the chase: his second-innings
                                            // figures come back.
                                            if (snapshot.exists()) {
                                                bowlerOvers = Integer.parseInt(snapshot.child("Bowler overs").getValue(String.class));
                                                bowlerBalls = Integer.parseInt(snapshot.child("Bowler balls").getValue(String.class));
                                                bowlerMaidens = Integer.parseInt(snapshot.child("Bowler maidens").getValue(String.class));
                                                bowlerRuns = Integer.parseInt(snapshot.child("Bowler runs").getValue(String.class));
                                                bowlerWickets = Integer.parseInt(snapshot.child("Bowler wickets").getValue(String.class));
                                                economy = snapshot.child("Economy").getValue(String.class);

                                                binding.bowlertextView.setText(bowler);
                                                binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                                                binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                                                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                                                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                                                binding.economyTextView.setText(economy);

                                                progressDialog.dismiss();
                                            } else {
                                                bowlerOvers = 0;
                                                bowlerBalls = 0;
                                                bowlerMaidens = 0;
                                                bowlerRuns = 0;
                                                bowlerWickets = 0;
                                                economy = "0.00";

                                                binding.bowlertextView.setText(bowler);
                                                binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                                                binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                                                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                                                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                                                binding.economyTextView.setText(economy);

                                                // A new second-innings bowler is added to the
                                                // suggestions.
                                                allBowlers.add(bowler);
                                                progressDialog.dismiss();

                                                //Striker Batsman Section
                                                strikerStatus = "not out";
                                                nonStrikerStatus = "not out";

                                                handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                                                handleSecondInningsFirebase(scores);
                                                handleAllBatsmanFirebaseSecondInnings();
                                                handleAllBowlersFirebaseSecondInnings(lastBowler);
                                            }
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError error) {
                                            // Nothing is set up, so the bowler is asked for again.
                                            progressDialog.dismiss();
                                            Toast.makeText(MatchActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                                            selectBowlerDialog.show();
                                        }
                                    });
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes the first innings' current state under Matches/<user>/<match>: the team card
     * (FirstCard), the current pair (Striker, NonStriker), the current bowler (Bowler), the over
     * list (Scores) and Extras. Every number is stored as a string, matching the Integer.parseInt
     * reads elsewhere. updateChildren merges the given keys and leaves other children alone.
     */
    private void handleFirebase(ArrayList<String> scores) {
        try {
            // The team card: batting side, score, wickets, overs, balls and run rate.
            Map<String, Object> firstCardMap = new HashMap<>();
            firstCardMap.put("Playing team", firstPlayingTeam);
            firstCardMap.put("Total score", String.valueOf(totalScore));
            firstCardMap.put("Wickets fallen", String.valueOf(wicketsFallen));
            firstCardMap.put("Total overs", String.valueOf(totalOvers));
            firstCardMap.put("Total balls", String.valueOf(totalBalls));
            // CRR is the already formatted run-rate text.
            firstCardMap.put("CRR", currentRunRate);

            Map<String, Object> strikerMap = new HashMap<>();
            strikerMap.put("Striker", striker);
            strikerMap.put("Striker runs", String.valueOf(strikerRuns));
            strikerMap.put("Striker balls", String.valueOf(strikerBalls));
            strikerMap.put("Striker fours", String.valueOf(strikerFours));
            strikerMap.put("Striker sixes", String.valueOf(strikerSixes));
            strikerMap.put("Striker strike rate", String.valueOf(strikerStrikeRate));

            Map<String, Object> nonStrikerMap = new HashMap<>();
            nonStrikerMap.put("Non Striker", nonStriker);
            nonStrikerMap.put("Non Striker runs", String.valueOf(nonStrikerRuns));
            nonStrikerMap.put("Non Striker balls", String.valueOf(nonStrikerBalls));
            nonStrikerMap.put("Non Striker fours", String.valueOf(nonStrikerFours));
            nonStrikerMap.put("Non Striker sixes", String.valueOf(nonStrikerSixes));
            nonStrikerMap.put("Non Striker strike rate", String.valueOf(nonStrikerStrikeRate));

            Map<String, Object> bowlerMap = new HashMap<>();
            bowlerMap.put("Bowler", bowler);
            bowlerMap.put("Bowler overs", String.valueOf(bowlerOvers));
            bowlerMap.put("Bowler balls", String.valueOf(bowlerBalls));
            bowlerMap.put("Bowler maidens", String.valueOf(bowlerMaidens));
            bowlerMap.put("Bowler runs", String.valueOf(bowlerRuns));
            bowlerMap.put("Bowler wickets", String.valueOf(bowlerWickets));
            bowlerMap.put("Economy", economy);

            // The list goes in as it is; with the over just closed it is empty.
            Map<String, Object> scoresMap = new HashMap<>();
            scoresMap.put("Scores", scores);

            Map<String, Object> extrasMap=new HashMap<>();
            extrasMap.put("WideExtras",String.valueOf(wideExtras));
            extrasMap.put("NoBallExtras",String.valueOf(noBallExtras));
            extrasMap.put("LegByesExtras",String.valueOf(legByesExtras));
            extrasMap.put("ByesExtras",String.valueOf(byesExtras));

            // Separate writes, one per node.
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("FirstCard").updateChildren(firstCardMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("Striker").updateChildren(strikerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("NonStriker").updateChildren(nonStrikerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("Bowler").updateChildren(bowlerMap);
            // Scores sits directly at the match node.
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).updateChildren(scoresMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("Extras").updateChildren(extrasMap);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same records as handleFirebase but under SecondInnings, naming the chasing team, plus a
     * Remaining node holding the runs left and balls in hand.
     */
    private void handleSecondInningsFirebase(ArrayList<String> scores) {
        try {
            Map<String, Object> firstCardMap = new HashMap<>();
            // The card names the chasing side.
            firstCardMap.put("Playing team", secondPlayingTeam);
            firstCardMap.put("Total score", String.valueOf(totalScore));
            firstCardMap.put("Wickets fallen", String.valueOf(wicketsFallen));
            firstCardMap.put("Total overs", String.valueOf(totalOvers));
            firstCardMap.put("Total balls", String.valueOf(totalBalls));
            firstCardMap.put("CRR", currentRunRate);

            Map<String, Object> strikerMap = new HashMap<>();
            strikerMap.put("Striker", striker);
            strikerMap.put("Striker runs", String.valueOf(strikerRuns));
            strikerMap.put("Striker balls", String.valueOf(strikerBalls));
            strikerMap.put("Striker fours", String.valueOf(strikerFours));
            strikerMap.put("Striker sixes", String.valueOf(strikerSixes));
            strikerMap.put("Striker strike rate", String.valueOf(strikerStrikeRate));

            Map<String, Object> nonStrikerMap = new HashMap<>();
            nonStrikerMap.put("Non Striker", nonStriker);
            nonStrikerMap.put("Non Striker runs", String.valueOf(nonStrikerRuns));
            nonStrikerMap.put("Non Striker balls", String.valueOf(nonStrikerBalls));
            nonStrikerMap.put("Non Striker fours", String.valueOf(nonStrikerFours));
            nonStrikerMap.put("Non Striker sixes", String.valueOf(nonStrikerSixes));
            nonStrikerMap.put("Non Striker strike rate", String.valueOf(nonStrikerStrikeRate));

            Map<String, Object> bowlerMap = new HashMap<>();
            bowlerMap.put("Bowler", bowler);
            bowlerMap.put("Bowler overs", String.valueOf(bowlerOvers));
            bowlerMap.put("Bowler balls", String.valueOf(bowlerBalls));
            bowlerMap.put("Bowler maidens", String.valueOf(bowlerMaidens));
            bowlerMap.put("Bowler runs", String.valueOf(bowlerRuns));
            bowlerMap.put("Bowler wickets", String.valueOf(bowlerWickets));
            bowlerMap.put("Economy", economy);

            Map<String, Object> scoresMap = new HashMap<>();
            scoresMap.put("Scores", scores);

            // Remaining holds the chase figures that a resume reads back.
            Map<String,Object> remainingMap=new HashMap<>();
            remainingMap.put("Remaining runs",String.valueOf(remainingRuns));
            remainingMap.put("Remaining balls",String.valueOf(remainingBalls));

            Map<String,Object> extrasMap=new HashMap<>();
            extrasMap.put("WideExtras",String.valueOf(wideExtras));
            extrasMap.put("NoBallExtras",String.valueOf(noBallExtras));
            extrasMap.put("LegByesExtras",String.valueOf(legByesExtras));
            extrasMap.put("ByesExtras",String.valueOf(byesExtras));

            // Every node sits under SecondInnings, so the first innings' records stay as they
            // were.
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("FirstCard").updateChildren(firstCardMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("Striker").updateChildren(strikerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("NonStriker").updateChildren(nonStrikerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("Bowler").updateChildren(bowlerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").updateChildren(scoresMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("Remaining").updateChildren(remainingMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("Extras").updateChildren(extrasMap);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The parameter hides the field of the same name; every caller passes the value lastBowler
     * holds at that moment. AllBowlers keeps one "Last Bowler" child beside one child per bowler
     * name, and the current bowler's figures are merged into his own child.
     */
    private void handleAllBowlersFirebase(String lastBowler){
        try {
            Map<String, Object> bowlerMap = new HashMap<>();
            bowlerMap.put("Bowler overs", String.valueOf(bowlerOvers));
            bowlerMap.put("Bowler balls", String.valueOf(bowlerBalls));
            bowlerMap.put("Bowler maidens", String.valueOf(bowlerMaidens));
            bowlerMap.put("Bowler runs", String.valueOf(bowlerRuns));
            bowlerMap.put("Bowler wickets", String.valueOf(bowlerWickets));
            bowlerMap.put("Economy",economy);

            // The name of the bowler who bowled the previous over.
            Map<String,Object> lastBowlerMap=new HashMap<>();
            lastBowlerMap.put("Last Bowler",lastBowler);

            // Merged beside the per-bowler children.
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("AllBowlers").updateChildren(lastBowlerMap);
            // Names are used as database keys, so a bowler's name must be a valid Realtime
            // Database key.
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("AllBowlers").child(bowler).updateChildren(bowlerMap);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same as handleAllBowlersFirebase, under SecondInnings.
     */
    private void handleAllBowlersFirebaseSecondInnings(String lastBowler){
        try {
            Map<String, Object> bowlerMap = new HashMap<>();
            bowlerMap.put("Bowler overs", String.valueOf(bowlerOvers));
            bowlerMap.put("Bowler balls", String.valueOf(bowlerBalls));
            bowlerMap.put("Bowler maidens", String.valueOf(bowlerMaidens));
            bowlerMap.put("Bowler runs", String.valueOf(bowlerRuns));
            bowlerMap.put("Bowler wickets", String.valueOf(bowlerWickets));
            bowlerMap.put("Economy",economy);

            Map<String,Object> lastBowlerMap=new HashMap<>();
            lastBowlerMap.put("Last Bowler",lastBowler);

            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("AllBowlers").updateChildren(lastBowlerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("AllBowlers").child(bowler).updateChildren(bowlerMap);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Replaces the two current batsmen's records under AllBatsman, keyed by name, with setValue. A
     * dismissed or retired batsman's record keeps whatever was last written for him, which is why
     * the handlers write once more with his status before replacing him.
     */
    private void handleAllBatsmanFirebase(){
        try{
            Map<String,String> strikerMap = new HashMap<>();
            strikerMap.put("Name",striker);
            strikerMap.put("Runs",String.valueOf(strikerRuns));
            strikerMap.put("Balls",String.valueOf(strikerBalls));
            strikerMap.put("Fours",String.valueOf(strikerFours));
            strikerMap.put("Sixes",String.valueOf(strikerSixes));
            strikerMap.put("Strike rate",String.valueOf(strikerStrikeRate));
            // The slot's status, "not out" unless a dismissal or retirement has just set it.
            strikerMap.put("Status",strikerStatus);

            Map<String,String> nonStrikerMap = new HashMap<>();
            nonStrikerMap.put("Name",nonStriker);
            nonStrikerMap.put("Runs",String.valueOf(nonStrikerRuns));
            nonStrikerMap.put("Balls",String.valueOf(nonStrikerBalls));
            nonStrikerMap.put("Fours",String.valueOf(nonStrikerFours));
            nonStrikerMap.put("Sixes",String.valueOf(nonStrikerSixes));
            nonStrikerMap.put("Strike rate",String.valueOf(nonStrikerStrikeRate));
            nonStrikerMap.put("Status",nonStrikerStatus);

            // setValue replaces the whole record, so the stored Status always matches the slot at
            // the time of the write.
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("AllBatsman").child(striker).setValue(strikerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("AllBatsman").child(nonStriker).setValue(nonStrikerMap);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same as handleAllBatsmanFirebase, under SecondInnings.
     */
    private void handleAllBatsmanFirebaseSecondInnings() {
        try
        {
            Map<String,String> strikerMap = new HashMap<>();
            strikerMap.put("Name",striker);
            strikerMap.put("Runs",String.valueOf(strikerRuns));
            strikerMap.put("Balls",String.valueOf(strikerBalls));
            strikerMap.put("Fours",String.valueOf(strikerFours));
            strikerMap.put("Sixes",String.valueOf(strikerSixes));
            strikerMap.put("Strike rate",String.valueOf(strikerStrikeRate));
            strikerMap.put("Status",strikerStatus);

            Map<String,String> nonStrikerMap = new HashMap<>();
            nonStrikerMap.put("Name",nonStriker);
            nonStrikerMap.put("Runs",String.valueOf(nonStrikerRuns));
            nonStrikerMap.put("Balls",String.valueOf(nonStrikerBalls));
            nonStrikerMap.put("Fours",String.valueOf(nonStrikerFours));
            nonStrikerMap.put("Sixes",String.valueOf(nonStrikerSixes));
            nonStrikerMap.put("Strike rate",String.valueOf(nonStrikerStrikeRate));
            nonStrikerMap.put("Status",nonStrikerStatus);

            // Keyed by name in the second-innings subtree.
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("AllBatsman").child(striker).setValue(strikerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("AllBatsman").child(nonStriker).setValue(nonStrikerMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Parses the bowler's over text in the form "O.B" or "OO.B".
    private void handleBowlerOversAndBalls() {
        // Reads back the text onCreate just set; a parse failure is printed.
        try
        {
            // The text is "O.B" or "OO.B".
            String bowlerOver = binding.bowlerOverTextView.getText().toString();
            // Length 3 is "O.B", e.g. "3.2" gives overs 3 and balls 2.
            if (bowlerOver.length() == 3)
            {
                this.bowlerOvers = Integer.parseInt(bowlerOver.substring(0,1));
                this.bowlerBalls = Integer.parseInt(bowlerOver.substring(2,3));
            }
            else
            {
                // Otherwise "OO.B", e.g. "12.4" gives overs 12 and balls 4.
                this.bowlerOvers = Integer.parseInt(bowlerOver.substring(0,2));
                this.bowlerBalls = Integer.parseInt(bowlerOver.substring(3,4));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Makes the extras boxes exclusive where they can't combine. Wide clears the other three,
     * no-ball clears wide, and leg byes and byes each clear wide and each other. The combinations
     * left are none, wide, no-ball alone or with leg byes or with byes, leg byes, and byes, which
     * are the cases handleScore, handleWicket and handleRunOut branch on.
     */
    private void handleCheckings()  {
        try
        {
            // A wide can't carry a no-ball, leg byes or byes.
            binding.wide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // setChecked(false) on a box that is already clear changes nothing and fires
                    // no listener, so these calls don't cascade.
                    if (isChecked)  {
                        binding.noBall.setChecked(false);
                        binding.legByes.setChecked(false);
                        binding.byes.setChecked(false);
                    }

                }
            });

            // A no-ball may keep leg byes or byes, but not a wide.
            binding.noBall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked)  {
                        binding.wide.setChecked(false);
                    }
                }
            });

            // Leg byes rule out byes and wides.
            binding.legByes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked)  {
                        binding.byes.setChecked(false);
                        binding.wide.setChecked(false);
                    }
                }
            });

            // Byes rule out leg byes and wides.
            binding.byes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked)  {
                        binding.legByes.setChecked(false);
                        binding.wide.setChecked(false);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exchanges every per-batsman figure between the two slots and refreshes their views.
     * strikerStatus and nonStrikerStatus are not swapped: they belong to the slot, which the
     * dismissal handlers rely on when they set a status before or after a swap.
     */
    private void swapBatsman() {
        String temp = nonStriker;
        nonStriker = striker;
        striker = temp;
        // Plain names here; handleNamings later adds the shortening and the "*".
        binding.strikerTextView.setText(striker);
        binding.nonStrikerTextView.setText(nonStriker);

        int temp1 = nonStrikerRuns;
        nonStrikerRuns = strikerRuns;
        strikerRuns = temp1;
        binding.strikerRunsTextView.setText(String.valueOf(strikerRuns));
        binding.nonStrikerRunsTextView.setText(String.valueOf(nonStrikerRuns));

        int temp2 = nonStrikerBalls;
        nonStrikerBalls = strikerBalls;
        strikerBalls = temp2;
        binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
        binding.nonStrikerBallsTextView.setText(String.valueOf(nonStrikerBalls));

        int temp3 = nonStrikerFours;
        nonStrikerFours = strikerFours;
        strikerFours = temp3;
        binding.strikerFoursTextView.setText(String.valueOf(strikerFours));
        binding.nonStrikerFoursTextView.setText(String.valueOf(nonStrikerFours));

        int temp4 = nonStrikerSixes;
        nonStrikerSixes = strikerSixes;
        strikerSixes = temp4;
        binding.strikerSixTextView.setText(String.valueOf(strikerSixes));
        binding.nonStrikerSixTextView.setText(String.valueOf(nonStrikerSixes));

        // Strike rates move with their batsmen, already rounded.
        float temp5 = nonStrikerStrikeRate;
        nonStrikerStrikeRate = strikerStrikeRate;
        strikerStrikeRate = temp5;
        binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));
        binding.nonStrikerStrikeRateTextView.setText(String.valueOf(nonStrikerStrikeRate));


    }

    /**
     * Appends one entry and rebuilds the strip around the same list.
     */
    private void handleArrayList(ArrayList<String> list, String entry) {
        try
        {
            list.add(entry);
            initialiseAdapter(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shortens long names for display; the striker is marked with "*".
    private void handleNamings(String strikerName, TextView strikerNameTextView, String nonStrikerName, TextView nonStrikerTextView, String bowlerName, TextView bowlerNameTextView) {
        // A striker name over 12 characters shows its first 12 plus "..*"; a shorter one just gets
        // "*". E.g. a 15-letter striker name shows 12 letters and "..*".
        try
        {
            if (strikerName.length() > 12)
            {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < 12; i++)    {
                    stringBuilder.append(strikerName.charAt(i));
                }
                strikerNameTextView.setText(stringBuilder.toString() + "..*");
            }
            else
            {
                strikerNameTextView.setText(strikerName + "*");
            }

            // The non-striker and the bowler are cut at 13 characters with "..", and get no
            // marker.
            if(nonStrikerName.length() > 13)    {
                StringBuilder stringBuilder2 = new StringBuilder();
                for (int i = 0; i < 13; i++)    {
                    stringBuilder2.append(nonStrikerName.charAt(i));
                }
                nonStrikerTextView.setText(stringBuilder2.toString() + "..");
            }
            else    {
                nonStrikerTextView.setText(nonStrikerName);
            }

            if(bowlerName.length() > 13)    {
                StringBuilder stringBuilder3 = new StringBuilder();
                for (int i = 0; i < 13; i++)    {
                    stringBuilder3.append(bowlerName.charAt(i));
                }
                bowlerNameTextView.setText(stringBuilder3.toString() + "..");
            }
            else    {
                bowlerNameTextView.setText(bowlerName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Turns the toss into a batting order: a winner who chose "Bat" bats first, and any other
     * choice sends the other team in. If the toss value matches neither team, the order fields
     * keep their earlier values. The result and the match settings are merged into the Teams node.
     */
    public void handleToss(String toss, String team1, String tossChoice, String team2, TextView textView) {
        try
        {
            // The toss winner is compared by exact text with each team.
            if (toss.equals(team1))
            {
                // The choice is compared with "Bat" exactly.
                if (tossChoice.equals("Bat"))
                {
                    firstPlayingTeam = team1;
                    secondPlayingTeam = team2;
                }
                else
                {
                    firstPlayingTeam = team2;
                    secondPlayingTeam = team1;
                }
            }
            else if (toss.equals(team2))
            {
                // Same rule with the teams' roles reversed.
                if (tossChoice.equals("Bat"))
                {
                    firstPlayingTeam = team2;
                    secondPlayingTeam = team1;
                }
                else
                {
                    firstPlayingTeam = team1;
                    secondPlayingTeam = team2;
                }
            }

            // Shows the side batting first.
            textView.setText(firstPlayingTeam);

            Map<String,Object> teamMap = new HashMap<>();
            // FPT and SPT are the same names the resume branch of onCreate reads from its extras.
            teamMap.put("FPT",firstPlayingTeam);
            teamMap.put("SPT",secondPlayingTeam);
            teamMap.put("TWT",toss);
            teamMap.put("CT",tossChoice);
            teamMap.put("Overs",String.valueOf(overs));
            teamMap.put("Players",String.valueOf(players));

            // Written under the match node created by matchID.
            firebaseDatabase
                    .getReference()
                    .child("Matches")
                    .child(userID)
                    .child(matchID)
                    .child("Teams")
                    .updateChildren(teamMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs per six balls, e.g. 25 runs in 20 balls is 150 / 20 = 7.5.
     */
    private float handleCurrentRunRate(int totalBalls, int totalRuns) {
        int currentRatePerOver;
        float currentRunRate;

        currentRatePerOver = totalRuns * 6;
        // Float division, so no balls gives infinity or NaN here instead of an exception.
        currentRunRate = (float) currentRatePerOver / totalBalls;

        // That case is replaced by 0.
        if (totalBalls == 0)    {
            currentRunRate = 0;
        }

        return currentRunRate;
    }

    /**
     * Runs per over from overs and balls, e.g. 3 overs and 2 balls is 20 balls or 3.333 overs, so
     * 25 runs gives 7.5.
     */
    private float handleEconomy(int totalRuns, int overs, int balls) {
        float economy;

        int totalBalls = overs*6;
        totalBalls += balls;
        // Overs as a fraction, so part overs count.
        float totalOvers = totalBalls / 6f;
        economy = totalRuns / totalOvers;

        // No balls bowled gives 0 instead of the infinity or NaN from the division.
        if (totalOvers == 0)    {
            economy = 0;
        }

        return economy;
    }

    /**
     * Runs per hundred balls, e.g. 30 off 24 is 3000 / 24 = 125.0.
     */
    private float handleStrikeRate(int batsmanRun, int batsmanBall) {
        int strikeRate = batsmanRun * 100;
        // No balls faced gives 0, checked before dividing.
        if (batsmanBall == 0)    {
            return 0;
        }
        return (float) strikeRate/ batsmanBall;
    }
}
