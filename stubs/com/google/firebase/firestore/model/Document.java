// Stand-in for Cloud Firestore (not served here): a document as read from the local cache: its key, and
// whether it has local writes the backend has not acknowledged yet, and when it was read.
package com.google.firebase.firestore.model;

public interface Document {
    DocumentKey getKey();

    boolean hasLocalMutations();

    SnapshotVersion getReadTime();
}
