// Stand-in for Cloud Firestore: a query on a collection. There is no Firestore backend or cache here,
// so every read completes successfully with no documents.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(val path: String, val filters: List<Filter>) {
    fun where(filter: Filter): Query = Query(path, filters + filter)

    fun get(source: Source): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(emptyList()))

    /** R8-shrunk get(): a read from the default source. */
    fun a(): Task<QuerySnapshot> = get(Source.DEFAULT)
}
