// Stand-in for Cloud Firestore (not served here): the server's answer to a whole batch: the commit
// version, one result per write, the stream token and, per written document, its new version.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.SnapshotVersion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MutationBatchResult {
    private final MutationBatch batch;
    private final SnapshotVersion commitVersion;
    private final List<MutationResult> mutationResults;
    private final byte[] streamToken;
    private final Map<DocumentKey, SnapshotVersion> docVersions;

    private MutationBatchResult(MutationBatch batch, SnapshotVersion commitVersion,
            List<MutationResult> mutationResults, byte[] streamToken,
            Map<DocumentKey, SnapshotVersion> docVersions) {
        this.batch = batch;
        this.commitVersion = commitVersion;
        this.mutationResults = mutationResults;
        this.streamToken = streamToken;
        this.docVersions = docVersions;
    }

    /** Pairs each write with its result (same order and count) to record every document's new version. */
    public static MutationBatchResult create(MutationBatch batch, SnapshotVersion commitVersion,
            List<MutationResult> mutationResults, byte[] streamToken) {
        if (batch.getMutations().size() != mutationResults.size()) {
            throw new IllegalArgumentException("Mutations sent " + batch.getMutations().size()
                    + " must equal results received " + mutationResults.size());
        }
        Map<DocumentKey, SnapshotVersion> docVersions = new HashMap<>();
        for (int i = 0; i < mutationResults.size(); i++) {
            docVersions.put(batch.getMutations().get(i).getKey(), mutationResults.get(i).getVersion());
        }
        return new MutationBatchResult(batch, commitVersion, mutationResults, streamToken, docVersions);
    }

    public MutationBatch getBatch() {
        return batch;
    }

    public SnapshotVersion getCommitVersion() {
        return commitVersion;
    }

    public List<MutationResult> getMutationResults() {
        return mutationResults;
    }

    public byte[] getStreamToken() {
        return streamToken;
    }

    public Map<DocumentKey, SnapshotVersion> getDocVersions() {
        return docVersions;
    }
}
