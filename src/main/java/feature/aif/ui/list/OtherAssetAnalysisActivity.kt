/*
 * Shows the analysis list for one asset type. initViewModel resolves the type from a deep link or
 * the intent and creates OtherAssetAnalysisViewModel through AnalysisViewModelFactory; onCreate
 * then binds the layout by hand and wires its views to that view model. The view model feeds four
 * observers: list rows, the summary header, one-off actions and UI state. The add button, swipe
 * refresh and returning activity results push work back into it. viewModel is lateinit, so
 * initViewModel has to run before anything touches it.
 */
package feature.aif.ui.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import analysis.AnalysisViewModelFactory
import otherasset2.AssetAnalysisBinder
import otherasset2.ListUpdateObserver
import otherasset2.ToolbarOffsetListener

import app.actions.FeatureBaseActivity

import app.common.view.DebouncedClickListener

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.raltanex.core.BaseApplication

import app.binding3.ToolbarListBinding

import app.common.format.numberToDp

import aif.api.AifType as OtherAssets

import `in`.raltanex.R

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import app.cards.SlideItemAnimator
import app.cards.setRefreshColors

class OtherAssetAnalysisActivity : FeatureBaseActivity() {
    lateinit var binding: ToolbarListBinding
    /**
     * Both lazies are built on first access to adapterLazy, which also creates the
     * AssetListListener handed to the adapter.
     */
    val adapterLazy = lazy { OtherAssetAdapter(repositoryLazy.value) }
    private val repositoryLazy = lazy { AssetListListener(this) }
    lateinit var viewModel: OtherAssetAnalysisViewModel
    var assetType: OtherAssets? = null
    override fun getScreenName() = "OtherAssetAnalysis"
    /**
     * Set while the asset type is resolved, and later read to decide the add button's padding.
     */
    override var feedbackPage: String? = null

    fun initViewModel() {
        val deepLink = intent.getStringExtra("deeplink_url")
        val deeplinkUrl = if(!deepLink.isNullOrEmpty()) deepLink.toHttpUrlOrNull() else null
        val assetTypeFromLink : OtherAssets? = if (deeplinkUrl != null && deeplinkUrl.pathSegments.isNotEmpty()) {
            val pathSegments = deeplinkUrl.pathSegments
            // Only the second path segment is checked, so a link such as /x/aif selects AIF; any
            // other link falls through to the intent extra.
            if (pathSegments.getOrNull(1) == "aif" ){
                feedbackPage = "aif_homepage"
                OtherAssets.AIF
            } else {
                null
            }
        } else {
            null
        }

        assetType = assetTypeFromLink
        if (assetTypeFromLink != null) {
            viewModel =
                ViewModelProvider(
                    this,
                    AnalysisViewModelFactory(
                        assetTypeFromLink,
                        application as BaseApplication
                    )
                ).get(OtherAssetAnalysisViewModel::class.java)
        } else {
            // Reached when the link is absent or does not name aif; the key_asset_type extra must
            // then hold the type.
            val assetTypeFromIntent = intent.getSerializableExtra("key_asset_type") as OtherAssets
            assetType = assetTypeFromIntent
            // The inner assignment is overwritten by the when's value, so an AIF extra leaves
            // feedbackPage as Aif Investments and any other type leaves it empty.
            feedbackPage = when(assetTypeFromIntent){
                OtherAssets.AIF -> {
                    feedbackPage = "aif_homepage"
                    "Aif Investments"
                }
                else -> ""
            }
            val bundle : OtherAssets? = assetType
            // The view model is created here only for a non-null type.
            if (bundle != null){
                viewModel =
                    ViewModelProvider(
                        this,
                        AnalysisViewModelFactory(
                            bundle,
                            application as BaseApplication
                        )
                    ).get(OtherAssetAnalysisViewModel::class.java)
            }
        }
    }

    /**
     * Request 1301 with RESULT_OK closes this screen. Request 1303 reloads the data whatever its
     * result code, and any other request is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1301 &&
            resultCode == RESULT_OK
        ) {
            finish()
        } else if (requestCode == 1303) {
            viewModel.refreshData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        // Inflated without a parent so that the bound root can be passed to setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_other_asset_analysis, null, false)
        // Binds the layout's views; missingId holds the id of the view being looked up
        var missingId = R.id.aifAnalysisAdd
        // Each lookup ends the block with null at the first absent view. missingId then still
        // names that view, so the exception below reports which id failed.
        val root = run bind@{
            val aifAnalysisAdd = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.aifAnalysisAmountLabel
            val aifAnalysisAmountLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.aifAnalysisAppBar
            val aifAnalysisAppBar = ViewBindings.findChildViewById<AppBarLayout>(view, missingId) ?: return@bind null
            missingId = R.id.aifAnalysisChange
            val aifAnalysisChange = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.aifAnalysisCollapsingToolbar
            // Looked up only to require that the view is present; the result is not kept in the
            // binding.
            ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, missingId) ?: return@bind null
            missingId = R.id.aifAnalysisCurrentValue
            val aifAnalysisCurrentValue = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.aifAnalysisCurrentValueLabel
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.aifAnalysisInvestedAmount
            val aifAnalysisInvestedAmount = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.aifAnalysisRecycler
            val aifAnalysisRecycler = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@bind null
            missingId = R.id.aifAnalysisSwipeRefresh
            val aifAnalysisSwipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, missingId) ?: return@bind null
            missingId = R.id.aifAnalysisTitle
            val aifAnalysisTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.aifAnalysisToolbar
            val aifAnalysisToolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId) ?: return@bind null
            missingId = R.id.exploreButton
            val exploreButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind null
            missingId = R.id.toolbarText
            val toolbarText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            // Casts the inflated root to LinearLayout; it is both stored in the binding and
            // returned as the block's result.
            val layout = view as LinearLayout
            binding = ToolbarListBinding(
                layout,
                aifAnalysisAdd,
                aifAnalysisAmountLabel,
                aifAnalysisAppBar,
                aifAnalysisChange,
                aifAnalysisCurrentValue,
                aifAnalysisInvestedAmount,
                aifAnalysisRecycler,
                aifAnalysisSwipeRefresh,
                aifAnalysisTitle,
                aifAnalysisToolbar,
                exploreButton,
                toolbarText
            )
            layout
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(root)
        // An empty feedbackPage, as for a non-AIF type taken from the intent, gives the add button
        // 20 horizontal and 8 vertical padding, each converted with numberToDp and truncated by
        // toInt.
        if (feedbackPage.isNullOrEmpty()){
            with(binding.aifAnalysisAdd) {
                setPadding(
                    20f.numberToDp(this@OtherAssetAnalysisActivity).toInt(),
                    8f.numberToDp(this@OtherAssetAnalysisActivity).toInt(),
                    20f.numberToDp(this@OtherAssetAnalysisActivity).toInt(),
                    8f.numberToDp(this@OtherAssetAnalysisActivity).toInt()
                )
            }
        }
        // Posts an AddInvestment action for the view model's asset type; 500 is given to
        // DebouncedClickListener to throttle repeated taps, and postValue lets the value be set
        // from any thread.
        binding.aifAnalysisAdd.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                viewModel.mutableEvents.postValue(ListAction.AddInvestment(viewModel.assetType))
            }
        })
        with(binding) {
            setSupportActionBar(aifAnalysisToolbar)
            // The toolbar's navigation icon behaves like the back button.
            aifAnalysisToolbar.setNavigationOnClickListener { onBackPressed() }
            aifAnalysisAppBar.addOnOffsetChangedListener(
                ToolbarOffsetListener(binding, 0)
            )
            setRefreshColors(aifAnalysisSwipeRefresh)
            // Pulling to refresh reloads through the same refreshData used for request 1303.
            aifAnalysisSwipeRefresh.setOnRefreshListener { viewModel.refreshData() }
            aifAnalysisRecycler.layoutManager = LinearLayoutManager(this@OtherAssetAnalysisActivity)
            aifAnalysisRecycler.adapter = adapterLazy.value
            aifAnalysisRecycler.itemAnimator = SlideItemAnimator()

            // Each observer is registered with this activity as lifecycle owner, so LiveData
            // delivers updates only while the activity is active and drops the observer once it is
            // destroyed.
            viewModel.otherAssetViews.observe(this@OtherAssetAnalysisActivity,
                Observer(ListUpdateObserver(this@OtherAssetAnalysisActivity)))

            viewModel.assetSummary.observe(this@OtherAssetAnalysisActivity,
                 Observer(AssetAnalysisBinder(this@OtherAssetAnalysisActivity)))

            viewModel.events.observe(this@OtherAssetAnalysisActivity,
                Observer(ActionHandler(this@OtherAssetAnalysisActivity)))

            viewModel.uiState.observe(this@OtherAssetAnalysisActivity,
                Observer(StateObserver(this@OtherAssetAnalysisActivity)))
        }
    }
}
