// Stand-in for the Firebase Realtime Database client (its server cannot be had here),
// written from the calls this app makes. Data lives in memory only.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An immutable copy of one node, made when the snapshot was taken. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(FirebaseDatabase.get(value, FirebaseDatabase.split(path)));
    }

    /** Null for a missing node; a node of another kind fails with ClassCastException. */
    public <T> T getValue(Class<T> type) {
        if (value == null || (value instanceof Map && ((Map<?, ?>) value).isEmpty())) return null;
        // Leaves are strings in this stub, so getValue(Long.class) throws ClassCastException,
        // where Firebase would return the stored number.
        return type.cast(value);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) out.add(new DataSnapshot(child));
        }
        return out;
    }
}
