/*
 * Supplies an empty list of preferences migrations for any Context it is given.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

internal object ContextConsumer : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(p1: Context): List<DataMigration<Preferences>> = emptyList()
}
