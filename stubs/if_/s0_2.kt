// Stand-in for Cloud Firestore (not served here): the data migrations of the SQLite local cache (R8 name
// if_.s0_2) over the persistence [a]. Persistence is SQLitePersistence as they call it: v0 = query,
// u0 = execute, S = getIndexManager, U = getMutationQueue, R = getDocumentOverlayCache, g = the remote
// document cache (whose c is getAll). Each user's caches are kept by uid for the life of the persistence.
package if_

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.sync.local.LocalStore
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.MutableDocument

class s0_2(@JvmField val a: Persistence) {
    /** A callback given each row of a query's result. */
    fun interface RowConsumer {
        fun accept(row: Cursor)
    }

    /** A query [sql] on [db]; d runs it and hands each row to the consumer, returning the row count. */
    class Query(private val db: SQLiteDatabase, private val sql: String) {
        fun d(consumer: RowConsumer): Int {
            var rows = 0
            val cursor = db.rawQuery(sql, null)
            try {
                while (cursor.moveToNext()) {
                    consumer.accept(cursor)
                    rows++
                }
            } finally {
                cursor.close()
            }
            return rows
        }
    }

    /** SQLiteRemoteDocumentCache: c = getAll. */
    class DocumentCache {
        @JvmField
        val cache = LocalStore.RemoteDocumentCache()

        fun c(keys: Set<DocumentKey>): Map<DocumentKey, MutableDocument> = cache.getAll(keys)
    }

    class Persistence(@JvmField val db: SQLiteDatabase) {
        private val indexManagers = HashMap<String?, LocalStore.IndexManager>()
        private val mutationQueues = HashMap<String?, q0_2>()
        private val overlayCaches = HashMap<String?, LocalStore.OverlayCache>()

        @JvmField
        val g = DocumentCache()

        fun v0(sql: String): Query = Query(db, sql)

        fun u0(sql: String, vararg args: Any?) {
            db.execSQL(sql, args)
        }

        fun S(user: ff.f_2): LocalStore.IndexManager = indexManagers.getOrPut(user.a) { LocalStore.IndexManager() }

        fun U(user: ff.f_2, indexManager: LocalStore.IndexManager): q0_2 = mutationQueues.getOrPut(user.a) { q0_2() }

        fun R(user: ff.f_2): LocalStore.OverlayCache = overlayCaches.getOrPut(user.a) { LocalStore.OverlayCache() }
    }
}
