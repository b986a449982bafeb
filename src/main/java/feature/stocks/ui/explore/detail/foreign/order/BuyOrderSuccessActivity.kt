/*
 * Shows the result screen after a stock buy or sell order and lets the user share a screenshot or
 * leave the screen. The order id, source flag and buy/sell flag arrive as intent extras written by
 * createIntent and are read lazily by the properties. onCreate starts a looping loader animation,
 * launches OrderSummaryLoader in the lifecycle scope and wires three debounced buttons. Sharing
 * passes a bitmap through storeScreenShot to a chooser, and both exit buttons send the same local
 * broadcast before closing.
 */
package feature.stocks.ui.explore.detail.foreign.order

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.airbnb.lottie.LottieDrawable

import app.common.view.DebouncedClickListener
import app.actions.BaseActivity
import feature.stocks.R
import g.i.a.g.u.j_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.android.synthetic.main.activtity_buy_order_success.*
import kotlinx.coroutines.launch

class BuyOrderSuccessActivity : BaseActivity() {

    override val lightStatusBar: Boolean = true
    override fun getScreenName(): String = "InvestmentsUSStockBuySellResult"
    /**
     * Reading this throws IllegalArgumentException when the extra is absent, but only on first
     * access, since it is lazy.
     */
    private val orderId:String by lazy { intent.getStringExtra("orderId")?:throw IllegalArgumentException() }
    private val fromExplore:Boolean by lazy { intent.getBooleanExtra("fromExplore", false)  }
    private val isBuy:Boolean by lazy { intent.getBooleanExtra("isBuy", true)  }

    companion object{
        /**
         * The extra keys here must match the ones the lazy properties read, or the defaults false
         * and true apply.
         */
        fun createIntent(context: Context, orderId: String, fromExplore: Boolean, isBuy:Boolean):Intent{
            return Intent(context, BuyOrderSuccessActivity::class.java).apply {
                putExtra("orderId", orderId)
                putExtra("fromExplore", fromExplore)
                putExtra("isBuy", isBuy)
            }
        }

        // Saves the bitmap as a PNG in the cache dir and returns a shareable content URI, or null on I/O failure
        private fun storeScreenShot(finalBitmap: Bitmap, context: Context): Uri? {
            // Stays null if any IOException is thrown, so callers get null rather than an
            // exception.
            var shareableFileLink: Uri? = null
            val rootOfAllImages = File(context.cacheDir, "images")
            try {
                rootOfAllImages.mkdirs()
                // The millisecond timestamp gives each share its own file instead of overwriting
                // the previous one.
                val file = File(rootOfAllImages, "shared_image_" + System.currentTimeMillis() + ".png")
                // use closes the stream even if compress or flush throws.
                FileOutputStream(file).use { fileOutputStream ->
                    finalBitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
                    fileOutputStream.flush()
                }
                // FileProvider only resolves this if a provider with this authority is declared
                // and covers the cache images folder.
                shareableFileLink = FileProvider.getUriForFile(context, "com.example.app.dev.debug.shareprovider", file)
            } catch (ignored: IOException) {
            }
            return shareableFileLink
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activtity_buy_order_success)
        lottieView.isVisible = true

        lottieView.setAnimation("order_waiting_loader.json")
        // INFINITE keeps the loader running until other code changes or hides it.
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.c()
        // Running in lifecycleScope cancels the loader when the activity is destroyed.
        lifecycleScope.launch(block = OrderSummaryLoader(this@BuyOrderSuccessActivity))
        textSharesBoughtLabel.text = if(isBuy.not()) "Units sold" else "Units bought"
        imageShare.setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                j_2.T1(mainLayout, this@BuyOrderSuccessActivity, 24, 120){
                    val uri = storeScreenShot(it, this@BuyOrderSuccessActivity)
                    // A failed save leaves uri null, so no chooser opens and the user sees
                    // nothing.
                    if(uri != null){
                        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                            putExtra(Intent.EXTRA_TEXT, "")
                            putExtra(Intent.EXTRA_STREAM, uri)
                            type = "image/png"
                        }, "Send to"))
                    }
                }
            }
        })
        buttonExploreStocks.setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                logClickEvent(v)
                // Receivers of this broadcast learn a trade was added before this screen closes.
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("intent_broadcast_added_trade"))
                finish()
            }
        })
        buttonGotIt.setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                logClickEvent(v)
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("intent_broadcast_added_trade"))
                openDeeplink("https://${getString(R.string.deeplink_host)}/miniapp/dashboard/?pagename=v1_us_mini_app_dashboard_page")
                // finishAffinity also finishes the activities below this one in the task, unlike
                // finish on the other button.
                finishAffinity()
            }
        })
    }
}
