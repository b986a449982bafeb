/*
 * Shows one advisory card as a web page in a WebView, sending a bearer token in the request
 * headers. It builds the page address from the advisoryId and query extras, the logged-in and
 * active member ids, and any joint account id. When a deep-link URL is given, it is parsed first
 * and rewritten into those extras, so that step must finish before the address is built. If
 * inflating the layout throws, a text with a link is shown instead, and fallbackShown keeps the
 * lifecycle methods away from the WebView. Links tapped in the page never load in place, and a
 * share tap is routed through the view model's state to AdvisoryEventHandler.
 */
package com.raltanex.common.advisory

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import app.common.format.getReferrerParam
import app.common.format.openCustomTab
import app.actions.FeatureBaseActivity
import app.click.InviteClickListener
import app.resource.UiState
import app.session2.TokenStore2
import app.ui.binding.AdvisoryDetailBinding
import app.ui.binding.FallbackBinding
import advisory.preference.AdvisoryEventHandler
import advisory.preference.AdvisoryViewModel
import advisory.preference.AdvisoryViewModelFactory
import advisory.preference.AppBarOffsetListener
import advisory.preference.WebBridge
import com.raltanex.common.model.advisory.AdvisoryItemState
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.common.view.DebouncedClickListener
import `in`.raltanex.R

class AdvisoryDetailActivity : FeatureBaseActivity() {
    /**
     * Stays null when inflation failed; the lifecycle overrides check fallbackShown rather than
     * this.
     */
    var binding: AdvisoryDetailBinding? = null
    /**
     * Set only in the inflation catch block; once true, onPause, onResume and onDestroy skip the
     * WebView.
     */
    private var fallbackShown = false

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * viewModels creates the view model lazily, on its first access by the observe call or a share
     * tap.
     */
    private val viewModel : AdvisoryViewModel by viewModels {
        val bundle = intent.extras
        AdvisoryViewModelFactory(application)
    }

    override fun getScreenName(): String {
        return "AdvisoryDetail"
    }

    override val feedbackPage: String?
        get() = "Advisory Card"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A deep link that toHttpUrl cannot parse leaves deepLink null and closes the screen.
        val deepLinkUrl = intent.getStringExtra("deeplink_url")
        if (deepLinkUrl != null) {
            var deepLink: HttpUrl? = null
            try {
                deepLink = deepLinkUrl.toHttpUrl()
            } catch (ignored: IllegalArgumentException) {
            }
            if (deepLink == null) {
                finish()
            } else {
                val deepLinkPathSegments = deepLink.pathSegments
                // The path needs at least three segments, and the third must be non-empty; a path
                // of /a/b has two segments and finishes the activity.
                if (deepLinkPathSegments.size <= 2
                    || !deepLinkPathSegments[2].matches("(?s).+".toRegex())
                ) {
                    finish()
                } else {
                    var dynamoId = getReferrerParam(deepLink.toString(), "dynamo_id")
                    val fragment = deepLink.fragment
                    // The URL fragment is appended to dynamo_id after a #, so it is kept as part
                    // of the query value once the URL is rebuilt.
                    if (fragment != null && !fragment.isEmpty()) {
                        dynamoId += "#$fragment"
                    }
                    // dynamo_id is replaced only when a value exists, so no empty parameter is
                    // added.
                    if (dynamoId.isNotEmpty()) {
                        deepLink =
                            deepLink.newBuilder().removeAllQueryParameters("dynamo_id").addQueryParameter("dynamo_id", dynamoId).build()
                    }
                    // Read back from the rewritten URL, so it includes any fragment suffix.
                    val advisoryId = getReferrerParam(deepLink.toString(), "dynamo_id")
                    val queryMap = HashMap<String, String?>()
                    // For a name repeated in the URL, only the first value is kept, because
                    // queryParameter returns the first.
                    for (name in deepLink.queryParameterNames) {
                        queryMap[name] = deepLink.queryParameter(name)
                    }
                    intent.putExtra("advisoryId", advisoryId)
                    intent.putExtra("query", queryMap)
                }
            }
        }

        // If inflation throws, a fallback text is shown and onCreate returns before any WebView
        // setup.
        try {
            binding = AdvisoryDetailBinding.inflate(this.layoutInflater)
            setContentView(requireNotNull(binding).coordinator)
        } catch (exception: Exception) {
            val fallbackBinding =
                FallbackBinding.inflate(this.layoutInflater)
            // Makes the link in the HTML text tappable.
            fallbackBinding.fallbackText.movementMethod = LinkMovementMethod.getInstance()
            fallbackBinding.fallbackText.text = HtmlCompat.fromHtml("Failed to display data. Please update " +
                    "<a href=https://play.google.com/store/apps/details?id=com.google.android.webview>Android " +
                    "System WebView</a> app from Playstore", HtmlCompat.FROM_HTML_MODE_COMPACT)
            setContentView(fallbackBinding.root)
            fallbackShown = true
            return
        }
        
        setSupportActionBar(binding!!.toolbar)
        binding!!.toolbar.setNavigationOnClickListener(InviteClickListener(this, 3))

        AppBarOffsetListener(this, 0)
            .also { binding!!.appBar.addOnOffsetChangedListener(it) }

        binding!!.coordinator.animate().alpha(1f)
        // Lets the page run scripts and call the WebBridge registered below under the name
        // Android.
        binding!!.webText.settings.javaScriptEnabled = true
        binding!!.webText.webViewClient = webViewClient
        binding!!.webText.scrollBarSize = 0
        binding!!.toolbarText.text = ""
        val query = intent.extras?.get("query")
        val headers: MutableMap<String, String> = HashMap()
        val tokenStore2 = TokenStore2(application)
        // The value is Bearer, then a space, then the stored token.
        headers["Authorization"] = String.format("Bearer %s", tokenStore2.getToken())
        headers["platform"] = "ANDROID"

        val webBridge = WebBridge(this)

        binding!!.webText.addJavascriptInterface(webBridge, "Android")

        // Page for a linked member, for a joint account, or for the user's own account
        var checkUrl: String = if (getUserPrefs().getLoginMemberId() != getUserPrefs().activeUserId()
                && getUserPrefs().getLoginMemberId() != 0 && getUserPrefs().activeUserId() != 0) {
            // Reached only when both ids are non-zero and differ, so member_id carries the active
            // user's id.
            val userConfig = getUserConfig()
            (userConfig?.localDao?.let { "https://advisory-ext.example/" } + ("api/v1/advisory/page?advisory_card_id="
                    + intent.extras?.getString("advisoryId", "")?.let { Uri.encode(it) }
                    + "&member_id=" + getUserPrefs().activeUserId().toString() + "&")
                    + encodeQuery(query))
        } else {

            // A joint account id above 0 is sent as member_id; otherwise the address has no
            // member_id.
            if(getUserPrefs().prefs.getInt("jointAccountId", 0) > 0){
                val userConfig = getUserConfig()
                (userConfig?.localDao?.let { "https://advisory-ext.example/" } + ("api/v1/advisory/page?advisory_card_id="
                        + intent.extras?.getString("advisoryId", "")?.let { Uri.encode(it) }
                        + "&member_id=" + getUserPrefs().prefs.getInt("jointAccountId", 0).toString() + "&")
                        + encodeQuery(query))
            }else {
                val userConfig = getUserConfig()
                (userConfig?.localDao?.let { "https://advisory-ext.example/" } + ("api/v1/advisory/page?advisory_card_id="
                        + intent.extras?.getString("advisoryId", "")?.let { Uri.encode(it) } + "&")
                        + encodeQuery(query))
            }

        }


        // The extra headers are attached to this load request.
        binding!!.webText.loadUrl(checkUrl, headers)

        // A 500 ms debounce drops repeated taps; the click only sets the state, and the observer
        // registered below performs the share.
        binding!!.imageShare.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewModel.state.value = UiState.Success(AdvisoryItemState.ShareAdvisory("Hyper personalised advisory. Powered by - @ExampleFinance"))
            }
        })


        // With this activity as lifecycle owner, changes are delivered only while it is started,
        // and the observer is removed on destroy.
        viewModel.state.observe(this, Observer(AdvisoryEventHandler(this)))
    }

    /**
     * When the fallback was shown, binding is null, so these checks keep binding!! from throwing.
     */
    override fun onDestroy() {
        if (!fallbackShown) {
            binding!!.webText.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        if (!fallbackShown) {
            binding!!.webText.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!fallbackShown) {
            binding!!.webText.onResume()
        }
    }

    /**
     * A Map becomes key=value pairs joined by &, each side URI-encoded: {a=1, b=x y} gives
     * a=1&b=x%20y. Any other value is built from its toString form by stripping braces and turning
     * ", " into &, without encoding. null returns null.
     */
    private fun encodeQuery(query: Any?): String? {
        val map = query as? Map<*, *>
            ?: return query?.toString()?.replace("{", "")?.replace(", ", "&")?.replace("}", "")
        return map.entries.joinToString("&") { (key, value) ->
            Uri.encode(key.toString()) + "=" + Uri.encode(value.toString())
        }
    }

    /**
     * Both overloads return true, so the WebView never loads a tapped link itself; the string form
     * covers WebView versions that call only that one.
     */
    @Suppress("DEPRECATION")
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            openUrl(request.url.toString())
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            openUrl(url)
            return true
        }

        private fun openUrl(url: String) {

            try {
                // The intent is limited to this app's package. resolveActivity returns null when
                // nothing here handles the URL, and a custom tab opens it instead.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.putExtra("should_finish_on_back", true)
                intent.setPackage(packageName)
                val component = intent.resolveActivity(packageManager)
                if (component != null) {
                    if (!tryOpenExplore(component, url)) {
                        startActivity(intent)
                    }
                } else openCustomTab(this@AdvisoryDetailActivity, url)
            } catch (e: ActivityNotFoundException) {
                openCustomTab(this@AdvisoryDetailActivity, url)
            }
        }
    }

    /**
     * Returns true only after starting the explore screen. That needs the resolved target to be
     * the home activity and the URL to contain one of the matcher words, case-sensitively. For
     * example, a URL with mutual-funds that resolves to home is passed as nav_link to a newexplore
     * link on the money deep-link host. On false, openUrl starts the original intent.
     */
    fun tryOpenExplore(component: ComponentName, url: String): Boolean {
        val homeActivityClassName =
            "com.raltanex.android.ui.home.HomeActivity"

        val matchers = (listOf("explore", "fixed-deposit", "us-stocks", "stocks", "mutual-funds",
            "bonds", "pms", "ncd", "portfolio-management-services"))
        if (component.className == homeActivityClassName)if (matchers.any { url.contains(it, false) }) {

            val uri = HttpUrl.Builder()
                .scheme("https")
                .host(getString(R.string.deeplink_host_money))
                .addPathSegment("newexplore")
                .toString()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.putExtra("nav_link", url)
            intent.setPackage(packageName)

            // If nothing in this app handles the newexplore link, false is returned.
            if(intent.resolveActivity(packageManager)!=null){
                startActivity(intent)
                return true
            }
        }
        return false
    }
}
