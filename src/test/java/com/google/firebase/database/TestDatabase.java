package com.google.firebase.database;

/**
 * Test helper: empties the stand-in database and drops its listeners between tests.
 */
public class TestDatabase {
    public static void reset() {
        FirebaseDatabase.getInstance().root.clear();
        FirebaseDatabase.getInstance().listeners.clear();
    }
}
