// Stand-in for Cloud Firestore (not served here): a batch of writes queued by one user.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MutationBatch {
    private final int batchId;
    private final List<Mutation> mutations;

    public MutationBatch(int batchId, List<Mutation> mutations) {
        this.batchId = batchId;
        this.mutations = mutations;
    }

    public int getBatchId() {
        return batchId;
    }

    public List<Mutation> getMutations() {
        return mutations;
    }

    /** The keys of every document this batch writes. */
    public Set<DocumentKey> getKeys() {
        Set<DocumentKey> keys = new HashSet<>();
        for (Mutation mutation : mutations) {
            keys.add(mutation.getKey());
        }
        return keys;
    }

    /** Applies the acknowledged result of each of this batch's writes to [document] when it is the written one. */
    public void applyToRemoteDocument(MutableDocument document, MutationBatchResult batchResult) {
        List<MutationResult> results = batchResult.getMutationResults();
        for (int i = 0; i < mutations.size(); i++) {
            Mutation mutation = mutations.get(i);
            if (mutation.getKey().equals(document.getKey())) {
                mutation.applyToRemoteDocument(document, results.get(i));
            }
        }
    }
}
