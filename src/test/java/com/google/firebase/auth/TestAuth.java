package com.google.firebase.auth;

/**
 * Test helper: signs the stand-in's user out.
 */
public class TestAuth {
    public static void signOut() {
        FirebaseAuth.getInstance().currentUser = null;
    }
}
