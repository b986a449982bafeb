/*
 * Shows the onboarding success screen: the fragment checks its layout for required views, records
 * an analytics event when the view is created, and offers two actions. The primary button opens a
 * fixed dashboard deeplink and finishes the activity along with its affinity group. The secondary
 * button asks a fragment-scoped CommonStocksViewModel for a fund-transfer navlink. That result
 * arrives through stateLiveData, which drives the progress indicator, an optional deeplink and
 * finishing the activity. Banner data comes from the activity-scoped onboarding view model, and
 * the binding exists only between onCreateView and onDestroyView.
 */
package app.kyc.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.c_2
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.viewutil.ViewLookup
import broadcast.LocalBroadcastHelper
import app.common.format.loadImageUrl
import app.common.format.showFragmentToast
import app.resource.UiState
import app.common.view.DebouncedClickListener
import app.coroutines.ViewModelScopes
import app.databinding2.BottomSheetButtonsBinding
import app.investments2.CommonStocksViewModel
import analytics.AnalyticsHelper
import com.google.android.material.button.MaterialButton
import feature.stocks.ui.tordaria.onboarding.TordaRiaOnBoardingViewModel
import `in`.raltanex.R
import kotlinx.coroutines.launch

class OnboardingSuccessFragment : BaseFeatureFragment() {
    /**
     * Shared through the host activity's store, so basicInfo loaded earlier in the flow is visible
     * here.
     */
    private val onboardingViewModel: TordaRiaOnBoardingViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    /**
     * ownerProducer returns this fragment, so this instance is owned by the fragment and cleared
     * with it, unlike onboardingViewModel.
     */
    private val successViewModel: CommonStocksViewModel by viewModels(ownerProducer = { this }) {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    /**
     * Non-null only from onCreateView until onDestroyView; every !! access below relies on that.
     */
    private var binding: BottomSheetButtonsBinding? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_onboarding_success, container, false)
        // Every view of the layout must be present; the first missing one is reported
        var missingId = R.id.buttonExploreStocks
        val buttonExploreStocks = ViewLookup.findChildView<MaterialButton>(view, R.id.buttonExploreStocks)
        if (buttonExploreStocks != null) {
            missingId = R.id.createAccountButton
            val createAccountButton = ViewLookup.findChildView<MaterialButton>(view, R.id.createAccountButton)
            if (createAccountButton != null) {
                missingId = R.id.currentStepCard
                if (ViewLookup.findChildView<CardView>(view, R.id.currentStepCard) != null) {
                    missingId = R.id.ivZeroBrokerage
                    val ivZeroBrokerage = ViewLookup.findChildView<ImageView>(view, R.id.ivZeroBrokerage)
                    if (ivZeroBrokerage != null) {
                        missingId = R.id.successImage
                        if (ViewLookup.findChildView<ImageView>(view, R.id.successImage) != null) {
                            missingId = R.id.successTitle
                            if (ViewLookup.findChildView<TextView>(view, R.id.successTitle) != null) {
                                missingId = R.id.textCardTitle
                                if (ViewLookup.findChildView<TextView>(view, R.id.textCardTitle) != null) {
                                    missingId = R.id.textSuccessMessage
                                    if (ViewLookup.findChildView<TextView>(view, R.id.textSuccessMessage) != null) {
                                        // The cast requires the layout root to be a
                                        // NestedScrollView; another root type throws
                                        // ClassCastException rather than the NullPointerException
                                        // below.
                                        val root = view as NestedScrollView
                                        // The two buttons and the zero-brokerage image are kept;
                                        // the other lookups only confirm that those views exist.
                                        binding = BottomSheetButtonsBinding(
                                            root,
                                            buttonExploreStocks,
                                            createAccountButton,
                                            ivZeroBrokerage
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
        // missingId is the last id tried; for example, if only textSuccessMessage is missing, the
        // message names that id as package:type/name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the fragment is still attached, since
        // requireActivity() throws once there is no activity.
        c_2.g(
            "intent_broadcast_account_created",
            LocalBroadcastHelper.getInstance(requireActivity())
        )
        // Cleared before super so nothing reaches the binding after this point.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the event is recorded again if the view is recreated.
        AnalyticsHelper.trackFragmentPairs(
            this,
            "US_New_AccountCreateSuccess",
            arrayOf(),
            false
        )
        // OnBoarding success observers
        successViewModel.stateLiveData.observe(viewLifecycleOwner) {
            // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. Idle
            // shows progress. Success and Failure both hide progress and finish the activity;
            // Failure also shows its message as a toast. Any other state is ignored.
            when (it) {
                is UiState.Idle -> showProgress()
                is UiState.Success -> {
                    val navlinkState = it.data
                    val hideLoader = DEFAULT_FLAG
                    hideProgress()
                    // OpenNavlink opens its link, and NoNavlink only hides progress; in both cases
                    // the activity is finished after this when.
                    when (navlinkState) {
                        is CommonStocksViewModel.NavlinkState.OpenNavlink ->
                            openDeeplink(navlinkState.link)
                        is CommonStocksViewModel.NavlinkState.NoNavlink -> hideProgress()
                    }
                    requireActivity().finish()
                }
                is UiState.Failure -> {
                    hideProgress()
                    showFragmentToast(it.message, 0)
                    requireActivity().finish()
                }
                else -> {}
            }
        }

        // Records the transfer event, then starts the navlink fetch, which resolves through the
        // stateLiveData observer.
        binding!!.secondaryButton.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentPairs(
                    this@OnboardingSuccessFragment,
                    "US_New_TransferFunds",
                    arrayOf(),
                    false,
                )
                val source = "onboarding_success"
                val hideLoader = DEFAULT_FLAG
                // The fetch runs in the view model's scope, and the activity is finished by the
                // observer once the result has been handled.
                ViewModelScopes.scopeOf(successViewModel).launch {
                    // The return value is not used here; the outcome reaches the fragment only
                    // through stateLiveData.
                    successViewModel.fetchNavlinkForFundTransfer(source)
                }
            }
        })

        binding!!.primaryButton.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentPairs(
                    this@OnboardingSuccessFragment,
                    "US_New_AccountSuccess_GotoExplore",
                    arrayOf(),
                    false
                )
                // Only the host comes from the deeplink_host string resource; the path and page
                // name are fixed.
                val navlink = "https://${
                    getString(R.string.deeplink_host)
                }/miniapp/dashboard/?pagename=v1_us_mini_app_dashboard_page"
                openDeeplink(navlink)
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity, right after openDeeplink is called.
                requireActivity().finishAffinity()
            }
        })


        // The banner loads only when both basicInfo and its bannerUrl are present; closeIv becomes
        // visible only from onSuccess, so a failed load leaves it as the layout defines it.
        if (onboardingViewModel.basicInfo.value != null && onboardingViewModel.basicInfo.value!!.bannerUrl != null) {
            binding!!.closeIv.loadImageUrl(
                imgUrl = onboardingViewModel.basicInfo.value!!.bannerUrl!!,
                onSuccess = {
                    binding!!.closeIv.visibility = View.VISIBLE
                })
        }
    }
}
