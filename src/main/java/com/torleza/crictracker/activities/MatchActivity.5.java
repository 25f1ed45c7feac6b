package com.torleza.crictracker.activities;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.torleza.crictracker.databinding.ActivityMatchBinding;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Live scoring screen for one match. It keeps both batsmen, the current bowler and the innings
 * totals in fields. Every delivery updates these fields, mirrors them to the bound views and
 * writes them to Firebase.
 */
public class MatchActivity extends AppCompatActivity {

    ActivityMatchBinding binding;
    String striker, nonStriker, bowler, secondPlayingTeam, newBatsman, lastBowler;
    String strikerStatus = "not out", nonStrikerStatus = "not out";
    /**
     * totalBalls and bowlerBalls count legal balls in the current over, and are reset when they
     * reach six. totalOvers * 6 + totalBalls gives the balls bowled in the innings. remainingRuns
     * and remainingBalls are only changed in the second innings.
     */
    int totalOvers = 0,totalBalls = 0, bowlerOvers = 0, bowlerBalls = 0, totalScore = 0, wicketsFallen = 0, strikerRuns = 0, nonStrikerRuns = 0, strikerBalls = 0, nonStrikerBalls = 0, strikerFours = 0, nonStrikerFours = 0, strikerSixes = 0, nonStrikerSixes = 0, remainingRuns = 0, remainingBalls = 0;
    float strikerStrikeRate = 0, nonStrikerStrikeRate = 0;
    /**
     * Both hold two-decimal strings ready for display, not numbers.
     */
    String economy = "", currentRunRate = " ";
    int bowlerRuns = 0, bowlerMaidens = 0;
    /**
     * Every scoring path below branches on this to pick the first-innings or the second-innings
     * Firebase writes. Only the second innings also updates the target.
     */
    boolean firstInnings = true;

    ArrayList<String> allBowlers = new ArrayList<>();
    ArrayList<String> allBatsman = new ArrayList<>();

    /**
     * Tokens for the deliveries of the current over, newest on top; cleared when the over ends. A
     * run out gets "RO" appended, e.g. a run out on a wide with 2 runs pushes "2WWDRO". A plain
     * run out pushes just "W".
     */
    Stack<String> scoreStack = new Stack<>();

    // Records a bowled/LBW/hit-wicket/stumped dismissal and brings in the new batsman,
    // closing the over when this was its sixth ball.
    private void handleBowledLBWHitWicketStump(int runs, ArrayList<String> list, AlertDialog dialog) {
        try {
            handleWicket(runs, list);
            if (totalBalls == 6) {
                totalBalls = 0;
                bowlerBalls = 0;
                totalOvers++;
                bowlerOvers++;
                binding.oversTextView.setText(String.valueOf(totalOvers));
                binding.ballsTextView.setText(String.valueOf(totalBalls));
                binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                // isMaiden has to read the over's entries before list.clear() below empties them.
                if (isMaiden(list)) {
                    bowlerMaidens++;
                    binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                }
                list.clear();
                // The stack only ever holds the current over, so nothing from a finished over is
                // left on it.
                scoreStack.clear();
                // Ends change at the close of the over, so the batsman replacing the dismissed
                // striker comes in at the non-striker's end. The swap must run before the
                // assignment below; reversing them would put the newcomer on strike.
                swapBatsman();
                nonStriker = newBatsman;
                nonStrikerRuns = 0;
                nonStrikerBalls = 0;
                nonStrikerFours = 0;
                nonStrikerSixes = 0;
                nonStrikerStrikeRate = 0;
                nonStrikerStatus = "not out";
                // Both statuses go back to "not out" so neither batsman now at the crease carries
                // the dismissal.
                strikerStatus = "not out";
                binding.nonStrikerTextView.setText(nonStriker);
                binding.nonStrikerRunsTextView.setText(String.valueOf(nonStrikerRuns));
                binding.nonStrikerBallsTextView.setText(String.valueOf(nonStrikerBalls));
                binding.nonStrikerFoursTextView.setText(String.valueOf(nonStrikerFours));
                binding.nonStrikerSixTextView.setText(String.valueOf(nonStrikerSixes));
                binding.nonStrikerStrikeRateTextView.setText(String.valueOf(nonStrikerStrikeRate));

                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    // Runs after list.clear(), so this call receives the emptied over list.
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleSecondInningsFirebase(list);
                    handleAllBatsmanFirebaseSecondInnings();
                    handleAllBowlersFirebaseSecondInnings(lastBowler);
                }
                // The dismissal dialog is closed before any end-of-innings screen, end-of-match
                // screen or new dialog is shown.
                dialog.dismiss();
                if (firstInnings && checkForEndInnings()) {
                    endInnings(list, allBowlers, allBatsman);
                } else if (!firstInnings && checkForEndMatch()) {
                    endMatch();
                } else {
                    // Reached only at the end of an over when play continues; the mid-over path
                    // below makes no such call.
                    showAlertDialog(list);
                }
            } else {
                // Mid-over, the newcomer takes strike in place of the dismissed striker, with all
                // of the striker's figures reset to zero.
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
     * Records a run out. The extras checkboxes decide where the runs go and whether the ball
     * counts. Wide and no-ball cases add one penalty run and do not advance the ball count. Bye
     * and leg-bye cases count the ball but credit no runs to the bowler. Each branch toggles off
     * the boxes it matched so the next delivery starts unchecked. Any exception is printed and
     * swallowed, and updates made before it stay applied.
     */
    private void handleRunOut(int runs, ArrayList<String> list) {
        try {
            // Wide is tested first, so it takes precedence over any other box that is also
            // checked.
            if (binding.wide.isChecked()) {
                binding.wide.toggle();
                // Penalty run plus runs completed, e.g. 2 runs adds 3 to both the team total and
                // the bowler. The striker gets nothing and no ball is counted.
                totalScore += (runs + 1);
                wicketsFallen++;
                bowlerRuns += (runs + 1);
                // The ball count is unchanged by a wide, so the rate is over the same balls as
                // before, e.g. 4 overs and 3 balls is 27 balls.
                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                // Rounded by formatting and parsing back, e.g. 33.3333 becomes "33.33" and then
                // 33.33.
                strikerStrikeRate = Float.parseFloat(String.format("%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
                binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));
                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    // A wide uses up no ball, so only remainingRuns falls here.
                    remainingRuns -= (runs + 1);
                    // Clamped so the requirement text never shows a negative target once it has
                    // been passed.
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
                // e.g. 1 run gives "1WWD" in the over list and "1WWDRO" on the stack.
                String str = runs + "WWD";
                handleArrayList(list, str);
                scoreStack.push(str + "RO");
            } else if (binding.noBall.isChecked() && !binding.legByes.isChecked() && !binding.byes.isChecked()) {
                binding.noBall.toggle();
                totalScore += (runs + 1);
                wicketsFallen++;
                strikerRuns += runs;
                bowlerRuns += (runs + 1);

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format("%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
                binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));

                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                binding.strikerRunsTextView.setText(String.valueOf(strikerRuns));
                binding.strikerBallsTextView.setText((String.valueOf(strikerBalls)));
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
                    // A no-ball uses up no ball either; only the runs plus the penalty come off
                    // the target.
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
                String str = runs + "WNB";
                handleArrayList(list, str);
                scoreStack.push(str + "RO");
            } else if (binding.noBall.isChecked() && binding.legByes.isChecked() && !binding.byes.isChecked()) {
                binding.noBall.toggle();
                binding.legByes.toggle();
                totalScore += (runs + 1);
                wicketsFallen++;
                bowlerRuns += (runs + 1);

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format("%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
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
                binding.noBall.toggle();
                binding.byes.toggle();
                totalScore += (runs + 1);
                wicketsFallen++;
                bowlerRuns += (runs + 1);

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format("%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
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
                binding.legByes.toggle();
                totalScore += runs;
                totalBalls++;
                wicketsFallen++;
                bowlerBalls++;
                strikerBalls++;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                // bowlerRuns is unchanged but bowlerBalls rose, so economy is recomputed and can
                // only fall.
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format("%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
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
                    // A legal ball uses one of the remaining balls as well as reducing the runs
                    // needed.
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
                binding.byes.toggle();
                totalScore += runs;
                totalBalls++;
                wicketsFallen++;
                bowlerBalls++;
                strikerBalls++;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format("%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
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
                totalScore += runs;
                totalBalls++;
                wicketsFallen++;
                bowlerBalls++;
                strikerRuns += runs;
                strikerBalls++;
                bowlerRuns += runs;

                // Run rate uses balls bowled including this one, e.g. 2 overs and 1 ball is 13
                // balls.
                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format("%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
                binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));

                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.ballsTextView.setText(String.valueOf(totalBalls));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
                binding.strikerRunsTextView.setText(String.valueOf(strikerRuns));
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

                // The plain run-out token carries no run count and, unlike the extras cases, gets
                // no "RO" suffix on the stack.
                handleArrayList(list, "W");
                scoreStack.push("W");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
