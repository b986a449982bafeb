// Stand-in for Cloud Firestore's local OverlayedDocument (firebase-firestore is not served), under the name
// local.OverlayResult that the app's R8 build gives it: a document with its pending local writes applied.
package local

import com.google.firebase.firestore.model.Document

class OverlayResult(val document: Document)
