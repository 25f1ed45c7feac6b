/*
 * Shows a live scorecard for one match, read from Firebase Realtime Database. onCreateView
 * inflates the binding. onViewCreated asks the hosting ScoreBoardActivity for the user and match
 * IDs, shows a progress dialog and registers a value listener on Matches/userID/matchID. Each
 * callback reads the FirstCard totals into the header and fills parallel batting and bowling lists
 * from AllBatsman and AllBowlers. It then wraps those lists in fresh adapters for the two
 * RecyclerViews. onDestroyView unregisters the listener, so it stops writing into the binding once
 * the view is gone.
 */
package com.torleza.crictracker.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torleza.crictracker.activities.ScoreBoardActivity;
import com.torleza.crictracker.adapters.BatsmanCardRVAdapter;
import com.torleza.crictracker.adapters.BowlerCardRVAdapter;
import com.torleza.crictracker.databinding.FragmentHostTeamBinding;
import com.torleza.crictracker.models.BatsmanCardRVModel;
import com.torleza.crictracker.models.BowlerCardRVModel;

import java.util.ArrayList;

public class fragment_host_team extends Fragment {
    /**
     * Set in onViewCreated by a cast, so this fragment can only be hosted by a ScoreBoardActivity.
     */
    private ScoreBoardActivity scoreBoardActivity;
    FragmentHostTeamBinding binding;
    /**
     * Header values taken from the latest snapshot and overwritten on every callback.
     */
    String teamName, score, wickets, overs, balls;
    Context context;
    FirebaseDatabase firebaseDatabase;
    FirebaseAuth firebaseAuth;
    DatabaseReference databaseReference;
    /**
     * Kept so that onDestroyView can remove exactly the listener that was added.
     */
    ValueEventListener valueEventListener;
    /**
     * Parallel lists: index i of each player list describes the same batsman, and index i of each
     * bowler list the same bowler. This holds because each loop appends to all of its lists
     * together.
     */
    ArrayList<String> playerNames, playerScores, playerBalls, playerFours, playerSixes,
            playerStrikeRates, playerStatus, bowlerEconomy, bowlerWickets, bowlerRuns, bowlerMaidens,
            bowlerOvers, bowlerBalls, bowlerNames;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHostTeamBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The lists are created once per view, not inside the callback, so the listener can clear
        // and reuse them on each change.
        playerNames = new ArrayList<>();
        playerScores = new ArrayList<>();
        playerBalls = new ArrayList<>();
        playerFours = new ArrayList<>();
        playerSixes = new ArrayList<>();
        playerStrikeRates = new ArrayList<>();
        playerStatus = new ArrayList<>();

        bowlerEconomy = new ArrayList<>();
        bowlerWickets = new ArrayList<>();
        bowlerRuns = new ArrayList<>();
        bowlerMaidens = new ArrayList<>();
        bowlerOvers = new ArrayList<>();
        bowlerBalls = new ArrayList<>();
        bowlerNames = new ArrayList<>();

        context = getContext();
        firebaseDatabase = FirebaseDatabase.getInstance();
        firebaseAuth = FirebaseAuth.getInstance();

        scoreBoardActivity = (ScoreBoardActivity) getActivity();
        String userID = scoreBoardActivity.getUserID();
        String matchID = scoreBoardActivity.getMatchID();

        // The dialog is cancelable, so the user can close it before data arrives. Otherwise it
        // closes on the first successful read or on cancellation.
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading scorecard...");
        progressDialog.setCancelable(true);
        progressDialog.show();

        databaseReference = firebaseDatabase.getReference()
                .child("Matches")
                .child(userID)
                .child(matchID);
        // The listener stays registered until onDestroyView and runs again on every change under
        // the match. Each call rebuilds the lists and both adapters from scratch.
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first keeps a later callback from appending a second copy of every row.
                playerNames.clear();
                playerScores.clear();
                playerBalls.clear();
                playerFours.clear();
                playerSixes.clear();
                playerStrikeRates.clear();
                playerStatus.clear();

                bowlerEconomy.clear();
                bowlerWickets.clear();
                bowlerRuns.clear();
                bowlerMaidens.clear();
                bowlerOvers.clear();
                bowlerBalls.clear();
                bowlerNames.clear();

                DataSnapshot firstCardSnapshot = snapshot.child("FirstCard");

                // Each total is read as a String and shown without parsing; a missing child yields
                // null.
                teamName = firstCardSnapshot.child("Playing team").getValue(String.class);
                score = firstCardSnapshot.child("Total score").getValue(String.class);
                wickets = firstCardSnapshot.child("Wickets fallen").getValue(String.class);
                overs = firstCardSnapshot.child("Total overs").getValue(String.class);
                balls = firstCardSnapshot.child("Total balls").getValue(String.class);

                binding.teamNameTV.setText(teamName);
                // For example, score "120", wickets "3", overs "15" and balls "4" give "120-3
                // (15.4)". A null value appears as the text "null" through string concatenation.
                binding.scoreTV.setText(score + "-" + wickets + " (" + overs + "." + balls + ")");

                // Rows follow the order of the children in the snapshot, and every child becomes
                // one batting row.
                for (DataSnapshot dataSnapshot : snapshot.child("AllBatsman").getChildren()) {
                    String playerName = dataSnapshot.child("Name").getValue(String.class);
                    String playerScore = dataSnapshot.child("Runs").getValue(String.class);
                    String playerBall = dataSnapshot.child("Balls").getValue(String.class);
                    String playerFour = dataSnapshot.child("Fours").getValue(String.class);
                    String playerSix = dataSnapshot.child("Sixes").getValue(String.class);
                    String playerStrikeRate = dataSnapshot.child("Strike rate").getValue(String.class);
                    String playerStatusI = dataSnapshot.child("Status").getValue(String.class);

                    playerNames.add(playerName);
                    playerScores.add(playerScore);
                    playerBalls.add(playerBall);
                    playerFours.add(playerFour);
                    playerSixes.add(playerSix);
                    playerStrikeRates.add(playerStrikeRate);
                    playerStatus.add(playerStatusI);
                }

                BatsmanCardRVModel batsmanCardRVModel = new BatsmanCardRVModel(context, playerNames,
                        playerScores, playerBalls, playerFours, playerSixes, playerStrikeRates,
                        playerStatus);
                BatsmanCardRVAdapter batsmanCardRVAdapter = new BatsmanCardRVAdapter(batsmanCardRVModel);
                // A new LayoutManager and adapter are set on every change, so the list is redrawn
                // from the rebuilt model rather than updated in place.
                binding.hostTeamRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                binding.hostTeamRecyclerView.setAdapter(batsmanCardRVAdapter);

                for (DataSnapshot dataSnapshot : snapshot.child("AllBowlers").getChildren()) {
                    // The "Last Bowler" child, matched case-insensitively, is skipped so it never
                    // becomes a row. Every other child's key is taken as the bowler's name.
                    if (!dataSnapshot.getKey().equalsIgnoreCase("Last Bowler")){
                        String bowlerNamesI = dataSnapshot.getKey();
                        String bowlerRunsI = dataSnapshot.child("Bowler runs").getValue(String.class);
                        String bowlerOversI = dataSnapshot.child("Bowler overs").getValue(String.class);
                        String bowlerBallsI = dataSnapshot.child("Bowler balls").getValue(String.class);
                        String bowlerMaidensI = dataSnapshot.child("Bowler maidens").getValue(String.class);
                        String bowlerWicketsI = dataSnapshot.child("Bowler wickets").getValue(String.class);
                        String bowlerEconomyI = dataSnapshot.child("Economy").getValue(String.class);

                        bowlerNames.add(bowlerNamesI);
                        // String.valueOf turns a missing field into the text "null", so every
                        // bowler list still gets exactly one entry per bowler.
                        bowlerOvers.add(String.valueOf(bowlerOversI));
                        bowlerBalls.add(String.valueOf(bowlerBallsI));
                        bowlerMaidens.add(String.valueOf(bowlerMaidensI));
                        bowlerRuns.add(String.valueOf(bowlerRunsI));
                        bowlerWickets.add(String.valueOf(bowlerWicketsI));
                        bowlerEconomy.add(String.valueOf(bowlerEconomyI));
                    }
                }
                BowlerCardRVModel bowlerCardRVModel = new BowlerCardRVModel(context, bowlerNames,
                        bowlerOvers, bowlerBalls, bowlerMaidens, bowlerRuns, bowlerWickets, bowlerEconomy);
                BowlerCardRVAdapter bowlerCardRVAdapter = new BowlerCardRVAdapter(bowlerCardRVModel);
                binding.hostTeamRecyclerView2.setLayoutManager(new LinearLayoutManager(context));
                binding.hostTeamRecyclerView2.setAdapter(bowlerCardRVAdapter);
                // Dismissed only after both lists have their adapters. On later changes the dialog
                // is already closed.
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On a read failure the dialog is closed and the database's message is shown in a
                // short toast. The lists keep whatever they held before.
                progressDialog.dismiss();
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view adds its own listener in onViewCreated.
        databaseReference.removeEventListener(valueEventListener);
    }
}
