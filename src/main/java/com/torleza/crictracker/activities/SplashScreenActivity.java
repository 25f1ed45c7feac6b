/*
 * Shows the splash layout for about two seconds, then opens MainActivity and finishes itself. If
 * FirebaseAuth has no current user it starts an anonymous sign-in but does not wait for it to
 * complete before moving on.
 */
package com.torleza.crictracker.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.torleza.crictracker.R;

public class SplashScreenActivity extends AppCompatActivity {

    FirebaseAuth firebaseAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        firebaseAuth = FirebaseAuth.getInstance();
        if(firebaseAuth.getCurrentUser() == null){
            firebaseAuth.signInAnonymously();
        }

        Thread secondThread = new Thread(){
            public void run() {
                try {
                    sleep(2 * 1000);      //Sleep for 2 seconds.
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Placed in finally so MainActivity is still opened if the sleep is
                    // interrupted; CLEAR_TOP with finish() keeps the splash off the back stack.
                    Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        };
        secondThread.start();
    }
}
