package com.torleza.crictracker.activities;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.firebase.database.FirebaseDatabase;
import com.torleza.crictracker.R;
import com.torleza.crictracker.adapters.OverRecyclerViewAdapter;
import com.torleza.crictracker.databinding.ActivityMatchBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Scoring screen for one match. Both innings run in this one activity, and `firstInnings` says
 * which one is in play; per-innings counters are reset in place rather than replaced.
 */
public class MatchActivity extends AppCompatActivity
{
    final ArrayList<String> scores = new ArrayList<>();
    /**
     * Kept alongside `scores` and cleared with it at the innings break, so neither carries
     * first-innings balls into the chase.
     */
    Stack<String> scoreStack = new Stack<>();

    ActivityMatchBinding binding;
    OverRecyclerViewAdapter adapter;
    FirebaseDatabase firebaseDatabase;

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

    float strikerStrikeRate = 0.0f,
            nonStrikerStrikeRate = 0.0f;

    /**
     * Switched to false only by the end-of-innings continue button; `checkForEndMatch` and the
     * remaining-runs logic depend on it.
     */
    boolean firstInnings = true;

    ArrayList<String> allBowlers = new ArrayList<>();
    ArrayList<String> allBatsman = new ArrayList<>();

    private void initialiseToolbar()
    {
        try
        {
            // initialising toolbar and setting it to action bar, hiding title, home, and setting match team names
            Toolbar toolbar = binding.matchActivityToolbar.getRoot();
            // `setSupportActionBar` must come first; before it, `getSupportActionBar()` has no
            // toolbar to return.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            ((TextView) toolbar.findViewById(R.id.versusTextViewMatchActivity)).setText(hostTeam + " v/s " + visitingTeam);

            // handling back button click
            ((ImageView) toolbar.findViewById(R.id.backButtonMatchActivity)).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent intent = new Intent(MatchActivity.this, MainActivity.class);
                    // With CLEAR_TOP, if MainActivity is already in the back stack, the activities
                    // above it are removed, so Back from home does not return to this match.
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

    private void initialiseAdapter(ArrayList<String> scores)
    {
        try
        {
            adapter = new OverRecyclerViewAdapter(this, scores);
            binding.overRecyclerView.setAdapter(adapter);
            // Balls are laid out left to right in a horizontal row.
            binding.overRecyclerView.setLayoutManager(new LinearLayoutManager(MatchActivity.this, LinearLayoutManager.HORIZONTAL, false));
            adapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Only the second innings can end the match. `players - 1` wickets means all out, since the
     * last batter cannot bat alone. `players` must parse as an int or this throws
     * NumberFormatException.
     */
    private boolean checkForEndMatch()
    {
        // return true if -> remaining runs <=0
        // or, remaining balls ==0
        // or, wicketsFallen == no. of players - 1

        return !firstInnings && (remainingRuns <= 0 || remainingBalls == 0 || wicketsFallen == Integer.parseInt(players) - 1);
    }

    /**
     * `remainingRuns` counts from a target of first total + 1. So 0 or less means the chase
     * succeeded, 1 means scores are level, and more than 1 means the first team won. The branches
     * are checked in that order.
     */
    private void endMatch()
    {
        // checking if batsman playing second innings is competent enough to chase total
        if (remainingRuns <= 0 && remainingBalls >= 0)
        {
            winner = secondPlayingTeam;
            // Wickets in hand are players minus fallen minus one. For example, 11 players with 3
            // down gives "won by 7 wickets."
            winningTagLine = secondPlayingTeam + " won by " + ((Integer.parseInt(players) - wicketsFallen) - 1) + " wickets.";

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

        // match won by first team
        else if ((remainingRuns > 1 && remainingBalls == 0) || (remainingRuns > 1 && wicketsFallen == Integer.parseInt(players) - 1))
        {
            // Reached when the chasing side is all out or out of balls while still needing 2 or
            // more runs.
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
            // With a first total of 120 the target is 121. Finishing on 120 leaves `remainingRuns`
            // at 1, a tie.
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
        AlertDialog winnerDialog = new AlertDialog.Builder(this).create();
        winnerDialog.setView(winningSection);
        // Not cancelable, so the only way out is the home button below.
        winnerDialog.setCancelable(false);
        winnerDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
        // `show()` comes before filling the views; the views belong to the already inflated
        // `winningSection`, so they can be set after showing.
        winnerDialog.show();

        // accumulating all views and setting data
        ((TextView) winningSection.findViewById(R.id.winnerTextView)).setText(winningTagLine);

        ((Button) winningSection.findViewById(R.id.homeButton)).setOnClickListener(new View.OnClickListener()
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
     * Used for both innings. It relies on `totalOvers` rising one at a time, because it tests
     * equality with the configured overs, not greater-or-equal.
     */
    private boolean checkForEndInnings()
    {
        // return true if wickets fallen == players - 1, or total overs == configured overs for match

        return (wicketsFallen == Integer.parseInt(players) - 1) || (totalOvers == Integer.parseInt(overs));
    }

    /**
     * The three list parameters hide the fields of the same names; the clears in the click handler
     * act on whatever lists are passed here.
     */
    private void endInnings(ArrayList<String> scores, ArrayList<String> allBowlers, ArrayList<String> allBatsman)
    {
        try
        {
            // creating end innings dialog
            View layout = LayoutInflater.from(this).inflate(R.layout.end_innings, null);
            AlertDialog endInningsDialog = new AlertDialog.Builder(this).create();
            endInningsDialog.setView(layout);
            endInningsDialog.setCancelable(false);
            endInningsDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
            endInningsDialog.show();

            // accumulating views
            ((TextView) layout.findViewById(R.id.requirementTextView)).setText(secondPlayingTeam + " need " + (totalScore + 1) + " runs in " + overs + " overs to win.");
            ((Button) layout.findViewById(R.id.continueButton)).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // setting first innings false and making remaining runs = first innings total + 1
                    firstInnings = false;
                    // The target must be taken from `totalScore` before it is zeroed just below.
                    // Reversing these steps would make the target 1.
                    remainingRuns = (totalScore + 1);

                    // making all team stats 0, and, setting text views
                    totalScore = 0;
                    wicketsFallen = 0;
                    totalOvers = 0;
                    totalBalls = 0;
                    currentRunRate = "0.00";
                    binding.teamNameTextView.setText(secondPlayingTeam);
                    binding.scoreTextView.setText(String.valueOf(totalScore));
                    binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                    binding.oversTextView.setText(String.valueOf(totalOvers));
                    binding.ballsTextView.setText(String.valueOf(totalBalls));
                    binding.runRateTextView.setText(currentRunRate);

                    // The first-innings ball history, undo stack and player lists are emptied, so
                    // the second innings starts with no carried-over players or deliveries.
                    scores.clear();
                    scoreStack.clear();
                    allBowlers.clear();
                    allBatsman.clear();
                    strikerStatus = "not out";
                    nonStrikerStatus = "not out";

                    endInningsDialog.dismiss();
                    // The credentials dialog opens only after this one is dismissed, and it
                    // receives the now-empty `scores`.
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
     * Collects the opening pair and bowler for the chase. The local EditTexts hide the fields of
     * the same names, which is why the fields are written through `MatchActivity.this`.
     */
    private void showSecondInningsCredentialsDialog(ArrayList<String> scores)
    {
        try
        {
            // creating second innings credential dialog
            View view = LayoutInflater.from(this).inflate(R.layout.second_innings, null);
            AlertDialog secondInningsDialog = new AlertDialog.Builder(this).create();
            secondInningsDialog.setView(view);
            secondInningsDialog.setCancelable(false);
            secondInningsDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
            secondInningsDialog.show();

            // initialising views
            EditText striker = view.findViewById(R.id.strikerEditTextSecondInnings);
            EditText nonStriker = view.findViewById(R.id.nonStrikerEditTextSecondInnings);
            EditText bowler = view.findViewById(R.id.bowlerEditTextSecondInnings);

            // handling next button click from edit text credentials
            Button nextButton = view.findViewById(R.id.continueButtonSecondInnings);
            nextButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Checks run in order and stop at the first failure, so only one field shows
                    // an error at a time.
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
                        // Only striker and non-striker must differ, by exact, case-sensitive
                        // match. The bowler name is not compared against them.
                        striker.requestFocus();
                        striker.setError("Players' name must be unique.");
                    }
                    else
                    {
                        // assigning players and clearing everything
                        MatchActivity.this.striker = striker.getText().toString();
                        // The names are stored and added to the player lists before the Firebase
                        // calls below, which run after them.
                        MatchActivity.this.nonStriker = nonStriker.getText().toString();
                        MatchActivity.this.bowler = bowler.getText().toString();
                        allBatsman.add(MatchActivity.this.striker);
                        allBatsman.add(MatchActivity.this.nonStriker);
                        allBowlers.add(MatchActivity.this.bowler);

                        // initialising striker stats
                        strikerRuns = 0;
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
                        bowlerBalls = 0;
                        bowlerMaidens = 0;
                        bowlerRuns = 0;
                        bowlerWickets = 0;
                        economy = "0.00";

                        // setting text views
                        binding.strikerTextView.setText(MatchActivity.this.striker);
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
                        binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                        binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                        binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                        binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                        binding.economyTextView.setText(economy);

                        // The ball budget is reset from the configured overs, for example 5 overs
                        // gives 30 balls. Until this line `remainingBalls` still holds its earlier
                        // value, and `checkForEndMatch` treats 0 as the end.
                        remainingBalls = Integer.parseInt(overs) * 6;
                        binding.remainingScoreTextView.setVisibility(View.VISIBLE);
                        updateRequirementTextView(remainingRuns, remainingBalls, binding.remainingScoreTextView, secondPlayingTeam);
                        handleNamings(MatchActivity.this.striker, binding.strikerTextView, MatchActivity.this.nonStriker, binding.nonStrikerTextView, MatchActivity.this.bowler, binding.bowlertextView);

                        /*========================================FIREBASE========================================*/

                        handleSecondInningsFirebase(scores);
                        // Runs only after valid names are entered, so the second-innings entries
                        // start with the new openers and bowler.
                        handleAllBatsmanFirebaseSecondInnings();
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
     * Takes its values as arguments instead of reading the fields, so callers must pass the
     * current `remainingRuns` and `remainingBalls`.
     */
    private void updateRequirementTextView(int remainingRuns, int remainingBalls, TextView remainingScoreTextView, String secondPlayingTeam)
    {
        remainingScoreTextView.setText(secondPlayingTeam + " need " + remainingRuns + " runs in " + remainingBalls + " balls to win.");
    }
}
