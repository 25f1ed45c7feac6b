/*
 * Collects the host and visiting team names, overs, players per side, the toss winner and the
 * winner's choice, validates them, and after a confirmation dialog forwards them to
 * SelectionActivity. Text watchers mirror each team name onto its toss radio button, and the two
 * radio groups' listeners keep the fields tossWinningTeam and choice in step with the selection.
 * The start button runs checkInput, and on 0 it shows the dialog. The dialog's Continue button
 * builds the bundle from the current field and EditText values and leaves this screen.
 */
package com.torleza.crictracker.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torleza.crictracker.R;
import com.torleza.crictracker.databinding.ActivityTeamInfoBinding;

public class TeamInfoActivity extends AppCompatActivity {

    ActivityTeamInfoBinding binding;
    /**
     * tossWinningTeam starts null and is set only by the toss group listener or by a text watcher
     * while its radio is checked, so it can still be null when forwarded. choice starts as the bat
     * radio's label, so that is what is sent if the second group never changes.
     */
    String tossWinningTeam, choice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeamInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        choice = binding.batRadio.getText().toString();

        initialiseToolbar();

        binding.hostTeamEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the typed name onto the radio label, so typing "Lions" makes the button
                // read "Lions". If that button is already the toss winner, tossWinningTeam is
                // refreshed too, because the group listener fires only on a selection change, not
                // on relabelling.
                binding.hostTeamRadio.setText(s);

                if (binding.hostTeamRadio.isChecked())
                    tossWinningTeam = binding.hostTeamRadio.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field gets its placeholder label back. This runs after onTextChanged
                // has already set tossWinningTeam to "" if this radio was checked, and that empty
                // value is left as is.
                if (s.toString().isEmpty())
                    binding.hostTeamRadio.setText("Host team");
            }
        });

        binding.visitingTeamEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same mirroring as the host field, for the visiting team's radio button.
                binding.visitingTeamRadio.setText(s);
                if (binding.visitingTeamRadio.isChecked())
                    tossWinningTeam = binding.visitingTeamRadio.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty())
                    binding.visitingTeamRadio.setText("Visiting team");
            }
        });

        binding.radioGroupToss.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id resolves to the selected RadioButton, whose label is the current
                // team name kept up to date by the watchers above.
                RadioButton radioButton = findViewById(checkedId);
                tossWinningTeam = radioButton.getText().toString();
            }
        });

        binding.radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // choice holds the label of the selected button in this group, such as the bat
                // radio's text.
                RadioButton radioButton = findViewById(checkedId);
                choice = radioButton.getText().toString();
            }
        });

        binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // checkInput has already put an error on the first bad field when it returns
                    // -1, so only a 0 result leads to the confirmation dialog.
                    if (checkInput(binding.hostTeamEditText, binding.visitingTeamEditText, binding.oversEditText, binding.playersEditText) == 0) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(TeamInfoActivity.this);
                        builder.setTitle("Continue?")
                                .setMessage("This info cannot be updated later. Please recheck and continue if you are sure.")
                                .setCancelable(true)
                                .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // These keys are the ones SelectionActivity reads. Overs
                                        // and players go as the raw text checkInput accepted, for
                                        // example "20" and "11", not as numbers.
                                        Bundle bundle = new Bundle();
                                        Intent intent = new Intent(TeamInfoActivity.this, SelectionActivity.class);

                                        bundle.putString("hostTeam", binding.hostTeamEditText.getText().toString());
                                        bundle.putString("visitingTeam", binding.visitingTeamEditText.getText().toString());
                                        bundle.putString("players", binding.playersEditText.getText().toString());
                                        bundle.putString("overs", binding.oversEditText.getText().toString());
                                        bundle.putString("tossWonBy", tossWinningTeam);
                                        bundle.putString("choseTo", choice);

                                        // CLEAR_TOP and finish() take this screen off the back
                                        // stack once the values are sent, in line with the
                                        // dialog's warning that they can't be changed later.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        finish();
                                        dialog.cancel();
                                    }
                                })
                                .setNegativeButton("Recheck", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets the bound toolbar as the action bar with its title and home icon hidden. Its back image
     * returns to MainActivity with CLEAR_TOP, finishing this screen and dropping the entered
     * values.
     */
    private void initialiseToolbar() {
        try {
            Toolbar toolbar = binding.teamInfoActivityToolBar.getRoot();
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);

            ImageView backButton = toolbar.findViewById(R.id.backButtonTeamInfoActivity);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TeamInfoActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, giving that field focus and
     * an error and returning -1; 0 means all checks passed. Team names must be non-empty and must
     * differ under case-sensitive equals, so "Lions" and "lions" both pass.
     */
    public int checkInput(EditText hostTeam, EditText visitingTeam, EditText overs, EditText players) {
        try {
            if (hostTeam.getText().toString().isEmpty()) {
                hostTeam.requestFocus();
                hostTeam.setError("Host team name is mandatory");
                return -1;
            }

            if (visitingTeam.getText().toString().isEmpty()) {
                visitingTeam.requestFocus();
                visitingTeam.setError("Visiting team name is mandatory");
                return -1;
            }

            if (hostTeam.getText().toString().equals(visitingTeam.getText().toString())) {
                visitingTeam.requestFocus();
                visitingTeam.setError("Team names must be unique");
                return -1;
            }

            if (overs.getText().toString().isEmpty()) {
                overs.requestFocus();
                overs.setError("Overs field cannot be empty");
                return -1;
            }

            // Accepts 1 to 90: "0" fails the <= 0 test and "95" fails the > 90 test, while "20"
            // passes.
            if (Integer.parseInt(overs.getText().toString()) > 90 || Integer.parseInt(overs.getText().toString()) <= 0) {
                overs.requestFocus();
                overs.setError("Overs must be between 1 to 90");
                return -1;
            }

            if (players.getText().toString().isEmpty()) {
                players.requestFocus();
                players.setError("Players field cannot be empty");
                return -1;
            }

            // Accepts 2 to 11 players per side: "1" fails the <= 1 test and "12" fails the > 11
            // test.
            if (Integer.parseInt(players.getText().toString()) > 11 || Integer.parseInt(players.getText().toString()) <= 1) {
                players.requestFocus();
                players.setError("Number of players must be between 2 to 11");
                return -1;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A number that doesn't parse fails the check too.
            return -1;
        }

        return 0;
    }

}
