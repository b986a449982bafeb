/*
 * Serves as a property delegate that builds one store per delegate instance on the first read from
 * any Context, then returns that same instance on every later read. The store's file comes from
 * DataStoreFile, using this delegate's name.
 */
package app.datastore

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KProperty
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

class DataStoreProperty(
    val name: String,
    private val migrationsProducer: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) {

    private val lock = Any()

    @Volatile
    private var cachedStore: w1.b_2? = null

    /**
     * Double-checked locking: the volatile read skips the lock once the store exists, and the
     * second null check inside the lock stops two threads from each building a store.
     */
    operator fun getValue(thisRef: Context, property: KProperty<*>): w1.b_2 =
        cachedStore ?: synchronized(lock) {
            if (cachedStore == null) {
                // The application context is used, so the cached store holds no reference to the
                // Context it was first read through.
                val context = thisRef.applicationContext
                val migrations = migrationsProducer(context)

                cachedStore = w1.b_2(
                    t1.p_2(
                        w1.c_2(DataStoreFile(context, this)),
                        listOf(t1.d_2(migrations, null)),
                        u1.a_2(),
                        scope
                    )
                )
            }
            cachedStore
        }!!
}
