/*
 * Shows the confirmation step of a digital fixed deposit purchase, built from an
 * FdDigitalUserDetail passed in the fragment arguments. onCreateView inflates the layout and
 * stores the binding, and onViewCreated fills it with the user detail values. onViewCreated also
 * works out the module and action codes, preferring the nav link query over the user detail, and
 * sets click listeners on the confirm button and the disclaimer CTA. Activity results either store
 * a signature path in StateHolder or open a deep link taken from "step_nav_link". The binding is
 * only valid between onCreateView and onDestroyView.
 */
package fixeddeposit.digital.verify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButton
import com.raltanex.core.BaseApplication
import analytics.AnalyticsHelper
import app.actions.BaseFeatureFragment
import app.common.format.formatRupeeDefault
import app.common.format.loadImageUrl
import app.common.format.setClickableSpan
import app.sip.widget.CheckedActionListener
import app.common.state.StateHolder
import app.common.view.ViewUtils
import app.ui.items.FdConfirmBinding
import app.viewutil.AppHelper
import `in`.raltanex.R
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.ui.digital.FdDigitalViewModel
import okhttp3.HttpUrl.Companion.toHttpUrl

class FdConfirmFragment : BaseFeatureFragment() {
    companion object {
        private const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance.
     * The factory casts the application to BaseApplication, which throws if the application is
     * some other type.
     */
    val viewModel by activityViewModels<FdDigitalViewModel> {
        DigitalViewModelFactory(requireActivity().application as BaseApplication)
    }
    var binding: FdConfirmBinding? = null
    /**
     * The button belongs to the host activity's layout, not this fragment's. Because lazy caches
     * its first result, a null activity at first access leaves this null for good.
     */
    val confirmButton by lazy { activity?.findViewById<MaterialButton>(R.id.confirmCta) }
    /**
     * If the "data" argument is missing or not an FdDigitalUserDetail, this is null and
     * onViewCreated fills in nothing.
     */
    val userDetail by lazy { arguments?.getParcelable<Parcelable>("data") as? FdDigitalUserDetail }
    /**
     * getInt gives 0 when the key is absent; this is null only when the fragment has no arguments.
     */
    val leadId by lazy { arguments?.getInt("leadId") }
    val navLink by lazy {
        arguments?.getString("current_navlink")
    }
    override var screenName: String = "FD_Checkout_Confirm"
    /**
     * moduleCode, actionCode and relationId are only assigned in onViewCreated, and only when
     * userDetail is non-null.
     */
    var moduleCode: String? = null
    var actionCode: String? = null
    var relationId: Int? = null

    /**
     * Only RESULT_OK is handled. A missing "step_nav_link" becomes an empty string before it is
     * passed to resolveDeepLink.
     */
    override fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val stepNavLink = data?.getStringExtra("step_nav_link")
            context?.let { ctx -> openDeeplink(AppHelper.resolveDeepLink(ctx, stepNavLink ?: "")) }
        }
    }

    /**
     * Makes the host activity's back, close and confirm controls visible, since this screen relies
     * on them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val imageBack = activity?.findViewById<ImageView>(R.id.imageBack)
        val imageClose = activity?.findViewById<ImageView>(R.id.imageClose)
        imageBack?.visibility = View.VISIBLE
        imageClose?.visibility = View.VISIBLE
        confirmButton?.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 delivers a signature path, which is stored in StateHolder for later
        // steps. Request code 11 opens a deep link, but only when the result carries
        // "step_nav_link".
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            val signaturePath = data?.getStringExtra("signature_path")
            StateHolder.setSignaturePath(signaturePath)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 11) {
            if (data?.hasExtra("step_nav_link") == true) {
                val stepNavLink = data.getStringExtra("step_nav_link")
                openDeeplink(AppHelper.resolveDeepLink(context, stepNavLink ?: ""))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_confirm_purchase_details, container, false).apply {
            // Keeps the binding so onViewCreated can reach the inflated views.
            binding = FdConfirmBinding.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion depends on onCreateView having run first, which the fragment
        // lifecycle guarantees.
        binding!!.apply {
            // The box is checked before the listener is attached, so setting this starting state
            // does not fire CheckedActionListener.
            checkboxTermsAndCondition.isChecked = true
            checkboxTermsAndCondition.setOnCheckedChangeListener(CheckedActionListener(this@FdConfirmFragment, 1))
            // For these two flow values the payment-by section is hidden.
            if (userDetail?.flow == "shriram_transport" || userDetail?.flow == "ORCHESTRATOR") {
                ViewUtils.hide(paymentByParent)
            }
            userDetail?.let { userDetail ->
                AnalyticsHelper.trackFragmentPairs(
                    this@FdConfirmFragment,
                    "FD_Checkout_Confirm",
                    arrayOf(
                        "Flow" to (userDetail.flow ?: ""),
                        "CIN" to (userDetail.cin ?: "")
                    ),
                    false
                )
                userDetail.icon.takeIf { it.isNullOrEmpty().not() }?.let { iconUrl -> ivFdLogo.loadImageUrl(iconUrl) }
                // toHttpUrl throws IllegalArgumentException for a malformed or non-http(s) link.
                // That exception is caught, so the url becomes null and both codes fall back to
                // the user detail.
                val url = navLink?.let { nav ->
                    try {
                        nav.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                // Query parameters of the nav link take precedence over the user detail codes
                moduleCode = if (url.toString().contains("module_code")) {
                    // A non-empty query value wins, otherwise the user detail value is used. For a
                    // query of "module_code=&action_code=B", moduleCode comes from
                    // userDetail.moduleCode and actionCode becomes "B".
                    if (url?.queryParameter("module_code")?.isNotEmpty() == true) {
                        url?.queryParameter("module_code")
                    } else {
                        userDetail.moduleCode
                    }
                } else {
                    userDetail.moduleCode
                }
                actionCode = if (url.toString().contains("action_code")) {
                    if (url?.queryParameter("action_code")?.isNotEmpty() == true) {
                        url?.queryParameter("action_code")
                    } else {
                        userDetail.actionCode
                    }
                } else {
                    userDetail.actionCode
                }
                tvFdName.text = userDetail.name
                holderName.text = userDetail.pan_name
                fdHolderType.text = userDetail.holding_type
                investmentAmount.text = userDetail.amount.formatRupeeDefault()
                tenure.text = userDetail.tenureStr
                "${userDetail.interest_rate}% p.a.".let { interestRate.text = it }
                paymentTerm.text = userDetail.payout_frequency
                paymentBy.text = userDetail.user_bank?.user_bank_name
                userDetail.user_bank?.user_bank_logo.takeIf { logo ->
                    logo.isNullOrEmpty().not()
                }?.let { logo ->
                    bankIcon.loadImageUrl(logo)
                }
                // Only non-empty account numbers are shown.
                userDetail.user_bank?.user_account_number.takeIf { number ->
                    number.isNullOrEmpty().not()
                }?.let { number ->
                    val accNumberStart = number.length - 2
                    // Keeps the last two characters. For "12345678" the length is 8, so the
                    // substring starts at index 6 and the text reads "AC/NO ****** 78".
                    accountNumber.text = "AC/NO ****** ${number.substring(accNumberStart)}"
                }
                checkboxTermsAndCondition.text = userDetail.msg1 ?: ""
                checkboxTermsAndCondition.run {
                    val tv = this
                    // The span target is the msg1 text just set. Each textlink label gets a
                    // clickable span, and the spannable is then assigned back so the spans take
                    // effect.
                    val spannable = SpannableString(text.toString())
                    userDetail.textlinks?.forEach { link ->
                        val targetText = link.label ?: ""
                        spannable.setClickableSpan(tv, targetText, true, TextLinkClickHandler(this@FdConfirmFragment, link))
                    }
                    tv.text = spannable
                }
                // The disclaimer block is shown only when the heading is non-blank. Otherwise it
                // is GONE, so it takes no layout space.
                val showDisclaimerCTA = !userDetail.disclaimers?.disclaimerHeading.isNullOrBlank()
                if (showDisclaimerCTA) {
                    userDetail.disclaimers?.disclaimerHeading.let {
                        fdDetailDisclaimer.disclaimerCta.text = it
                    }
                    fdDetailDisclaimer.disclaimerParent.visibility = View.VISIBLE
                } else {
                    fdDetailDisclaimer.disclaimerParent.visibility = View.GONE
                }
                // Falls back to "Continue" when there is no primary CTA label.
                confirmButton?.text = userDetail.primaryCta?.label ?: "Continue"
                // fetch relationId for bajaj investments
                userDetail.bajajRelationship?.relationList?.find { it.default == true }?.let {
                    relationId = it.relationId
                }
                fdDetailDisclaimer.disclaimerCta.setOnClickListener(DisclaimerClickListener(userDetail, this@FdConfirmFragment))
                confirmButton?.setOnClickListener(ConfirmClickListener(userDetail, this@FdConfirmFragment))
                // Observing with viewLifecycleOwner removes the observer when the view is
                // destroyed, so the handler does not run after the binding has been cleared.
                viewModel.shriRamResultLiveData.observe(viewLifecycleOwner, ShriRamResponseHandler(this@FdConfirmFragment))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        binding = null
    }
}
