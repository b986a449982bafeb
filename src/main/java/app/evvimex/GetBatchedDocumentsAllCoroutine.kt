/*
 * Fetches documents whose meta_data.ind_doc_id is in the given list and whose
 * meta_data.ind_last_updated is later than since, always from the default source. The ids are
 * split into batches of manager.batchSize, and each batch is queried concurrently in the caller's
 * scope on the manager's main dispatcher. The results are then merged in batch order.
 */
package app.evvimex

import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.Source
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import logging.Logger

class GetBatchedDocumentsAllCoroutine(private val since: Timestamp, private val firestore: CollectionReference, private val manager: FireStoreManager, val ids: List<String>) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): List<DocumentSnapshot> {
        val batchedResults = ArrayList<DocumentSnapshot>()
        // For example, 25 ids with a batch size of 10 give three queries of 10, 10 and 5 ids, and
        // an empty id list gives no queries and an empty result.
        val batches = ids.chunked(manager.batchSize.value)
        Logger.log("PRINT - " + batches)
        val deferredQueryResults = batches.map { curBatch ->
            coroutineScope.async {
                withContext(manager.mainDispatcher) {
                    val filterInD1 = Filter.inArray("meta_data.ind_doc_id", curBatch)
                    val filterInD2 = Filter.greaterThan("meta_data.ind_last_updated", since)
                    val result = firestore.where(filterInD1).where(filterInD2).get(Source.DEFAULT)
                    val awaited = manager.awaitFetch(result, "server")
                    awaited?.documents
                }
            }
        }

        deferredQueryResults.awaitAll().forEach { queryResult ->
            when {
                // A null result from awaitFetch or a batch with no matches contributes nothing.
                queryResult.isNullOrEmpty() -> {
                }
                else -> batchedResults.addAll(queryResult)
            }
        }

        return batchedResults
    }

    /**
     * Delegates to invoke with the same scope.
     */
    suspend fun run(coroutineScope: CoroutineScope): List<DocumentSnapshot> = invoke(coroutineScope)
}
