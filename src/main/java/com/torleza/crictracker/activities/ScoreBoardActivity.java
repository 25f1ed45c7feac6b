/*
 * Shows a match's scorecard in tabs: a SectionsPagerAdapter fills a ViewPager, and the TabLayout
 * follows it. The user and match keys come from the UserID and MatchID extras and are exposed
 * through the two getters. The share button opens a dialog that shows the two keys joined as
 * user,match, the same form MainActivity splits. The dialog's copy button puts that text on the
 * clipboard and opens the system share chooser.
 */
package com.torleza.crictracker.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torleza.crictracker.R;
import com.torleza.crictracker.databinding.ActivityScoreBoardBinding;
import com.torleza.crictracker.ui.main.SectionsPagerAdapter;

public class ScoreBoardActivity extends AppCompatActivity {

    ActivityScoreBoardBinding binding;
    /**
     * Both stay null when the starting intent carries no MatchID or UserID extra.
     */
    String matchID;
    String userID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityScoreBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);

        matchID = getIntent().getStringExtra("MatchID");
        userID = getIntent().getStringExtra("UserID");

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View matchIDDialog = LayoutInflater.from(ScoreBoardActivity.this).inflate(R.layout.match_id_dialog, null);
                AlertDialog alertDialog = new AlertDialog.Builder(ScoreBoardActivity.this).create();
                alertDialog.setView(matchIDDialog);
                alertDialog.setCancelable(true);
                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
                alertDialog.show();

                TextView matchIDTextView = matchIDDialog.findViewById(R.id.matchIDTV);

                // For user key u1 and match key m7 this gives "u1,m7", which MainActivity's
                // scorecard dialog splits back into the two keys.
                String id = userID + "," + matchID;
                String matchIDToView = "Match ID: " + id;
                matchIDTextView.setText(matchIDToView);

                // Looked up through the dialog rather than the inflated view, which finds it
                // because show() has already attached that view.
                Button copyButton = alertDialog.findViewById(R.id.copyButton);

                copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // The ID is copied first, so it stays on the clipboard even if no share
                        // target is chosen.
                        ClipData clipData = ClipData.newPlainText("ID", id);
                        clipboardManager.setPrimaryClip(clipData);
                        Toast.makeText(ScoreBoardActivity.this, "Match ID copied", Toast.LENGTH_SHORT).show();
                        try {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Match ID: " + id);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, id);
                            // The chooser asks for a target every time instead of reusing a
                            // default app.
                            Intent chooser = Intent.createChooser(shareIntent, "Share using");
                            startActivity(chooser);

                        } catch (Exception e) {
                            // If starting the chooser throws, the error is printed and the copied
                            // text remains.
                            e.printStackTrace();
                        }
                        // The dialog closes whether or not sharing started.
                        alertDialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * Returns the value read from the intent in onCreate, or null before onCreate has run.
     */
    public String getMatchID() {
        return matchID;
    }

    /**
     * Returns the value read from the intent in onCreate, or null before onCreate has run.
     */
    public String getUserID() {
        return userID;
    }
}
