/*
 * Starts a folio choice from deeplink parameters. It moves the is_sip_flow flag into its own field
 * and checks that fund_id and order_type parse as integers and that txn_type is present. If any
 * check fails, the activity closes with a toast. Otherwise it passes the remaining parameters to
 * FolioSelectionViewModel to fetch the recommended folio, then attaches observers for the view
 * state and the navigation link. The fetch starts before the observers attach, but LiveData gives
 * an observer its latest value once the activity is started, so an early result is not lost.
 */
package feature.mutualfunds.ui.folioselection

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.binding5.FrameBinding
import mutualfunds.folioselection.FolioSelectionViewModel
import mutualfunds.folioselection.FolioStateObserver
import mutualfunds.folioselection.NavLinkHandler
import `in`.raltanex.R
import app.common.view.LambdaViewModelFactory
import app.common.format.showToastOnUi

class FolioSelectionActivity : FeatureBaseActivity() {

    private val screenName = "FolioSelection"

    /**
     * Replaced in onCreate by every deeplink parameter except is_sip_flow, in deeplink order;
     * fund_id, order_type and txn_type stay in it and reach the fetch only this way.
     */
    var extraParams: HashMap<String, String> = HashMap()

    private var isSipFlow: Boolean? = null

    /** Whether the folio is picked for a SIP (true) or a lumpsum order; null counts as lumpsum. */
    val isSipInvestment: Boolean?
        get() = isSipFlow

    override fun getScreenName(): String = screenName

    /**
     * Created on first access in onCreate; the factory runs only when the activity's
     * ViewModelStore has no instance yet, so the same view model survives recreation.
     */
    val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(
            initializer = { FolioSelectionViewModel(application) }
        ))[FolioSelectionViewModel::class.java]
    }
    private val binding by lazy {
        val rootView = LayoutInflater.from(this)
            .inflate(R.layout.activity_redeem_folio_selection, null, false)
            ?: throw NullPointerException("rootView")
        // The cast throws if the layout's root view is not a FrameLayout.
        FrameBinding(rootView as FrameLayout)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        extraParams = LinkedHashMap(deeplinkParams.filterKeys { it != "is_sip_flow" })
        // Only the exact strings "true" and "false" parse; "TRUE" or "1" give null.
        isSipFlow = deeplinkParams["is_sip_flow"]?.toBooleanStrictOrNull()

        val fundId = deeplinkParams["fund_id"]?.toIntOrNull()
        val orderType = deeplinkParams["order_type"]?.toIntOrNull()
        val txnType = deeplinkParams["txn_type"]

        if (fundId == null || orderType == null || txnType == null) {
            // finish() does not end onCreate, so the return is what skips the fetch and the
            // observers.
            finish()
            showToastOnUi("ordertype or txntype is blank", 0)
            return
        }

        viewModel.fetchRecommendedFolioResponse(extraParams)
        with(viewModel) {
            viewStateAlias.observe(this@FolioSelectionActivity, FolioStateObserver(this@FolioSelectionActivity, 0))
            navLinkLiveData.observe(this@FolioSelectionActivity, Observer(NavLinkHandler(this@FolioSelectionActivity)))
        }
    }

}
