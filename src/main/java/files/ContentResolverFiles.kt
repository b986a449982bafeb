package files

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/** The display name of the picked document at [uri], or null when the provider gives none. */
fun ContentResolver.getFileName(uri: Uri): String? =
    query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
    }
