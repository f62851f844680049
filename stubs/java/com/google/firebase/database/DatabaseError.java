// Stand-in for the Firebase Realtime Database client (its server cannot be had here),
// written from the calls this app makes. Data lives in memory only.
package com.google.firebase.database;

/** Never raised here: the in-memory tree does not cancel listeners. */
public class DatabaseError {
}
