// Stand-in for EasyImage (JitPack only): opens the system picker for images/documents and turns its
// result into files copied to the app's cache directory. R8 names used by the app's code: Builder.b /
// Builder.c = the builder's copy-to-public-gallery / allow-multiple flags, j(activity) = openChooser.
// openCameraForImage asks the system camera app for a picture; where there is none, starting it throws
// ActivityNotFoundException, and a result without a returned file ends in onImagePickerError.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Picks images or PDFs through system intents and copies each returned file into the cache's
 * EasyImage folder before handing the files to the callback.
 */
class EasyImage private constructor(private val allowMultiple: Boolean) {
    class Builder(private val context: Context) {
        @JvmField var b = false
        @JvmField var c = false

        fun allowMultiple(allow: Boolean) = apply { c = allow }

        fun setCopyImagesToPublicGalleryFolder(copy: Boolean) = apply { b = copy }

        /**
         * Only the allow-multiple flag reaches the picker; the copy-to-public-gallery flag b is
         * ignored in this stub, whereas EasyImage itself copies captured images into the public
         * gallery when it is set.
         */
        fun build(): EasyImage = EasyImage(c)
    }

    private fun chooserIntent(): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
                .addCategory(Intent.CATEGORY_OPENABLE),
            null
        )

    fun openChooser(activity: Activity) = activity.startActivityForResult(chooserIntent(), REQ_CHOOSER)

    fun j(activity: Activity) = openChooser(activity)

    fun openGallery(fragment: Fragment) = fragment.startActivityForResult(
        Intent(Intent.ACTION_PICK).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple), REQ_GALLERY
    )

    fun openDocuments(fragment: Fragment) = fragment.startActivityForResult(
        Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple), REQ_DOCUMENTS
    )

    fun openCameraForImage(fragment: Fragment) =
        fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CAMERA)

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity, callbacks: DefaultCallback) {
        val source = when (requestCode) {
            REQ_CHOOSER -> MediaSource.CHOOSER
            REQ_GALLERY -> MediaSource.GALLERY
            REQ_DOCUMENTS -> MediaSource.DOCUMENTS
            REQ_CAMERA -> MediaSource.CAMERA_IMAGE
            else -> return
        }
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source)
            return
        }
        try {
            val uris = mutableListOf<Uri>()
            data?.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
            if (uris.isEmpty()) data?.data?.let { uris.add(it) }
            if (uris.isEmpty()) throw IllegalStateException("No files were returned")
            val files = uris.map { uri -> MediaFile(uri, copyToCache(activity, uri)) }
            callbacks.onMediaFilesPicked(files.toTypedArray(), source)
        } catch (e: Exception) {
            callbacks.onImagePickerError(e, source)
        }
    }

    private fun copyToCache(context: Context, uri: Uri): File {
        val dir = File(context.cacheDir, "EasyImage").apply { mkdirs() }
        val name = uri.lastPathSegment?.substringAfterLast('/')?.ifEmpty { null } ?: "picked"
        val file = File(dir, "${System.currentTimeMillis()}_$name")
        context.contentResolver.openInputStream(uri).use { input ->
            requireNotNull(input) { "Cannot read $uri" }
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    companion object {
        private const val REQ_CHOOSER = 34961
        private const val REQ_GALLERY = 34962
        private const val REQ_DOCUMENTS = 34963
        private const val REQ_CAMERA = 34964
    }
}
