/*
 * Collects the opening striker, non-striker and bowler names for a match whose team setup arrives
 * in the launching intent's extras, then passes everything on to MatchActivity. onCreate reads the
 * team, player-count, overs and toss values once into locals that the start button's listener
 * captures. The listener runs checkInput, which calls checkName on each name, and builds the next
 * bundle only when checkInput returns 0. The toolbar's back button instead returns to
 * MainActivity, dropping what was entered.
 */
package com.torleza.crictracker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torleza.crictracker.R;
import com.torleza.crictracker.databinding.ActivitySelectionBinding;

public class SelectionActivity extends AppCompatActivity {

    ActivitySelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialiseToolbar();

        // These keys are the ones TeamInfoActivity writes; the values stay strings here and are
        // forwarded unchanged under the same keys.
        Bundle bundle = getIntent().getExtras();
        String hostTeam = bundle.getString("hostTeam");
        String visitingTeam = bundle.getString("visitingTeam");
        String players = bundle.getString("players");
        String overs = bundle.getString("overs");
        String tossWinningTeam = bundle.getString("tossWonBy");
        String choseTo = bundle.getString("choseTo");

        binding.startMatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // checkInput returns 0 when every check passes and -1 at the first failing
                    // field, which already carries its error, so nothing more is done on -1.
                    if (checkInput(binding.strikerEditText, binding.nonStrikerEditText, binding.bowlerEditText) == 0) {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(SelectionActivity.this, MatchActivity.class);
                        bundle.putString("striker", binding.strikerEditText.getText().toString());
                        bundle.putString("nonStriker", binding.nonStrikerEditText.getText().toString());
                        bundle.putString("openingBowler", binding.bowlerEditText.getText().toString());
                        bundle.putString("hostTeam", hostTeam);
                        bundle.putString("visitingTeam", visitingTeam);
                        bundle.putString("players", players);
                        bundle.putString("overs", overs);
                        bundle.putString("tossWonBy", tossWinningTeam);
                        bundle.putString("choseTo", choseTo);
                        // Both flags are true on this path; they go along with the three opening
                        // names and the six values forwarded from the team screen.
                        bundle.putBoolean("firstTimeEntered", true);
                        bundle.putBoolean("calledFromSelectionActivity", true);

                        // With CLEAR_TOP, if MatchActivity is already in the task the activities
                        // above it are cleared, and finish() keeps this screen off the back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets focus and an error:
     * empty striker, empty non-striker, empty bowler, then striker equal to non-striker, then
     * forbidden characters via checkName. The equality test is case-sensitive String.equals, so
     * "Sam" and "sam" pass, while "Sam" twice fails.
     */
    public static int checkInput(EditText striker, EditText nonStriker, EditText bowler){
        try {
            if (striker.getText().toString().isEmpty()) {
                striker.requestFocus();
                striker.setError("Striker name is mandatory");
                return -1;
            }

            if (nonStriker.getText().toString().isEmpty()) {
                nonStriker.requestFocus();
                nonStriker.setError("Non striker name is mandatory");
                return -1;
            }

            if (bowler.getText().toString().isEmpty()) {
                bowler.requestFocus();
                bowler.setError("Bowler name is mandatory");
                return -1;
            }

            if(striker.getText().toString().equals(nonStriker.getText().toString())){
                striker.requestFocus();
                striker.setError("Players names must be unique.");
                return -1;
            }

            if (!checkName(striker) || !checkName(nonStriker) || !checkName(bowler)) {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Player names are database keys, which can't hold '.', '#', '$', '[' or ']'. A name with one
     * of them gets focus and an error, and false is returned.
     */
    public static boolean checkName(EditText name) {
        // String.matches needs the whole text to match, so the leading and trailing .* let a
        // forbidden character sit anywhere. Inside the brackets '.' and '$' are literal, so "A.B"
        // matches and is rejected while "AB" passes.
        if (name.getText().toString().matches(".*[.#$\\[\\]].*")) {
            name.requestFocus();
            name.setError("Names can't contain . # $ [ or ]");
            return false;
        }
        return true;
    }

    /**
     * Installs the bound toolbar as the action bar with its title and home icon hidden. Its back
     * image returns to MainActivity with CLEAR_TOP and finishes this screen, discarding the names
     * typed so far.
     */
    public void initialiseToolbar() {
        try {
            Toolbar toolbar = binding.selectionActivityToolBar.getRoot();
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);

            ImageView backButton = toolbar.findViewById(R.id.backButtonSelectionActivity);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SelectionActivity.this, MainActivity.class);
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
