/*
 * Hosts the STP and switch screens in one container and routes the link passed in the
 * "deeplink_url" extra to a fragment. The link is handled on a fresh start and on every new
 * intent, after that intent replaces the current one. Routing first looks at the third path
 * segment (educational, robo, fund-selection, v2); only when that matches none of them does it
 * look at the second (switch, stp). Links with two or fewer path segments open nothing. Back
 * presses while fund selection is visible go to the view model's events instead of closing the
 * screen, and help clicks open FAQ fragments on the back stack.
 */
package feature.mutualfunds.ui.stp

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.common.format.FragmentNavigator
import app.common.format.showToastOnUi
import app.actions.FeatureBaseActivity
import app.help.FaqDetailFragment
import app.help.FaqListFragment
import app.help.TransactionDetailListener
import `in`.raltanex.R
import com.raltanex.common.model.CtaTransactions
import com.raltanex.common.model.HelpData
import feature.mutualfunds.models.stp.STPEducationDataBundle
import okhttp3.HttpUrl
import stp.ui.StpEducationFragment
import stp.ui.StpOrderReviewFragment2
import app.common.view.LambdaViewModelFactory
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Acts as the TransactionDetailListener for its fragments: help clicks open FAQ screens, and CTA
 * clicks are ignored.
 */
class StpActivity : FeatureBaseActivity(), TransactionDetailListener {

    override fun getScreenName(): String = "Stp"
    override fun hasCustomBackHandling(): Boolean = true
    override fun shouldShowToolbar(): Boolean = false

    /**
     * Built on first use through ViewModelProvider, so the same instance survives configuration
     * changes; back presses are delivered through its events LiveData.
     */
    private val viewModel: StpFundSelectionViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory { StpFundSelectionViewModel(application) })
            .get(StpFundSelectionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stp)
        // After recreation the fragment manager restores the earlier fragments, and routing the
        // link again would replace them.
        if (savedInstanceState == null) {
            handleDeepLink()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleDeepLink reads `intent`, so without setIntent the previous link would be routed a
        // second time.
        setIntent(intent)
        handleDeepLink()
    }

    override fun onBackPressed() {
        hideKeyboard(null)
        val fundSelectionFragment = supportFragmentManager.findFragmentByTag(StpFundSelectionFragment::class.java.simpleName)
        // Each back press posts a new Any() so observers of events see a fresh value every time,
        // and the activity neither pops nor finishes here.
        if (fundSelectionFragment?.isVisible == true) {
            viewModel.events.value = Any()
        } else {
            super.onBackPressed()
        }
    }

    fun handleDeepLink() {
        val deeplink = intent.getStringExtra("deeplink_url")
        if(deeplink.isNullOrEmpty()) return
        val url: HttpUrl?
        try {
            // toHttpUrl throws IllegalArgumentException for malformed links and for schemes other
            // than http or https, so such links are silently ignored.
            url = deeplink.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            return
        }
        // A link whose url.pathSegments[2] names a screen below opens that screen only; the
        // url.pathSegments[1] block handles the other links.
        if (url != null && url.pathSegments.size > 2) {
            when (url.pathSegments[2]) {
                "educational" -> FragmentNavigator.replaceFragment(
                    this,
                    StpEducationFragment(),
                    viewIdRes = R.id.stpContainer,
                    addToBackStack = false
                )
                "robo" -> {
                    val fromFundId = url.queryParameter("from_fund_id")
                    val toFundId = url.queryParameter("to_fund_id")
                    val amount = url.queryParameter("amount")
                    val folioNo = url.queryParameter("folio_no")
                    // folio_no is optional and may be stored as null; the other three values must
                    // all be present, or only a toast is shown.
                    if (fromFundId != null && toFundId != null && amount != null) {
                        val bundle = Bundle().apply {
                            putString("fund id", fromFundId)
                            putString("to fund id", toFundId)
                            putString("amount", amount)
                            putString("folio no", folioNo)
                        }
                        // This is the only third-segment route added to the back stack
                        // unconditionally, so back returns to whatever was shown before.
                        FragmentNavigator.replaceFragment(
                            this,
                            StpOrderReviewFragment2().apply { arguments = bundle },
                            viewIdRes = R.id.stpContainer,
                            addToBackStack = true
                        )
                    } else {
                        showToastOnUi("invalid values", 0)
                    }
                }

                "fund-selection" -> {
                    val fundId = url.queryParameter("fund_id")
                    val toFundId = url.queryParameter("to_fund_id")
                    val flowId = url.queryParameter("flow_id")
                    val folioNo = url.queryParameter("folio_no")
                    val source = url.queryParameter("source")
                    val fromFundId = url.queryParameter("from_fund_id")
                    FragmentNavigator.replaceFragment(this, StpFundSelectionFragment.StpFundSelectionArgs.newInstance(
                        fundId,
                        toFundId,
                        folioNo,
                        flowId,
                        source,
                        fromFundId,
                        false,
                        null
                    ), viewIdRes = R.id.stpContainer, addToBackStack = false)
                }
                "v2" -> {
                    when {
                        url.pathSegments.size > 3 -> {
                            when {
                                url.pathSegments[3] == "educational" -> {
                                    val state = url.queryParameter("state")
                                    FragmentNavigator.replaceFragment(
                                        this,
                                        StpEducationFragment().apply {
                                            arguments = Bundle().apply {
                                                putString("state", state)
                                                putString(
                                                    "is_cta_shown",
                                                    url.queryParameter("continue_cta") ?: "false"
                                                )
                                                putParcelable(
                                                    "data_bundle",
                                                    STPEducationDataBundle(
                                                        url.queryParameter("flow_id"),
                                                        url.queryParameter("fund_id"),
                                                        url.queryParameter("folio_no")
                                                    )
                                                )
                                            }
                                        },
                                        viewIdRes = R.id.stpContainer,
                                        addToBackStack = state != null
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Any recognised third segment ends routing here, even when nothing opened; e.g.
            // "/x/switch/other" falls through and opens the switch flow from segment 1.
            if (url.pathSegments.getOrNull(2) in listOf("educational", "robo", "fund-selection", "v2")) return
            when (url.pathSegments[1]) {
                "switch" -> {
                    val toFundId = url.queryParameter("to_fund_id")
                    val folioId = url.queryParameter("folio_id")
                    val fromFundId = url.queryParameter("from_fund_id")
                    val orderType = url.queryParameter("order_type")
                    // Switch and stp differ only in the seventh argument (true here, false for
                    // stp); both pass null for fund id and flow id and read folio_id, not
                    // folio_no.
                    FragmentNavigator.replaceFragment(this, StpFundSelectionFragment.StpFundSelectionArgs.newInstance(
                        null,
                        toFundId,
                        folioId,
                        null,
                        null,
                        fromFundId,
                        true,
                        orderType
                    ), viewIdRes = R.id.stpContainer, addToBackStack = false)
                }
                "stp" -> {
                    val toFundId = url.queryParameter("to_fund_id")
                    val folioId = url.queryParameter("folio_id")
                    val fromFundId = url.queryParameter("from_fund_id")
                    val orderType = url.queryParameter("order_type")
                    FragmentNavigator.replaceFragment(this, StpFundSelectionFragment.StpFundSelectionArgs.newInstance(
                        null,
                        toFundId,
                        folioId,
                        null,
                        null,
                        fromFundId,
                        false,
                        orderType
                    ), viewIdRes = R.id.stpContainer, addToBackStack = false)
                }
            }
        }
    }

    /**
     * A HelpData with qA opens the FAQ list under "faq data"; without it the single detail screen
     * opens under "help data", both added to the back stack.
     */
    override fun onHelpClicked(data: HelpData) {
        val qA = data.qA
        val bundle = Bundle()
        if (qA != null) {
            bundle.putParcelable("faq data", data)
            val faqListFragment = FaqListFragment().apply { arguments = bundle }
            FragmentNavigator.replaceFragment(this, faqListFragment, viewIdRes = R.id.stpContainer, addToBackStack = true)
        } else {
            bundle.putParcelable("help data", data)
            val faqDetailFragment = FaqDetailFragment().apply { arguments = bundle }
            FragmentNavigator.replaceFragment(this, faqDetailFragment, viewIdRes = R.id.stpContainer, addToBackStack = true)
        }
    }

    /**
     * Left empty, so CTA taps from the help screens have no effect in this activity.
     */
    override fun onCtaClicked(ctaData: CtaTransactions) { }
}
