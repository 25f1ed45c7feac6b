package com.torleza.crictracker.activities;
import androidx.appcompat.app.AppCompatActivity;
import com.torleza.crictracker.databinding.ActivityMatchBinding;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Live scoring screen; the match state is kept in plain fields and copied to the bound views after
 * each change.
 */
public class MatchActivity extends AppCompatActivity {

    ActivityMatchBinding binding;

    String secondPlayingTeam;
    String striker;
    String nonStriker;
    String bowler;
    String lastBowler;
    int totalOvers = 0;
    int totalBalls = 0;
    int bowlerOvers = 0;
    int bowlerBalls = 0;
    int totalScore = 0;
    int wicketsFallen = 0;
    int strikerRuns = 0;
    int strikerBalls = 0;
    /**
     * Only the second-innings branches change these two counts.
     */
    int remainingRuns = 0;
    int remainingBalls = 0;
    float strikerStrikeRate = 0;
    /**
     * Rates are kept as two-decimal strings, the same text that is set on the views.
     */
    String economy = "";
    String currentRunRate = " ";
    int bowlerRuns = 0;
    int bowlerWickets = 0;

    /**
     * Chooses between the first-innings Firebase writes and the second-innings path, which also
     * tracks the chase.
     */
    boolean firstInnings = true;

    /**
     * Every delivery recorded by handleWicket pushes its entry string here, with the newest on
     * top.
     */
    Stack<String> scoreStack = new Stack<>();

    /**
     * Records a wicket on one delivery. runs is the runs scored on it and list holds the entries
     * of the current over. The wide, noBall, legByes and byes boxes pick the branch, and each
     * branch unchecks the boxes it used.
     */
    private void handleWicket(int runs, ArrayList<String> list) {
        try {
            // The wide box is tested first, so a wide wins over every other box. Only the wide box
            // is unchecked here, so any no-ball, bye or leg-bye box stays checked for the next
            // delivery.
            if (binding.wide.isChecked()) {
                binding.wide.toggle();
                // A wide is not a legal delivery, so no ball counter moves. The score and the
                // bowler both take the runs plus one, e.g. runs = 2 adds 3 to each.
                totalScore = totalScore + runs + 1;
                wicketsFallen++;
                bowlerWickets++;
                bowlerRuns = bowlerRuns + runs + 1;

                // The counters above are updated before this call so the rate reads the new
                // totals. Balls are whole overs times six plus balls, e.g. 3 overs and 4 balls
                // give 22.
                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                if (firstInnings) {
                    // Names are refreshed before the Firebase writes. The bowler writes receive
                    // lastBowler rather than bowler.
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    // The target shrinks by the same runs + 1 added to the score. remainingBalls
                    // is left alone because this delivery does not count.
                    remainingRuns = remainingRuns - (runs + 1);
                    // The requirement is clamped at zero before endMatch runs, so the text set
                    // below never shows a negative target.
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

                // The entry is the run count followed by a code for the wicket kind, e.g. "1WWD".
                // The same string goes to the over list and to scoreStack.
                String latestEntry = runs + "WWD";
                handleArrayList(list, latestEntry);
                scoreStack.push(latestEntry);
            } else if (binding.noBall.isChecked() && !binding.legByes.isChecked() && !binding.byes.isChecked()) {
                binding.noBall.toggle();
                // Only the one-run penalty is added on this path. The runs argument appears only
                // in the entry string.
                totalScore++;
                wicketsFallen++;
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
                    // The target drops by the single penalty run only, and the ball count is
                    // unchanged.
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

                String latestEntry = runs + "WNB";
                handleArrayList(list, latestEntry);
                scoreStack.push(latestEntry);
            } else if (binding.noBall.isChecked() && binding.legByes.isChecked() && !binding.byes.isChecked()) {
                binding.noBall.toggle();
                binding.legByes.toggle();
                // Both boxes are cleared above, and the score and the bowler take runs plus one,
                // as on a wide.
                totalScore = totalScore + runs + 1;
                wicketsFallen++;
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
                binding.noBall.toggle();
                binding.byes.toggle();
                totalScore = totalScore + runs + 1;
                wicketsFallen++;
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
                binding.legByes.toggle();
                // Byes and leg byes add to the team score only. bowlerRuns and strikerRuns stay as
                // they were, while the ball still counts for the bowler and the striker.
                totalScore = totalScore + runs;
                totalBalls++;
                wicketsFallen++;
                bowlerWickets++;
                bowlerBalls++;
                strikerBalls++;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                // The strike rate goes through a two-decimal string and is parsed back, so the
                // float shown carries at most two decimals.
                strikerStrikeRate = Float.parseFloat(String.format("%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
                binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));
                binding.scoreTextView.setText(String.valueOf(totalScore));
                binding.ballsTextView.setText(String.valueOf(totalBalls));
                binding.wicketsTextView.setText(String.valueOf(wicketsFallen));
                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                // Shown as overs dot balls, e.g. 2.3 means two overs and three balls, not a
                // decimal fraction.
                binding.bowlerOverTextView.setText(bowlerOvers + "." + bowlerBalls);
                binding.strikerBallsTextView.setText(String.valueOf(strikerBalls));
                if (firstInnings) {
                    handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                    handleFirebase(list);
                    handleAllBatsmanFirebase();
                    handleAllBowlersFirebase(lastBowler);
                } else {
                    remainingRuns = remainingRuns - runs;
                    // A bye or leg-bye wicket is a legal delivery, so one ball comes off the
                    // chase.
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
                binding.byes.toggle();
                totalScore = totalScore + runs;
                totalBalls++;
                wicketsFallen++;
                bowlerWickets++;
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
                totalBalls++;
                wicketsFallen++;
                bowlerWickets++;
                bowlerBalls++;
                strikerBalls++;

                currentRunRate = String.format("%.2f", handleCurrentRunRate(totalOvers * 6 + totalBalls, totalScore));
                binding.runRateTextView.setText(currentRunRate);
                economy = String.format("%.2f", handleEconomy(bowlerRuns, bowlerOvers, bowlerBalls));
                binding.economyTextView.setText(economy);
                strikerStrikeRate = Float.parseFloat(String.format("%.2f", handleStrikeRate(strikerRuns, strikerBalls)));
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
                    // Only the ball count falls on a plain wicket. No runs are scored, so
                    // remainingRuns stays as it was.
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

                // The plain wicket entry carries no run count, so the runs value passed in is not
                // recorded.
                handleArrayList(list, "W");
                scoreStack.push("W");
            }
        } catch (Exception e) {
            // Any exception is only printed. Counters and views changed before the throw keep
            // their new values, and later steps, including the list and stack entries, are
            // skipped.
            e.printStackTrace();
        }
    }

    // An over is a maiden when none of its deliveries conceded runs or extras.
    private boolean isMaiden(ArrayList<String> list) {
        // contains matches whole strings, so only entries spelled exactly as listed break a
        // maiden. "0" and "W" are not among them.
        return !list.contains("1") && !list.contains("2") && !list.contains("3") && !list.contains("4") && !list.contains("5") && !list.contains("6") && !list.contains("0WD") && !list.contains("1WD") && !list.contains("2WD") && !list.contains("3WD") && !list.contains("4WD") && !list.contains("5WD") && !list.contains("6WD") && !list.contains("0NB") && !list.contains("1NB") && !list.contains("2NB") && !list.contains("3NB") && !list.contains("4NB") && !list.contains("5NB") && !list.contains("6NB") && !list.contains("0NBB") && !list.contains("1NBB") && !list.contains("2NBB") && !list.contains("3NBB") && !list.contains("4NBB") && !list.contains("5NBB") && !list.contains("6NBB") && !list.contains("0NBLB") && !list.contains("1NBLB") && !list.contains("2NBLB") && !list.contains("3NBLB") && !list.contains("4NBLB") && !list.contains("5NBLB") && !list.contains("6NBLB");
    }


}
