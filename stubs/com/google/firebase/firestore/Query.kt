// Stand-in for Cloud Firestore: a query on a collection. There is no Firestore backend or cache here,
// so every read completes successfully with no documents.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import firestorecore.CoreQuery

open class Query internal constructor(val path: String, val filters: List<Filter>) {
    /** A query over [query]'s path and conditions; the stand-in has only the one [firestore] instance. */
    constructor(query: CoreQuery, firestore: FirebaseFirestore) : this(query.path, query.filters)

    /** The core query this query stands on. */
    val query: CoreQuery
        get() = CoreQuery(path, filters)

    /** The instance this query belongs to. */
    val firestore: FirebaseFirestore
        get() = FirebaseFirestore.getInstance()

    fun where(filter: Filter): Query = Query(path, filters + filter)

    fun get(source: Source): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(emptyList()))

    /** R8-shrunk get(): a read from the default source. */
    fun a(): Task<QuerySnapshot> = get(Source.DEFAULT)
}
