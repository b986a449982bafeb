/*
 * Shows one advisory card as a web page inside a WebView. It loads a page URL built from the
 * intent extras and a member id taken from stored preferences, and sends a bearer token header
 * with that first load. Every link the page tries to follow is stopped and passed to an app intent
 * instead. The view model fetches the advisory and shares it, while this screen reacts to its
 * error state with a retry snackbar. Pressing back may first show a rating prompt, and the
 * navigation then finishes from that prompt's dismiss callback.
 */
package feature.advisory.ui.detail

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import app.actions.BaseActivity
import com.app.common.rating.RatingPromptManager
import com.raltanex.core.BaseApplication
import com.app.core.util.openInBrowser
import com.app.core.util.prefs.SessionPrefs
import com.app.core.util.view.DebouncedOnClickListener
import com.google.android.material.appbar.AppBarLayout
import com.uikit.base.ui.snackbar.showErrorSnackbar
import feature.advisory.R
import feature.advisory.ui.list.AdvisoryItemState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import kotlin.math.abs
import kotlinx.android.synthetic.main.activity_advisory_detail_new.*
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

class AdvisoryDetailActivity : BaseActivity() {
    /**
     * The factory receives the raw intent extras, so callers should start this screen through
     * newIntent, which sets the advisoryId and query keys.
     */
    private val viewModel: AdvisoryDetailViewModel by viewModels {
        AdvisoryDetailViewModelFactory(intent.extras, application)
    }
    override var showReportIssue: String? = "Advisory Card"
    /**
     * Both overloads return true, so the WebView never navigates on its own. Newer Android
     * versions call the request overload, and older ones call the string overload.
     */
    private val webViewClient = object : WebViewClient() {
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            openLink(url)
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            openLink(url)
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_advisory_detail_new)
        portfolioToolbar.apply {
            setSupportActionBar(portfolioToolbar)
            setNavigationOnClickListener { onBackPressed() }
        }

        portfolioAppBar.apply {
            // For example, a verticalOffset of -60 with a totalScrollRange of 120 gives an alpha
            // of 0.5.
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // Fade the toolbar title in as the app bar collapses
                toolbarText.alpha = abs(verticalOffset).toFloat() / portfolioAppBar.totalScrollRange
            })
        }

        rootView.apply {
            animate().apply {
                alpha(1.0f)
            }
        }

        webText.apply {
            // JavaScript must be enabled for the page to call the "Android" interface that is
            // registered below.
            settings.javaScriptEnabled = true
            webViewClient = this@AdvisoryDetailActivity.webViewClient
            scrollBarSize = 0
        }
        toolbarText.text = ""
        // The query extra is read untyped. It is the HashMap from newIntent, or null.
        val pageId = intent?.extras?.get("query")
        val headers = HashMap<String, String>()
        headers["Authorization"] = String.format("Bearer %s", SessionPrefs(application).accessToken)
        headers["platform"] = "ANDROID"
        webText.addJavascriptInterface(AdvisoryWebAppInterface(this), "Android")

        // If the logged-in and family-switch ids are both nonzero and differ, the family-switch id
        // is used, for example login 5 and switch 7 gives 7. Otherwise a positive jointAccountId
        // is used, for example login 5, switch 5 and joint 9 gives 9. If neither applies, memberId
        // is null.
        val result = buildPageUrl(pageId, if (getCorePrefs().sharedPreferences.getInt("loginMemberId", 0) != getFamilySwitchId() && getCorePrefs().sharedPreferences.getInt("loginMemberId", 0) != 0 && getFamilySwitchId() != 0) getFamilySwitchId() else if (getCorePrefs().sharedPreferences.getInt("jointAccountId", 0) > 0) getCorePrefs().sharedPreferences.getInt("jointAccountId", 0) else null)
        webText.loadUrl(result, headers)
        val advisoryId = intent?.extras?.getString("advisoryId", "") ?: ""
        viewModel.viewModelScope.launch { viewModel.fetchAdvisory(advisoryId) }
        imageShare.setOnClickListener(DebouncedClickListener())
        viewModel.uiState.observe(this) { uiState -> handleUiState(uiState) }
    }

    // The query map is flattened from its toString() form into URL parameters.
    private fun buildPageUrl(pageId: Any?, memberId: Int?): String {
        val baseApplication = application as BaseApplication

        // For example, advisoryId "a#1", memberId 7 and query {x=1, y=2} give
        // "...advisory_card_id=a%231&member_id=7&x=1&y=2". The "#" is escaped so it is not read as
        // a URL fragment, and the query pairs keep the map's iteration order.
        return StringBuilder().append("https://advisory.example/")
            .append("api/v2/communication/advisory/page/?advisory_card_id=")
            .append(intent?.extras?.getString("advisoryId", "")?.replace("#", "%23")).apply {
                // Either branch ends with "&", which separates the fixed parameters from the
                // flattened query pairs that follow.
                if (memberId != null) append("&member_id=").append(memberId).append("&")
                else append("&")
            }
            .append(pageId?.toString()?.replace("{", "")?.replace(", ", "&")?.replace("}", ""))
            .toString()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy(), while the view still exists.
        webText.destroy()

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The WebView's lifecycle follows the activity, so the page pauses and resumes along with
        // the screen.
        webText.onPause()
    }

    override fun onResume() {
        super.onResume()
        webText.onResume()
    }

    private fun openLink(url: String) {
        try {
            // The intent is limited to this app's own package. A URL that no in-app screen
            // handles, or that throws ActivityNotFoundException, opens in the browser instead.
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            intent.putExtra("should_finish_on_back", true)
            intent.setPackage(packageName)
            val componentName: ComponentName? = intent.resolveActivity(packageManager)

            if (componentName != null) {
                // The explore redirect gets the first chance, and the original intent starts only
                // when that redirect did not happen.
                if (!checkForExploreActivity(url, componentName))
                    startActivity(intent)
            } else {
                this@AdvisoryDetailActivity.openInBrowser(url)
            }
        } catch (t: ActivityNotFoundException) {
            this@AdvisoryDetailActivity.openInBrowser(url)
        }
    }

    // Links to the home screen's investment tabs are sent to the new explore screen instead.
    fun checkForExploreActivity(url: String, componentName: ComponentName): Boolean {
        // The tabs are matched by substring anywhere in the URL. The check only runs when the link
        // would resolve to the home activity.
        val listOfTabs = listOf("explore", "markets", "fixed-deposit", "us-stocks", "stocks", "mutual-funds", "bonds", "pms", "ncd", "portfolio-management-services")
        if (componentName.className == "com.raltanex.android.ui.home.HomeActivity")
            if (listOfTabs.any { tab -> url.contains(tab) }) {
                val builder1 = HttpUrl.Builder()
                with(builder1) {
                    scheme("https")
                    host(getString(com.raltanex.common.R.string.deeplink_host))
                    addPathSegment("newexplore")
                }
                val portfolioUri = builder1.toString().toUri()
                val intent = Intent(Intent.ACTION_VIEW, portfolioUri).apply {
                    putExtra("nav_link", url)
                    setPackage(packageName)
                }
                // If nothing handles the explore link, the method returns false, so the caller
                // starts the original intent.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                    return true
                }
            }
        return false
    }

    private fun handleUiState(uiState: AdvisoryItemState) {
        // The progress indicator is hidden for every state, but only Error shows anything. Its
        // retry action passes the failed state back to the view model.
        hideProgress()
        when (uiState) {
            is AdvisoryItemState.Error -> {
                showErrorSnackbar(rootView, this@AdvisoryDetailActivity, 64, 80) {
                    viewModel.retry(uiState)
                }
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        // showRatingPrompt returns whether a prompt was shown. If one was, going back is left to
        // ratingPromptDismissListener.
        val ratingPromptPresent = RatingPromptManager.getInstance(application).showRatingPrompt(
            this,
            "advisory_detail",
            ::ratingPromptDismissListener
        )

        if (!ratingPromptPresent) {
            super.onBackPressed()
        }
    }

    private fun ratingPromptDismissListener(agreeTapped: Boolean) {
        // This calls super directly, so it does not re-enter the override above and show the
        // prompt again. The agreeTapped value is ignored.
        super.onBackPressed()
    }

    /**
     * Returns 0 when nothing is stored, and the member-id rule in onCreate treats 0 as no switch.
     */
    private fun getFamilySwitchId(): Int {
        return getCorePrefs().sharedPreferences.getInt("familySwitchId", 0)
    }

    /**
     * Writes the bitmap as cache/images/shared_image.png, replacing the previous file each time,
     * and returns a FileProvider content URI for it. It returns null if writing fails. PNG is
     * lossless, so the quality value 90 has no effect.
     */
    fun storeScreenShot(image: Bitmap, context: Context): Uri? {
        var uri: Uri? = null
        val imagesFolder = File(context.cacheDir, "images")
        try {
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "shared_image.png")
            FileOutputStream(file).use { stream ->
                image.compress(Bitmap.CompressFormat.PNG, 90, stream)
                stream.flush()
            }
            uri = FileProvider.getUriForFile(context, "com.example.app.dev.debug.shareprovider", file)
        } catch (e: IOException) {
        }
        return uri
    }

    /**
     * Taps that come within 500 ms of the last one are dropped, so a quick double tap triggers a
     * single share.
     */
    inner class DebouncedClickListener : DebouncedOnClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            viewModel.onShareClicked()
        }
    }

    companion object {
        /**
         * The extra keys set here are the ones read back in onCreate and buildPageUrl, and the
         * query map is stored as a Serializable HashMap.
         */
        fun newIntent(context: Context, advisoryId: String, query: HashMap<String, String>?): Intent {
            val intent = Intent(context, AdvisoryDetailActivity::class.java)
            intent.putExtra("advisoryId", advisoryId)
            intent.putExtra("query", query)
            return intent
        }
    }
}
