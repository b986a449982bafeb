/*
 * Looks up documents by meta_data.ind_doc_id in batches from the source the caller picks and
 * returns every match in one list. Each batch runs as its own async job in the supplied scope,
 * switching to the manager's main dispatcher for the query. All jobs are awaited before their
 * results are merged.
 */
package app.evvimex

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.Source
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import logging.Logger

class GetBatchedDocumentsCoroutine(private val firestore: CollectionReference, private val source: Source, private val manager: FireStoreManager, val ids: List<String>) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): List<DocumentSnapshot> {
        val batchedResults = ArrayList<DocumentSnapshot>()
        val batches = ids.chunked(manager.batchSize.value)
        Logger.log("PRINT - " + batches)
        val deferredQueryResults = batches.map { curBatch ->
            coroutineScope.async {
                // The label passed to awaitFetch is cache only for Source.CACHE, and any other
                // source is reported as server.
                val fetchSource = if (source == Source.CACHE) "cache" else "server"
                withContext(manager.mainDispatcher) {
                    val filter = Filter.inArray("meta_data.ind_doc_id", curBatch)
                    val result = firestore.where(filter).get(source)
                    val txSnapshot = manager.awaitFetch(result, fetchSource)
                    txSnapshot?.documents
                }
            }
        }

        deferredQueryResults.awaitAll().forEach { queryResult ->
            if (!queryResult.isNullOrEmpty()) {
                batchedResults.addAll(queryResult)
            }
        }

        return batchedResults
    }
}
