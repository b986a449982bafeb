/*
 * Writes a bitmap to a PNG file in an images folder under the app cache, turns it into a content
 * URI through a FileProvider, and opens the system share chooser with it. If writing the file
 * throws an IOException, nothing is shared and no error is shown.
 */
package tradedetail.handlers

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.raltanex.core.BaseApplication
import feature.stocks.ui.portfolio.trades.detail.TradeDetailActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ShareBitmapHandler(val activity: TradeDetailActivity) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        val cachePath = File(activity.cacheDir, "images")

        val uri = try {
            cachePath.mkdirs()
            // The millisecond timestamp gives each share its own file name, so earlier files in
            // the folder are not overwritten.
            val file = File(cachePath, "shared_image_" + System.currentTimeMillis() + ".png")
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                fos.flush()
            }

            BaseApplication.appBuildMeta.flavor
            FileProvider.getUriForFile(
                activity,
                "in.raltanex.dev.debug.shareprovider",
                file
            )

        } catch (e: IOException) {
            null
        }

        uri?.let { shareUri ->
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, "")
                putExtra(Intent.EXTRA_STREAM, shareUri)
                type = "image/png"
            }
            activity.startActivity(Intent.createChooser(shareIntent, "Send to"))
        }
    }
}
