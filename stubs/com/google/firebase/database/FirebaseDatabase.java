/*
 * Unlike Firebase, child() and updateChildren() here treat a key containing '/' as one key rather
 * than a path, and a non-map object such as a bean is stored as a leaf instead of being turned
 * into child fields.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Firebase Realtime Database, which no registry serves: one in-memory tree per
 * process. A Map value becomes children, a List becomes children "0", "1", ..., and a null value
 * deletes the node. A value listener is called on the main thread with the current data when it is
 * added and again after every write at, above or below its path, until it is removed; a
 * single-value listener is called once.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final TreeMap<String, Object> root = new TreeMap<>(DataSnapshot.KEY_ORDER);
    final List<Object[]> listeners = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    static String checkKey(String key) {
        if (key == null || key.isEmpty() || key.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid Firebase Database key: " + key);
        }
        return key;
    }

    /** Turns a written value into the tree's form: maps in key order, no empty nodes. */
    private static Object toNode(Object value) {
        if (value instanceof List) {
            Map<String, Object> children = new TreeMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                children.put(String.valueOf(i), list.get(i));
            }
            value = children;
        }
        if (!(value instanceof Map)) {
            return value;
        }
        TreeMap<String, Object> node = new TreeMap<>(DataSnapshot.KEY_ORDER);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = toNode(entry.getValue());
            if (child != null) {
                node.put(checkKey((String) entry.getKey()), child);
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        TreeMap<String, Object> node = new TreeMap<>(DataSnapshot.KEY_ORDER);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            node.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) {
                root.putAll((Map<String, Object>) value);
            }
            return;
        }
        List<TreeMap<String, Object>> parents = new ArrayList<>();
        TreeMap<String, Object> node = root;
        for (String key : path.subList(0, path.size() - 1)) {
            parents.add(node);
            Object child = node.get(key);
            if (!(child instanceof TreeMap)) {
                child = new TreeMap<String, Object>(DataSnapshot.KEY_ORDER);
                node.put(key, child);
            }
            node = (TreeMap<String, Object>) child;
        }
        String last = path.get(path.size() - 1);
        if (value == null) {
            node.remove(last);
        } else {
            node.put(last, value);
        }
        // A node left without children is gone.
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            node = parents.get(i);
        }
    }

    @SuppressWarnings("unchecked")
    void write(List<String> path, Object value, boolean merge) {
        if (merge) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                List<String> childPath = new ArrayList<>(path);
                childPath.add(checkKey(entry.getKey()));
                put(childPath, toNode(entry.getValue()));
            }
        } else {
            put(path, toNode(value));
        }
        // Listeners on a related path are called after every write even when their data did not
        // change, whereas Firebase raises a value event only on a change.
        for (Object[] listener : new ArrayList<>(listeners)) {
            List<String> listened = (List<String>) listener[0];
            int common = Math.min(listened.size(), path.size());
            if (listened.subList(0, common).equals(path.subList(0, common))) {
                deliver(listened, (ValueEventListener) listener[1]);
            }
        }
    }

    void listen(List<String> path, ValueEventListener listener, boolean once) {
        if (!once) {
            listeners.add(new Object[]{path, listener});
        }
        deliver(path, listener);
    }

    void unlisten(List<String> path, ValueEventListener listener) {
        listeners.removeIf(entry -> entry[0].equals(path) && entry[1] == listener);
    }

    private void deliver(List<String> path, ValueEventListener listener) {
        mainThread.post(() -> {
            Object value = root;
            for (String key : path) {
                value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
            }
            if (value instanceof Map && ((Map<?, ?>) value).isEmpty()) {
                value = null;
            }
            String key = path.isEmpty() ? null : path.get(path.size() - 1);
            listener.onDataChange(new DataSnapshot(key, copy(value)));
        });
    }
}
