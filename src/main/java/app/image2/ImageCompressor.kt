/*
 * Writes a downscaled, re-encoded copy of an image into the app cache directory and returns that
 * file. BitmapScaler.decodeScaled does the resize and Bitmap.compress does the encoding.
 */
package app.image2

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageCompressor {
    fun compressToCacheFile(
        file: File,
        context: Context,
        compressedFileName: String? = null,
        maxWidth: Float = 612F,
        maxHeight: Float = 816F,
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 80
    ): File {
        val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        // The name is compressedFileName or a timestamp to the second, and .jpg is always appended
        // whatever compressFormat is.
        val compressedFilePath = "${context.cacheDir.path}${File.separator}${compressedFileName ?: timestamp.format(
            Date()
        )}.jpg"
        File(compressedFilePath).apply {
            val parent = parentFile
            if (parent != null && !parent.exists()) {
                parent.mkdirs()
            }
        }
        // If decodeScaled returns null, nothing is written, yet the empty file is still created
        // and returned.
        FileOutputStream(compressedFilePath).use {
            BitmapScaler.decodeScaled(file, maxWidth, maxHeight)?.compress(compressFormat, quality, it)
            it.flush()
        }
        return File(compressedFilePath)
    }

}
