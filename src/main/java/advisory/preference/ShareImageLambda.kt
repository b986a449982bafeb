/*
 * Saves a captured bitmap as a PNG in the app cache and shares it with the advisory's caption
 * through a system chooser. The file is exposed through FileProvider as a content URI, and the
 * image and caption go out in one ACTION_SEND intent. If writing the file fails with IOException,
 * the URI stays null and nothing is shared.
 */
package advisory.preference

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.raltanex.common.advisory.AdvisoryDetailActivity
import com.raltanex.common.model.advisory.AdvisoryItemState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ShareImageLambda(
    private val activity: AdvisoryDetailActivity,
    private val state: AdvisoryItemState
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        val cachePath = File(activity.cacheDir, "images")
        var uri: Uri? = null
        try {
            cachePath.mkdirs() // don't forget to make the directory
            val stream =
                FileOutputStream("$cachePath/shared_image.png") // overwrites this image every time
            stream.use {
                // PNG is lossless, so compress ignores the quality value 90.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
                stream.flush()
            }
            // The authority string must match a provider declared for this app, or getUriForFile
            // throws IllegalArgumentException.
            uri =
                FileProvider.getUriForFile(
                    activity,
                    "example.app.dev.debug.shareprovider",
                    File("$cachePath/shared_image.png")
                )
        } catch (e: IOException) {
        }
        if (uri != null) {
            // The cast relies on AdvisoryEventHandler, which creates this lambda only for a
            // ShareAdvisory item.
            val content = (state as AdvisoryItemState.ShareAdvisory).caption
            val shareIntent =
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, content)
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "image/png"
                }
            activity.startActivity(Intent.createChooser(shareIntent, "Send to"))
        }
    }
}
