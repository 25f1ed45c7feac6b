package com.google.firebase.auth;

import java.util.UUID;

/**
 * Stand-in for Firebase Auth, which no registry serves. Anonymous sign-in only: it signs in a user
 * with a new random uid, who stays signed in for the rest of the process.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Null until a user has signed in. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signInAnonymously() {
        currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
    }
}
