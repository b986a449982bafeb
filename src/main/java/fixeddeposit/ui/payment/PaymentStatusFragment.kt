/*
 * Shows the failed fixed-deposit payment screen from a user-detail parcelable passed in the
 * arguments, and offers either a retry or a way out. The binding is inflated in onCreateView, and
 * onViewCreated fills the header, logo, order date and amount from that detail. When the detail
 * carries a retryCta, the retry button asks the shared view model for a payment URL, and the
 * observer on shriRamResultLiveData opens the netbanking web view once the status is SUCCESS.
 * handleActivityResult then turns an OK result from that web view into an OpenDeepLink state on
 * the same view model. Without a retryCta, the buttons open the secondary deep link or start the
 * web view straight from the primary CTA's payment data.
 */
package fixeddeposit.ui.payment

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.raltanex.core.BaseApplication
import utils.DateUtils
import analytics.trackFragmentPairs
import app.actions.BaseFeatureFragment
import databinding.FdPaymentStatusLayoutBinding
import app.common.format.formatRupeeDefault
import app.common.format.loadImageDrawable
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.viewutil.AppHelper
import app.resource.UiState
import fixeddeposit.digital.verify.DigitalViewModelFactory
import `in`.raltanex.R
import fixeddeposit.models.digital.FdDigitalShriRamGenerateResponse
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.ui.digital.FdDigitalViewModel
import fixeddeposit.ui.digital.SelectBankEvent
import kotlinx.coroutines.launch
import java.text.DateFormat

class PaymentStatusFragment : BaseFeatureFragment() {
    // Shared with the hosting activity so the digital FD flow keeps one view model
    val viewModel: FdDigitalViewModel by activityViewModels {
        // The factory builds the view model from the app's BaseApplication, so the activity must
        // belong to that application class.
        DigitalViewModelFactory(requireActivity().application as BaseApplication)
    }
    override var screenName: String = "FD_Payment_failure"
    /**
     * Formats dates in medium style and times in short style, using the device's default locale.
     */
    private val dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)

    private var _binding: FdPaymentStatusLayoutBinding? = null
    /**
     * Throws if used outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    val leadId by lazy {
        // This is null only when there are no arguments, because Bundle.getInt gives 0 for a
        // missing key; callers below replace null with -1 or abort.
        arguments?.getInt("leadId")
    }

    override fun handleActivityResult(result: ActivityResult) {
        // Non-OK results are ignored. An OK result's step_nav_link is appended to the money
        // deep-link host and posted to uiStateLiveData, so whoever observes that state performs
        // the navigation.
        if (result.resultCode == Activity.RESULT_OK) {
            val navLink = result.data?.getStringExtra("step_nav_link")
            viewModel.uiStateLiveData.value = UiState.Success(
                SelectBankEvent.OpenDeepLink("https://${getString(R.string.deeplink_host_money)}$navLink")
            )
        }
    }

    /**
     * Holds the last SUCCESS state that launched the web view, and is compared by identity rather
     * than by equality.
     */
    private var launchedResult: Any? = null

    private val userDetail by lazy {
        // The safe cast gives null for a missing or differently typed parcelable, which makes
        // onViewCreated return before filling any view.
        arguments?.getParcelable<Parcelable>("data") as? FdDigitalUserDetail
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FdPaymentStatusLayoutBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from keeping destroyed views alive while it
        // sits on the back stack.
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hides the host activity's back and close icons if it has them, so leaving this screen
        // goes through the buttons only.
        val imageBack = activity?.findViewById<ImageView>(R.id.imageBack)
        val imageClose = activity?.findViewById<ImageView>(R.id.imageClose)
        imageBack?.visibility = View.GONE
        imageClose?.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var data = userDetail ?: return
        val flow = data.flow ?: ""
        val cin = data.cin ?: ""
        // Missing flow or CIN values are sent as empty strings rather than being left out of the
        // event.
        trackFragmentPairs(
            "FD_Payment_failure", arrayOf(
                "Flow" to flow,
                "CIN" to cin
            ), false
        )

        binding.imageStatus.loadImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_failed_cross))

        // The title falls back to "Payment Failed", while a missing subtitle is shown as blank.
        val headerTitle = data.msg1 ?: "Payment Failed"
        val headerSubtitle = data.msg2 ?: ""

        binding.textStatusTitle.text = headerTitle
        binding.textStatusMessage.text = headerSubtitle

        // A remote logo is loaded only for a non-blank icon, so the layout's default image stays
        // otherwise.
        if (!data.icon.isNullOrBlank()) {
            binding.fdLogo.loadImageUrl(data.icon)
        }
        binding.textCompanyName.text = data.name
        if (data.placed_on != null) {
            // The raw timestamp is normalized, formatted as "yyyy-MM-dd HH:mm:ss", parsed back to
            // a date, and then shown through dateFormat with a "Placed on" prefix.
            binding.textOrderDate.text = dateFormat.format(
                DateUtils.parseDate(
                    DateUtils.formatDate(
                        "yyyy-MM-dd HH:mm:ss", DateUtils.normalizeDate(data.placed_on)
                    ), "yyyy-MM-dd HH:mm:ss"
                )
            )
                .let { "Placed on ${it ?: ""}" }
        }
        binding.textInvestedAmount.text = data.principal_value.formatRupeeDefault()
        //cta
        if (userDetail?.retryCta != null) {
            with(binding) {
                goToInvestmentBtn.visibility = View.GONE
                // The observer is bound to the view lifecycle, so it stops at onDestroyView. An
                // Idle state shows progress, and UiState types other than Idle and Success are
                // ignored.
                viewModel.shriRamResultLiveData.observe(viewLifecycleOwner) {
                    when (it) {
                        is UiState.Idle -> showProgress()
                        is UiState.Success -> {
                            val data = it.data as FdDigitalShriRamGenerateResponse

                            if (data.status.equals("IN_PROGRESS")) {
                                // IN_PROGRESS with retry true asks again. That request produces
                                // the next emission, so polling continues until the status changes
                                // or retry is no longer true.
                                if (data.retry == true) {
                                    lifecycleScope.launch {
                                        viewModel.generateShriRamPaymentUrl(leadId ?: -1)
                                    }
                                }

                            } else if (data.status.equals("SUCCESS")) {
                                hideProgress()
                                // A SUCCESS state already handled is skipped, so a redelivered
                                // emission cannot launch the payment page a second time.
                                if (it === launchedResult) return@observe
                                launchedResult = it
                                // A missing pgData gives an empty URL, and a missing leadId gives
                                // -1.
                                val intent = FDNetbankingWebviewActivity.IntentFactory.createIntent(
                                    requireContext(),
                                    data.pgData?.url ?: "",
                                    "Nothing",
                                    leadId ?: -1
                                )
                                // The web view's result comes back through handleActivityResult.
                                resultLauncher?.launch(intent)

                            } else {
                                hideProgress()
                            }

                        }
                        else -> Unit
                    }
                }

                tryAgainBtn.text = userDetail?.retryCta?.label
                tryAgainBtn.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        trackFragmentPairs(
                            "FD_Payment_retry_click",
                            arrayOf(
                                "Flow" to (userDetail?.flow ?: ""),
                                "CIN" to (userDetail?.cin ?: "")
                            ),
                            false
                        )
                        // The response reaches the observer above rather than this listener.
                        viewModel.generateShriRamPaymentUrl(leadId ?: -1)
                    }

                })
            }
        } else {
            with(binding) {
                // The deep link is opened only when the secondary CTA's nav is non-blank, but the
                // activity is finished in every case.
                goToInvestmentBtn.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        if (!userDetail?.secondaryCta?.nav.isNullOrBlank()) {
                            AppHelper.openDeepLink(
                                requireContext(),
                                "https://${getString(R.string.deeplink_host)}/${
                                    userDetail?.secondaryCta?.nav
                                }"
                            )
                        }
                        requireActivity().finishAfterTransition()
                    }
                })

                tryAgainBtn.text = userDetail?.primaryCta?.label
                tryAgainBtn.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        trackFragmentPairs(
                            "FD_Payment_retry_click",
                            arrayOf(
                                "Flow" to (userDetail?.flow ?: ""),
                                "CIN" to (userDetail?.cin ?: "")
                            ),
                            false
                        )
                        // A missing URL or leadId ends the click silently after the analytics
                        // event has already been sent. Because startActivity is used, no result
                        // reaches handleActivityResult.
                        val intent = FDNetbankingWebviewActivity.IntentFactory.createIntent(
                            requireContext(),
                            userDetail?.primaryCta?.pg_data?.url ?: return,
                            "msg=${userDetail?.primaryCta?.pg_data?.msg}",
                            leadId ?: return
                        )
                        startActivity(intent)
                    }
                })
            }
        }
    }

    companion object {
        const val PLACEHOLDER_INDEX = 0
    }
}
