/*
 * Shows the US stocks onboarding introduction, binds its buttons and banner, and drives the next
 * step from the account status held in the activity-scoped TordaRiaOnBoardingViewModel. The
 * create-account button runs FetchProfileVerificationStatus, whose states the accountStatus
 * observer turns into progress, errors, the basic-info step or a KYC deeplink. A
 * KycCompletedReceiver listens for INTENT_KYC_COMPLETED on the local broadcast manager between
 * onViewCreated and onDestroyView.
 */
package app.kyc.documents

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.trackEvent
import app.actions.BaseFeatureFragment
import app.viewutil.ViewLookup
import broadcast.LocalBroadcastHelper
import com.google.android.material.button.MaterialButton
import app.databinding2.ScrollableDualButtonBinding
import feature.stocks.ui.tordaria.onboarding.TordaRiaOnBoardingViewModel
import feature.stocks.ui.tordaria.onboarding.OnBoardingStep
import app.common.format.loadImageUrl
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.common.view.DebouncedClickListener

class TordaRiaIntroFragment : BaseFeatureFragment() {

    override var screenName: String = "InvestmentsUSStockOnboardingStatus"

    /**
     * Set only once onCreateView finds every required view, and cleared in onDestroyView; the !!
     * uses in onViewCreated depend on that order.
     */
    var binding: ScrollableDualButtonBinding? = null
    /**
     * Scoped to the activity, so other fragments of the same activity share this state; the
     * factory builds it with the application.
     */
    val viewModel by activityViewModels<TordaRiaOnBoardingViewModel> {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    /**
     * Lazy so that the same receiver instance is registered and later unregistered.
     */
    private val statusReceiver by lazy { KycCompletedReceiver(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tordaria_intro, container, false)
        // Every required view must be present; the id of the first missing one is reported
        var missingId = R.id.createAccountButton
        val createAccountButton = ViewLookup.findChildView<MaterialButton>(view, R.id.createAccountButton)
        if (createAccountButton != null) {
            missingId = R.id.currentStepCard
            if (ViewLookup.findChildView<CardView>(view, R.id.currentStepCard) != null) {
                missingId = R.id.imageFinra
                if (ViewLookup.findChildView<ImageView>(view, R.id.imageFinra) != null) {
                    missingId = R.id.imageSipc
                    if (ViewLookup.findChildView<ImageView>(view, R.id.imageSipc) != null) {
                        missingId = R.id.imageStepOne
                        if (ViewLookup.findChildView<ImageView>(view, R.id.imageStepOne) != null) {
                            missingId = R.id.imageStepThree
                            if (ViewLookup.findChildView<ImageView>(view, R.id.imageStepThree) != null) {
                                missingId = R.id.imageStepTwo
                                if (ViewLookup.findChildView<ImageView>(view, R.id.imageStepTwo) != null) {
                                    missingId = R.id.ivZeroBrokerage
                                    val ivZeroBrokerage =
                                        ViewLookup.findChildView<ImageView>(view, R.id.ivZeroBrokerage)
                                    if (ivZeroBrokerage != null) {
                                        missingId = R.id.knowMoreButton
                                        val knowMoreButton =
                                            ViewLookup.findChildView<MaterialButton>(view, R.id.knowMoreButton)
                                        if (knowMoreButton != null) {
                                            missingId = R.id.textRegulatedBy
                                            if (ViewLookup.findChildView<TextView>(view, R.id.textRegulatedBy) != null) {
                                                missingId = R.id.textStepOne
                                                if (ViewLookup.findChildView<TextView>(view, R.id.textStepOne) != null) {
                                                    missingId = R.id.textStepThree
                                                    if (ViewLookup.findChildView<TextView>(view, R.id.textStepThree) != null) {
                                                        // The layout root is cast to NestedScrollView; a
                                                        // different root type throws ClassCastException
                                                        // here.
                                                        val root = view as NestedScrollView
                                                        // Only the root and three views are kept in the
                                                        // binding; the other lookups just check that the
                                                        // layout has them.
                                                        binding = ScrollableDualButtonBinding(
                                                            root,
                                                            createAccountButton,
                                                            ivZeroBrokerage,
                                                            knowMoreButton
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
        // Reached when any lookup returned null; the error carries the resource name rather than
        // the numeric id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skipped when the fragment no longer has a context.
        context?.let {
            LocalBroadcastHelper.getManager(it).unregisterReceiver(statusReceiver)
        }
        // Dropping the binding lets the destroyed view be released; the next view builds a new
        // binding in onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with each new view and unregistered in onDestroyView, so each view's
        // registration is matched by one unregistration.
        LocalBroadcastHelper.getManager(view.context)
            .registerReceiver(statusReceiver, IntentFilter("INTENT_KYC_COMPLETED"))

        binding!!.createAccountButton
            .setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    trackEvent("US_New_CreateAccount", emptyArray(), false)
                    // Launched in viewModelScope, so the request outlives this view if the user
                    // leaves before it answers.
                    viewModel.viewModelScope.launch {
                        FetchProfileVerificationStatus(viewModel).invoke()
                    }
                }

            })
        binding!!.knowMoreButton
            .setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    trackEvent("US_New_KnowMoreDW", emptyArray(), false)
                    MoreInfoBottomSheet().show(
                        childFragmentManager,
                        MoreInfoBottomSheet::class.java.simpleName
                    )
                }
            })

        // The banner is loaded only when basicInfo already holds a URL; the value is read once
        // here, not observed, and the image is made visible only after it loads.
        if (viewModel.basicInfo.value?.bannerUrl != null) {
            binding!!.ivZeroBrokerage.loadImageUrl(
                viewModel.basicInfo.value?.bannerUrl!!,
                noFade = true,
                defaultImage = null,
                onSuccess = { binding!!.ivZeroBrokerage.visibility = View.VISIBLE },
                skipFade = true
            )
        }

        // Observed with viewLifecycleOwner so updates stop with the view. DismissedState, set
        // first by FetchProfileVerificationStatus, shows progress; ErrorState and LoadingState
        // hide it; IdleState moves to the basic-info step; OpenKycFlowState opens the KYC flow
        // deeplink.
        viewModel.accountStatus.observe(viewLifecycleOwner) {
            when {
                it is OnboardingState.IdleState -> {
                    viewModel.mutableStep.value = OnBoardingStep.BasicInfoStep
                }

                it is OnboardingState.ErrorState -> {
                    hideProgress()
                    showError(it.message)
                }

                it is OnboardingState.LoadingState -> {
                    hideProgress()
                }

                it is OnboardingState.OpenKycFlowState -> {
                    // The host is read from R.string.deeplink_host and the flow type is fixed to
                    // US_STOCKS.
                    openDeeplink("https://${getString(R.string.deeplink_host)}/kyc/KYCFLOW?flowType=US_STOCKS")
                }

                it is OnboardingState.DismissedState -> {
                    showProgress()
                }
            }
        }
    }
}
