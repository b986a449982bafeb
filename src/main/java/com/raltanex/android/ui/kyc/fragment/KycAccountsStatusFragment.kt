/*
 * Renders the account-creation status screen of a KYC flow from the responses of a fragment-scoped
 * view model, which is built with the activity-scoped KYC view model's kycFlow. When the view is
 * created, it tracks a screen event, sets up the accounts RecyclerView, observes loader and page
 * data, and requests a status fetch. Each page response re-renders the animation, texts, benefits,
 * accounts list and CTA buttons, and stores the status in the view model. That stored status
 * drives a refetch in onResume and a local broadcast in onDestroyView, while onPause stops the
 * view model's polling.
 */
package com.raltanex.android.ui.kyc.fragment

import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltanex.android.databinding.FragmentKycAccountsCreationStatusBinding
import com.raltanex.android.ui.kyc.AccountsStatusAccountInfoViewHolder
import com.raltanex.android.ui.kyc.KycNavigatorActions
import com.raltanex.android.ui.kyc.viewmodel.KycAccountsStatusViewModel
import com.raltanex.common.kyc.BaseKycFragment
import com.raltanex.common.kyc.KycViewModel
import com.raltanex.common.model.Cta
import com.raltanex.common.model.accounttype.AccountsCreationStatusResponse
import com.raltanex.common.ui.SpacingItemDecoration
import com.raltanex.core.adapter.IndAdapter
import com.raltanex.core.adapter.IndViewBinder
import com.raltanex.core.util.base.BaseViewModelFactory
import com.raltanex.core.util.debouncedOnClick
import app.common.format.dpToPx
import app.common.view.hide
import com.raltanex.core.util.openInBrowser
import app.common.view.setItems
import app.common.view.show
import app.common.view.showIfNotEmpty
import analytics.trackEvent

class KycAccountsStatusFragment : BaseKycFragment() {

    private var _binding: FragmentKycAccountsCreationStatusBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView nulls the backing field, which is
     * why page updates are gated by isViewValid.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the hosting activity, so it is shared with other fragments of that activity; its
     * kycFlow is handed to the status view model.
     */
    private val activityViewModel: KycViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }
    /**
     * Lazy, so the fragment-scoped view model is built on first use through a factory that passes
     * the application and the shared kycFlow.
     */
    private val viewModel : KycAccountsStatusViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            KycAccountsStatusViewModel(requireActivity().application, activityViewModel.kycFlow)
        }).get(KycAccountsStatusViewModel::class.java)
    }

    private lateinit var accountsListAdapter: IndAdapter

    /**
     * Also used as the screen_name for the screen_viewed event in onViewCreated.
     */
    override fun getKycScreenName(): String {
        return "STOCKS_ACCOUNT_STATUS"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentKycAccountsCreationStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the binding is cleared and uses the last status stored by setPageData, so it
        // broadcasts only if a response was rendered.
        sendBroadcast(viewModel.accountsCreationStatus)
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, which requests a fresh status once the screen is visible again.
        viewModel.stopPolling()
    }

    override fun onResume() {
        super.onResume()
        activityViewModel.setLoading(false)
        // On the first resume the status is normally still null, so the fetch from onViewCreated
        // is not repeated. Later resumes refresh the screen.
        if(viewModel.accountsCreationStatus != null) {
            viewModel.fetchFreshAccountsStatus()
        }
    }

    /**
     * initUi must run before observeState, because setPageData uses the lateinit
     * accountsListAdapter created there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activityViewModel.trackScreenEvent("screen_viewed", screen_name = getKycScreenName())
        initUi()
        observeState()
        viewModel.fetchFreshAccountsStatus()
    }
    
    private fun handleCtaClick(status: String?, cta: Cta?) {
        // A null CTA ignores the click.
        cta ?: return

        // when(true) takes the first branch whose condition holds, and types compare ignoring
        // case, so "Refresh" matches the refresh branch.
        when (true) {
            "refresh".equals(cta.type, true) -> {
                activityViewModel.trackKycEvent("Refresh on SBM status screen")

                // Stops any current polling before requesting a fresh status.
                viewModel.stopPolling()
                viewModel.fetchFreshAccountsStatus()
            }
            "transfer".equals(cta.type, true) -> {
                context?.let { context ->
                    activityViewModel.trackKycEvent("Fund account on status screen")

                    // With a missing link the string is empty, so nothing is launched, but the
                    // screen still closes below.
                    val navigationLink = cta.request?.navlink?.android ?: ""
                    try {
                        if (navigationLink.isNotEmpty()) {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(navigationLink)
                            )
                            // Restricts the intent to this app's own package. If no in-app
                            // activity handles the link, ActivityNotFoundException is thrown and
                            // caught below.
                            intent.setPackage(context.packageName)
                            context.startActivity(intent)
                        }
                    } catch (exception: ActivityNotFoundException) {
                        // No in-app handler for the deeplink: report it and open it externally
                        FirebaseCrashlytics.getInstance().recordException(
                            IllegalArgumentException("Invalid Deeplink [url -> $navigationLink] -- $exception")
                        )
                        openInBrowser(context, navigationLink)
                    }

                    // Whether the link opened in-app, opened in a browser or was empty, the status
                    // screen is closed afterwards.
                    activity?.onBackPressed()
                }
            }
            "close".equals(cta.type, true) -> {
                activityViewModel.trackKycEvent("Go to US Stocks SBM status ")
                activity?.onBackPressed()
            }
            else -> {
                // Any other CTA type is delegated to the shared KYC view model.
                activityViewModel.onCtaAction()
            }
        }
    }

    private fun initUi() {
        binding.apply {
            // Registers a single binder for account info items, keyed by its model.
            val binders = LinkedHashMap<Any, IndViewBinder<*, *>>()
            val accountStatusAccountInfoBinder = AccountsStatusAccountInfoViewHolder.AccountsStatusAccountInfoViewBinder()
            binders[accountStatusAccountInfoBinder.model] = accountStatusAccountInfoBinder
            accountsListAdapter = IndAdapter(binders)

            rvAccountsCreationStatusStatus.layoutManager = LinearLayoutManager(requireActivity())
            // Converts 8 dp to whole pixels and uses the value for all four sides of each item's
            // spacing.
            val spacing = dpToPx(8, requireActivity()).toInt()
            rvAccountsCreationStatusStatus.addItemDecoration(
                SpacingItemDecoration(
                    spacing,
                    spacing,
                    spacing,
                    spacing
                )
            )
            rvAccountsCreationStatusStatus.adapter = accountsListAdapter
        }
    }

    private fun isViewValid(): Boolean {
        // True only while the binding exists and the activity is attached, not finishing and not
        // destroyed.
        return _binding != null && activity != null && activity?.isFinishing == false && activity?.isDestroyed == false
    }

    private fun observeState() {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.navigatorData.observe(viewLifecycleOwner)  {
            when (it) {
                KycNavigatorActions.HideLoader -> hideProgress()
                KycNavigatorActions.ShowLoader -> showProgress()
            }
        }

        // Responses arriving after the view or activity is gone are dropped instead of touching
        // the binding.
        viewModel.pageData.observe(viewLifecycleOwner) { response ->
            if (!isViewValid()) return@observe
            setPageData(response)
        }

    }

    private fun sendBroadcast(status: String?) {
        // A null or empty status sends nothing. Only a case-insensitive "success" sends the
        // account-created broadcast, and any other status is ignored.
        if (status.isNullOrEmpty()) return

        if ("success".equals(status, true)) {
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent("intent_broadcast_account_created"))
        }
    }

    private fun setPageData(response: AccountsCreationStatusResponse) {
        binding.apply {
            // Stored first so that onResume and onDestroyView can act on the latest status.
            viewModel.accountsCreationStatus = response.status

            lvAccountsCreationStatusStatus.setAnimation(viewModel.getStatusAnimation(response.status))
            val status = viewModel.getTrackingStatus(response.status)
            trackEvent("Account_Status", "status" to status)
            // A pending status loops the animation indefinitely. Any other status plays it once,
            // since a repeat count of 0 means no repeats.
            if (viewModel.isPendingStatus(response.status)) {
               lvAccountsCreationStatusStatus.repeatCount = ValueAnimator.INFINITE
            } else {
               lvAccountsCreationStatusStatus.repeatCount = 0
            }
            lvAccountsCreationStatusStatus.playAnimation()

            tvAccountsCreationStatusTitle.text = response.title
            tvAccountsCreationStatusTitle.showIfNotEmpty()

            tvAccountsCreationStatusSubtitle.text = response.description
            tvAccountsCreationStatusSubtitle.showIfNotEmpty()

            // A null list becomes empty and null entries are dropped. For example, [a, null, b]
            // renders as [a, b], and [null] hides the section.
            val benefitsList = response.benefitsList?.filterNotNull() ?: emptyList()
            if (benefitsList.isEmpty()) {
                viewAccountsCreationStatusBenefits.hide()
            } else {
                viewAccountsCreationStatusBenefits.show()
                viewAccountsCreationStatusBenefits.addItems(benefitsList)
            }

            val refreshLabel = response.refreshCta?.primary?.label
            if (refreshLabel.isNullOrEmpty()) {
                btnAccountsCreationStatusRefresh.hide()
            } else {
                btnAccountsCreationStatusRefresh.show()
                btnAccountsCreationStatusRefresh.text = refreshLabel
                // The listener captures this response and is set again on every render, so a click
                // always uses the most recent CTA and status.
                btnAccountsCreationStatusRefresh.debouncedOnClick {
                    handleCtaClick(response.status, response.refreshCta?.primary)
                }
            }

            tvAccountsCreationStatusStatusTitle.text = response.accountsStatusData?.title
            tvAccountsCreationStatusStatusTitle.showIfNotEmpty()

            tvAccountsCreationStatusStatusSubtitle.text = response.accountsStatusData?.description
            tvAccountsCreationStatusStatusSubtitle.showIfNotEmpty()

            // The same null handling as the benefits list applies: the RecyclerView is hidden when
            // no non-null accounts remain.
            val accountsList = response.accountsStatusData?.accountsList?.filterNotNull() ?: emptyList()
            if (accountsList.isEmpty()) {
                rvAccountsCreationStatusStatus.hide()
            } else {
                rvAccountsCreationStatusStatus.show()
                accountsListAdapter.setItems(accountsList)
            }

            // The whole status block is hidden only when its title, description and account list
            // are all empty. Any one of them keeps it visible.
            if (response.accountsStatusData?.title.isNullOrEmpty()
                && response.accountsStatusData?.description.isNullOrEmpty()
                && accountsList.isEmpty()) {
                layoutAccountsCreationStatus.hide()
            } else {
                layoutAccountsCreationStatus.show()
            }

            // As with refresh, the bottom button appears only when its label is non-empty, and its
            // click goes through handleCtaClick with this response's CTA.
            val bottomLabel = response.bottomCta?.primary?.label
            if (bottomLabel.isNullOrEmpty()) {
                btnAccountsCreationStatusAction.hide()
            } else {
                btnAccountsCreationStatusAction.show()
                btnAccountsCreationStatusAction.text = bottomLabel
                btnAccountsCreationStatusAction.debouncedOnClick {
                    handleCtaClick(response.status, response.bottomCta?.primary)
                }
            }
        }
    }
}
