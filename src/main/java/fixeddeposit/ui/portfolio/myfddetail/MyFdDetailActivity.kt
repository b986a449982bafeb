/*
 * Shows the detail page for one fd, whose id comes from an intent extra or from a deep link's
 * query. onCreate checks that every view it needs is in the layout, gathers them into a binding
 * and resolves the id. If there is no usable id it closes the screen. Otherwise it wires the
 * header controls, registers three row delegates with the list adapter, observes the view model's
 * page and delete states, and requests the page data. onActivityResult and the companion's CTA
 * handler decide whether a returning flow closes the screen or reloads it.
 */
package fixeddeposit.ui.portfolio.myfddetail

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.SlideItemAnimator
import app.actions.FeatureBaseActivity
import app.bottomsheet.InfoBottomSheet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import app.viewutil.AppHelper
import app.viewutil.ViewLookup
import app.ui.items.MyFdDetailBinding
import app.share.delegate.DelegatingAdapter
import app.ui.parseIntOrDefault
import app.common.format.showToastOnUi
import fixeddeposit.detail.handlers.BackClickListener
import fixeddeposit.detail.handlers.InfoDialogHandler
import fixeddeposit.detail.handlers.LinkOpenHandler
import fixeddeposit.detail.handlers.MyFdDetailEventHandler
import fixeddeposit.detail.handlers.MyFdDetailViewModel
import fixeddeposit.detail.handlers.OverflowMenuClickListener
import fixeddeposit.detail.handlers.ViewStateRenderer
import fixeddeposit.models.CtaData
import fixeddeposit.models.PopupData
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import `in`.raltanex.R
import app.talvirex.AppBarOffsetListener
import fixeddeposit.ui.adapter.CashFlowCalendarViewHolder
import fixeddeposit.ui.adapter.HeadingDetailViewHolder
import fixeddeposit.ui.adapter.SimilarFdRatesViewHolder
import app.common.view.LambdaViewModelFactory

/**
 * UI callbacks are separate handler objects that take this activity, and the companion functions
 * take it as a parameter.
 */
class MyFdDetailActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = "MyFdDetail"

    /**
     * Used only when building the delegate map. The RecyclerView itself gets its own separate
     * LinearLayoutManager during setup.
     */
    private val layoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }
    /**
     * Anchored to binding.ivOptions, so the first access must come after binding is assigned in
     * onCreate. The lazy delegate delays creation until then.
     */
    val overflowMenu by lazy { PopupMenu(ContextThemeWrapper(this, R.style.Theme_MaterialComponents_Light), binding.ivOptions) }
    /**
     * ViewModelProvider returns the instance already stored for this activity and calls the
     * factory only when none exists. Because of that, fdId and loaded state survive recreation.
     */
    val viewModel by lazy {
        val viewModelProvider = MyFdDetailViewModelProvider(this)
        val viewModelFactory = LambdaViewModelFactory(viewModelProvider)
        ViewModelProvider(this, viewModelFactory).get(MyFdDetailViewModel::class.java)
    }
    /**
     * Stays null until onCreate builds it from the registered delegates.
     */
    var adapter: DelegatingAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent. The root is later cast to CoordinatorLayout, so a layout with
        // any other root type throws ClassCastException there.
        val root = LayoutInflater.from(this).inflate(R.layout.activity_myfd_detail, null, false)

        // Fails on the first required view missing from the layout
        fun <T : View> requireView(id: Int): T =
            ViewLookup.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val ctaParent = requireView<LinearLayout>(R.id.ctaParent)
        val ctaPrimary = requireView<MaterialButton>(R.id.ctaPrimary)
        val ctaSecondary = requireView<MaterialButton>(R.id.ctaSecondary)
        val fdLogo = requireView<AppCompatImageView>(R.id.fdLogo)
        val fdName = requireView<AppCompatTextView>(R.id.fdName)
        val fdPortfolioRv = requireView<RecyclerView>(R.id.fdPortfolioRv)
        val fdRating = requireView<RatingBar>(R.id.fdRating)
        val ivArrowBack = requireView<AppCompatImageView>(R.id.ivArrowBack)
        val ivIcon1 = requireView<AppCompatImageView>(R.id.ivIcon1)
        val ivIcon2 = requireView<AppCompatImageView>(R.id.ivIcon2)
        val ivOptions = requireView<AppCompatImageView>(R.id.ivOptions)
        val coordinator = root as CoordinatorLayout
        val portfolioFdAppBar = requireView<AppBarLayout>(R.id.portfolioFdAppBar)
        val portfolioFdValues = requireView<ConstraintLayout>(R.id.portfolioFdValues)
        // The results of these presence-only lookups are discarded, like the three
        // viewCenter/viewEnd/viewStart checks below. They only make a layout without these views
        // fail early.
        requireView<Toolbar>(R.id.portfolioFundToolbar)
        val tvLabelCenter = requireView<AppCompatTextView>(R.id.tvLabelCenter)
        val tvLabelEnd = requireView<AppCompatTextView>(R.id.tvLabelEnd)
        val tvLabelStart = requireView<AppCompatTextView>(R.id.tvLabelStart)
        val tvValueCenter = requireView<AppCompatTextView>(R.id.tvValueCenter)
        val tvValueEnd = requireView<AppCompatTextView>(R.id.tvValueEnd)
        val tvValueStart = requireView<AppCompatTextView>(R.id.tvValueStart)
        requireView<ConstraintLayout>(R.id.viewCenter)
        requireView<ConstraintLayout>(R.id.viewEnd)
        requireView<ConstraintLayout>(R.id.viewStart)

        // Arguments are positional, so their order must match MyFdDetailBinding's constructor
        // exactly.
        binding = MyFdDetailBinding(
            coordinator, ctaParent, ctaPrimary, ctaSecondary,
            fdLogo, fdName, fdPortfolioRv, fdRating, ivArrowBack, ivIcon1,
            ivIcon2, ivOptions, portfolioFdAppBar, portfolioFdValues, tvLabelCenter,
            tvLabelEnd, tvLabelStart, tvValueCenter, tvValueEnd, tvValueStart
        )
        setContentView(coordinator)

        // -1 marks a missing extra. Any value of 0 or below falls through to the deep link, so an
        // extra of 0 counts as absent.
        val fdIdExtra = intent.getIntExtra("fdid", -1)
        if (fdIdExtra > 0) {
            viewModel.fdId = fdIdExtra
        } else {
            val deeplinkUrl = intent.getStringExtra("deeplink_url")
            val url: HttpUrl? = deeplinkUrl?.toHttpUrlOrNull()
            if (url != null) {
                // A link without an fdid parameter sets fdId to null. A string that does not parse
                // as a URL leaves fdId unchanged. For a link ending in ?fdid=42, fdId becomes 42.
                viewModel.fdId = url.queryParameter("fdid")?.let { parseIntOrDefault(-1, it) }
            }
        }
        // A null id is treated as -1. Returning here skips all listener, list and loading setup
        // for a screen that is already finishing.
        if ((viewModel.fdId ?: -1) < 0) {
            showToastOnUi("Something Went Wrong", 0)
            finish()
            return
        }

        binding.ivArrowBack.setOnClickListener(BackClickListener(this))
        binding.ivOptions.setOnClickListener(
            OverflowMenuClickListener(
                this
            )
        )
        binding.portfolioFdAppBar.addOnOffsetChangedListener(AppBarOffsetListener(this, 1))

        binding.fdPortfolioRv.layoutManager = LinearLayoutManager(this)
        binding.fdPortfolioRv.itemAnimator = SlideItemAnimator()
        binding.fdPortfolioRv.adapter = adapter
        val recyclerView = binding.fdPortfolioRv
        // Map the adapter's delegates are registered in, keyed by each delegate's type
        val delegates = com.google.android.gms.internal.firebase_auth_api.a_2.h(recyclerView, layoutManager)
        val headingDelegate = HeadingDetailViewHolder.HeadingDetailDelegate(InfoDialogHandler(this))
        val similarRatesDelegate = SimilarFdRatesViewHolder.SimilarFdRatesDelegate(LinkOpenHandler(this))
        val cashFlowDelegate = CashFlowCalendarViewHolder.CashFlowCalendarDelegate()
        // Keys come from each delegate's type, so two delegates sharing a type would leave only
        // the last one registered.
        delegates[headingDelegate.type] = headingDelegate
        delegates[similarRatesDelegate.type] = similarRatesDelegate
        delegates[cashFlowDelegate.type] = cashFlowDelegate
        // Built only after all three delegates are in the map, then set on the list, replacing the
        // adapter assigned above.
        adapter = DelegatingAdapter(delegates)
        recyclerView.adapter = adapter
        // Both observers are registered before the load request below, so the first emission
        // reaches the renderer. Being tied to this lifecycle, they stop delivering once the
        // activity is destroyed.
        viewModel.analysis.observe(this, Observer(ViewStateRenderer(this)))
        viewModel.deleteState.observe(this, Observer(MyFdDetailEventHandler(this)))

        // fdId is non-negative here because of the check above.
        viewModel.getFdAnalysisPageData(viewModel.fdId)
    }

    /**
     * Assigned in onCreate before any listener is attached. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MyFdDetailBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, so the result code and data never affect the outcome.
        // Unknown codes are ignored.
        when (requestCode) {
            // Set when handleCta launches a deep link. Whatever that flow returns, this screen
            // closes.
            CTA_CALL_CODE -> finish()
            // Reloads the page for the same fdId so it reflects the deletion flow's outcome.
            FD_DELETE_REQUEST_CODE -> viewModel.getFdAnalysisPageData(viewModel.fdId)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        private const val CTA_CALL_CODE = 9999
        private const val FD_DELETE_REQUEST_CODE = 1302

        /**
         * Precedence is a non-null cta first, then popupData, then navlink, and at most one of
         * these is acted on. A cta whose primary type matches none of the four keywords does
         * nothing at all.
         */
        @JvmStatic
        fun handleCta(activity: MyFdDetailActivity, data: CtaData) {
            if (data.cta != null) {
                val cta = data.cta
                // Comparison ignores case, and a null type compares unequal, so a missing primary
                // or type selects neither branch.
                if (cta?.primary?.type.equals("nav", true) ||
                    cta?.primary?.type.equals("navlink", true)
                ) {
                    val nav = cta?.primary?.request?.navlink
                    val navAndroid = nav?.android
                    if (navAndroid != null) {
                        activity.openUrl(navAndroid, false)
                    }
                } else if (cta?.primary?.type.equals("exit", true) ||
                    cta?.primary?.type.equals("close", true)
                ) {
                    activity.finish()
                }
            } else if (data.popupData != null) {
                val popUpData = data.popupData as PopupData
                val heading = popUpData.title ?: ""
                val msg = popUpData.body ?: ""
                // Falls back to "Ok" if any step from cancelCta to the text is null. A missing
                // title or body becomes an empty string.
                val btnText = popUpData.cancelCta?.primary?.title?.text ?: "Ok"
                // Message comes before heading in this call's argument order.
                activity.showErrorDialog(msg, heading, btnText)
            } else {
                val navLink = data.navlink
                if (navLink != null) {
                    // Started with CTA_CALL_CODE so that returning from the linked screen closes
                    // this one through onActivityResult.
                    activity.startViewActivityForResult(CTA_CALL_CODE, AppHelper.resolveDeepLink(activity, navLink))
                }
            }
        }

        @JvmStatic
        fun showKeyValueInfo(activity: MyFdDetailActivity, body: String, title: String?) {
            InfoBottomSheet.Factory.newInstance(
                -1,
                body.replace("\n", " "),
                title
            )
                .show(activity.supportFragmentManager, "DetailKeyValueViewHolder")
        }
    }

}
