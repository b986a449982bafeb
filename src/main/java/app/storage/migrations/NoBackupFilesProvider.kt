/*
 * Returns the app's directory for files excluded from automatic backup.
 */
package app.storage.migrations

import android.content.Context
import java.io.File

object NoBackupFilesProvider {

    fun getNoBackupDir(context: Context): File = context.noBackupFilesDir
}
