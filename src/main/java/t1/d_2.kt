package t1

import androidx.datastore.core.DataMigration

/**
 * DataStore's migration init task (DataMigrationInitializer.getInitializer, R8 name t1.d_2): runs
 * [migrations] before the store's first read. [continuation] is the shrunk lambda's unused slot.
 */
class d_2<T>(val migrations: List<DataMigration<T>>, @Suppress("UNUSED_PARAMETER") continuation: Any?)
