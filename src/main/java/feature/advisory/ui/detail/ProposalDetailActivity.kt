/*
 * Shows one advisory proposal whose view model is built from the launching intent's extras and
 * publishes loading, error and success page states, which the activity turns into a progress
 * indicator, an error message or a call to bindState. A Success state fills a WebView with styled
 * HTML, sets the title, the update line and a themed header, and wires CTA buttons whose listeners
 * come back through performCtaAction. Links tapped in the web content and redirect CTAs go through
 * openLink, and Navigate states follow the same path without the download branch. Each path first
 * tries an in-app activity, reroutes certain home deeplinks to the explore screen, and otherwise
 * downloads the file or opens a browser.
 */
package feature.advisory.ui.detail

import android.annotation.TargetApi
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.support.v4.media.session.MediaSessionCompat
import android.text.format.DateUtils
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout

import com.raltanex.core.state.ProposalUiState
import core.base.common.utils.AmountUtils
import app.actions.BaseActivity
import core.base.ui.rating.RatingPromptManager
import core.extensions.android.view.utils.showAnalyticsEvent
import core.extensions.android.view.utils.showErrorSnackbar
import core.extensions.android.view.utils.toDate

import feature.advisory.R
import feature.advisory.ui.list.ProposalDetailState

import kotlinx.android.synthetic.main.activity_proposal_detail.*

import okhttp3.HttpUrl

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.abs

class ProposalDetailActivity : BaseActivity() {
    /**
     * Public and lateinit because listener classes such as ShareImageClickListener reach it
     * through the activity, and it can only be read after initViewModel has assigned it.
     */
    lateinit var viewModel: AdvisoryDetailViewModel

    companion object Navigator {
        /**
         * The "proposalId" and "type" extras are what the view model factory receives as
         * intent.extras in initViewModel.
         */
        fun createIntent(context: Context, proposalId: Int, type: String): Intent {
            val intent = Intent(context, ProposalDetailActivity::class.java)
            intent.putExtra("proposalId", proposalId)
            intent.putExtra("type", type)
            return intent
        }
    }

    override var showReportIssue: String? = "Advisory Card"

    override fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            AdvisoryDetailViewModelFactory(intent.extras, application)
        )[AdvisoryDetailViewModel::class.java]

        // The outer page state only covers loading and failure, and the ProposalDetailState
        // carried by Success is split further in bindState.
        viewModel.pageState.observe(this, {
            when (it) {
                is ProposalUiState.Loading -> showProgress()
                is ProposalUiState.Error -> {
                    hideProgress()
                    showError(it.message)
                }
                is ProposalUiState.Success -> bindState(it.data)
            }
        })
    }

    /**
     * Progress is hidden first because every inner state means loading has finished, including an
     * Error or Navigate state delivered through a successful page load.
     */
    private fun bindState(state: ProposalDetailState) {
        hideProgress()
        when (state) {
            is ProposalDetailState.Success -> {
                rootView.animate().alpha(1f)
                val template = state.data.template

                // Replacing the client sends every link click in the content to handleWebUrl
                // instead of letting the WebView navigate by itself.
                webText.settings.javaScriptEnabled = true
                webText.webViewClient = webViewClient
                webText.scrollBarSize = 0
                // A missing template, page or body becomes an empty string, so the WebView still
                // gets the stylesheet and an empty body.
                val rawPageData = template?.page?.body.orEmpty()
                val html =
                    StringBuilder("<style type=\"text/css\">@font-face {font-family: CustomFont;src: url(\"file:///android_asset/fonts/avenir400.ttf\")}").apply {
                        append("body {")
                        append("font-family: CustomFont;")
                        append("font-size: medium;")
                        append("display: block;")
                        append("color: #212121;")
                        append("line-height: 24px;")
                        append("}")
                        append("table {")
                        append("font-family: arial, sans-serif;")
                        append("border-collapse: collapse;")
                        append("width: 100%;")
                        append("}")
                        append("td, th {")
                        append("border: 1px solid #dddddd;")
                        append("text-align: left;")
                        append("padding: 8px;")
                        append("}</style>")
                        // Wrap the page body in body tags unless it already has them
                        append(
                            if (rawPageData.toLowerCase(Locale.getDefault()).contains("<body>")) "" else "<body>"
                        )
                        append(rawPageData)
                        // The closing check looks for "</body" without the ">", so after
                        // lowercasing a tag such as "</BODY >" also counts as present and no
                        // second closing tag is added.
                        append(
                            if (rawPageData.toLowerCase(Locale.getDefault()).contains("</body"))
                                "" else "</body>"
                        )
                    }.toString()
                // The asset base URL also lets relative paths in the body load from assets, and
                // about:blank is used as the history entry.
                webText.loadDataWithBaseURL(
                    "file:///android_asset/",
                    html,
                    "text/html; charset=UTF-8",
                    null,
                    "about:blank"
                )

                // A missing timestamp becomes 0.0. The value is in seconds and is multiplied by
                // 1000 below, so 1.5e9 becomes 1.5e12 milliseconds.
                val timestamp = state.data.timestamp ?: 0.0
                val title = template?.page?.title.orEmpty()
                // The same text fills both the expanded header title and the collapsed toolbar
                // title.
                MediaSessionCompat.W(title, 63).also {
                    pageTitle.text = it
                    toolbarText.text = it
                }

                val date = (timestamp * 1000).toLong()
                // Updates from today show a relative span such as "5 minutes ago". Older ones show
                // a medium date with a short time in the default locale.
                var updateString = if (DateUtils.isToday(date)) {
                    DateUtils.getRelativeTimeSpanString(date)
                } else {
                    SimpleDateFormat.getDateTimeInstance(
                        SimpleDateFormat.MEDIUM,
                        SimpleDateFormat.SHORT
                    ).format(timestamp.toDate())
                }

                // Label and time are joined with a bullet, so an empty label still leaves the
                // leading " • ".
                lastUpdated.text =
                    StringBuilder().append(template?.card?.display?.label.orEmpty())
                        .append(" • ")
                        .append(updateString)
                        .toString()

                // "blue" and "red" get gradient headers with the standard back arrow. Any other
                // value, including null, gets a white header, primary-colored icons, a light
                // status bar and black text so everything stays readable on white.
                when (template?.card?.display?.background) {
                    "blue" -> {
                        portfolioToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
                        collapsingToolbar.setBackgroundResource(R.drawable.gradient_blue_horizontal)
                        portfolioAppBar.setBackgroundResource(R.drawable.gradient_blue_horizontal)
                    }
                    "red" -> {
                        portfolioToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
                        collapsingToolbar.setBackgroundResource(R.drawable.bg_gradient_red)
                        portfolioAppBar.setBackgroundResource(R.drawable.bg_gradient_red)
                    }
                    else -> {
                        val colorPrimary = AmountUtils.getColorCompat(this@ProposalDetailActivity, R.color.colorPrimary)
                        MediaSessionCompat.b1(imageShare, ColorStateList.valueOf(colorPrimary))
                        // Both icons must already be set on the toolbar or the !! throws. mutate
                        // keeps the color filter from changing other users of the same drawable.
                        val drawable = portfolioToolbar.navigationIcon!!.mutate()
                        val actionDrawable = portfolioToolbar.overflowIcon!!.mutate()
                        drawable.setColorFilter(colorPrimary, PorterDuff.Mode.MULTIPLY)
                        actionDrawable.setColorFilter(colorPrimary, PorterDuff.Mode.MULTIPLY)
                        portfolioToolbar.setNavigationIcon(R.drawable.blue_back)
                        setLightStatusBar()

                        collapsingToolbar.setBackgroundResource(R.drawable.bg_white)
                        portfolioAppBar.setBackgroundResource(R.drawable.bg_white)
                        lastUpdated.setTextColor(Color.BLACK)
                        pageTitle.setTextColor(Color.BLACK)
                    }
                }

                // Without a template or CTA block the whole CTA area is hidden, and the return
                // leaves bindState before any button is set up.
                val cta = template?.page?.cta
                if (cta == null || template == null) {
                    ctaLayout.visibility = View.GONE
                    return
                }

                val primaryCta = cta.primary
                // A button is shown only when its CTA exists with a non-empty label. Its listener
                // gets the whole template and the two 500 ms intervals.
                if (primaryCta == null || primaryCta.label.isNullOrEmpty()) {
                    primaryButton.visibility = View.GONE
                } else {
                    primaryButton.visibility = View.VISIBLE
                    primaryButton.text = primaryCta.label

                    primaryButton.setOnClickListener(
                        PrimaryCtaClickListener(
                            500L,
                            500L,
                            this@ProposalDetailActivity,
                            template
                        )
                    )
                }

                val secondaryCta = cta.secondary
                if (secondaryCta == null || secondaryCta.label.isNullOrEmpty()) {
                    secondaryButton.visibility = View.GONE
                } else {
                    secondaryButton.visibility = View.VISIBLE
                    secondaryButton.text = secondaryCta.label

                    secondaryButton.setOnClickListener(
                        SecondaryCtaClickListener(
                            500L,
                            500L,
                            this@ProposalDetailActivity,
                            template
                        )
                    )
                }
            }

            is ProposalDetailState.Error -> {
                // The retry listener keeps the failed state so a retry can work from it.
                rootView.showErrorSnackbar(
                    this@ProposalDetailActivity,
                    64,
                    80,
                    RetryClickListener(this@ProposalDetailActivity, state)
                )
            }
            is ProposalDetailState.Navigate -> {
                // Navigation mirrors openLink but has no download branch. An unresolved link or an
                // ActivityNotFoundException falls back to the browser.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(state.link))
                    // setPackage limits resolution to this app, so a null resolveActivity means no
                    // in-app screen handles the link. The extra is passed to whichever screen
                    // opens.
                    intent.putExtra("should_finish_on_back", true)
                    intent.setPackage(this@ProposalDetailActivity.packageName)
                    val resolveInfo = intent.resolveActivity(this@ProposalDetailActivity.packageManager)
                    if (resolveInfo == null) {
                        AmountUtils.openInBrowser(this, state.link)
                    } else {
                        if (!tryOpenExploreDeeplink(state.link, resolveInfo))
                            startActivity(intent)
                    }
                } catch (e: ActivityNotFoundException) {
                    AmountUtils.openInBrowser(this, state.link)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_proposal_detail)

        setSupportActionBar(portfolioToolbar)
        portfolioToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The offset is 0 when the bar is fully expanded and -totalScrollRange when it is
        // collapsed. With a range of 300 and an offset of -150, both alphas are 0.5: the toolbar
        // title fades in as the values fade out.
        portfolioAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            toolbarText.alpha = abs(verticalOffset.toFloat() / portfolioAppBar.totalScrollRange)

            portfolioValues.alpha =
                1 - abs(verticalOffset / portfolioAppBar.totalScrollRange.toFloat())
        })

        // Share taps are debounced before reaching the view model.
        imageShare.setOnClickListener(ShareImageClickListener(500L, 500L, this))
    }

    /**
     * Pausing and resuming the WebView with the activity keeps it from running while the screen is
     * hidden.
     */
    override fun onPause() {
        super.onPause()
        webText.onPause()
    }

    override fun onResume() {
        super.onResume()
        webText.onResume()
    }

    /**
     * The WebView is destroyed before the activity tears down its views.
     */
    override fun onDestroy() {
        webText.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back first offers the rating prompt. If the prompt is shown, the press is consumed and
        // the activity stays open.
        if (RatingPromptManager.getInstance(application).showPromptIfNeeded(this, "advisory_detail", null)) return
        super.onBackPressed()
    }

    private fun ratingPromptDismissListener(agreeTapped: Boolean) {
        super.onBackPressed()
    }

    /**
     * Both overloads hand the URL to handleWebUrl and return true so the WebView never loads it
     * itself. The request-based overload is used from API 24 and the string one on older versions.
     */
    inner class LinkInterceptingWebViewClient : WebViewClient() {
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            webView: WebView,
            request: WebResourceRequest
        ): Boolean {
            handleWebUrl(request.url.toString())
            return true
        }

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            handleWebUrl(url)
            return true
        }
    }

    /**
     * Created with the activity and attached to webText each time a Success state is bound.
     */
    private val webViewClient = LinkInterceptingWebViewClient()

    private fun handleWebUrl(url: String) {
        openLink(url)
    }

    /**
     * Unknown types only log the analytics event. "close" goes through onBackPressed, so it may
     * show the rating prompt instead of closing.
     */
    fun performCtaAction(type: String, link: String) {
        showAnalyticsEvent("Advisory card details Clicked on CTA")
        when (type) {
            "redirect" -> {
                openLink(link)
            }
            "hybrid" -> {
                viewModel.hybridCta(link)
            }
            "api" -> {
                viewModel.apiCta(link)
            }
            "close" -> {
                onBackPressed()
            }
        }
    }

    /**
     * Writes the bitmap as a PNG into the cache "images" folder, overwriting the same file name on
     * each call, and returns a FileProvider content URI. An IOException leaves the result null.
     */
    private fun saveScreenshot(bmp: Bitmap, context: Context): Uri? {
        var bmpUri: Uri? = null
        val imagesFolder = File(context.cacheDir, "images")
        try {
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "shared_image.png")

            FileOutputStream(file).use { out ->
                bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
                out.flush()
            }
            bmpUri = FileProvider.getUriForFile(
                context,
                "com.example.dev.debug.shareprovider",
                file
            )
        } catch (ignored: IOException) {
        }
        return bmpUri
    }

    /**
     * Returns true only after it has started the explore screen. It returns false when the target
     * is not the home activity, when no keyword matches or when the explore intent does not
     * resolve, and the caller then starts the original intent.
     */
    private fun tryOpenExploreDeeplink(url: String, resolveInfo: ComponentName): Boolean {
        val exploreDeeplinks = listOf(
            "explore",
            "markets",
            "fixed-deposit",
            "us-stocks",
            "stocks",
            "mutual-funds",
            "bonds",
            "pms",
            "ncd"
        )
        if (resolveInfo.className == "com.raltanex.android.ui.home.HomeActivity") {
            // Only applies when the resolved intent is the home activity.
            if (exploreDeeplinks.any { url.contains(it) }) {
                // If it is one of the exploreDeeplinks open in
                // new explore tab otherwise follow default deeplinking.
                val uri = Uri.parse(HttpUrl.Builder().apply {
                    scheme("https")
                    host(getString(com.raltanex.common.R.string.deeplink_host))
                    addPathSegment("newexplore")
                }.toString())
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.putExtra("nav_link", url)
                intent.setPackage(packageName)
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                    return true
                }
            }
        }
        return false
    }

    /**
     * An empty link is ignored. The file name is guessed from the URL and the file is saved to the
     * public Downloads folder, with a notification shown during and after the download.
     */
    private fun downloadFile(link: String) {
        try {
            if (link.isNotEmpty()) {
                val fileName = URLUtil.guessFileName(link, null, "*/*")
                val source = Uri.parse(link)
                val request = DownloadManager.Request(source)

                request.setMimeType("*/*")
                request.setTitle(fileName)
                request.setDescription("Downloading document..")
                request.allowScanningByMediaScanner()
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
                )
                val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(request)
            }
        } catch (e: IllegalStateException) {
            showShortToast("Please insert an SD card to download file")
        }
    }

    /**
     * Used for links tapped in the web content and for redirect CTAs. Links that resolve in the
     * app either open the explore screen or start directly.
     */
    private fun openLink(link: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            intent.putExtra("should_finish_on_back", true)
            intent.setPackage(this@ProposalDetailActivity.packageName)
            val resolveInfo = intent.resolveActivity(this@ProposalDetailActivity.packageManager)
            if (resolveInfo == null) {
                // Links no app can open are downloaded when they point at the document CDN
                if (link.contains("core-dev-cdn")) {
                    downloadFile(link)
                } else {
                    AmountUtils.openInBrowser(this, link)
                }
            } else {
                if (!tryOpenExploreDeeplink(link, resolveInfo))
                    startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            AmountUtils.openInBrowser(this, link)
        }
    }
}
