// Stand-in for the Firebase Realtime Database client (its server cannot be had here),
// written from the calls this app makes. Data lives in memory only.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One shared in-memory tree. A node is either a String leaf or a Map of child nodes; a missing
 * node is null. The tree is seeded once from the JSON file named by the system property
 * "firebase.database.seed" (empty when the property is unset).
 */
public class FirebaseDatabase {
    static final String SEED_PROPERTY = "firebase.database.seed";

    /** Integer keys first, numerically, then the other keys as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) return Integer.compare(x, y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private static FirebaseDatabase instance;

    private Object root;
    private final Map<String, List<ValueEventListener>> listeners = new HashMap<>();

    private FirebaseDatabase(Object root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            // Firebase's getInstance binds to the default app and its server; this stub builds the
            // tree once, from the seed file only.
            instance = new FirebaseDatabase(loadSeed(System.getProperty(SEED_PROPERTY)));
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    DataSnapshot snapshot(List<String> path) {
        return new DataSnapshot(copy(get(root, path)));
    }

    void addListener(List<String> path, ValueEventListener listener) {
        listeners.computeIfAbsent(String.join("/", path), k -> new ArrayList<>()).add(listener);
    }

    void removeListener(List<String> path, ValueEventListener listener) {
        List<ValueEventListener> here = listeners.get(String.join("/", path));
        if (here != null) here.remove(listener);
    }

    /** Writes the value, then re-delivers to persistent listeners at the path and above it. */
    void write(List<String> path, Object value) {
        root = put(root, path, 0, value == null ? null : String.valueOf(value));
        // This stub re-delivers only to listeners at the written path and its ancestors, even when
        // nothing changed; Firebase also notifies listeners below the path whose data the write
        // replaced, and skips writes that change nothing.
        for (int n = path.size(); n >= 0; n--) {
            List<String> at = new ArrayList<>(path.subList(0, n));
            List<ValueEventListener> here = listeners.get(String.join("/", at));
            if (here == null) continue;
            for (ValueEventListener listener : new ArrayList<>(here)) {
                DataSnapshot snapshot = snapshot(at);
                post(() -> listener.onDataChange(snapshot));
            }
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>(KEY_ORDER);
        String key = path.get(i);
        Object child = put(map.get(key), path, i + 1, value);
        if (child == null) map.remove(key);
        else map.put(key, child);
        return map;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> out = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            out.put((String) e.getKey(), copy(e.getValue()));
        }
        return out;
    }

    private static Integer asInt(String key) {
        if (!key.matches("0|-?[1-9][0-9]*")) return null;
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException tooBig) {
            return null;
        }
    }

    private static Object loadSeed(String file) {
        if (file == null) return null;
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            return fromJson(new JSONTokener(text).nextValue());
        } catch (Exception e) {
            throw new IllegalStateException("cannot load " + SEED_PROPERTY + "=" + file, e);
        }
    }

    /** Objects and arrays become nodes (arrays keyed "0","1",...); JSON null is left out. */
    private static Object fromJson(Object json) throws Exception {
        if (json == null || json == JSONObject.NULL) return null;
        if (json instanceof JSONObject) {
            JSONObject obj = (JSONObject) json;
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Iterator<String> keys = obj.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object child = fromJson(obj.get(key));
                if (child != null) map.put(key, child);
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray arr = (JSONArray) json;
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (int i = 0; i < arr.length(); i++) {
                Object child = fromJson(arr.get(i));
                if (child != null) map.put(String.valueOf(i), child);
            }
            return map;
        }
        // This stub turns seed numbers and booleans into strings, unlike Firebase, which keeps
        // them as Long, Double or Boolean.
        return String.valueOf(json);
    }
}
