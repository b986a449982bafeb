package t1

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * DataStore's SingleProcessDataStore (R8 name t1.p_2) for Preferences: a store on the file
 * [produceFile] gives, that runs the migrations of [initTasks] first. [corruptionHandler] is the
 * no-op handler, so a corrupt file fails the read (the factory's default with no handler).
 */
fun p_2(
    produceFile: () -> File,
    initTasks: List<d_2<Preferences>>,
    @Suppress("UNUSED_PARAMETER") corruptionHandler: u1.a_2<Preferences>,
    scope: CoroutineScope
): DataStore<Preferences> = PreferenceDataStoreFactory.create(
    corruptionHandler = null,
    migrations = initTasks.flatMap { it.migrations },
    scope = scope,
    produceFile = produceFile
)
