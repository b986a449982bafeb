/*
 * Serves files from a temporary folder as read-only PDFs. A uri's last path segment names the
 * file, both for the display-name query and for opening it. Writes are refused: insert gives null,
 * and delete and update report zero rows.
 */
package launcher

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File

/** The documents provider the system's file picker returns the picked PDF from (files in [picked]). */
class PickedFiles : ContentProvider() {
    override fun onCreate() = true
    /**
     * Every query returns one row holding only the display name, whatever projection, selection or
     * sort is asked for.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(picked, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "application/pdf"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Created once per JVM, when the companion is first used. Files placed here must carry the
         * names their uris end with.
         */
        val picked: File = java.nio.file.Files.createTempDirectory("picked").toFile()
    }
}
