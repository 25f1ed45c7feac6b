package com.torleza.crictracker.activities;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torleza.crictracker.R;
import com.torleza.crictracker.databinding.ActivityMatchBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Scores one innings at a time. All state lives in the fields below and is written to
 * Matches/userID/matchID. Second-innings data goes under its SecondInnings child.
 */
public class MatchActivity extends AppCompatActivity {

    ActivityMatchBinding binding;

    FirebaseDatabase firebaseDatabase;
    String userID;
    String matchID;
    String strikerStatus = "not out";
    String nonStrikerStatus = "not out";
    int totalOvers = 0;
    int totalBalls = 0;

    int bowlerOvers = 0;
    int bowlerBalls = 0;
    int totalScore = 0;
    int wicketsFallen = 0;

    int strikerRuns = 0;
    int nonStrikerRuns = 0;
    int strikerBalls = 0;
    int nonStrikerBalls = 0;
    int strikerFours = 0;
    int nonStrikerFours = 0;
    int strikerSixes = 0;
    int nonStrikerSixes = 0;

    int remainingRuns=0;
    int remainingBalls=0;

    int wideExtras=0;
    int legByesExtras=0;
    int byesExtras=0;
    int noBallExtras=0;

    int bowlerRuns = 0;
    int bowlerMaidens = 0;
    int bowlerWickets = 0;

    float strikerStrikeRate = 0.0f;
    float nonStrikerStrikeRate = 0.0f;
    String economy = "";
    String currentRunRate = " ";
    String striker;
    String nonStriker;
    String bowler;
    String firstPlayingTeam;
    String secondPlayingTeam;
    /**
     * Chooses between the match-root paths and the SecondInnings paths for every read and write.
     * The two path sets must stay parallel.
     */
    boolean firstInnings = true;

    String lastBowler;

    /**
     * Source list for the bowler suggestion dropdown. A new adapter is built over it each time the
     * dialog opens.
     */
    ArrayList<String> allBowlers = new ArrayList<>();
    /**
     * The running score list written to the database as "Scores".
     */
    final ArrayList<String> scores = new ArrayList<>();

    /**
     * Asks for the next bowler at the end of an over. The dialog can't be cancelled, so it stays
     * open until a valid name is entered.
     */
    private void showAlertDialog(ArrayList<String> scores) {
        try {
            // The outgoing bowler is remembered and their figures are saved under their own name
            // before the dialog can replace bowler. Moving either step after the selection would
            // attach the figures to the incoming bowler.
            lastBowler = bowler;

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

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, allBowlers);
            selectBowlerEditText.setAdapter(adapter);

            selectBowlerDialog.show();
            view.findViewById(R.id.doneButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty name and a repeat of the previous over's bowler are both rejected.
                    // The dialog stays open until another name is entered.
                    if (selectBowlerEditText.getText().toString().isEmpty()) {
                        selectBowlerEditText.requestFocus();
                        selectBowlerEditText.setError("Bowler's name is mandatory");
                    } else if(selectBowlerEditText.getText().toString().equals(lastBowler)){
                        selectBowlerEditText.requestFocus();
                        selectBowlerEditText.setError("Can't bowl consecutive overs with same bowler");
                    }
                    else {
                        // Both batsmen are marked "not out" before the new bowler's state is
                        // saved, so the batsman records written below carry that status.
                        strikerStatus = "not out";
                        nonStrikerStatus = "not out";
                        selectBowlerDialog.dismiss();
                        bowler = selectBowlerEditText.getText().toString();

                        ProgressDialog progressDialog = new ProgressDialog(MatchActivity.this);
                        progressDialog.setMessage("Setting up new bowler...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        if (firstInnings) {

                            firebaseDatabase.getReference().child("Matches").child(userID)
                                    .child(matchID).child("AllBowlers").child(bowler).addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                            // If a stored record exists, the bowler resumes their
                                            // earlier figures and nothing is written back. Only a
                                            // first-time bowler triggers the writes in the else
                                            // branch.
                                            if (snapshot.exists()) {
                                                // Bowler figures are stored as decimal strings by
                                                // the write methods, so they are parsed back here.
                                                // Any writer of these keys must keep them integer
                                                // strings, or parseInt throws inside this callback.
                                                bowlerOvers = Integer.parseInt(snapshot.child("Bowler overs").getValue(String.class));
                                                bowlerBalls = Integer.parseInt(snapshot.child("Bowler balls").getValue(String.class));
                                                bowlerMaidens = Integer.parseInt(snapshot.child("Bowler maidens").getValue(String.class));
                                                bowlerRuns = Integer.parseInt(snapshot.child("Bowler runs").getValue(String.class));
                                                bowlerWickets = Integer.parseInt(snapshot.child("Bowler wickets").getValue(String.class));
                                                economy = snapshot.child("Economy").getValue(String.class);

                                                binding.bowlertextView.setText(bowler);
                                                // Overs are shown as completed overs and balls
                                                // joined by a dot. For example, 3 overs and 2 balls
                                                // display as "3.2".
                                                binding.bowlerOverTextView.setText(String.valueOf(bowlerOvers) + "." + String.valueOf(bowlerBalls));
                                                binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                                                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                                                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                                                binding.economyTextView.setText(economy);

                                                progressDialog.dismiss();
                                            } else {
                                                // A bowler with no stored record starts from zero.
                                                // The economy starts as the string "0.00", matching
                                                // the string form used in storage.
                                                bowlerOvers = 0;
                                                bowlerBalls = 0;
                                                bowlerMaidens = 0;
                                                bowlerRuns = 0;
                                                bowlerWickets = 0;
                                                economy = "0.00";

                                                binding.bowlertextView.setText(bowler);
                                                binding.bowlerOverTextView.setText(String.valueOf(bowlerOvers) + "." + String.valueOf(bowlerBalls));
                                                binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                                                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                                                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                                                binding.economyTextView.setText(economy);

                                                // A name joins the suggestion list only when no
                                                // stored record exists for it. Each bowler therefore
                                                // appears once, however many spells they bowl.
                                                allBowlers.add(bowler);
                                                progressDialog.dismiss();

                                                //Striker Batsman Section
                                                strikerStatus = "not out";
                                                nonStrikerStatus = "not out";

                                                handleNamings(striker, binding.strikerTextView, nonStriker, binding.nonStrikerTextView, bowler, binding.bowlertextView);
                                                handleFirebase(scores);
                                                handleAllBatsmanFirebase();
                                                // The "Last Bowler" entry gets the previous bowler.
                                                // The per-bowler record written here is keyed by the
                                                // new bowler, with the zeroed figures above.
                                                handleAllBowlersFirebase(lastBowler);
                                            }
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError error) {

                                        }
                                    });
                        }
                        else {
                            firebaseDatabase.getReference().child("Matches").child(userID)
                                    .child(matchID).child("SecondInnings").child("AllBowlers").child(bowler).addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                            if (snapshot.exists()) {
                                                bowlerOvers = Integer.parseInt(snapshot.child("Bowler overs").getValue(String.class));
                                                bowlerBalls = Integer.parseInt(snapshot.child("Bowler balls").getValue(String.class));
                                                bowlerMaidens = Integer.parseInt(snapshot.child("Bowler maidens").getValue(String.class));
                                                bowlerRuns = Integer.parseInt(snapshot.child("Bowler runs").getValue(String.class));
                                                bowlerWickets = Integer.parseInt(snapshot.child("Bowler wickets").getValue(String.class));
                                                economy = snapshot.child("Economy").getValue(String.class);

                                                binding.bowlertextView.setText(bowler);
                                                binding.bowlerOverTextView.setText(String.valueOf(bowlerOvers) + "." + String.valueOf(bowlerBalls));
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
                                                binding.bowlerOverTextView.setText(String.valueOf(bowlerOvers) + "." + String.valueOf(bowlerBalls));
                                                binding.bowlerMaidenTextView.setText(String.valueOf(bowlerMaidens));
                                                binding.bowlerRunsTextView.setText(String.valueOf(bowlerRuns));
                                                binding.bowlerWicketsTextView.setText(String.valueOf(bowlerWickets));
                                                binding.economyTextView.setText(economy);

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
     * Publishes the first-innings scoreboard. Every number is stored as a string, and the string
     * is what readers parse back.
     */
    private void handleFirebase(ArrayList<String> scores) {
        try {
            Map<String, Object> firstCardMap = new HashMap<>();
            firstCardMap.put("Playing team", firstPlayingTeam);
            firstCardMap.put("Total score", String.valueOf(totalScore));
            firstCardMap.put("Wickets fallen", String.valueOf(wicketsFallen));
            firstCardMap.put("Total overs", String.valueOf(totalOvers));
            firstCardMap.put("Total balls", String.valueOf(totalBalls));
            firstCardMap.put("CRR", String.valueOf(currentRunRate));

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

            Map<String, Object> extrasMap=new HashMap<>();
            extrasMap.put("WideExtras",String.valueOf(wideExtras));
            extrasMap.put("NoBallExtras",String.valueOf(noBallExtras));
            extrasMap.put("LegByesExtras",String.valueOf(legByesExtras));
            extrasMap.put("ByesExtras",String.valueOf(byesExtras));

            // updateChildren merges, so only the listed keys change and other children of each
            // node remain. The six writes are sent separately and are not applied as a single
            // atomic update.
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("FirstCard").updateChildren(firstCardMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("Striker").updateChildren(strikerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("NonStriker").updateChildren(nonStrikerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("Bowler").updateChildren(bowlerMap);
            // Scores is written directly under the match node rather than under a named child. It
            // is stored as the whole list and replaces the previous list each time.
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).updateChildren(scoresMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("Extras").updateChildren(extrasMap);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses the same layout as handleFirebase, but under the SecondInnings child. The "FirstCard"
     * key holds the second team here and also records the remaining runs and balls of the chase.
     */
    private void handleSecondInningsFirebase(ArrayList<String> scores) {
        try {
            Map<String, Object> firstCardMap = new HashMap<>();
            firstCardMap.put("Playing team", secondPlayingTeam);
            firstCardMap.put("Total score", String.valueOf(totalScore));
            firstCardMap.put("Wickets fallen", String.valueOf(wicketsFallen));
            firstCardMap.put("Total overs", String.valueOf(totalOvers));
            firstCardMap.put("Total balls", String.valueOf(totalBalls));
            firstCardMap.put("CRR", String.valueOf(currentRunRate));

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

            Map<String,Object> remainingMap=new HashMap<>();
            remainingMap.put("Remaining runs",String.valueOf(remainingRuns));
            remainingMap.put("Remaining balls",String.valueOf(remainingBalls));

            Map<String,Object> extrasMap=new HashMap<>();
            extrasMap.put("WideExtras",String.valueOf(wideExtras));
            extrasMap.put("NoBallExtras",String.valueOf(noBallExtras));
            extrasMap.put("LegByesExtras",String.valueOf(legByesExtras));
            extrasMap.put("ByesExtras",String.valueOf(byesExtras));

            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("FirstCard").updateChildren(firstCardMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("Striker").updateChildren(strikerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("NonStriker").updateChildren(nonStrikerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("Bowler").updateChildren(bowlerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").updateChildren(scoresMap);
            // Remaining runs and balls are written only in the second innings. The first-innings
            // writer has no matching entry.
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("Remaining").updateChildren(remainingMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings").child("Extras").updateChildren(extrasMap);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * "Last Bowler" is stored beside the per-bowler children under AllBowlers. The current
     * bowler's figures are merged into the child named by the bowler field, not by the parameter.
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

            Map<String,Object> lastBowlerMap=new HashMap<>();
            lastBowlerMap.put("Last Bowler",lastBowler);

            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("AllBowlers").updateChildren(lastBowlerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("AllBowlers").child(bowler).updateChildren(bowlerMap);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same as handleAllBowlersFirebase, but under SecondInnings/AllBowlers.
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
     * Saves both current batsmen's full records, including out status, under AllBatsman by name.
     * Only first-innings paths are written here.
     */
    private void handleAllBatsmanFirebase(){
        try{
            Map strikerMap = new HashMap<>();
            strikerMap.put("Name",striker);
            strikerMap.put("Runs",String.valueOf(strikerRuns));
            strikerMap.put("Balls",String.valueOf(strikerBalls));
            strikerMap.put("Fours",String.valueOf(strikerFours));
            strikerMap.put("Sixes",String.valueOf(strikerSixes));
            strikerMap.put("Strike rate",String.valueOf(strikerStrikeRate));
            strikerMap.put("Status",strikerStatus);

            Map nonStrikerMap = new HashMap<>();
            nonStrikerMap.put("Name",nonStriker);
            nonStrikerMap.put("Runs",String.valueOf(nonStrikerRuns));
            nonStrikerMap.put("Balls",String.valueOf(nonStrikerBalls));
            nonStrikerMap.put("Fours",String.valueOf(nonStrikerFours));
            nonStrikerMap.put("Sixes",String.valueOf(nonStrikerSixes));
            nonStrikerMap.put("Strike rate",String.valueOf(nonStrikerStrikeRate));
            nonStrikerMap.put("Status",nonStrikerStatus);

            // setValue replaces the whole batsman node, unlike the updateChildren calls elsewhere,
            // so any field not in this map is removed. Records are keyed by player name, so two
            // players with the same name share one record.
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("AllBatsman").child(striker).setValue(strikerMap);
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("AllBatsman").child(nonStriker).setValue(nonStrikerMap);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
