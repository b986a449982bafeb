/*
 * Checks that the configuration carries a database name, then builds the SupportSQLiteOpenHelper
 * through d_2 with the context, name, callback and two true flags.
 */
package app.storage.migrations

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import s2.d_2

class NoBackupOpenHelperFactory(val context: Context): SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val name = configuration.name
        val callback = configuration.callback

        // A null or empty name throws IllegalArgumentException here, before any helper is built.
        require(!name.isNullOrEmpty()) { "Must set a non-null database name to a configuration that uses the no backup directory." }

        return d_2(context, name, callback, true, true)
    }

}
