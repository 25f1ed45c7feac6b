package com.torleza.crictracker.activities;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.torleza.crictracker.databinding.ActivityMatchBinding;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Scoring screen that keeps both batsmen's, the bowler's and the over's running figures in fields
 * and mirrors them into the bound views.
 */
public class MatchActivity extends AppCompatActivity {

    ActivityMatchBinding binding;

    String status = "", newBatsman;
    /**
     * totalBalls and bowlerBalls count the balls of the current over. The run-out handler below
     * resets both to 0 once totalBalls reaches 6.
     */
    int totalOvers = 0, totalBalls = 0, bowlerOvers = 0, bowlerBalls = 0;

    int strikerRuns = 0, nonStrikerRuns = 0, strikerBalls = 0, nonStrikerBalls = 0;
    int strikerFours = 0, nonStrikerFours = 0, strikerSixes = 0, nonStrikerSixes = 0;
    float strikerStrikeRate = 0, nonStrikerStrikeRate = 0;

    String striker, nonStriker, bowler, strikerStatus = "not out", nonStrikerStatus = "not out", lastBowler;
    int bowlerMaidens = 0;
    boolean firstInnings = true;

    ArrayList<String> allBowlers = new ArrayList<>();
    ArrayList<String> allBatsman = new ArrayList<>();
    /**
     * Cleared together with the per-over scores list whenever an over completes.
     */
    Stack<String> scoreStack = new Stack<>();

    /**
     * Records a run out and replaces the dismissed batsman with newBatsman. The spinner names who
     * was out. status must already hold the dismissal text and newBatsman the incoming name.
     */
    private void handleRunOutNonStrikerSide(int ball, ArrayList<String> scores, AlertDialog dialog, Spinner s){
        try {
            handleRunOut(ball, scores);
            // The outer branch depends on who was out. The inner one depends on whether the ball
            // count, as left by handleRunOut, has reached 6 and closed the over.
            if(s.getSelectedItem().toString().equals(nonStriker)){
                // The over is closed, so balls roll into overs before the wicket is recorded. The
                // pushed figures then already show the new over, e.g. 3.0 for the bowler after his
                // third over.
                if(totalBalls==6){
                    totalBalls=0;
                    bowlerBalls = 0;
                    totalOvers++;
                    bowlerOvers++;
                    binding.oversTextView.setText(String.valueOf(totalOvers));
                    binding.ballsTextView.setText(String.valueOf(totalBalls));
                    binding.bowlerOverTextView.setText(String.valueOf(bowlerOvers)+"."+String.valueOf(bowlerBalls));
                    // Must run before scores is cleared, because the maiden check reads this
                    // over's entries.
                    if(isMaiden(scores)){
                        bowlerMaidens++;
                        binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                    }
                    scores.clear();
                    scoreStack.clear();
                    // The swap moves the run-out non-striker into the striker slot, which is why
                    // the status goes into strikerStatus below.
                    swapBatsman();
                    strikerStatus = status;
                    // This first push stores the dismissed batsman under his own name and figures,
                    // before the incoming batsman overwrites those fields.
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
                    // The incoming batsman starts at zero. Both statuses go back to "not out" so
                    // the second push does not carry the dismissal onto him.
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
                    // The second push records the new batsman in his slot.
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
                    if(firstInnings && checkForEndInnings()){
                        endInnings(scores, allBowlers, allBatsman );
                    }else if(!firstInnings && checkForEndMatch()){
                        endMatch();
                    }else{
                        // The dialog is shown only when an over has just ended and neither the
                        // innings nor the match is finished. By this point scores has already been
                        // cleared.
                        showAlertDialog(scores);
                    }
                }else{
                    // Mid-over run out of the non-striker: there is no swap, so the non-striker
                    // slot is the one replaced.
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
                    if(firstInnings && checkForEndInnings()){
                        endInnings(scores, allBowlers, allBatsman );
                    }else if(!firstInnings && checkForEndMatch()){
                        endMatch();
                    }
                }
            }else{
                // The striker was run out.
                if(totalBalls==6){
                    totalBalls=0;
                    bowlerBalls = 0;
                    totalOvers++;
                    bowlerOvers++;
                    binding.oversTextView.setText(String.valueOf(totalOvers));
                    binding.ballsTextView.setText(String.valueOf(totalBalls));
                    binding.bowlerOverTextView.setText(String.valueOf(bowlerOvers)+"."+String.valueOf(bowlerBalls));
                    if(isMaiden(scores)){
                        bowlerMaidens++;
                        binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                    }
                    scores.clear();
                    scoreStack.clear();
                    // Unlike the non-striker case, no swap happens here. The striker slot is
                    // replaced, so the new batsman holds strike.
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
                    if(firstInnings && checkForEndInnings()){
                        endInnings(scores, allBowlers, allBatsman );
                    }else if(!firstInnings && checkForEndMatch()){
                        endMatch();
                    }else{
                        showAlertDialog(scores);
                    }
                }else{
                    // The swap moves the run-out striker into the non-striker slot. That slot then
                    // receives the status and the new batsman, and the surviving batsman keeps
                    // strike.
                    swapBatsman();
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
                    if(firstInnings && checkForEndInnings()){
                        endInnings(scores, allBowlers, allBatsman );
                    }else if(!firstInnings && checkForEndMatch()){
                        endMatch();
                    }
                }
            }
            // Also reached by the mid-over branches, which do not dismiss the dialog themselves.
            dialog.dismiss();
        } catch (Exception e) {
            // Any exception from the steps above is printed and swallowed. The steps after it are
            // skipped, including the dismissal above.
            e.printStackTrace();
        }
    }
}
