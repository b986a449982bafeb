/*
 * Shows the outcome of one stock order whose id comes from the orderId extra: the view model is
 * built with that id, and each value of stockTradingStatusData refills the screen, with the
 * animation chosen by order status and by the transactionType extra. The main button first asks
 * the view model to handle navigation, and a non-null proceedToDashboardScreen event opens a web
 * view and closes this screen. Refresh calls fetchNews, and share captures the scroll view, writes
 * it as a PNG in the cache and offers its FileProvider uri to a share chooser.
 */
package feature.stocks.ui.add.trade.trading

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import coil.load
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.AvatarView
import app.actions.BaseActivity
import core.common.util.format.AmountUtils
import core.extensions.android.view.utils.ViewUtils
import feature.stocks.R
import feature.stocks.models.response.DomesticStockOrderStatusResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat

class StockTradingStatusActivity : BaseActivity() {

    /**
     * Falls back to -1L when the extra is absent, and that value is passed to the view model
     * factory as it is.
     */
    private val orderId by lazy { intent.getLongExtra("orderId", -1L) }

    private val transactionType by lazy { intent.getStringExtra("transactionType") }

    /**
     * Formats dates in the default locale with a medium date and a short time, used only for the
     * "Placed on" line.
     */
    private val requiredFormat = SimpleDateFormat.getDateTimeInstance(
        DateFormat.MEDIUM,
        DateFormat.SHORT
    )

    /**
     * The factory lambda runs on first access, so orderId is read from the intent only then, not
     * when the activity is constructed.
     */
    private val viewModel by viewModels<StockTradingStatusViewModel> {
        StockTradingStatusViewModelFactory(application, orderId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock_trading_status)
        findViewById<ImageView>(R.id.closeIv).handleClicks(debounceTime = 500L) {
            finish()
        }
        findViewById<MaterialButton>(R.id.statusCta).handleClicks(debounceTime = 500L) {
            // Only a false result closes the screen; a true result leaves it open.
            if (!viewModel.handleNavLabelResponseData()) finish()
        }
        findViewById<MaterialTextView>(R.id.refreshCta).handleClicks(debounceTime = 500L) {
            viewModel.fetchNews()
        }
        findViewById<MaterialTextView>(R.id.shareCta).handleClicks(debounceTime = 500L) {
            shareScreenshotToFriend()
        }
        // The web view starts only when getIfNotHandled returns non-null, and finish() right after
        // keeps this screen from staying under it.
        viewModel.proceedToDashboardScreen.observe(this, {
            val navData = it.getIfNotHandled()
            if (navData != null) {
                val navigationIntent = Intent(this, WebViewActivity::class.java)
                navigationIntent.putExtras(
                    WebViewActivity.getBundle(
                        url = navData.navUrl,
                        statusBarColor = navData.statusBarColor,
                        toolBarColor = navData.toolBarColor,
                        bottomOptionsColor = navData.bottomOptionsColor,
                        toolBarTitle = navData.tabTitle,
                        sourceScreen = WebViewActivity.SOURCE_SCREEN_STOCKS_TRADING_STATUS
                    )
                )
                startActivity(navigationIntent)
                finish()
            }
        })

        viewModel.stockTradingStatusData.observe(this, { loadDataIntoUi(it) })

        // Shown here at creation; loadDataIntoUi later sets it from showShareNowCta.
        findViewById<MaterialTextView>(R.id.shareCta).visibility = View.VISIBLE
    }

    private fun loadDataIntoUi(response: DomesticStockOrderStatusResponse) {
        // A status outside the listed ones changes no animations or visibilities, but the text
        // fields below are still filled.
        when (response.status) {
            "COMPLETE" -> {
                // The comparison is case-sensitive and null-safe, so "BUY" or a missing extra
                // takes the else branch.
                if (transactionType.equals("buy")) {
                    findViewById<LottieAnimationView>(R.id.successLottieView).apply {
                        setAnimation("rewards_earning.json")
                        playAnimation()
                    }
                    // For a completed buy only the success animation stays visible, and the status
                    // texts set below are hidden.
                    this.findViewById<LottieAnimationView>(R.id.statusIconLottieView)
                        .visibility = View.GONE
                    this.findViewById<MaterialTextView>(R.id.statusTv).visibility = View.GONE
                    this.findViewById<MaterialTextView>(R.id.statusInfoTv).visibility = View.GONE
                    this.findViewById<MaterialTextView>(R.id.stockInfoOneTv).visibility = View.GONE
                } else {
                    findViewById<LottieAnimationView>(R.id.statusIconLottieView).apply {
                        setAnimation("order_placed.json")
                        playAnimation()
                    }
                    this.findViewById<LottieAnimationView>(R.id.successLottieView)
                        .visibility = View.GONE
                    this.findViewById<MaterialTextView>(R.id.stockInfoOneTv).visibility = View.GONE
                    this.findViewById<MaterialTextView>(R.id.shareFriendsTv).visibility = View.GONE
                }
            }
            "FAILED" -> {
                this.findViewById<LottieAnimationView>(R.id.statusIconLottieView).apply {
                    setAnimation("order_cancelled.json")
                    playAnimation()
                }
                this.findViewById<LottieAnimationView>(R.id.successLottieView).visibility = View.GONE
                this.findViewById<MaterialTextView>(R.id.stockInfoOneTv).visibility = View.GONE
                this.findViewById<MaterialTextView>(R.id.shareFriendsTv).visibility = View.GONE
            }
            "INITIATED",
            "PENDING",
            "PARTIALLY_FILLED" -> {
                this.findViewById<LottieAnimationView>(R.id.statusIconLottieView).apply {
                    // Coil loads a static drawable into the Lottie view, which is an ImageView, so
                    // pending states show an icon instead of an animation.
                    load(this@StockTradingStatusActivity.getDrawable(R.drawable.ic_order_pending))
                }
                this.findViewById<LottieAnimationView>(R.id.successLottieView).visibility = View.GONE
                this.findViewById<MaterialTextView>(R.id.stockInfoOneTv).visibility = View.GONE
                this.findViewById<MaterialTextView>(R.id.shareFriendsTv).visibility = View.GONE
            }
            else -> {}
        }
        this.findViewById<MaterialTextView>(R.id.statusTv).text = response.orderStatusText
        this.findViewById<MaterialTextView>(R.id.statusInfoTv).text =
            response.orderStatusDescription
        response.orderExecutedAt?.let {
            // The value is divided by 1000 before ViewUtils.toDate, so 1700000000000 becomes
            // 1700000000; nothing is written when orderExecutedAt is null.
            val formattedOrderDate = ViewUtils.toDate(it / 1000)
            this.findViewById<MaterialTextView>(R.id.orderDateTv).text =
                "Placed on ${requiredFormat.format(formattedOrderDate) ?: ""}"
        }
        // The avatar falls back to the letter 'I' when details or stockName is null.
        this.findViewById<AvatarView>(R.id.stockLogoIv)
            .setAvatar(
                response.details?.stockIconUrl,
                response.details?.stockName?.first() ?: 'I'
            )

        this.findViewById<MaterialTextView>(R.id.stockInfoTitleTv).text =
            response.details?.stockName
        this.findViewById<MaterialTextView>(R.id.shareUnitsValueTv).text =
            response.details?.shareUnits
        this.findViewById<MaterialTextView>(R.id.investmentAmountValue).text =
            AmountUtils.formatAmount(response.details?.orderValue)
        this.findViewById<MaterialButton>(R.id.statusCta).text = response.navLabel
        // A null flag counts as false and hides the button, and the same holds for the share
        // button below.
        this.findViewById<MaterialTextView>(R.id.refreshCta).visibility =
            if (response.showRefreshCta == true) View.VISIBLE else View.GONE
        this.findViewById<MaterialTextView>(R.id.shareCta).visibility =
            if (response.showShareNowCta == true) View.VISIBLE else View.GONE
    }

    private fun shareScreenshotToFriend() {
        try {
            val scrollView = findViewById<NestedScrollView>(R.id.nestedScrollviewStockTradingLayout)
            // The bitmap reaches the callback, and a chooser opens only if storeScreenShot returns
            // a uri; exceptions caught here are printed and the share is dropped.
            ViewUtils.captureScreenshot(scrollView, this, 64, 80) { bitmap ->
                storeScreenShot(bitmap, this)?.let { uri ->
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_STREAM, uri)
                        type = "image/png"
                    }, "Send to"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun storeScreenShot(bitmap: Bitmap, context: Context): Uri? {
        var localUri: Uri? = null
        // Every share overwrites the same shared_image.png in cacheDir/images.
        val imagePath = File(context.cacheDir, "images")
        val image = File(imagePath, "shared_image.png")
        try {
            imagePath.mkdirs()
            FileOutputStream(image).use { out ->
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 90, out)
                out.flush()
            }
            // FileProvider needs this authority to match a provider declared in the manifest, or
            // getUriForFile throws.
            localUri =
                FileProvider.getUriForFile(context, "in.raltanex.dev.debug.shareprovider", image)
        } catch (e: IOException) {
            // a screenshot that cannot be written yields no uri
        }
        // Stays null when writing throws IOException, so the caller shows no chooser.
        return localUri
    }

    companion object
}
