package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's error (see FirebaseDatabase). The in-memory tree never
 * refuses a read, so nothing hands one out; the app's onCancelled handlers read its message.
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
