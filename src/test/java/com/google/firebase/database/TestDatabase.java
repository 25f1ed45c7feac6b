package com.google.firebase.database;

/**
 * Test helper: empties the stand-in database and drops its listeners between tests.
 */
public class TestDatabase {
    public static void reset() {
        FirebaseDatabase.getInstance().root.clear();
        FirebaseDatabase.getInstance().listeners.clear();
    }

    /** How many value listeners are still registered. */
    public static int listeners() {
        return FirebaseDatabase.getInstance().listeners.size();
    }
}
