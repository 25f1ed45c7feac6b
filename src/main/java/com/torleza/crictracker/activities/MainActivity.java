/*
 * Home screen with three cards: one opens TeamInfoActivity, one opens HistoryActivity, and one
 * opens a dialog where a shared match ID can be entered to view its scorecard. Opening that dialog
 * starts a one-time read of Matches that fills userMatchMap with each match key and the user key
 * it sits under. The dialog's button then splits the entered text as user,match and checks the
 * pair against that map. A valid pair starts ScoreBoardActivity with both keys as extras. onCreate
 * also sets a StrictMode VM policy and starts FCMClass.
 */
package com.torleza.crictracker.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torleza.crictracker.FCM.FCMClass;
import com.torleza.crictracker.R;
import com.torleza.crictracker.databinding.ActivityMainBinding;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;
    FirebaseDatabase firebaseDatabase;
    /**
     * Maps each match key to the user key it was found under. The map is never cleared, so entries
     * from earlier taps remain; if two users have a match with the same key, the one read later
     * replaces the other.
     */
    Map<String, String> userMatchMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Installs a VM policy with no checks enabled, replacing any VM policy set before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        initialiseToolbar();

        firebaseDatabase = FirebaseDatabase.getInstance();

        binding.nwMatchCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, TeamInfoActivity.class);
                startActivity(intent);
            }
        });

        binding.historyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, HistoryActivity.class);
                startActivity(intent);
            }
        });

        binding.idScoreCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    View viewScorecardDialog = LayoutInflater.from(MainActivity.this).inflate(R.layout.view_scorecard_dialog, null);

                    // A new dialog and view are built on every tap of the card.
                    AlertDialog viewScorecardD = new AlertDialog.Builder(MainActivity.this).create();
                    viewScorecardD.setView(viewScorecardDialog);
                    viewScorecardD.setCancelable(true);
                    viewScorecardD.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
                    viewScorecardD.show();

                    EditText matchIDEditText = viewScorecardDialog.findViewById(R.id.matchIDEditText);
                    Button viewScorecard = viewScorecardDialog.findViewById(R.id.viewScorecardButton);

                    // Shown over the scorecard dialog until the read below finishes.
                    ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                    progressDialog.setTitle("Please wait...");
                    progressDialog.setMessage("Fetching matches. It might take a while...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    // Downloads the whole Matches tree for every user once per tap, so the time
                    // grows with the total number of matches. The wait dialog cannot be cancelled
                    // and blocks input until the result or an error.
                    firebaseDatabase.getReference().child("Matches").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            // Walks Matches/user/match and keeps only the key pairs, not the match
                            // data.
                            for (DataSnapshot userSnapshot : snapshot.getChildren()) {
                                String userID = userSnapshot.getKey();
                                for (DataSnapshot matchSnapshot : userSnapshot.getChildren()) {
                                    String matchID = matchSnapshot.getKey();
                                    userMatchMap.put(matchID, userID);
                                }
                            }
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            // On error the map keeps whatever earlier taps loaded, which may be
                            // nothing, so the check below rejects any ID not already in it.
                            progressDialog.dismiss();
                        }
                    });

                    viewScorecard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (matchIDEditText.getText().toString().isEmpty()) {
                                matchIDEditText.requestFocus();
                                matchIDEditText.setError("Please enter match ID");
                            } else {
                                try {
                                    // "u1,m7" splits into u1 and m7; "u1" or "u1," gives one part
                                    // because split drops trailing empty strings, and "a,b,c"
                                    // gives three, so each of these reaches the error branch.
                                    String[] parts = matchIDEditText.getText().toString().split(",");
                                    if (parts.length == 2) {
                                        String userID = parts[0];
                                        String matchID = parts[1];
                                        // The user part must be the match's owner in the map.
                                        if (!userID.equals(userMatchMap.get(matchID))) {
                                            matchIDEditText.requestFocus();
                                            matchIDEditText.setError("Please enter a valid match ID");
                                        } else {
                                            // Only reached when the stored owner equals the typed
                                            // user key. If the map holds m7 to u1, "u1,m7" passes
                                            // while "u2,m7" fails, and "u1,m8" fails because get
                                            // returns null.
                                            viewScorecardD.dismiss();
                                            Bundle bundle = new Bundle();
                                            // These are the extra names ScoreBoardActivity reads
                                            // in onCreate.
                                            bundle.putString("UserID", userID);
                                            bundle.putString("MatchID", matchID);
                                            Intent intent = new Intent(MainActivity.this, ScoreBoardActivity.class);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    } else {
                                        matchIDEditText.requestFocus();
                                        matchIDEditText.setError("Please enter a valid match ID");

                                    }
                                } catch (Exception e) {
                                    // Errors are only printed, and the dialog stays open.
                                    e.printStackTrace();
                                }

                            }

                        }
                    });

                } catch (Exception e) {
                    // A failure while building the dialog is printed, and the tap does nothing
                    // further.
                    e.printStackTrace();
                }
            }
        });

        // Starts FCMClass directly with an explicit Intent.
        startService(new Intent(MainActivity.this, FCMClass.class));


    }


    /**
     * Any exception is printed and ignored, so the activity still opens with whatever toolbar
     * setup succeeded.
     */
    private void initialiseToolbar() {
        try {
            Toolbar mainActivityToolbar = binding.mainActivityToolBar.getRoot();
            setSupportActionBar(mainActivityToolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
