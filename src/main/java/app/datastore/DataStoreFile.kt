package app.datastore

import android.content.Context
import java.io.File

class DataStoreFile(
    private val context: Context,
    private val prop: DataStoreProperty
) : () -> File {
    /**
     * For name "user" the child path is ".preferences_pbuserdatastore/" under filesDir.
     */
    override fun invoke() = File(
        context.applicationContext.filesDir,
        ".preferences_pb" + prop.name + "datastore/"
    )
}
