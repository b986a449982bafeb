// Stand-in for Cloud Firestore (not served here): the references from views to documents
// (ReferenceSet), held twice, ordered by document key and by target, under the name
// app.references.ReferenceIndex that the app's R8 build gives it.
package app.references

import app.collections.SortedKeySet
import app.sync.local.ViewKey

class ReferenceIndex {
    @JvmField var byKey: SortedKeySet<ViewKey> = SortedKeySet(ViewKey.BY_KEY)
    @JvmField var byTarget: SortedKeySet<ViewKey> = SortedKeySet(ViewKey.BY_TARGET)
}
