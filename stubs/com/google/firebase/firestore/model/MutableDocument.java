// Stand-in for Cloud Firestore (not served here): a cached document that writes and server answers
// change in place: its key, the version it is known at and whether it exists (found) or is only a
// placeholder (invalid).
package com.google.firebase.firestore.model;

import com.google.firebase.Timestamp;

public final class MutableDocument implements Document {
    private final DocumentKey key;
    private SnapshotVersion version;
    private boolean found;

    private MutableDocument(DocumentKey key, SnapshotVersion version, boolean found) {
        this.key = key;
        this.version = version;
        this.found = found;
    }

    /** A placeholder for a document nothing is known about yet. */
    public static MutableDocument newInvalidDocument(DocumentKey key) {
        return new MutableDocument(key, new SnapshotVersion(new Timestamp(0, 0)), false);
    }

    public DocumentKey getKey() {
        return key;
    }

    /** This stand-in keeps no local writes on the document itself. */
    public boolean hasLocalMutations() {
        return false;
    }

    /** The version it is known at stands for the time it was read. */
    public SnapshotVersion getReadTime() {
        return version;
    }

    public SnapshotVersion getVersion() {
        return version;
    }

    public boolean isValidDocument() {
        return found;
    }

    public MutableDocument convertToFoundDocument(SnapshotVersion version) {
        this.version = version;
        this.found = true;
        return this;
    }
}
