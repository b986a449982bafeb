/*
 * Shows the funds that need rebalancing in a collapsing-toolbar screen by filling a
 * RebalanceSuggestionAdapter from a RebalancingResponse. The response comes either parcelled in
 * the launching intent or, when that extra is absent, from RebalancingDataFetcher, which is
 * launched on the activity's lifecycle scope after a progress indicator is shown. bindResponse
 * resets the adapter's per-suggestion state. onFundSelected later changes one entry of that state
 * when the alternate-fund bottom sheet reports a pick. A deeplink that names a summary id can skip
 * the list and open the detail screen directly.
 */
package feature.mutualfunds.ui.rebalancing

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.FeatureBaseActivity
import app.actions.ToolbarScrollListener
import app.binding5.RebalancingBinding
import app.common.format.applyBasierFont
import app.common.format.dpToPx
import app.rebalancing.AltFundsDialogReference
import app.rebalancing.RebalanceSuggestionAdapter
import app.rebalancing.RebalancingDataFetcher
import app.rebalancing.SwitchProjectionsLambda
import app.rebalancing.ViewDetailsAction
import app.viewutil.LifecycleScopes
import feature.mutualfunds.models.rebalancing.RebalancingResponse
import feature.mutualfunds.ui.rebalancing.RebalancingBottomSheet.RebalancingBottomSheetListener
import feature.mutualfunds.ui.rebalancing.detail.DorsaBexActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class RebalancingActivity : FeatureBaseActivity(), RebalancingBottomSheetListener {
    /**
     * Called through RebalancingBottomSheetListener. suggestionIndex must fall within the list
     * that bindResponse filled with one entry per suggestion, and the adapter is refreshed before
     * its onEmptyAction runs.
     */
    override fun onFundSelected(suggestionIndex: Int, selectedIndex: Int) {
        val adapter = adapter
        adapter.selectedIndices[suggestionIndex] = selectedIndex
        adapter.refresh()
        adapter.onEmptyAction.invoke()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
    private val screenName = "InvestmentsMFRebalanceList"
    private lateinit var binding: RebalancingBinding
    var projectedYear = 0
    @get:JvmName("suggestionAdapter") // getAdapter() is the public function below
    private val adapter by lazy {
        RebalanceSuggestionAdapter(
            SwitchProjectionsLambda(this),
            AltFundsDialogReference(this),
            ViewDetailsAction(this)
        )
    }

    fun getAdapter(): RebalanceSuggestionAdapter = adapter

    override fun isReturnsEnabled(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        return screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RebalancingBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        title = "Funds requiring re-balancing"
        val collapsingToolbarLayout = binding.rebalancingCollapsingToolbar
        collapsingToolbarLayout.applyBasierFont()
        // A mutable boolean holder, starting true, is shared with ToolbarScrollListener so that
        // the listener has a flag it can change between offset callbacks.
        val isShow = Ref.BooleanRef()
        isShow.element = true
        // 24dp is converted to pixels for this screen's density and passed to the listener as the
        // scroll range.
        val scrollRange = 24f.dpToPx(this)
        setSupportActionBar(binding.toolbar)
        binding.appBar.addOnOffsetChangedListener(
            ToolbarScrollListener(scrollRange, isShow,this, binding)
        )
        trackScreen(screenName)
        val layoutManager = LinearLayoutManager(this)
        val rvEx = binding.itemList
        rvEx.setLayoutManager(layoutManager)
        rvEx.adapter = adapter
        // Data passed in the intent is bound at once, with no fetch. If the extra exists but reads
        // back null, nothing is bound and no progress is shown.
        if (intent.hasExtra("intent_switch_data")) {
            (intent.getParcelableExtra("intent_switch_data") as RebalancingResponse?)?.let { bindResponse(it) }
        } else {
            showProgress()
            LifecycleScopes.scopeOf(this).launch(block = RebalancingDataFetcher(this))
        }
    }

    fun bindResponse(response: RebalancingResponse) {
        val rebalancingList = (response.data?.rebalanced?.suggestions ?: emptyList())
        // A response without a projected year keeps the current value, even when it has suggestions.
        projectedYear = response.data?.rebalanced?.getProjectedYear() ?: projectedYear

        val adapter = adapter
        adapter.suggestions = rebalancingList
        // Every suggestion starts checked and pointing at alternative 0, so a second call discards
        // any picks made since the first.
        adapter.checkedStates = ArrayList(rebalancingList.map { true })
        adapter.selectedIndices = ArrayList(rebalancingList.map { DEFAULT_POSITION })
        adapter.frequency = projectedYear
        adapter.refresh()

        // A deeplink carrying a summary id opens the matching suggestion's detail screen directly.
        val deeplinkUrl = intent?.getStringExtra("deeplink_url")
        var summaryId: String? = null
        if (!deeplinkUrl.isNullOrEmpty()) {
            val deeplinkUri = try{ deeplinkUrl.toHttpUrlOrNull() }catch (e: IllegalArgumentException){
                null
            }
            summaryId = deeplinkUri?.queryParameter("summary")
            if(!summaryId.isNullOrEmpty()){
                try {
                    // summaryId.toInt() throws on non-numeric text such as "abc". The catch below
                    // swallows it, and the list stays open.
                    var fromFun = rebalancingList.firstOrNull { it.summaryId == summaryId.toInt() }
                    // The target is the first alternative of the first switch group. If either
                    // list is empty, toFund is null and the detail screen is not opened.
                    var toFund = fromFun?.detailed?.`switch`?.getOrNull(DEFAULT_POSITION)?.getOrNull(DEFAULT_POSITION)
                    var position = rebalancingList.indexOfFirst { it.summaryId == summaryId.toInt() }
                    if (fromFun != null && position != null && toFund != null) {
                        val intent = Intent(this, DorsaBexActivity::class.java).apply {
                            putExtra("key_switch_from", fromFun)
                            putExtra("key_switch_to", toFund)
                            putExtra("key_switch_projected_year", projectedYear)
                            // Position is passed 1-based: the third suggestion (index 2) is sent
                            // as 3.
                            putExtra("key_switch_position", position + 1)
                        }
                        startActivity(intent)
                        // finish() removes this list from the back stack, so leaving the detail
                        // screen does not return here.
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
