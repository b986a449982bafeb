/*
 * Shows the confirmation screen for a single fund switch. It reads the switch and follow-up SIP
 * details from its arguments and binds the layout by hand in onCreateView. onViewCreated then
 * fills the current and proposed fund rows, the commission title, an analytics event and the
 * linked agreement text. The continue button, the view model's two live data streams and the app
 * bar offset are handed to listener classes that receive this fragment. When a launched activity
 * returns OK, handleActivityResult refreshes the dashboard cards and either moves on to
 * SipRebalanceFragment or closes the activity.
 */
package app.rebalancing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.Observer
import app.actions.BaseFeatureFragment
import app.binding5.MainScreenBinding
import app.binding5.ValueBinding
import app.common.format.FragmentNavigator
import app.common.format.applyBasierFont
import app.common.format.formatIndianNumber
import app.common.format.numberToDp
import app.common.format.openCustomTab
import analytics.AnalyticsHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.raltanex.core.BaseApplication
import com.raltanex.common.model.sip.SIPCancelData
import feature.mutualfunds.models.rebalancing.SwitchDatum
import feature.mutualfunds.ui.rebalancing.SipRebalacingData
import `in`.raltanex.R
import kotlin.jvm.internal.Ref

class ConfirmSwitchFragment : BaseFeatureFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. onViewCreated dereferences it with !!,
     * so onCreateView must have set it first. The commission callback reads it with ?. because it
     * can fire after the view is gone.
     */
    private var binding: MainScreenBinding? = null
    /**
     * The JVM getter of this lazy property is renamed so it does not clash with the explicit
     * getSwitchData() below. The parcelable is read from arguments once, on first access, and
     * stays null if the key is absent.
     */
    @get:JvmName("switchDataArg") // getSwitchData() is the public function below
    private val switchData by lazy { arguments?.getParcelable<SwitchDatum>("rebalance data") }

    /** The switch this screen confirms, as passed in its arguments. */
    fun getSwitchData(): SwitchDatum? = switchData
    /**
     * Like the other argument-backed fields, this is read lazily once, and a missing key or
     * missing arguments yields null.
     */
    private val toSchemeCode by lazy { arguments?.getString("to_scheme_code") }
    private val upsId by lazy { arguments?.getString("ups_id") }
    private val projectedCommission by lazy { arguments?.getString("projected_commission") }
    private val sipDetailData by lazy { arguments?.getParcelable<SipRebalacingData>("to_sip_detail_data") }
    private val sipCancelData by lazy { arguments?.getParcelable<SIPCancelData>("to_sip_cancel_data") }
    /**
     * Forwarded unchanged to SipRebalanceFragment when the SIP step follows.
     */
    val createOrderUrl by lazy { arguments?.getString("create_order_url") }

    /**
     * Scoped to this fragment. The factory casts the host application to BaseApplication, which
     * throws ClassCastException for any other application type.
     */
    val viewModel: RebalancingViewModel by viewModels {
        RebalancingViewModel.ViewModelFactory(requireActivity().application as BaseApplication)
    }

    override fun handleActivityResult(result: ActivityResult) {
        // Any other result code, such as a cancel, does nothing, not even the dashboard refresh.
        if (result.resultCode == Activity.RESULT_OK) {
            // The refresh broadcast goes out before the amount check, so it is sent even when the
            // method returns early on the next line.
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("intent_refresh_dashboard_cards"))
            // A null switch or a null sipAmount ends the method here, with no navigation and no
            // finish.
            val sipAmount = switchData?.sipAmount?.toFloat() ?: return
            val rebalanceData = switchData
            // For example, a sipAmount of 500 gives 500.0 and opens the SIP step, while 0 falls to
            // the else branch and finishes the activity.
            if (sipAmount > 0 && rebalanceData != null) {
                val bundle = Bundle().apply {
                    putParcelable("rebalance data", rebalanceData)
                    putString("switch success message", "")
                    // orEmpty stores an empty string for a missing scheme code. The other values
                    // are passed on as read, null included.
                    putString("to_scheme_code", toSchemeCode.orEmpty())
                    putParcelable("to_sip_detail_data", sipDetailData)
                    putParcelable("to_sip_cancel_data", sipCancelData)
                    putString("create_order_url", createOrderUrl)
                }
                FragmentNavigator.replaceFragment(
                    requireActivity(),
                    SipRebalanceFragment().apply {
                        arguments = bundle
                        calculateTenureAction = object : CommissionUpdateListener {
                            override fun onCommissionUpdated(commission: String) {
                                // This writes into this fragment's title only while this fragment's
                                // view still exists; otherwise the commission is not shown here.
                                this@ConfirmSwitchFragment.binding?.titleText?.text = commission
                            }
                        }
                    },
                    R.id.rebalancingActivityContainer,
                    false
                )
            } else if (rebalanceData != null) {
                // Reached only when the amount is zero or negative. If the fragment is already
                // detached, activity is null and nothing happens.
                activity?.finish()
            }
        }
    }

    /**
     * Binds views by hand. Each id is checked in a fixed order, and the first one not found is
     * reported by throwing NullPointerException with its resource name, so a broken layout fails
     * at creation rather than later. labelSwitchingTo, rebalancingView and savingCard are only
     * checked for presence and are not kept in the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_confirm_switch, container, false)
        // Each required child is looked up in turn; the last id tried names the missing view.
        var missingId = R.id.agreementStatement
        val agreementStatement = ViewBindings.findChildViewById<TextView>(view, R.id.agreementStatement)
        if (agreementStatement != null) {
            missingId = R.id.checkBox
            val checkBox = ViewBindings.findChildViewById<MaterialCheckBox>(view, R.id.checkBox)
            if (checkBox != null) {
                missingId = R.id.continueButton
                val continueButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.continueButton)
                if (continueButton != null) {
                    missingId = R.id.currentFundSwitchView
                    val currentFundSwitchView = ViewBindings.findChildViewById<View>(view, R.id.currentFundSwitchView)
                    if (currentFundSwitchView != null) {
                        // The included current-fund row is bound through ValueBinding, and the
                        // proposed-fund row below uses the same type.
                        val currentFundBinding = ValueBinding.bind(currentFundSwitchView)
                        missingId = R.id.labelSwitchingTo
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelSwitchingTo) != null) {
                            // The cast assumes the layout root is a LinearLayout. Any other root
                            // type throws ClassCastException here.
                            val root = view as LinearLayout
                            missingId = R.id.missingTxnSubmitAppBar
                            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.missingTxnSubmitAppBar)
                            if (appBar != null) {
                                missingId = R.id.missingTxnSubmitCollapsingToolbar
                                val collapsingToolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(
                                    view,
                                    R.id.missingTxnSubmitCollapsingToolbar
                                )
                                if (collapsingToolbar != null) {
                                    missingId = R.id.missingTxnSubmitToolbar
                                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.missingTxnSubmitToolbar)
                                    if (toolbar != null) {
                                        missingId = R.id.progressView
                                        val progressView = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressView)
                                        if (progressView != null) {
                                            missingId = R.id.proposedFundSwitchView
                                            val proposedFundSwitchView =
                                                ViewBindings.findChildViewById<View>(view, R.id.proposedFundSwitchView)
                                            if (proposedFundSwitchView != null) {
                                                val proposedFundBinding = ValueBinding.bind(proposedFundSwitchView)
                                                missingId = R.id.rebalancingView
                                                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.rebalancingView) != null) {
                                                    missingId = R.id.savingAmount
                                                    val savingAmount =
                                                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.savingAmount)
                                                    if (savingAmount != null) {
                                                        missingId = R.id.savingCard
                                                        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.savingCard) != null) {
                                                            // Arguments must follow MainScreenBinding's
                                                            // constructor order. This is the only place in the
                                                            // shown code where binding is assigned.
                                                            binding = MainScreenBinding(
                                                                root,
                                                                agreementStatement,
                                                                checkBox,
                                                                continueButton,
                                                                currentFundBinding,
                                                                appBar,
                                                                collapsingToolbar,
                                                                toolbar,
                                                                progressView,
                                                                proposedFundBinding,
                                                                savingAmount
                                                            )
                                                            return root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. missingId then holds the id set just before that
        // failed lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding drops the references to the destroyed views. Code that can run later,
        // like the commission callback, has to use ?. rather than !!.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All content filling is skipped when the switch argument is absent. The listeners further
        // down are still attached.
        switchData?.let { rebalanceData ->
            binding!!.let { mBinding ->
                rebalanceData.earnAdditionalAmount?.let {
                    val urlWithQueryParams = "https://www.portal.example/rebalance/${upsId}_${rebalanceData.switchFundID}"
                    AnalyticsHelper.trackFragmentPairs(
                        this,
                        "R2D_confirm_view",
                        arrayOf<Pair<String, Any?>>(
                            "deeplink" to "$urlWithQueryParams",
                            "current_fund_name" to "${rebalanceData.currentFundName}",
                            "current_fund_projected_commission" to "$projectedCommission",
                            "earn_additional_amount" to rebalanceData.earnAdditionalAmount
                        ),
                        false
                    )
                }
                mBinding.progressBar.progress = 65
                // When commissions is null the safe call yields null, which clears the title text.
                mBinding.titleText.text = rebalanceData.commissions?.formatIndianNumber(true)

                // The comparison ignores case, so Regular and REGULAR both take the regular
                // branch. A null plan type never matches.
                val isPreviousRegular = rebalanceData.previousPlanType.equals("regular", true)
                mBinding.headerSection.run {
                    if (isPreviousRegular) {
                        typeText.text = getString(R.string.label_regular_fund)
                        typeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_color_regular_fund))
                    } else {
                        rebalanceData.previousPlanType
                    }
                    nameText.text = rebalanceData.currentFundName
                }

                // Same case-insensitive test as above. A direct target gets the direct label with
                // a zero-commission note and green text.
                val isSwitchToDirect = rebalanceData.switchToPlanType.equals("direct", true)
                mBinding.footerSection.run {
                    if (isSwitchToDirect) {
                        typeText.text = getString(R.string.label_direct_fund) + "(0% commission)"
                        typeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_direct_fund))
                    } else {
                        rebalanceData.switchToPlanType
                    }
                    nameText.text = rebalanceData.switchFundName
                }

                // Character ranges of the terms and agreement links in the statement text.
                val termsStart = 15
                val termsEnd = 35
                val agrementStart = 71
                val agrementEnd = 90

                // Without LinkMovementMethod the ClickableSpans set below would not receive taps.
                mBinding.messageText.movementMethod = LinkMovementMethod.getInstance()
                try {
                    // The statement's current text is rewrapped as a SpannableString so the two
                    // link ranges can be attached. Because the ranges are fixed offsets, the text
                    // must be at least 90 characters long.
                    mBinding.messageText.text.toString().also {
                        mBinding.messageText.text = SpannableString(it).apply {
                            setSpan(termsSpan, termsStart, termsEnd, 0)
                            setSpan(agreementSpan, agrementStart, agrementEnd, 0)
                        }
                    }
                } catch (e: Exception) {
                    // setSpan throws when a range falls outside the text, for example with a
                    // shorter translated string. The error is only printed, and the statement
                    // stays as plain text.
                    e.printStackTrace()
                }
            }
        }

        // Runs whether or not switchData was present, and relies on onCreateView having set
        // binding.
        binding!!.let { mBinding ->
            mBinding.actionButton.setOnClickListener(ConfirmSwitchClickListener(mBinding, this))

            // Both observers are tied to the view lifecycle, so they stop when the view is
            // destroyed and are added again on the next onViewCreated.
            viewModel.messageLiveData.observe(viewLifecycleOwner, Observer(CreateOrderResultHandler(this)))
            viewModel.basketDetailEvent.observe(viewLifecycleOwner, Observer(SwitchResultHandler(this)))

            mBinding.collapsingToolbar.applyBasierFont()
            mBinding.toolbar.title = "Confirm switch"
            mBinding.collapsingToolbar.title = "Confirm switch"

            // isShow only seeds the BooleanRef handed to the listener, which then keeps its own
            // state. Later changes to this local would not be seen by the listener.
            var isShow = true
            var scrollRange = 24f

            // The scroll range of 24 is converted by numberToDp before it is passed to the
            // listener.
            mBinding.appBar.addOnOffsetChangedListener(
                ToolbarColorListener(
                    scrollRange.numberToDp(requireContext()),
                    Ref.BooleanRef().apply { element = isShow },
                    mBinding,
                    this
                )
            )
        }
    }

    /**
     * Created along with the fragment instance. requireContext() inside onClick throws if the
     * fragment is no longer attached when the link is tapped.
     */
    private val termsSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            openCustomTab(requireContext(), getString(R.string.link_terms_and_conditions))
        }
    }

    /**
     * Behaves like termsSpan, but opens a fixed agreement address instead of a string resource.
     */
    private val agreementSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            openCustomTab(requireContext(), "https://www.fundhub.example/user-agreement-distribution")
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
