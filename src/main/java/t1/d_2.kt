package t1

/**
 * DataStore's migration init task (DataMigrationInitializer.getInitializer, R8 name t1.d_2): runs
 * [migrations] before the store's first read. [continuation] is the shrunk lambda's unused slot.
 */
class d_2<T>(val migrations: List<c_2<T>>, @Suppress("UNUSED_PARAMETER") continuation: Any?)
