package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's reference (see FirebaseDatabase): a path in the
 * in-memory tree.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** A key holding '.', '#', '$', '[' or ']' is refused, as Firebase refuses it. */
    public DatabaseReference child(String key) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(FirebaseDatabase.checkKey(key));
        return new DatabaseReference(database, childPath);
    }

    /** Replaces the node; a null value deletes it. */
    public void setValue(Object value) {
        database.write(path, value, false);
    }

    /** Merges: each key replaces that child and the other children stay. */
    public void updateChildren(Map<String, Object> update) {
        database.write(path, update, true);
    }

    public void removeValue() {
        setValue(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(path, listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(path, listener, true);
    }
}
