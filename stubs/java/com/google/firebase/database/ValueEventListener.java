// Stand-in for the Firebase Realtime Database client (its server cannot be had here),
// written from the calls this app makes. Data lives in memory only.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
