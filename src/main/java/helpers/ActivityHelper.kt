package helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.common.format.copyToClipboard
import java.io.File
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Activity-level helpers the widgets list navigator calls. */
object ActivityHelper {

    /** A key no other activity-result registration uses. */
    fun newResultKey(): String = UUID.randomUUID().toString()

    /** Hides the soft keyboard from the focused view (or the content root), then runs [onHidden]. */
    fun hideKeyboard(activity: Activity, onHidden: (() -> Unit)? = null) {
        app.ui.hideKeyboard(activity.currentFocus ?: activity.findViewById(android.R.id.content))
        onHidden?.invoke()
    }

    fun copyToClipboard(activity: Activity, text: String, toastMessage: String?) {
        activity.copyToClipboard(text, toastMessage)
    }

    /** Opens [link] in whichever app outside this one handles it. */
    fun openExternalLink(activity: Activity, link: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /** Downloads [imageUrl] into the cache and returns a shareable content Uri, or null when it fails. */
    suspend fun downloadImage(activity: Activity, imageUrl: String): Uri? = withContext(Dispatchers.IO) {
        try {
            val folder = File(activity.cacheDir, "images").apply { mkdirs() }
            val file = File(folder, "shared_image.png")
            URL(imageUrl).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            FileProvider.getUriForFile(activity, "${activity.packageName}.shareprovider", file)
        } catch (e: Exception) {
            null
        }
    }
}
