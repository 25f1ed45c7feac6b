/*
 * Shows the signed-in user's saved matches as a list. onCreate attaches a live listener to the
 * user's node under Matches. Each callback clears fifteen parallel lists and refills them from
 * every child snapshot, so index i in each list belongs to the same match. It then hands them,
 * with the match keys, to a HistoryRVModel that backs a new HistoryRecyclerViewAdapter. A progress
 * dialog covers the first load, onDestroy detaches the listener, and the toolbar's back button
 * returns to MainActivity.
 */
package com.torleza.crictracker.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torleza.crictracker.R;
import com.torleza.crictracker.adapters.HistoryRecyclerViewAdapter;
import com.torleza.crictracker.databinding.ActivityHistoryBinding;
import com.torleza.crictracker.models.HistoryRVModel;

import java.util.ArrayList;

public class HistoryActivity extends AppCompatActivity {

    ActivityHistoryBinding binding;
    FirebaseDatabase firebaseDatabase;
    FirebaseAuth firebaseAuth;
    ImageView backButton;

    /**
     * fpt and spt hold the values read from Teams/FPT and Teams/SPT; like every list below, they
     * get one entry per match, so all lists stay the same length and line up by index.
     */
    ArrayList<String> fpt;
    ArrayList<String> spt;
    ArrayList<String> fpto; // Overs, first innings
    ArrayList<String> spto; // Overs, second innings
    ArrayList<String> fpts; // Score, first innings
    ArrayList<String> spts; // Score, second innings
    ArrayList<String> fptw; // Wickets, first innings
    ArrayList<String> sptw; // Wickets, second innings
    ArrayList<String> fptb; // Balls, first innings
    ArrayList<String> sptb; // Balls, second innings
    /**
     * Snapshot keys of the matches, in the order getChildren returns them; index i here belongs
     * with index i in each other list.
     */
    ArrayList<String> matchIDs;
    ArrayList<String> tossWinningTeams;
    ArrayList<String> choseToOptions;
    ArrayList<String> totalOvers;
    ArrayList<String> totalPlayers;
    /**
     * Kept as fields so onDestroy can detach exactly the listener added in onCreate.
     */
    DatabaseReference historyReference;
    ValueEventListener historyListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initialiseToolBar();

        firebaseDatabase = FirebaseDatabase.getInstance();
        firebaseAuth = FirebaseAuth.getInstance();
        // Expects a signed-in user, since getUid is called on the current user with no null check.
        String userID = firebaseAuth.getCurrentUser().getUid();

        fpt = new ArrayList<>();
        spt = new ArrayList<>();
        fpts = new ArrayList<>();
        spts = new ArrayList<>();
        fptw = new ArrayList<>();
        sptw = new ArrayList<>();
        fpto = new ArrayList<>();
        spto = new ArrayList<>();
        fptb = new ArrayList<>();
        sptb = new ArrayList<>();
        matchIDs = new ArrayList<>();
        tossWinningTeams = new ArrayList<>();
        choseToOptions = new ArrayList<>();
        totalOvers = new ArrayList<>();
        totalPlayers = new ArrayList<>();

        // Created once per onCreate and captured by the listener, whose first callback, with data
        // or with an error, dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(HistoryActivity.this);
        progressDialog.setMessage("Fetching history...");
        progressDialog.show();

        // This listener runs once with the current data, then again after every change under this
        // path until onDestroy removes it, so each call rebuilds everything from the snapshot.
        historyReference = firebaseDatabase.getReference().child("Matches").child(userID);
        historyListener = historyReference
                .addValueEventListener(
                        new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                // Clearing first stops a repeated callback after a change from
                                // appending a second copy of every match.
                                fpt.clear();
                                spt.clear();
                                fpts.clear();
                                spts.clear();
                                fptw.clear();
                                sptw.clear();
                                fpto.clear();
                                spto.clear();
                                fptb.clear();
                                sptb.clear();
                                matchIDs.clear();
                                tossWinningTeams.clear();
                                choseToOptions.clear();
                                totalOvers.clear();
                                totalPlayers.clear();
                                // An empty or missing user node has no children, so every list
                                // stays empty and the adapter gets an empty list.
                                for (DataSnapshot childSnapshot : snapshot.getChildren()) {

                                    String matchID = childSnapshot.getKey();
                                    matchIDs.add(matchID);

                                    // A missing child gives null from getValue, and that null is
                                    // still added, so the lists do not fall out of step.
                                    String ft = childSnapshot.child("Teams").child("FPT").getValue(String.class);
                                    String st = childSnapshot.child("Teams").child("SPT").getValue(String.class);
                                    String twt = childSnapshot.child("Teams").child("TWT").getValue(String.class);
                                    String ct = childSnapshot.child("Teams").child("CT").getValue(String.class);
                                    String overs = childSnapshot.child("Teams").child("Overs").getValue(String.class);
                                    String players = childSnapshot.child("Teams").child("Players").getValue(String.class);
                                    fpt.add(ft);
                                    spt.add(st);
                                    tossWinningTeams.add(twt);
                                    choseToOptions.add(ct);
                                    totalOvers.add(overs);
                                    totalPlayers.add(players);

                                    // These locals share names with the fields fpts, fptw, fpto
                                    // and fptb, so the adds below reach the fields through
                                    // HistoryActivity.this.
                                    String fpts = childSnapshot.child("FirstCard").child("Total score").getValue(String.class);
                                    String fptw = childSnapshot.child("FirstCard").child("Wickets fallen").getValue(String.class);
                                    String fpto = childSnapshot.child("FirstCard").child("Total overs").getValue(String.class);
                                    String fptb = childSnapshot.child("FirstCard").child("Total balls").getValue(String.class);
                                    HistoryActivity.this.fpts.add(fpts);
                                    HistoryActivity.this.fptw.add(fptw);
                                    HistoryActivity.this.fpto.add(fpto);
                                    HistoryActivity.this.fptb.add(fptb);

                                    // The second set of figures is read from
                                    // SecondInnings/FirstCard, using the same four field names as
                                    // the first set.
                                    String spts = childSnapshot.child("SecondInnings").child("FirstCard").child("Total score").getValue(String.class);
                                    String sptw = childSnapshot.child("SecondInnings").child("FirstCard").child("Wickets fallen").getValue(String.class);
                                    String spto = childSnapshot.child("SecondInnings").child("FirstCard").child("Total overs").getValue(String.class);
                                    String sptb = childSnapshot.child("SecondInnings").child("FirstCard").child("Total balls").getValue(String.class);
                                    HistoryActivity.this.spts.add(spts);
                                    HistoryActivity.this.sptw.add(sptw);
                                    HistoryActivity.this.spto.add(spto);
                                    HistoryActivity.this.sptb.add(sptb);
                                }
                                // This also runs on later updates, when the dialog is no longer
                                // showing.
                                progressDialog.dismiss();
                                // The field lists themselves are passed, and the next callback
                                // clears and refills these same objects before it builds another
                                // model and adapter.
                                HistoryRVModel historyRVModel = new HistoryRVModel(
                                        HistoryActivity.this,
                                        matchIDs,
                                        fpt,
                                        HistoryActivity.this.fpts,
                                        HistoryActivity.this.fptw,
                                        HistoryActivity.this.fpto,
                                        HistoryActivity.this.fptb,
                                        spt,
                                        HistoryActivity.this.spts,
                                        HistoryActivity.this.sptw,
                                        HistoryActivity.this.spto,
                                        HistoryActivity.this.sptb,
                                        tossWinningTeams,
                                        choseToOptions,
                                        totalOvers,
                                        totalPlayers
                                );
                                // A new adapter and layout manager replace the old ones on every
                                // update, so the whole list is rebuilt each time.
                                HistoryRecyclerViewAdapter historyRecyclerViewAdapter = new HistoryRecyclerViewAdapter(historyRVModel);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HistoryActivity.this);
                                binding.historyRecyclerView.setLayoutManager(linearLayoutManager);
                                binding.historyRecyclerView.setAdapter(historyRecyclerViewAdapter);
                                // With reverseLayout the last match read, which is the last key in
                                // the snapshot's order, is drawn at the top.
                                linearLayoutManager.setStackFromEnd(true);
                                linearLayoutManager.setReverseLayout(true);
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {
                                // Runs when the read is refused or fails. Loading ends and the
                                // error message is shown.
                                progressDialog.dismiss();
                                Toast.makeText(HistoryActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                );

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the listener would keep receiving updates for this path after the activity
        // is destroyed.
        historyReference.removeEventListener(historyListener);
    }

    /**
     * Any exception while setting up the toolbar is printed and ignored, so the screen still
     * opens, possibly without a working back button.
     */
    private void initialiseToolBar() {
        try {
            Toolbar historyActivityToolbar = binding.historyActivityToolBar.getRoot();
            setSupportActionBar(historyActivityToolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);

            backButton = historyActivityToolbar.findViewById(R.id.backButtonHistoryActivity);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HistoryActivity.this, MainActivity.class);
                    // CLEAR_TOP brings back an existing MainActivity in the task by finishing the
                    // activities above it; finish() also ends this one in case it was not cleared.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
