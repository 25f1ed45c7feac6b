/*
 * Shows the live scorecard of a match's second innings, read from the Firebase Realtime Database:
 * the batting side's name and total, a batting card and a bowling card. onViewCreated takes the
 * match and user IDs from the hosting ScoreBoardActivity. It builds the path
 * Matches/userID/matchID/SecondInnings and attaches a value listener there. Each callback clears
 * fourteen field lists and refills seven for batsmen and seven for bowlers from the snapshot. It
 * then wraps them in BatsmanCardRVModel and BowlerCardRVModel and sets fresh adapters on the two
 * RecyclerViews. onDestroyView detaches the same listener, so it depends on onViewCreated having
 * stored both the reference and the listener.
 */
package com.torleza.crictracker.fragments;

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
import com.torleza.crictracker.databinding.FragmentVisitingTeamBinding;
import com.torleza.crictracker.models.BatsmanCardRVModel;
import com.torleza.crictracker.models.BowlerCardRVModel;

import java.util.ArrayList;

public class fragment_visiting_team extends Fragment {

    /**
     * Set in onCreateView and used inside the listener callback, which writes the team name, the
     * score and both cards through it.
     */
    FragmentVisitingTeamBinding binding;
    ScoreBoardActivity scoreBoardActivity;
    /**
     * Bowling-card columns kept in step: index i in each of the seven lists belongs to the same
     * bowler, because each loop pass appends to all seven together.
     */
    ArrayList<String> bowlerNames, bowlerOvers, bowlerBalls, bowlerMaidens, bowlerRuns, bowlerWickets, bowlerEconomy;
    /**
     * Batting-card columns, aligned the same way: one append per list for each child of
     * AllBatsman, in the order the snapshot yields them.
     */
    ArrayList<String> playerNames, playerScores, playerBalls, playerFours, playerSixes, playerStrikeRates, playerStatus;
    Context context;
    FirebaseDatabase firebaseDatabase;
    FirebaseAuth firebaseAuth;
    DatabaseReference databaseReference;
    ValueEventListener valueEventListener;
    /**
     * Innings totals from the FirstCard node, overwritten on every callback. The batsman and
     * bowler loops declare locals with the same names, which shadow these fields, so the loops
     * leave the totals untouched.
     */
    String teamName, score, wickets, overs, balls;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVisitingTeamBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The lists are created once per view and reused by every later callback, which clears
        // them rather than allocating new ones.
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

        // The cast requires the host activity to be a ScoreBoardActivity; any other host throws
        // ClassCastException here, before the listener is attached.
        scoreBoardActivity = (ScoreBoardActivity) getActivity();
        String matchID = scoreBoardActivity.getMatchID();
        String userID = scoreBoardActivity.getUserID();

        // The dialog stays up until the first callback arrives, and both onDataChange and
        // onCancelled dismiss it. setCancelable(true) lets the user close it sooner with Back.
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading scorecard...");
        progressDialog.setCancelable(true);
        progressDialog.show();

        // This listener stays attached until onDestroyView. It runs once with the current data and
        // again on every later change under this innings, and each run rebuilds both cards from
        // scratch.
        databaseReference = firebaseDatabase.getReference().child("Matches").child(userID).child(matchID).child("SecondInnings");
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Clearing first keeps repeated callbacks from stacking rows; without it each
                // change under the innings would append the whole card again.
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
                teamName = firstCardSnapshot.child("Playing team").getValue(String.class);
                score = firstCardSnapshot.child("Total score").getValue(String.class);
                wickets = firstCardSnapshot.child("Wickets fallen").getValue(String.class);
                overs = firstCardSnapshot.child("Total overs").getValue(String.class);
                balls = firstCardSnapshot.child("Total balls").getValue(String.class);

                binding.teamNameTV.setText(teamName);
                // Only the total score decides whether the score row shows. For score 120, wickets
                // 3, overs 15 and balls 4 the text is 120-3 (15.4). The other three values are
                // concatenated as they are, so a missing one prints as null.
                if (score == null){
                    binding.scoreLL.setVisibility(View.GONE);
                }
                else {
                    binding.scoreLL.setVisibility(View.VISIBLE);
                    binding.scoreTV.setText(score+"-"+wickets+" "+"("+overs+"."+balls+")");
                }

                // Each child of AllBatsman becomes one batting row; the child's own key is ignored
                // and the name comes from its Name child.
                for (DataSnapshot allBatsmanSnapshot: snapshot.child("AllBatsman").getChildren()){
                    String name = allBatsmanSnapshot.child("Name").getValue(String.class);
                    String score = allBatsmanSnapshot.child("Runs").getValue(String.class);
                    String balls = allBatsmanSnapshot.child("Balls").getValue(String.class);
                    String fours = allBatsmanSnapshot.child("Fours").getValue(String.class);
                    String sixes = allBatsmanSnapshot.child("Sixes").getValue(String.class);
                    String strikeRate = allBatsmanSnapshot.child("Strike rate").getValue(String.class);
                    String status = allBatsmanSnapshot.child("Status").getValue(String.class);

                    playerNames.add(name);
                    playerScores.add(score);
                    playerBalls.add(balls);
                    playerFours.add(fours);
                    playerSixes.add(sixes);
                    playerStrikeRates.add(strikeRate);
                    playerStatus.add(status);
                }

                // The model receives these same list objects, not copies, so the next callback's
                // clear() empties the lists the previous model points at. A new model and adapter
                // replace the old ones each time.
                BatsmanCardRVModel batsmanCardRVModel = new BatsmanCardRVModel(context, playerNames, playerScores, playerBalls, playerFours, playerSixes, playerStrikeRates, playerStatus);
                BatsmanCardRVAdapter batsmanCardRVAdapter = new BatsmanCardRVAdapter(batsmanCardRVModel);
                binding.visitingTeamRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                binding.visitingTeamRecyclerView.setAdapter(batsmanCardRVAdapter);

                // Bowlers are keyed by name, unlike batsmen: the child's key is the name shown in
                // the row.
                for (DataSnapshot allBowlerSnapshot: snapshot.child("AllBowlers").getChildren()){
                    // The child named Last Bowler, matched in any letter case, is skipped, so it
                    // never becomes a row in the bowling card.
                    if (allBowlerSnapshot.getKey().equalsIgnoreCase("Last Bowler")){
                        continue;
                    }

                    String name = allBowlerSnapshot.getKey();
                    String runs = allBowlerSnapshot.child("Bowler runs").getValue(String.class);
                    String overs = allBowlerSnapshot.child("Bowler overs").getValue(String.class);
                    String balls = allBowlerSnapshot.child("Bowler balls").getValue(String.class);
                    String maidens = allBowlerSnapshot.child("Bowler maidens").getValue(String.class);
                    String wickets = allBowlerSnapshot.child("Bowler wickets").getValue(String.class);
                    String economy = allBowlerSnapshot.child("Economy").getValue(String.class);

                    bowlerNames.add(name);
                    // String.valueOf turns a missing stat into the text null, while the batting
                    // loop stores null itself. The two cards therefore hold different values for
                    // an absent field.
                    bowlerOvers.add(String.valueOf(overs));
                    bowlerBalls.add(String.valueOf(balls));
                    bowlerMaidens.add(String.valueOf(maidens));
                    bowlerRuns.add(String.valueOf(runs));
                    bowlerWickets.add(String.valueOf(wickets));
                    bowlerEconomy.add(String.valueOf(economy));
                }

                BowlerCardRVModel bowlerCardRVModel = new BowlerCardRVModel(context, bowlerNames, bowlerOvers,
                        bowlerBalls, bowlerMaidens, bowlerRuns, bowlerWickets, bowlerEconomy);
                BowlerCardRVAdapter bowlerCardRVAdapter = new BowlerCardRVAdapter(bowlerCardRVModel);
                binding.visitingTeamRecyclerView2.setLayoutManager(new LinearLayoutManager(context));
                binding.visitingTeamRecyclerView2.setAdapter(bowlerCardRVAdapter);

                // Dismissed on every callback, not just the first. The dialog is local, so each
                // view creates and shows its own.
                progressDialog.dismiss();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On a cancelled read the cards keep whatever the last successful callback drew,
                // and the error text is shown as a short toast.
                progressDialog.dismiss();
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Detaching here stops onDataChange from running for a torn-down view. Removal must pass the
     * same reference and listener object that were saved at registration.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view adds its own listener in onViewCreated.
        databaseReference.removeEventListener(valueEventListener);
    }
}
