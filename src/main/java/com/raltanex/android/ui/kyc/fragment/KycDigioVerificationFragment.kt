/*
 * Runs a KYC step where the user either verifies through a web activity or skips to manual
 * document upload. Taps on the screen and choices in a fallback bottom sheet call
 * KycDigioViewModel. Its view state LiveData is observed and turned into a loader, next-screen
 * navigation, the bottom sheet, a launch of DigioVerificationWebActivity, or an error message. An
 * OK result from that activity carries a poll response extra, which goes back to the view model.
 * The activity-scoped KycViewModel receives analytics events and next-screen requests, and it
 * supplies the flow type given to the fragment's view model before listeners and observers are
 * installed.
 */
package com.raltanex.android.ui.kyc.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.raltanex.android.R
import com.raltanex.android.databinding.FragmentKycDigioVerificationBinding
import com.raltanex.android.ui.kyc.activity.DigioVerificationWebActivity
import com.raltanex.android.ui.kyc.bottomsheet.KycDigioFallbackBottomSheet
import com.raltanex.android.ui.kyc.listeners.KycDigioBottomSheetListener
import com.raltanex.android.ui.kyc.viewState.KycDigioViewState
import com.raltanex.android.ui.kyc.viewmodel.KycDigioViewModel
import com.raltanex.common.di.CoreDependencies
import com.raltanex.common.kyc.KycBaseFragment
import com.raltanex.common.kyc.KycViewModel
import com.raltanex.common.model.kyc.KycDigioInitiateData
import com.raltanex.common.model.kyc.KycDigioPollResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.ui.base.BaseViewModelFactory
import app.common.view.DebouncedClickListener

class KycDigioVerificationFragment : KycBaseFragment() {

    // Declare a private binding variable with the backing property pattern
    private var _binding: FragmentKycDigioVerificationBinding? = null
    // Declare a getter for the binding variable with explicit type annotation
    private val binding: FragmentKycDigioVerificationBinding
        get() = _binding!!

    /**
     * Sent as screenName with the screen_viewed event in onViewCreated.
     */
    override val kycScreenName: String
        get() = "DIGIO"

    // Lazy initialization of KycDigioViewModel
    internal val digioViewModel: KycDigioViewModel by lazy {
        // The factory casts the application to BaseApplication to get its component, so a
        // different Application class fails with ClassCastException the first time the lazy
        // property is read.
        val factory = BaseViewModelFactory {
            val activity = requireActivity()
            val application = activity.application
            val component = (application as BaseApplication).component()
            val dependencies = CoreDependencies.getInstance(component)
            KycDigioViewModel(application, dependencies)
        }
        // Scoped to this fragment, so the instance outlives configuration changes but is not
        // shared with sibling fragments.
        val provider = ViewModelProvider(this, factory)
        provider[KycDigioViewModel::class.java]
    }

    // Create the binding class instance using backing property when the view is created
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds the binding by hand: both required views are looked up, and a
        // NullPointerException names the first one missing.
        val view = inflater.inflate(R.layout.fragment_kyc_digio_verification, container, false)
        val btnKycDigioProceed = view.findViewById<MaterialButton>(R.id.btn_kyc_digio_proceed)
        val tvKycDigioManual = view.findViewById<TextView>(R.id.tv_kyc_digio_manual)
        if (btnKycDigioProceed != null) {
            if (tvKycDigioManual != null) {
                // The layout root must be a LinearLayout, or this cast throws.
                _binding = FragmentKycDigioVerificationBinding(
                    view as LinearLayout,
                    btnKycDigioProceed,
                    tvKycDigioManual
                )
                return binding.root
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_kyc_digio_proceed)))
        }
        // Reached only when the proceed button exists but the manual-upload text view does not.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_kyc_digio_manual)))

    }

    // Set the binding class instance to null when the view is destroyed using backing property
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not retained; the binding getter throws if
        // it is read after this.
        _binding = null
    }

    // Override the onViewCreated method with explicit parameter types
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.trackEvent(
            "screen_viewed",
            screenName = kycScreenName
        )
        // Copies the activity's flow type before initUi and observeData, so any action the user
        // triggers already runs with it.
        digioViewModel.setFlowType(activityViewModel.flowType)
        initUi()
        observeData()
    }

    /**
     * Shared by every fragment of the hosting activity; the factory is used only if no instance
     * exists yet.
     */
    private val activityViewModel: KycViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    /**
     * Handed to the fallback bottom sheet; each choice first dismisses the sheet, then tracks the
     * event, then starts the matching view model action.
     */
    private val bottomSheetListener = object : KycDigioBottomSheetListener {
        override fun retryDigioProcessClicked() {
            closeDigioErrorBottomSheet()
            activityViewModel.trackKycEvent("Retry via DigiL Clicked")
            digioViewModel.initiateDigioProcess()
        }

        override fun uploadManuallyClicked() {
            closeDigioErrorBottomSheet()
            activityViewModel.trackKycEvent("Upload Documents manually Clicked")
            digioViewModel.skipDigioFlow()
        }
    }

    private fun closeDigioErrorBottomSheet() {
        val fragment =
            childFragmentManager.findFragmentByTag(KycDigioFallbackBottomSheet::class.java.simpleName)
        // dismissAllowingStateLoss avoids an IllegalStateException when the fragment state has
        // already been saved.
        if (isBottomSheetVisible(fragment)) {
            (fragment as? KycDigioFallbackBottomSheet)?.dismissAllowingStateLoss()
        }
    }

    /**
     * Registered at construction, as the Activity Result API requires. Results other than
     * RESULT_OK, such as a back press, are ignored, so the view model is not notified.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // The extra is keyed by the class's simple name; a missing extra passes null on to
                // handleStatusResponse.
                val pollResponse: KycDigioPollResponse? =
                    intent?.extras?.getParcelable(
                        KycDigioPollResponse::class.java.simpleName
                    )
                digioViewModel.handleStatusResponse(pollResponse)
            }
        }

    private fun openDigioWebInterface(
        pollingResponse: KycDigioInitiateData
    ) {
        // Without an attached context the launch is skipped silently.
        context?.let {
            resultLauncher.launch(
                Intent(it, DigioVerificationWebActivity::class.java).apply {
                    putExtra(KycDigioInitiateData::class.java.simpleName, pollingResponse)
                }
            )
        }
    }

    private fun observeData() {
        // Bound to the view lifecycle so updates stop with the view. A recreated view receives the
        // latest state again, which repeats its actions.
        digioViewModel.viewStateData.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    /**
     * The flags are independent, so one state can apply several effects in this order: loader,
     * navigation, bottom sheet, web view, then error.
     */
    private fun handleViewState(viewState: KycDigioViewState) {
        if (viewState.showLoader) {
            showProgress()
        } else {
            hideProgress()
        }

        if (viewState.fetchNextScreen) {
            activityViewModel.fetchNextScreen()
        }

        viewState.errorBottomSheet?.let {
            showDigioErrorBottomSheet(it.errorMessage)
        }

        viewState.openDigioWebView?.let {
            openDigioWebInterface(it.digioConfigResponse)
        }

        // An empty message is treated the same as null and shows nothing.
        if (!viewState.errorMessage.isNullOrEmpty()) {
            showError(viewState.errorMessage)
        }
    }

    private fun showDigioErrorBottomSheet(errorText: String) {
        val fragment =
            childFragmentManager.findFragmentByTag(KycDigioFallbackBottomSheet::class.java.simpleName)
        // Prevents stacking a second sheet while one is added and not being removed.
        if (isBottomSheetVisible(fragment)) return
        KycDigioFallbackBottomSheet
            .getInstance(
                bottomSheetListener,
                errorText
            )
            .show(
                childFragmentManager,
                KycDigioFallbackBottomSheet::class.java.simpleName
            )
    }

    /**
     * A sheet that is being removed counts as not visible, so a new one may be shown during its
     * dismissal.
     */
    private fun isBottomSheetVisible(fragment: Fragment?) =
        fragment != null && fragment is KycDigioFallbackBottomSheet && fragment.isAdded && !fragment.isRemoving

    private fun initUi() {
        // The 500 ms debounce drops repeated taps. This path tracks the same event and calls the
        // same skip as the sheet's manual-upload option.
        binding.tvKycDigioManual.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(view: View) {
                activityViewModel.trackKycEvent("Upload Documents manually Clicked")
                digioViewModel.skipDigioFlow()
            }
        })
        binding.btnKycDigioProceed.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(view: View) {
                activityViewModel.trackKycEvent("Proceed via DigiL Clicked")
                digioViewModel.initiateDigioProcess()
            }
        })
    }

    private fun isViewValid(): Boolean {
        return _binding != null && activity != null && activity?.isFinishing == false && activity?.isDestroyed == false
    }
}
