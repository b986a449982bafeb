// Stand-in for Cloud Firestore (not served here): the server's answer to one write: the version
// it was committed at and the values of its server-side transforms.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.SnapshotVersion;

import java.util.List;

public final class MutationResult {
    private final SnapshotVersion version;
    private final List<Object> transformResults;

    public MutationResult(SnapshotVersion version, List<Object> transformResults) {
        this.version = version;
        this.transformResults = transformResults;
    }

    public SnapshotVersion getVersion() {
        return version;
    }

    public List<Object> getTransformResults() {
        return transformResults;
    }
}
