// Stand-in for Cloud Firestore (not served here): one write of a batch, with the key of the
// document it changes. An acknowledged write leaves the document found at the write's version.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;

public class Mutation {
    private final DocumentKey key;

    public Mutation(DocumentKey key) {
        this.key = key;
    }

    public DocumentKey getKey() {
        return key;
    }

    public void applyToRemoteDocument(MutableDocument document, MutationResult result) {
        document.convertToFoundDocument(result.getVersion());
    }
}
