package workdatabase

import android.content.Context
import androidx.work.Logger
import java.io.File

/** WorkDatabasePathHelper's log tag and the database's extra file suffixes (private in the library). */
object WorkDatabasePaths {
    @JvmField
    val tag: String = Logger.tagWithPrefix("WrkDbPathHelper")

    @JvmField
    val extraFileSuffixes = arrayOf("-journal", "-shm", "-wal")
}

/** WorkManager's Api21Impl (internal to the library; instance = its INSTANCE): directory = getNoBackupFilesDir. */
class NoBackupLocator private constructor() {
    fun directory(context: Context): File = context.noBackupFilesDir

    companion object {
        @JvmField
        val instance = NoBackupLocator()
    }
}
