/*
 * Hosts a single StockDetailFragment for a stock, configured from a "deeplink_url" intent extra.
 * parseDeeplink turns that URL's path and query into broker, company, asset-type, tab and event
 * fields, or sends advisory links to StockAdvisoryActivity. onCreate parses first, packs the
 * fields and deeplinkParams into a string map, and adds the fragment only when none is found
 * already attached. onNewIntent re-parses the new intent and hands the fields to the held
 * fragment's refreshPage instead of adding another.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentContainerView
import app.actions.FeatureBaseActivity
import app.binding4.FragmentContainersBinding
import feature.stocks.ui.portfolio.domestic.analysis.advisory.StockAdvisoryActivity
import app.common.format.FragmentNavigator
import `in`.raltanex.R
import app.ui.parseIntOrDefault
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@Suppress("SpellCheckingInspection")
open class StockDetailPageActivity : FeatureBaseActivity() {
    private val binding by lazy {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.activity_stock_detail_page_parent, null, false)
            ?: throw NullPointerException("rootView")
        val container = view as FragmentContainerView
        FragmentContainersBinding(container, container)
    }

    /**
     * Zero unless the URL gives broker_id or a third path segment; a non-numeric third segment
     * gives -1.
     */
    private var brokerId = 0
    private var companyCode: String = ""
    private var assetType = ""
    /** The asset type the screen was opened for ("dashboard" for the stocks-analysis link). */
    private var screenAssetType = ""
    private var tabId = ""
    /**
     * Nullable because onNewIntent assigns it from map lookups; onCreate passes it on as
     * tab.toString().
     */
    private var tab: String? = ""

    override fun getScreenName() = "StockDetailPage"
    override val shouldShowToolbar: Boolean
        get() = false

    /**
     * Passed to the fragment as screenEvent; a URL without screen_event keeps this default.
     */
    private var screenEvent = "JalleLio_StockPage_View"

    /**
     * Held so that onNewIntent can refresh the same fragment.
     */
    private var detailFragment: StockDetailFragment? = null

    @Suppress("NestedBlockDepth", "LongMethod")
    fun parseDeeplink(interimIntent: Intent?) {
        // A non-null interimIntent, as passed from onNewIntent, is read instead of the activity's
        // original intent.
        val uri = (interimIntent ?: intent).getStringExtra("deeplink_url")
        screenAssetType = assetType
        // onCreate reads companyCode, which stays empty when deeplink_url is empty or
        // unparseable.
        if (uri.isNullOrEmpty()) return
        // toHttpUrlOrNull yields null for anything that is not an http or https URL, and then
        // every field keeps its earlier value.
        uri.toHttpUrlOrNull()?.let { uriWrapper ->
            brokerId = parseIntOrDefault(0, uriWrapper.queryParameter("broker_id"))
            companyCode = uriWrapper.queryParameter("companyCode") ?: ""
            assetType = uriWrapper.queryParameter("asset_type") ?: ""
            screenAssetType = assetType
            screenEvent =
                uriWrapper.queryParameter("screen_event") ?: "JalleLio_StockPage_View"
            // Example: path /a/b/vgqm-view/XYZ splits into segments [a, b, vgqm-view, XYZ], so XYZ
            // is sent as company_code and this activity finishes.
            if (uriWrapper.pathSegments.size > 3 && uriWrapper.pathSegments[2] == "vgqm-view") {
                val advisoryIntent = Intent(this, StockAdvisoryActivity::class.java)
                advisoryIntent.putExtra("company_code", uriWrapper.pathSegments[3])
                startActivity(advisoryIntent)
                finish()
            } else {
                // Example: path /a/b/12 sets brokerId to 12, overriding broker_id, and /a/b/x sets
                // it to -1.
                if (uriWrapper.pathSegments.size > 2) {
                    brokerId = uriWrapper.pathSegments[2].toIntOrNull() ?: -1
                }
                val companyCodeParam = uriWrapper.queryParameter("companyCode")
                // An id query parameter takes precedence over companyCode.
                companyCode = uriWrapper.queryParameter("id") ?: companyCodeParam.toString()
                assetType = uriWrapper.queryParameter("asset_type") ?: ""
                screenAssetType = assetType
                screenEvent =
                    uriWrapper.queryParameter("screen_event") ?: "JalleLio_StockPage_View"
                val page = uriWrapper.queryParameter("page") ?: ""
                // A non-blank page wins over tab; for example, ?page=news&tab=chart yields news.
                tab = if (!page.isBlank()) page else uriWrapper.queryParameter("tab") ?: ""
                // A case-insensitive substring check on the whole URL, applied only when
                // asset_type was absent or blank.
                if (assetType.isBlank() && uriWrapper.toString().contains("investments/stocksanalysis", true)) {
                    assetType = "dashboard"
                    screenAssetType = "dashboard"
                }

                tabId = uriWrapper.queryParameter("tab-id") ?: ""
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before the map is built so the map carries parsed values rather than the
        // defaults.
        parseDeeplink(null)
        var data = hashMapOf<String, String>(
            "brokerId" to brokerId.toString(),
            "companyCode" to companyCode,
            "assetType" to assetType,
            "screenEvent" to screenEvent,
            "tab" to tab.toString(),
            "showHeader" to "true",
            "tab-id" to tabId
        )

        // Entries in deeplinkParams replace same-named entries built above.
        data.putAll(deeplinkParams)
        // Looked up under the class's simple name; a new fragment is created and added only when
        // that lookup finds nothing, so recreation does not stack a second copy.
        detailFragment =
            supportFragmentManager.findFragmentByTag(StockDetailFragment::class.java.simpleName)
                    as? StockDetailFragment
        if (detailFragment == null) {
            val fragment = StockDetailFragment.newInstance(null, data, true)
            detailFragment = fragment
            FragmentNavigator.addFragment(
                this,
                fragment, binding.secondaryFragment.id,
                animate = false
            )
        }
        setStatusBarColor(this, "#283964", R.color.indcolors_dark_blue, lightContent = true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val params = deeplinkParams
        var refresh = true
        var showHeader = true
        parseDeeplink(intent)
        // With refresh, a page or tab switches to that tab with isTabRefresh false, while refresh
        // alone keeps refresh true and the tab from the URL. Without refresh, page or tab hides
        // the header. Example: {refresh, tab=news} gives tab news, no full refresh and the header
        // shown.
        if (params.containsKey("refresh")) {
            if (params.containsKey("page")) {
                tab = params["page"]
                refresh = false
            } else {
                if (params.containsKey("tab")) {
                    tab = params["tab"]
                    refresh = false
                }
            }
        } else if (params.containsKey("page")) {
            showHeader = false
            tab = params["page"]
        } else if (params.containsKey("tab")) {
            showHeader = false
            tab = params["tab"]
        }

        // Nothing happens when no fragment is held.
        detailFragment?.refreshPage(
            params, brokerId = brokerId,
            companyCode = companyCode,
            assetType = assetType,
            screenEvent = screenEvent,
            page = tab,
            isTabRefresh = refresh,
            showHeader = showHeader,
            isBadgeUpdate = false,
        )
    }

    override val isRatingPromptEnabled: Boolean = false

}
