package com.torleza.crictracker.activities;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.torleza.crictracker.databinding.ActivityMatchBinding;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Live scoring screen. It keeps the batting pair, the current bowler and their running figures in
 * fields, and mirrors each change into the binding's views. totalBalls counts the balls of the
 * current over and goes back to 0 when it reaches 6.
 */
public class MatchActivity extends AppCompatActivity {
    ActivityMatchBinding binding;
    int totalOvers = 0;
    int totalBalls = 0;
    int bowlerOvers = 0;
    int bowlerBalls = 0;
    int strikerRuns = 0;
    int nonStrikerRuns = 0;
    int strikerBalls = 0;
    int nonStrikerBalls = 0;
    int strikerFours = 0;
    int nonStrikerFours = 0;
    int strikerSixes = 0;
    int nonStrikerSixes = 0;
    float strikerStrikeRate = 0F;
    float nonStrikerStrikeRate = 0F;
    int bowlerMaidens = 0;
    /**
     * firstInnings decides which set of handlers every scoring path writes through, and whether it
     * checks for the end of the innings or the end of the match.
     */
    boolean firstInnings = true;
    ArrayList<String> allBowlers = new ArrayList<>();
    ArrayList<String> allBatsman = new ArrayList<>();
    Stack<String> scoreStack = new Stack<>();
    String striker, nonStriker, bowler;
    String lastBowler;
    String newBatsman;
    /**
     * The statuses stay "not out" until a dismissal copies status into one of them, just before
     * that batsman is written.
     */
    String strikerStatus = "not out";
    String nonStrikerStatus = "not out";
    String status = "";

    /**
     * Records a run out from the run-out dialog. runOutSpinner names the dismissed batsman. The
     * outer branch tests that name against nonStriker, and the inner one tests whether the ball
     * closed the over. Each path writes the state through the innings' handlers twice: once with
     * the dismissed batsman still in place, then once with newBatsman.
     */
    private void handleRunOutStrikerSide(int runs, ArrayList<String> currentOverData, AlertDialog alertDialog, Spinner runOutSpinner) {
        try {
            //Wickets handling..
            handleRunOut(runs, currentOverData);
            //Getting the dismissed player:
            if (runOutSpinner.getSelectedItem().toString().equals(nonStriker)) {
                // handleRunOut has already counted this ball, so 6 here means the run out came on
                // the over's last ball. The over closes before the batsman is replaced; for
                // example totalOvers 3 and totalBalls 6 become 4 and 0.
                if (totalBalls == 6) {
                    totalBalls = 0;
                    bowlerBalls = 0;
                    totalOvers++;
                    bowlerOvers++;
                    binding.oversTextView.setText(String.valueOf(totalOvers));
                    binding.ballsTextView.setText(String.valueOf(totalBalls));
                    // Bowler figures show as overs.balls, so bowlerOvers 2 with bowlerBalls 0
                    // reads "2.0".
                    binding.bowlerOverTextView.setText(String.valueOf(bowlerOvers) + "." + String.valueOf(bowlerBalls));
                    // isMaiden reads currentOverData, so it has to run before the list is cleared
                    // a few lines down.
                    if (isMaiden(currentOverData)) {
                        bowlerMaidens++;
                        binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                    }
                    // scoreStack is cleared along with the over's delivery list, so neither
                    // carries entries across an over boundary.
                    currentOverData.clear();
                    scoreStack.clear();
                    //Dismissed player:
                    nonStrikerStatus = status;
                    // First write, with the dismissed batsman still in the nonStriker field.
                    // firstInnings alone picks between the first-innings and second-innings
                    // handlers. The bowler write takes lastBowler, not bowler.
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
                    // The slot goes to newBatsman only after that write, and his counters start
                    // from zero.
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

                    // Second write, now with the new batsman in place, so the stored state matches
                    // the screen.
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
                    // The end checks run after the over rollover and both writes, so a wicket on
                    // the final ball is counted first. The first innings can only end the innings,
                    // and the second innings can only end the match.
                    if (firstInnings && checkForEndInnings()) {
                        endInnings(currentOverData, allBowlers, allBatsman);
                    } else if (!firstInnings && checkForEndMatch()) {
                        endMatch();
                    } else {
                        // Only the over-ending branches call showAlertDialog, and they pass the
                        // list already cleared for the new over.
                        showAlertDialog(currentOverData);
                    }
                    //Last ball scenario handled.
                } else {
                    //Dismissed player:
                    strikerStatus = status;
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
                    // Mid-over there is no showAlertDialog call. Play goes on with the same
                    // bowler, and the dialog is closed after the branches.
                    if (firstInnings && checkForEndInnings()) {
                        endInnings(currentOverData, allBowlers, allBatsman);
                    } else if (!firstInnings && checkForEndMatch()) {
                        endMatch();
                    }
                }
            } else {
                // Here the striker is the one dismissed. On the sixth ball the striker's status is
                // recorded and swapBatsman runs before the replacement, so newBatsman fills the
                // nonStriker slot and the surviving batsman faces the next over.
                if (totalBalls == 6) {
                    totalBalls = 0;
                    bowlerBalls = 0;
                    totalOvers++;
                    bowlerOvers++;
                    binding.oversTextView.setText(String.valueOf(totalOvers));
                    binding.ballsTextView.setText(String.valueOf(totalBalls));
                    binding.bowlerOverTextView.setText(String.valueOf(bowlerOvers) + "." + String.valueOf(bowlerBalls));
                    if (isMaiden(currentOverData)) {
                        bowlerMaidens++;
                        binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                    }
                    currentOverData.clear();
                    scoreStack.clear();
                    //Dismissed player:
                    nonStrikerStatus = status;
                    //swapping happen cuz last ball here.
                    swapBatsman();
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
                        showAlertDialog(currentOverData);
                    }
                } else {
                    //Dismissed player:
                    strikerStatus = status;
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

            // The mid-over branches do not dismiss the dialog themselves, so this call covers
            // them. The over-ending branches also reach it after their own dismiss.
            alertDialog.dismiss();
        } catch (Exception e) {
            // Any exception ends the handler once the trace is printed. One example is
            // getSelectedItem returning null from an empty spinner. Fields and views changed
            // before that point keep their new values.
            e.printStackTrace();
        }
    }

    /**
     * Records a catch. handleWicket counts the ball first. fieldingCheckbox decides which end
     * newBatsman finishes at. Checked puts him at the non-striker end mid-over and at the striker
     * end after the last ball. Unchecked does the opposite in both cases.
     */
    private void handleCatchOut(CheckBox fieldingCheckbox, int runs, ArrayList<String> currentOverData, AlertDialog alertDialog) {
        try {
            if (fieldingCheckbox.isChecked()) {
                handleWicket(runs, currentOverData);
                // Same rollover as in the run-out handler. handleWicket has already counted this
                // ball, so 6 means the catch ended the over.
                if (totalBalls == 6) {
                    totalBalls = 0;
                    bowlerBalls = 0;
                    totalOvers++;
                    bowlerOvers++;
                    binding.oversTextView.setText(String.valueOf(totalOvers));
                    binding.ballsTextView.setText(String.valueOf(totalBalls));
                    binding.bowlerOverTextView.setText(String.valueOf(bowlerOvers) + "." + String.valueOf(bowlerBalls));
                    // Checked before currentOverData is cleared, because the maiden test reads
                    // this over's deliveries.
                    if (isMaiden(currentOverData)) {
                        bowlerMaidens++;
                        binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                    }
                    currentOverData.clear();
                    scoreStack.clear();
                    //Dismissed player:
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

                    // Only one write here because no status is copied from status in this path.
                    // The new batsman goes in with both statuses set to "not out".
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
                    // The over is over, so showAlertDialog follows unless the innings or the match
                    // has ended.
                    alertDialog.dismiss();
                    if (firstInnings && checkForEndInnings()) {
                        endInnings(currentOverData, allBowlers, allBatsman);
                    } else if (!firstInnings && checkForEndMatch()) {
                        endMatch();
                    } else {
                        showAlertDialog(currentOverData);
                    }
                    //Last ball scenario handled.
                } else {
                    //Dismissed player:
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

                    // First write records newBatsman in the striker slot.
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

                    // The swap comes after that write, moving newBatsman to the non-striker end.
                    // The second write stores the swapped pair.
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
                    // This path dismisses its own dialog because no dismiss follows the branches
                    // in this method.
                    alertDialog.dismiss();
                    if (firstInnings && checkForEndInnings()) {
                        endInnings(currentOverData, allBowlers, allBatsman);
                    } else if (!firstInnings && checkForEndMatch()) {
                        endMatch();
                    }
                }
            } else {
                // Unchecked catch. handleWicket counts the ball here as well, before the over
                // test.
                handleWicket(runs, currentOverData);
                if (totalBalls == 6) {
                    totalBalls = 0;
                    bowlerBalls = 0;
                    totalOvers++;
                    bowlerOvers++;
                    binding.oversTextView.setText(String.valueOf(totalOvers));
                    binding.ballsTextView.setText(String.valueOf(totalBalls));
                    binding.bowlerOverTextView.setText(String.valueOf(bowlerOvers) + "." + String.valueOf(bowlerBalls));
                    if (isMaiden(currentOverData)) {
                        bowlerMaidens++;
                        binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                    }
                    currentOverData.clear();
                    scoreStack.clear();
                    //Dismissed player:
                    swapBatsman();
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
                        showAlertDialog(currentOverData);
                    }
                } else {
                    //Dismissed player:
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
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
