package app.datastore

import android.content.Context
import java.io.File

class DataStoreFile(
    private val context: Context,
    private val prop: DataStoreProperty
) : () -> File {
    /**
     * For name "user" the child path is "datastore/user.preferences_pb" under filesDir.
     */
    override fun invoke() = File(
        context.applicationContext.filesDir,
        "datastore/" + prop.name + ".preferences_pb"
    )
}
