// Stand-in for the Firebase Realtime Database client (its server cannot be had here),
// written from the calls this app makes. Data lives in memory only.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

/** A path into the shared tree. Every callback is posted to the main looper, never run inline. */
public class DatabaseReference {
    private final FirebaseDatabase db;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        p.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(db, p);
    }

    /** Delivers the data now at this path later, then again after each write at or below it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.addListener(path, listener);
        FirebaseDatabase.post(() -> listener.onDataChange(db.snapshot(path)));
        return listener;
    }

    /** Delivers the data at this path once, later; the snapshot is taken at delivery. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.post(() -> listener.onDataChange(db.snapshot(path)));
    }

    public void removeEventListener(ValueEventListener listener) {
        db.removeListener(path, listener);
    }

    public void setValue(Object value) {
        // This stub stores every value as its String.valueOf text, so a Map becomes one string
        // leaf; Firebase stores it as child nodes and keeps numbers typed.
        db.write(path, value);
    }
}
