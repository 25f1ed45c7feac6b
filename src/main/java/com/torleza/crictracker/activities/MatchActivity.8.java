package com.torleza.crictracker.activities;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;
import com.torleza.crictracker.databinding.ActivityMatchBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MatchActivity extends AppCompatActivity {

    ActivityMatchBinding binding;

    FirebaseDatabase firebaseDatabase;

    String userID;
    String matchID;
    String firstPlayingTeam;
    String secondPlayingTeam;
    String striker;
    String nonStriker;
    String overs;
    String players;
    /**
     * Both batsmen start as "not out", and these values are written with the innings records.
     */
    String strikerStatus = "not out";
    String nonStrikerStatus = "not out";

    int bowlerOvers = 0,bowlerBalls = 0;
    int strikerRuns = 0,nonStrikerRuns = 0;
    int strikerBalls = 0,nonStrikerBalls = 0;
    int strikerFours = 0, nonStrikerFours = 0;
    int strikerSixes = 0, nonStrikerSixes = 0;
    float strikerStrikeRate = 0, nonStrikerStrikeRate = 0;


    private void handleAllBatsmanFirebaseSecondInnings() {
        try
        {
            // All figures are stored as strings, including the strike rate.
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

            // Each batsman is stored under his name, and setValue replaces that whole node. If
            // both names are equal, the second write overwrites the first. A name containing '.',
            // '#', '$', '[' or ']' makes child() throw, and the catch below ends up handling it.
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("AllBatsman").child(striker).setValue(strikerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("AllBatsman").child(nonStriker).setValue(nonStrikerMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Parses the bowler's over text in the form "O.B" or "OO.B".
    private void handleBowlerOversAndBalls() {
        try
        {
            String bowlerOver = binding.bowlerOverTextView.getText().toString();
            // Three characters means a one-digit over count such as "2.4". Anything else is read
            // as "12.3". If parsing fails, the fields keep their previous values.
            if (bowlerOver.length() == 3)
            {
                this.bowlerOvers = Integer.parseInt(bowlerOver.substring(0,1));
                this.bowlerBalls = Integer.parseInt(bowlerOver.substring(2,3));
            }
            else
            {
                this.bowlerOvers = Integer.parseInt(bowlerOver.substring(0,2));
                this.bowlerBalls = Integer.parseInt(bowlerOver.substring(3,4));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void handleCheckings()  {
        try
        {
            binding.wide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // A wide excludes no-ball, byes and leg byes. Unchecking a box changes nothing
                    // else. Clearing another box fires its listener with false, so the listeners
                    // do not recurse.
                    if (isChecked)  {
                        binding.noBall.setChecked(false);
                        binding.legByes.setChecked(false);
                        binding.byes.setChecked(false);
                    }

                }
            });

            binding.noBall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // A no-ball clears only wide, so it can still be combined with byes or leg
                    // byes.
                    if (isChecked)  {
                        binding.wide.setChecked(false);
                    }
                }
            });

            binding.legByes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Leg byes and byes exclude each other, and both exclude wide.
                    if (isChecked)  {
                        binding.byes.setChecked(false);
                        binding.wide.setChecked(false);
                    }
                }
            });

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
     * Names and every counter are swapped together, so each batsman keeps his own figures after
     * the strike changes.
     */
    private void swapBatsman() {
        String temp = nonStriker;
        nonStriker = striker;
        striker = temp;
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

        float temp5 = nonStrikerStrikeRate;
        nonStrikerStrikeRate = strikerStrikeRate;
        strikerStrikeRate = temp5;
        binding.strikerStrikeRateTextView.setText(String.valueOf(strikerStrikeRate));
        binding.nonStrikerStrikeRateTextView.setText(String.valueOf(nonStrikerStrikeRate));


    }

    private void handleArrayList(ArrayList<String> players, String playerName) {
        try
        {
            // Duplicates are not checked. The adapter is rebuilt from the whole list each time.
            players.add(playerName);
            initialiseAdapter(players);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shortens long names for display; the striker is marked with "*".
    private void handleNamings(String strikerName, TextView strikerNameTextView, String nonStrikerName, TextView nonStrikerTextView, String bowlerName, TextView bowlerNameTextView) {
        try
        {
            // The striker is cut at 12 characters and the others at 13, so a truncated name is 15
            // characters either way: 12 + "..*" or 13 + "..". A null name throws inside the try,
            // and the later views are left unchanged.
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


    public void handleToss(String toss, String team1, String tossChoice, String team2, TextView textView) {
        try
        {
            // Whoever wins the toss and chooses "Bat" bats first. Any other choice sends the
            // opponent in first.
            if (toss.equals(team1))
            {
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

            textView.setText(firstPlayingTeam);

            Map<String,Object> teamMap = new HashMap<>();
            teamMap.put("FPT",firstPlayingTeam);
            teamMap.put("SPT",secondPlayingTeam);
            teamMap.put("TWT",toss);
            teamMap.put("CT",tossChoice);
            // String.valueOf on a null String stores the text "null" rather than failing.
            teamMap.put("Overs",String.valueOf(overs));
            teamMap.put("Players",String.valueOf(players));

            // updateChildren merges these keys into the Teams node, leaving its other children in
            // place.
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
     * Returns runs per six balls. Float division by zero yields Infinity or NaN rather than
     * throwing, so the zero-ball case is reset afterwards. Example: 45 runs in 27 balls gives 270
     * / 27 = 10.0.
     */
    private float handleCurrentRunRate(int totalBalls, int isTotalRuns) {
        int currentRatePerOver;
        float currentRunRate;

        currentRatePerOver = isTotalRuns * 6;
        currentRunRate = (float) currentRatePerOver / totalBalls;

        if (totalBalls == 0)    {
            currentRunRate = 0;
        }

        return currentRunRate;
    }

    /**
     * Converts overs and balls to fractional overs before dividing. Example: 3 overs 4 balls is 22
     * balls, or about 3.667 overs, so 30 runs gives an economy of about 8.18.
     */
    private float handleEconomy(int totalRuns, int overs, int balls) {
        float economy;

        int totalBalls = overs*6;
        totalBalls += balls;
        float totalOvers = totalBalls / 6f;
        economy = totalRuns / totalOvers;

        // Dividing by zero overs gives Infinity or NaN instead of an exception, so this check
        // forces the result to 0.
        if (totalOvers == 0)    {
            economy = 0;
        }

        return economy;
    }

    /**
     * Example: 45 runs off 30 balls gives 4500 / 30 = 150.0.
     */
    private float handleStrikeRate(int batsmanRun, int batsmanBall) {
        int strikeRate = batsmanRun * 100;
        return (float) strikeRate/ batsmanBall;
    }

}
