/*
 * Runs a remittance review screen. It inflates a layout, binds its views by hand into a
 * SettingsRowBinding, and then renders each UiState that the RemittanceDetailViewModel emits. A
 * click on the confirm button, made while the terms checkbox is ticked, resets the state to Idle
 * and asks the view model to decide the next flow. Each later Success carries a UiEffect that
 * opens an OTP sheet, fills the detail rows and starts a PollingTimer, passes navigation to
 * FundTransferViewModel, or finishes the activity. Both view models are scoped to the activity,
 * and binding and countDownTimer exist only between onCreateView and onDestroyView.
 */
package app.polling

import analytics.AnalyticsHelper
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.actions.FeatureBaseActivity
import app.common.format.formatCurrency
import app.common.format.formatRupeeDefault
import app.databinding2.SettingsRowBinding
import app.gardato.CheckedChangeDispatcher
import app.resource.UiState
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import feature.stocks.ui.tordaria.fundtransfer.FundTransferViewModel
import `in`.raltanex.R
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class RemittanceDetailFragment : BaseFeatureFragment() {

    /**
     * Assigned only after every required view is found, and cleared in onDestroyView. The non-null
     * assertions in onViewCreated and in the observer depend on that observer being bound to
     * viewLifecycleOwner.
     */
    var binding: SettingsRowBinding? = null
    /**
     * Rebuilt each time RemittanceScreenData arrives; onDestroyView cancels whichever instance it
     * holds at that time.
     */
    private var countDownTimer: PollingTimer? = null

    /**
     * Read from the arguments on first access. A missing argument becomes an empty string, which
     * then goes into the analytics deeplink.
     */
    val basketId by lazy { arguments?.getString("basketId") ?: "" }

    /**
     * Keyed to the activity, so the factory wrapping BasketViewModelFactory(this) is used only
     * when the activity has no instance yet; later fragments get the existing one.
     */
    val remittanceViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(BasketViewModelFactory(this))
        )[RemittanceDetailViewModel::class.java]
    }

    /**
     * Also scoped to the activity, so events and navlinks posted here reach any observer of the
     * same activity-level instance.
     */
    private val fundTransferViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory {
                FundTransferViewModel(requireActivity().application)
            }
        )[FundTransferViewModel::class.java]
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Minutes are not wrapped at 60, and seconds are taken modulo 60. For example, 125000 ms shows
     * 2 and 5, and 3725000 ms shows 62 and 5.
     */
    fun showRemainingTime(textView: TextView, remains: Long) {
        textView.text = getString(
            R.string.fmt_mm_ss,
            TimeUnit.MILLISECONDS.toMinutes(remains),
            TimeUnit.MILLISECONDS.toSeconds(remains) % 60
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_review_remittance_details, container, false)
        // Every view of the layout must be present; the first missing one is reported
        var missingId = R.id.bannerSubtitleTv
        // missingId is set before each lookup, so when a lookup returns null and leaves the block,
        // it still holds the ID that failed. Lookups whose result is dropped only check that the
        // view exists. Twelve of the found views, plus the root, go into the binding.
        run bind@{
            val subtitleTv = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.bannerTitleTv
            val titleTv = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.cardBarrier
            ViewBindings.findChildViewById<Barrier>(view, missingId) ?: return@bind
            missingId = R.id.confirmRemittanceCta
            val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@bind
            missingId = R.id.dividerFour
            ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            missingId = R.id.dividerOne
            ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            missingId = R.id.dividerThree
            ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            missingId = R.id.dividerTwo
            ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            missingId = R.id.downloadFormBtn
            ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind
            missingId = R.id.greenCheckIv
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.leftGuideline
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@bind
            missingId = R.id.pollingProgressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@bind
            missingId = R.id.priceValidTv
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.remitanceDetailsCardParent
            ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@bind
            missingId = R.id.remittanceCb
            val checkBox = ViewBindings.findChildViewById<CheckBox>(view, missingId) ?: return@bind
            missingId = R.id.remittanceDetailLabelFour
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.remittanceDetailLabelOne
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.remittanceDetailLabelThree
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.remittanceDetailLabelTwo
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.remittanceDetailTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.remittanceDetailValueFour
            val valueTv4 = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.remittanceDetailValueOne
            val valueTv1 = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.remittanceDetailValueThree
            val valueTv3 = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.remittanceDetailValueTwo
            val valueTv2 = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.reviewRemittanceDesc
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.reviewRemittanceTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.rightGuideline
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@bind
            missingId = R.id.successfullyFundedBannerParent
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = R.id.timerTv
            val valueTv5 = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.tncTv
            val valueTv6 = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            missingId = R.id.usdInrRateTimestamp
            val valueTv7 = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
            // The cast requires the layout root to be a LinearLayout; any other root throws
            // ClassCastException here.
            binding = SettingsRowBinding(
                view as LinearLayout,
                subtitleTv,
                titleTv,
                actionButton,
                progressBar,
                checkBox,
                valueTv4,
                valueTv1,
                valueTv3,
                valueTv2,
                valueTv5,
                valueTv6,
                valueTv7
            )
            // This is a non-local return out of onCreateView through the inline run, so the code
            // after the block runs only when a lookup failed.
            return view
        }
        // Converts the numeric ID into its resource name so the exception message says which view
        // is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so it does not keep updating a TextView that belongs to a destroyed
        // view.
        countDownTimer?.cancel()
        // Drops the view references so the fragment does not hold the old hierarchy while its view
        // is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.checkBox.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 1))
        // Taps arrive through onDebouncedClick, with 500 ms passed to DebouncedClickListener.
        binding!!.actionButton.setOnClickListener(object :
            DebouncedClickListener(500L) {

            override fun onDebouncedClick(v: View) {
                // The checkbox is read at click time. If it is unticked, only a toast is shown and
                // the view model is not touched.
                if (binding!!.checkBox.isChecked) {
                    val viewModel = remittanceViewModel
                    // Setting Idle first makes the observer show progress before decideFlowFromAPI
                    // produces its next state.
                    viewModel.state.value = UiState.Idle
                    viewModel.decideFlowFromAPI()
                } else {
                    (requireActivity() as FeatureBaseActivity).showToast("Please accept terms and conditions")
                }
            }
        })

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and the
        // binding is null.
        remittanceViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success) {
                // Every Success hides progress first, whatever effect it carries, including
                // effects handled by the else branch.
                hideProgress()
                when (val data = state.data) {
                    is RemittanceDetailViewModel.UiEffect.OpenOtpBottomSheet -> {
                        // The sheet's basketId comes from the effect, not from this fragment's own
                        // argument.
                        val bottomSheet = RemittanceOtpSheet().apply {
                            arguments = Bundle().apply {
                                putString("basketId", data.basketId)
                                putString("otpTitle", data.otpTitle)
                            }
                        }
                        // Using childFragmentManager ties the sheet to this fragment rather than
                        // to the activity.
                        bottomSheet.show(childFragmentManager, RemittanceDetailFragment::class.java.simpleName)
                    }

                    is RemittanceDetailViewModel.UiEffect.RemittanceScreenData -> {
                        // Built from this fragment's basketId, and used only as an analytics
                        // property.
                        val deeplink = "https://${getString(R.string.deeplink_host_money)}/investments/us_stocks/fund_transfer/confirm_remittance?basketId=$basketId"
                        AnalyticsHelper.trackFragmentPairs(
                            this,
                            "US_SBM_review_remittance_details",
                            arrayOf(
                                "usd_value" to data.dollarAmount,
                                "inr_value" to data.amount,
                                "conversion_rate" to data.rate,
                                "Amount" to data.amount,
                                "Selected Bank Account" to "SBM",
                                "Deeplink" to deeplink
                            ),
                            false
                        )
                        // The four value rows hold the dollar amount, the rupee amount, the rate
                        // and the account, each formatted as shown here.
                        binding!!.apply {
                            subtitleTv.text = data.subheading
                            titleTv.text = data.heading
                            valueTv1.text = data.dollarAmount.formatCurrency()
                            valueTv2.text = data.amount.formatRupeeDefault()
                            valueTv3.text = data.rate
                            valueTv4.text = data.usStockAccount
                            valueTv6.apply {
                                // The terms text arrives as HTML; COMPACT mode keeps block
                                // elements tight.
                                val termsAndConditions = HtmlCompat.fromHtml(
                                    data.tnC,
                                    HtmlCompat.FROM_HTML_MODE_COMPACT
                                )
                                text = termsAndConditions
                                isClickable = true
                                // LinkMovementMethod makes the links inside the parsed HTML
                                // respond to taps.
                                movementMethod = LinkMovementMethod.getInstance()
                            }
                            valueTv7.text = data.timestamp
                            valueTv5.apply {
                                // The full refreshRate is drawn right away, read as milliseconds,
                                // so the label is filled before the timer's first tick.
                                showRemainingTime(this, data.refreshRate)
                                // A new timer is made for each screen-data effect, using the same
                                // refreshRate and this TextView.
                                countDownTimer = PollingTimer(data.refreshRate, this, this@RemittanceDetailFragment)
                            }
                            progressBar.visibility = View.GONE
                        }
                        // Started only after the binding has been updated, so the first tick finds
                        // the views filled.
                        countDownTimer?.start()
                    }

                    is RemittanceDetailViewModel.UiEffect.OpenScreenAfterOtpSuccess -> {
                        (activity as? FeatureBaseActivity)?.showToast("OTP verified successfully")
                        // The fund transfer screen takes the user home.
                        fundTransferViewModel.events.value = FundTransferViewModel.UiEvent.OpenHome
                    }

                    is RemittanceDetailViewModel.UiEffect.OpenDeeplink -> {
                        // Navigation for the link is handed to the activity-scoped fund transfer
                        // view model.
                        fundTransferViewModel.handleNavlink(data.navlink)
                    }

                    is RemittanceDetailViewModel.UiEffect.ShowInvalidStateToast -> {
                        (activity as? FeatureBaseActivity)?.showToast(data.msg)
                        // Finishes the host activity after the toast. Both calls are skipped if
                        // the fragment is already detached.
                        activity?.finish()
                    }

                    else -> Unit
                }
            } else if (state is UiState.Idle) {
                // Idle is the state set on confirm, so it stands for a request in flight.
                showProgress()
            } else if (state is UiState.Failure) {
                hideProgress()
                // Progress is hidden before the error is shown, so a failed request does not leave
                // the spinner running.
                showError(state.message)
            }
        }
    }
}
