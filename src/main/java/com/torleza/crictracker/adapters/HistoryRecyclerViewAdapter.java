/*
 * Shows the signed-in user's saved matches as rows, reading each row's data from HistoryRVModel's
 * parallel per-position lists. Each bind reads the match node under Matches/<userID>/<matchID>
 * once to fill the status line and to note whether a Result exists, which the resume button later
 * checks. Resume reads the node again, copies the current innings' score, batsman, bowler,
 * remaining and extras values into the adapter's fields, and packs them into a Bundle that starts
 * MatchActivity. The score-card button hands the match and user IDs to ScoreBoardActivity, and
 * delete removes the whole match node once a dialog confirms it. onCreateViewHolder sets
 * firebaseDatabase and userID, which every bind and click handler later uses.
 */
package com.torleza.crictracker.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torleza.crictracker.R;
import com.torleza.crictracker.activities.MatchActivity;
import com.torleza.crictracker.activities.ScoreBoardActivity;
import com.torleza.crictracker.models.HistoryRVModel;

import java.util.ArrayList;

/**
 * Every row's resume callback writes into the same instance fields declared below, so a bundle
 * always carries the values from the latest resume read.
 */
public class HistoryRecyclerViewAdapter extends RecyclerView.Adapter<HistoryRecyclerViewAdapter.ViewHolder> {

    /**
     * These three are not set in the constructor, only in onCreateViewHolder, so they stay null
     * until the first row view has been created.
     */
    FirebaseAuth firebaseAuth;
    /**
     * The signed-in user's uid, used as the second path segment under Matches for every read and
     * delete in this adapter.
     */
    String userID;
    FirebaseDatabase firebaseDatabase;

    /////////////////////////////////////////////////////
    // These variable are for scores
    String totalScore;
    /**
     * All score values stay as the Strings stored in the database; nothing here parses or computes
     * them.
     */
    String wicketsFallen;
    String totalOvers;
    String totalBalls;
    String CRR;
    /**
     * One list reused across resume clicks: each read clears it and refills it before it is put
     * into the bundle.
     */
    ArrayList<String> scores = new ArrayList<>();
    //////////////////////////////////////////////

    ArrayList<String> allBatsman = new ArrayList<>();
    /**
     * allBatsman and allBowlers hold the child keys of the AllBatsman and AllBowlers nodes, not
     * their values.
     */
    ArrayList<String>allBowlers = new ArrayList<>();

    // These variables are for Batsman
    String striker;
    String strikerRuns;
    String strikerBalls;
    String strikerFours;
    String strikerSixes;
    String strikerStrikeRate;
    String nonStriker;
    String nonStrikerRuns;
    String nonStrikerBalls;
    String nonStrikerFours;
    String nonStrikerSixes;
    String nonStrikerStrikeRate;

    // These variables are for Bowlers
    String bowler;
    String bowlerOvers;
    String bowlerBalls;
    String bowlerMaidens;
    String bowlerRuns;
    String bowlerWickets;
    String bowlerEconomy;
    /**
     * Read from the "Last Bowler" child of AllBowlers; that key is left out of allBowlers itself.
     */
    String lastBowler;

    /**
     * Set to true when the match node has no SecondInnings child, and to false when it has one.
     */
    boolean firstInnings;

    /**
     * Only the second-innings branch of the resume read assigns these two; a first-innings read
     * leaves them as they were.
     */
    String remainingRuns;
    String remainingBalls;

    /**
     * Read in both innings branches, from the Extras node of the innings in progress.
     */
    String wideExtras;
    String noBallExtras;
    String legByesExtras;
    String byesExtras;
    //////////////////////////////////////////////


    Context context;
    /**
     * Holds parallel lists indexed by adapter position; getFpt() sets the item count, so every
     * other list read in onBindViewHolder must be at least that long.
     */
    HistoryRVModel rvModel;
    /**
     * The model's context is used for toasts, dialogs, inflating the delete layout and starting
     * activities.
     */
    public HistoryRecyclerViewAdapter(HistoryRVModel rvModel){
        this.rvModel = rvModel;
        this.context = rvModel.getContext();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_recyclerview_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);

        // Instance of Firebase
        firebaseDatabase = FirebaseDatabase.getInstance();
        firebaseAuth = FirebaseAuth.getInstance();
        // Needs a signed-in user: getCurrentUser() returns null otherwise, and the call on it
        // would throw here.
        userID = firebaseAuth.getCurrentUser().getUid();

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception during binding, such as a list shorter than the item count, is printed and
        // the row is left only partly filled.
        try{
            // A one-element array so the anonymous listeners can change it; it starts true, so
            // resume works even before the status read returns.
            final boolean[] buttonClickable = {true};
            // Team names come from the first and second team lists at this position.
            holder.fptTextView.setText(rvModel.getFpt().get(position));
            holder.sptTextView.setText(rvModel.getSpt().get(position));


            // Format is runs/wickets (overs.balls); for example 120, 3, 15 and 4 give "120/3
            // (15.4)".
            holder.fptScoreCardTextView.setText(rvModel.getFpts().get(position)+"/"+rvModel.getFptw().get(position)+" ("+rvModel.getFpto().get(position)+"."+rvModel.getFptb().get(position)+")");

            // All four second-team values must be null to show the zero placeholder; otherwise the
            // same format as the first team is used.
            if(rvModel.getSpts().get(position)==null && rvModel.getSptw().get(position)==null && rvModel.getSpto().get(position)==null && rvModel.getSptb().get(position)==null){
                holder.sptScoreCardTextView.setText("0/0 (0.0)");
            }else {
                holder.sptScoreCardTextView.setText(rvModel.getSpts().get(position)+"/"+rvModel.getSptw().get(position)+" ("+rvModel.getSpto().get(position)+"."+rvModel.getSptb().get(position)+")");
            }

            // Setting result text view
            String matchID = rvModel.getmIDs().get(position);
            // A single-value read delivers one snapshot of the whole match node and then stops
            // listening, so the status line does not follow later changes.
            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // A row recycled for another match before this answer came keeps that
                    // match's text.
                    if (holder.getBindingAdapterPosition() != position) {
                        return;
                    }
                    // A Result child marks the match as finished, whatever the innings nodes hold.
                    if (snapshot.child("Result").exists()){
                        // Set the winner
                        String winnerTeam = snapshot.child("Result").child("Winner").getValue(String.class);
                        // The stored winner text is shown unchanged as the status line.
                        holder.resultTextView.setText(winnerTeam);

                        // Disable the resume button
                        buttonClickable[0] =false;
                    }else{
                        // Clickable button
                        buttonClickable[0] = true;
                        // here, we have to check if match is in first innings or second innings
                        if(snapshot.child("SecondInnings").exists()){
                            // Second Innings in progress
                            String remainingRuns = snapshot.child("SecondInnings").child("Remaining").child("Remaining runs").getValue(String.class);
                            String remainingBalls = snapshot.child("SecondInnings").child("Remaining").child("Remaining balls").getValue(String.class);
                            // The second team is taken as the chasing side; for example Remaining
                            // runs 45 and balls 30 give "<spt> need 45 runs in 30 balls."
                            holder.resultTextView.setText(rvModel.getSpt().get(position)+" need "+remainingRuns+" runs in "+remainingBalls+" balls.");
                        }else {
                            // First innings in progress
                            holder.resultTextView.setText(rvModel.getTwt().get(position)+" won the toss and chose to "+rvModel.getCto().get(position)+" first.");
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });

            // The handler captures this bind's position and flag array, so it acts on the match
            // that was bound with it.
            holder.resumeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The flag is set by the status read above; until that read returns it is
                        // still true.
                        if (!buttonClickable[0]) {
                            // Button is not clickable
                            Toast.makeText(context, "Match over.", Toast.LENGTH_SHORT).show();
                        } else {
                            // Button is clickable
                            String matchID = rvModel.getmIDs().get(position);
                            // A fresh read at click time, so MatchActivity gets the match as it is
                            // stored now rather than as the status read saw it.
                            firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    // Second-innings data lives under the SecondInnings child,
                                    // while first-innings data sits directly under the match node,
                                    // so the two branches read the same names from different
                                    // roots.
                                    if (snapshot.child("SecondInnings").exists()) {

                                        // This means Second Innings in progress
                                        // Stored scores
                                        totalScore = snapshot.child("SecondInnings").child("FirstCard").child("Total score").getValue(String.class);
                                        wicketsFallen = snapshot.child("SecondInnings").child("FirstCard").child("Wickets fallen").getValue(String.class);
                                        totalOvers = snapshot.child("SecondInnings").child("FirstCard").child("Total overs").getValue(String.class);
                                        totalBalls = snapshot.child("SecondInnings").child("FirstCard").child("Total balls").getValue(String.class);
                                        CRR = snapshot.child("SecondInnings").child("FirstCard").child("CRR").getValue(String.class);

                                        // Tells MatchActivity which innings to resume, through the
                                        // FirstInnings bundle key.
                                        firstInnings = false;
                                        DataSnapshot dataSnapshot = snapshot.child("SecondInnings").child("Scores");
                                        // Cleared first so entries from an earlier click on any
                                        // row do not carry over into this bundle.
                                        scores.clear();
                                        // Values are added in the order the snapshot returns its
                                        // children.
                                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                                            String val = ds.getValue(String.class);
                                            scores.add(val);
                                        }

                                        DataSnapshot allBatsmanSnapshot = snapshot.child("SecondInnings").child("AllBatsman");
                                        allBatsman.clear();
                                        for (DataSnapshot data : allBatsmanSnapshot.getChildren()) {
                                            // Only the keys are used; each batsman child's value
                                            // is ignored.
                                            String key = data.getKey();
                                            allBatsman.add(key);
                                        }

                                        DataSnapshot allBowlersSnapshot = snapshot.child("SecondInnings").child("AllBowlers");
                                        // Read before the loop, which then skips the same key with
                                        // a case-insensitive match, so the list holds bowler keys
                                        // only.
                                        lastBowler = allBowlersSnapshot.child("Last Bowler").getValue(String.class);
                                        allBowlers.clear();
                                        for (DataSnapshot data : allBowlersSnapshot.getChildren()) {
                                            if(!data.getKey().equalsIgnoreCase("Last Bowler")) {
                                                String key = data.getKey();
                                                allBowlers.add(key);
                                            }
                                        }


                                        // Storing Batsman details
                                        striker = snapshot.child("SecondInnings").child("Striker").child("Striker").getValue(String.class);
                                        strikerRuns = snapshot.child("SecondInnings").child("Striker").child("Striker runs").getValue(String.class);
                                        strikerBalls = snapshot.child("SecondInnings").child("Striker").child("Striker balls").getValue(String.class);
                                        strikerFours = snapshot.child("SecondInnings").child("Striker").child("Striker fours").getValue(String.class);
                                        strikerSixes = snapshot.child("SecondInnings").child("Striker").child("Striker sixes").getValue(String.class);
                                        strikerStrikeRate = snapshot.child("SecondInnings").child("Striker").child("Striker strike rate").getValue(String.class);

                                        nonStriker = snapshot.child("SecondInnings").child("NonStriker").child("Non Striker").getValue(String.class);
                                        nonStrikerRuns = snapshot.child("SecondInnings").child("NonStriker").child("Non Striker runs").getValue(String.class);
                                        nonStrikerBalls = snapshot.child("SecondInnings").child("NonStriker").child("Non Striker balls").getValue(String.class);
                                        nonStrikerFours = snapshot.child("SecondInnings").child("NonStriker").child("Non Striker fours").getValue(String.class);
                                        nonStrikerSixes = snapshot.child("SecondInnings").child("NonStriker").child("Non Striker sixes").getValue(String.class);
                                        nonStrikerStrikeRate = snapshot.child("SecondInnings").child("NonStriker").child("Non Striker strike rate").getValue(String.class);

                                        // Storing Bowler details
                                        bowler = snapshot.child("SecondInnings").child("Bowler").child("Bowler").getValue(String.class);
                                        bowlerOvers = snapshot.child("SecondInnings").child("Bowler").child("Bowler overs").getValue(String.class);
                                        bowlerBalls = snapshot.child("SecondInnings").child("Bowler").child("Bowler balls").getValue(String.class);
                                        bowlerMaidens = snapshot.child("SecondInnings").child("Bowler").child("Bowler maidens").getValue(String.class);
                                        bowlerRuns = snapshot.child("SecondInnings").child("Bowler").child("Bowler runs").getValue(String.class);
                                        bowlerWickets = snapshot.child("SecondInnings").child("Bowler").child("Bowler wickets").getValue(String.class);
                                        bowlerEconomy = snapshot.child("SecondInnings").child("Bowler").child("Economy").getValue(String.class);

                                        // Remaining runs and balls
                                        remainingRuns = snapshot.child("SecondInnings").child("Remaining").child("Remaining runs").getValue(String.class);
                                        remainingBalls = snapshot.child("SecondInnings").child("Remaining").child("Remaining balls").getValue(String.class);

                                        // Extras
                                        wideExtras = snapshot.child("SecondInnings").child("Extras").child("WideExtras").getValue(String.class);
                                        noBallExtras = snapshot.child("SecondInnings").child("Extras").child("NoBallExtras").getValue(String.class);
                                        legByesExtras = snapshot.child("SecondInnings").child("Extras").child("LegByesExtras").getValue(String.class);
                                        byesExtras = snapshot.child("SecondInnings").child("Extras").child("ByesExtras").getValue(String.class);
                                    } else {

                                        // This means First Innings in progress
                                        totalScore = snapshot.child("FirstCard").child("Total score").getValue(String.class);
                                        wicketsFallen = snapshot.child("FirstCard").child("Wickets fallen").getValue(String.class);
                                        totalOvers = snapshot.child("FirstCard").child("Total overs").getValue(String.class);
                                        totalBalls = snapshot.child("FirstCard").child("Total balls").getValue(String.class);
                                        CRR = snapshot.child("FirstCard").child("CRR").getValue(String.class);

                                        firstInnings = true;

                                        // Ball-by-ball scores for the first innings sit directly
                                        // under the match node.
                                        DataSnapshot dataSnapshot = snapshot.child("Scores");
                                        scores.clear();
                                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                                            String val = ds.getValue(String.class);
                                            scores.add(val);
                                        }


                                        DataSnapshot allBatsmanSnapshot = snapshot.child("AllBatsman");
                                        allBatsman.clear();
                                        for (DataSnapshot data : allBatsmanSnapshot.getChildren()) {
                                            String key = data.getKey();
                                            allBatsman.add(key);
                                        }

                                        // Same filtering as the second-innings branch; here the
                                        // clear runs before the Last Bowler read, which has no
                                        // effect because neither depends on the other.
                                        DataSnapshot allBowlersSnapshot = snapshot.child("AllBowlers");
                                        allBowlers.clear();
                                        lastBowler = allBowlersSnapshot.child("Last Bowler").getValue(String.class);
                                        for (DataSnapshot data : allBowlersSnapshot.getChildren()) {
                                            if(!data.getKey().equalsIgnoreCase("Last Bowler")) {
                                                String key = data.getKey();
                                                allBowlers.add(key);
                                            }
                                        }


                                        // Storing Batsman details
                                        striker = snapshot.child("Striker").child("Striker").getValue(String.class);
                                        strikerRuns = snapshot.child("Striker").child("Striker runs").getValue(String.class);
                                        strikerBalls = snapshot.child("Striker").child("Striker balls").getValue(String.class);
                                        strikerFours = snapshot.child("Striker").child("Striker fours").getValue(String.class);
                                        strikerSixes = snapshot.child("Striker").child("Striker sixes").getValue(String.class);
                                        strikerStrikeRate = snapshot.child("Striker").child("Striker strike rate").getValue(String.class);

                                        nonStriker = snapshot.child("NonStriker").child("Non Striker").getValue(String.class);
                                        nonStrikerRuns = snapshot.child("NonStriker").child("Non Striker runs").getValue(String.class);
                                        nonStrikerBalls = snapshot.child("NonStriker").child("Non Striker balls").getValue(String.class);
                                        nonStrikerFours = snapshot.child("NonStriker").child("Non Striker fours").getValue(String.class);
                                        nonStrikerSixes = snapshot.child("NonStriker").child("Non Striker sixes").getValue(String.class);
                                        nonStrikerStrikeRate = snapshot.child("NonStriker").child("Non Striker strike rate").getValue(String.class);

                                        // Storing Bowler details
                                        bowler = snapshot.child("Bowler").child("Bowler").getValue(String.class);
                                        bowlerOvers = snapshot.child("Bowler").child("Bowler overs").getValue(String.class);
                                        bowlerBalls = snapshot.child("Bowler").child("Bowler balls").getValue(String.class);
                                        bowlerMaidens = snapshot.child("Bowler").child("Bowler maidens").getValue(String.class);
                                        bowlerRuns = snapshot.child("Bowler").child("Bowler runs").getValue(String.class);
                                        bowlerWickets = snapshot.child("Bowler").child("Bowler wickets").getValue(String.class);
                                        bowlerEconomy = snapshot.child("Bowler").child("Economy").getValue(String.class);

                                        // Extras
                                        wideExtras = snapshot.child("Extras").child("WideExtras").getValue(String.class);
                                        noBallExtras = snapshot.child("Extras").child("NoBallExtras").getValue(String.class);
                                        legByesExtras = snapshot.child("Extras").child("LegByesExtras").getValue(String.class);
                                        byesExtras = snapshot.child("Extras").child("ByesExtras").getValue(String.class);
                                    }
                                    // Making a bundle to transfer all data
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent(context, MatchActivity.class);

                                    // Team names, total overs and player count come from the model
                                    // at the captured position, not from the snapshot.
                                    bundle.putString("FPT", rvModel.getFpt().get(position));
                                    bundle.putString("SPT", rvModel.getSpt().get(position));
                                    bundle.putString("TotalOvers", rvModel.getTo().get(position));
                                    bundle.putString("Players", rvModel.getTp().get(position));

                                    // Lets MatchActivity write its updates back to this same match
                                    // node.
                                    bundle.putString("MatchID", matchID);

                                    // Scores
                                    bundle.putString("Score", totalScore);
                                    bundle.putString("Wickets", wicketsFallen);
                                    bundle.putString("Overs", totalOvers);
                                    bundle.putString("Balls", totalBalls);
                                    bundle.putString("CRR", CRR);

                                    // Batsman
                                    bundle.putString("Striker", striker);
                                    bundle.putString("Striker runs", strikerRuns);
                                    bundle.putString("Striker balls", strikerBalls);
                                    bundle.putString("Striker fours", strikerFours);
                                    bundle.putString("Striker sixes", strikerSixes);
                                    bundle.putString("Striker strike rate", strikerStrikeRate);

                                    bundle.putString("Non striker", nonStriker);
                                    bundle.putString("Non striker runs", nonStrikerRuns);
                                    bundle.putString("Non striker balls", nonStrikerBalls);
                                    bundle.putString("Non striker fours", nonStrikerFours);
                                    bundle.putString("Non striker sixes", nonStrikerSixes);
                                    bundle.putString("Non striker strike rate", nonStrikerStrikeRate);

                                    // Bowler
                                    bundle.putString("Bowler", bowler);
                                    // Passed next to the current bowler; its value comes from the
                                    // Last Bowler entry that was filtered out of the bowler list.
                                    bundle.putString("Last bowler", lastBowler);
                                    bundle.putString("Bowler overs", bowlerOvers);
                                    bundle.putString("Bowler balls", bowlerBalls);
                                    bundle.putString("Bowler maidens", bowlerMaidens);
                                    bundle.putString("Bowler runs", bowlerRuns);
                                    bundle.putString("Bowler wickets", bowlerWickets);
                                    bundle.putString("Bowler economy", bowlerEconomy);


                                    // First innings or second innings boolean
                                    bundle.putBoolean("FirstInnings", firstInnings);

                                    // Boolean for checking if activity called from selection activity
                                    bundle.putBoolean("calledFromSelectionActivity",false);


                                    // Storing remaining runs and balls
                                    bundle.putString("Remaining runs", remainingRuns);
                                    bundle.putString("Remaining balls", remainingBalls);

                                    // Storing List
                                    bundle.putStringArrayList("Scores", scores);

                                    bundle.putStringArrayList("AllBatsman",allBatsman);
                                    bundle.putStringArrayList("AllBowlers",allBowlers);

                                    // Extras
                                    bundle.putString("WideExtras",wideExtras);
                                    bundle.putString("NoBallExtras",noBallExtras);
                                    bundle.putString("LegByesExtras",legByesExtras);
                                    bundle.putString("ByesExtras",byesExtras);


                                    // With CLEAR_TOP, if MatchActivity is already in the task, the
                                    // activities above it are finished and it receives this
                                    // intent.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {

                                }
                            });
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // Opening the score board activity for this match
            holder.scoreCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("MatchID",rvModel.getmIDs().get(position));
                        bundle.putString("UserID",userID);
                        Intent intent = new Intent(context, ScoreBoardActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            // Showing a custom dialog to confirm the deletion
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Inflated with no parent because the dialog takes the view through
                        // setView.
                        View view1 = LayoutInflater.from(context).inflate(R.layout.delete_progress, null);
                        // The dialog is created first and the custom view set on it before show().
                        AlertDialog dialog = new AlertDialog.Builder(context).create();
                        dialog.setView(view1);

                        dialog.setCancelable(true);
                        // getWindow() is non-null here because create() has already built the
                        // dialog's window.
                        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
                        dialog.show();

                        // The buttons are looked up in the inflated dialog view, not in the row.
                        Button btn_delete = view1.findViewById(R.id.deleteButtonHistory);
                        Button btn_cancel = view1.findViewById(R.id.cancelButtonHistory);


                        btn_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // removeValue deletes the whole match node, including both
                                // innings; this handler neither edits rvModel nor notifies the
                                // adapter, so the row disappears only when the list is rebuilt
                                // elsewhere.
                                firebaseDatabase.getReference().child("Matches").child(userID).child(rvModel.getmIDs().get(position)).removeValue();
                                // The dialog closes at once, without waiting for the delete to
                                // finish.
                                dialog.dismiss();
                            }
                        });

                        btn_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the dialog; the database is not touched.
                                dialog.dismiss();
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The first-team name list sets the row count; the other lists are read at the same
        // positions.
        return rvModel.getFpt().size();
    }

    /**
     * Looks up each row's views once when the holder is created, so binding only sets text and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView fptTextView;
        TextView sptTextView;

        TextView fptScoreCardTextView;
        TextView sptScoreCardTextView;

        TextView resultTextView;

        Button resumeButton;
        Button scoreCardButton;
        LinearLayout ll;
        ImageView deleteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fptTextView = itemView.findViewById(R.id.fptTextView);
            sptTextView = itemView.findViewById(R.id.sptTextView);

            fptScoreCardTextView = itemView.findViewById(R.id.fptScoreCard);
            sptScoreCardTextView = itemView.findViewById(R.id.sptScoreCard);

            resultTextView = itemView.findViewById(R.id.resultTextView);

            resumeButton = itemView.findViewById(R.id.resumeButton);
            scoreCardButton = itemView.findViewById(R.id.scoreCardButton);
            // The delete control is an ImageView; click listeners work on any View, so it acts as
            // a button.
            deleteButton = itemView.findViewById(R.id.deleteButton);

            ll = itemView.findViewById(R.id.ll);
        }
    }
}
