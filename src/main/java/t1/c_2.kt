package t1

/** DataStore's DataMigration (R8 name t1.c_2). */
typealias c_2<T> = androidx.datastore.core.DataMigration<T>
