/*
 * Screen with two buttons that leave it and two labels whose closing words act as links. The
 * add-bank link opens the add-bank deeplink in this app. The form link asks the view model for a
 * form URL, and the view model's state then drives the progress indicator, a custom tab or an
 * error message. The bank id from the arguments reaches the view model through the factory. The
 * binding exists only between onCreateView and onDestroyView.
 */
package app.bankselect

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.actions.BaseFeatureFragment
import app.common.format.openCustomTab
import app.common.view.DebouncedClickListener
import databinding.FragmentLockDownBinding
import app.resource.UiState
import `in`.raltanex.R
import analytics.AnalyticsHelper
import com.raltanex.core.BaseApplication

class LockDownFragment : BaseFeatureFragment() {

    private var binding: FragmentLockDownBinding? = null
    /**
     * Read once, on first use; -1 when the bundle has no "bankId", and requireArguments throws if
     * the fragment has no arguments at all.
     */
    private val bankIdArg by lazy { requireArguments().getInt("bankId", -1) }
    /**
     * Created on first access and kept for the fragment's lifetime, so the bank id is passed only
     * when the view model is first built.
     */
    private val viewModel: LockDownViewModel by viewModels {
        LockDownViewModelFactory(
            bankIdArg,
            requireActivity().application as BaseApplication
        )
    }

    /**
     * Both spannables are computed once per fragment instance, on first use in onViewCreated, from
     * the label text at that moment.
     */
    private val debitCardSpan by lazy {
        SpannableString(binding!!.textAddBank.text.toString())
    }

    private val depositSpan by lazy {
        SpannableString(binding!!.formFilingSubtitle.text.toString())
    }

    override var screenName: String = "InvestmentsUSStockNonIciciMoneyTransfer"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_lock_down, container, false)
        // Binds to the view already inflated above instead of inflating through the binding class.
        binding = FragmentLockDownBinding.bind(root)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the fragment holding the destroyed view; any binding!! after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.investmentsButton.setOnClickListener(object :
            DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                openDeeplink(
                    "https://" + getString(R.string.deeplink_host) +
                        "/miniapp/dashboard/?pagename=v1_us_mini_app_dashboard_page"
                )
                // Closes this activity and the activities below it with the same affinity, so back
                // does not return here.
                requireActivity().finishAffinity()
            }
        })
        binding!!.dashboardButton.setOnClickListener(object :
            DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                clearStackAndOpenDashboard()
            }
        })

        // The trailing characters of each label act as clickable links
        binding!!.textAddBank.movementMethod = LinkMovementMethod.getInstance()
        // Links the last 15 characters: for a 40-character label the span covers 25 to 40; a label
        // shorter than 15 gives a negative start and setSpan throws.
        debitCardSpan.setSpan(
            addBankSpan,
            binding!!.textAddBank.text.toString().length - 15,
            binding!!.textAddBank.text.toString().length,
            0
        )
        binding!!.textAddBank.text = debitCardSpan
        binding!!.formFilingSubtitle.movementMethod = LinkMovementMethod.getInstance()
        // Same rule with 22 characters: a 50-character subtitle is linked from 28 to 50.
        depositSpan.setSpan(
            formUrlSpan,
            binding!!.formFilingSubtitle.text.toString().length - 22,
            binding!!.formFilingSubtitle.text.toString().length,
            0
        )
        binding!!.formFilingSubtitle.text = depositSpan

        // The whole label is also clickable; addBankSpan cancels this pending click when the link
        // part is tapped.
        binding!!.textAddBank.setOnClickListener(object :
            DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                val addBankDeeplink =
                    Uri.parse("https://" + getString(R.string.deeplink_host) + "/profile/add-bank/")
                val openDeeplinkIntent =
                    Intent(Intent.ACTION_VIEW, addBankDeeplink)
                // Limits the intent to this app, so only its own deeplink handler can take the
                // URL.
                openDeeplinkIntent.setPackage(requireContext().packageName)
                startActivity(openDeeplinkIntent)
            }
        })

        AnalyticsHelper.trackFragmentPairs(this, "US_Funds_Physical", emptyArray(), false)

        // Idle means a request started, so progress shows; Success and Failure both hide it, then
        // open the URL or show the message.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Success -> {
                    when (val data = it.data) {
                        is LockDownViewModel.FormUrlResult.NoFormUrl -> {
                            hideProgress()
                        }
                        is LockDownViewModel.FormUrlResult.OpenUrl -> {
                            hideProgress()
                            openCustomTab(requireActivity(), data.url)
                        }
                    }
                }
                is UiState.Idle -> {
                    showProgress()
                }
                is UiState.Failure -> {
                    hideProgress()
                    showError(it.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Built with the fragment, but getString and requireContext run only on click, when the
     * fragment is attached.
     */
    private val addBankSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // The address that will be opened
            val deepLink =
                Uri.parse("https://" + getString(R.string.deeplink_host) + "/profile/add-bank/")
            val openDeepLink = Intent(Intent.ACTION_VIEW, deepLink)
            openDeepLink.setPackage(requireContext().packageName)
            // Drops the label's own pending click so the screen is started once
            widget.cancelPendingInputEvents()
            startActivity(openDeepLink)
        }
    }

    private val formUrlSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Returns nothing; the result arrives later through the state observer in
            // onViewCreated.
            viewModel.getFormURL()
        }
    }
}
