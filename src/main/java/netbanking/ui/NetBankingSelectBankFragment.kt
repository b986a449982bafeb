/*
 * Shows the searchable list of net banking banks and sends the user's choice back to the shared
 * view model. On view creation it copies basket_id and key_params from the arguments into the view
 * model, sets up the RecyclerView, starts fetchBanksInit and observes the view model's LiveData
 * for screen state, header, cards and navigation events. Tapping a bank logs its page event and
 * opens NetBankingConfirmationSheet, whose pay button reaches onPaymentOptionClicked through
 * ctaListener. An error state opens a dialog whose Retry reruns the fetch.
 */
package netbanking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.format.numberToDp
import analytics.trackPageEvent
import app.actions.BaseFeatureFragment
import app.cards.MarginItemDecoration
import app.payment.continuations.PaymentRepository
import app.share.delegate.DelegatingAdapter
import app.ui.binding4.SearchListBinding
import app.viewutil.LifecycleScopes
import com.raltanex.core.BaseApplication
import app.dialogs.CommonDialogBuilder
import app.common.view.setItems
import feature.payment.model.genericPayment.NetBankingCtaBank
import feature.payment.model.genericPayment.PaymentsCta
import feature.payment.tracking.PaymentEventTracker
import feature.payment.ui.genericPayment.callback.PaymentsNavigationListener
import feature.payment.ui.genericPayment.netbaking.NetBankingSelectBankViewModel
import kotlinx.coroutines.launch
import netbanking.ui2.NetBankingBanksListViewHolder
import feature.explore.widgets.PaymentHostActivity
import feature.explore.widgets.PaymentNavigationHandler
import payment.callback.NetBankingCtaListener
import payment.callback.PaymentsCtaListener
import payment.netbanking.ui.BanksListViewHolder
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import uikit.debounceTextChanges
import app.coroutines.ViewModelScopes

class NetBankingSelectBankFragment : BaseFeatureFragment() {

    private var binding: SearchListBinding? = null
    private lateinit var adapter: DelegatingAdapter
    var navigationListener: PaymentsNavigationListener? = null

    /**
     * Scoped to the activity, so fragments in the same activity share one instance; the factory
     * runs only when no instance exists yet.
     */
    private val viewModel by lazy {
        val factory = LambdaViewModelFactory {
            NetBankingSelectBankViewModel(
                analyticsTracker,
                PaymentRepository.getInstance(
                    requireActivity().application as BaseApplication
                )
            )
        }
        ViewModelProvider(requireActivity(), factory).get(NetBankingSelectBankViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An absent basket_id is stored as an empty string.
        viewModel.selectedBank = arguments?.getString("basket_id") ?: ""
        (arguments?.getSerializable("key_params") as? HashMap<String, String>)?.let {
            // Only a non-empty map replaces bankParams, so an empty or missing one keeps whatever
            // the shared view model already held.
            if (it.size > 0) {
                viewModel.bankParams = it
            }
        }
        binding!!.run {
            // adapter is lateinit and is only assigned inside this block, so createList depends on
            // a context being present here.
            context?.let {
                // Each delegate is keyed by its item class, and both route taps to the same
                // bankClickListener.
                adapter = DelegatingAdapter(linkedMapOf(
                    NetBankingBanksListViewHolder.BanksListCardDelegate(bankClickListener).let { Pair(it.itemClass, it) },
                    BanksListViewHolder.BanksListDelegate(bankClickListener).let { Pair(it.itemClass, it) }
                ))
                val layoutManager = LinearLayoutManager(it)
                rvNetbankingSelectBankList.setLayoutManager(layoutManager)
                val normalMargin = numberToDp(8, it).toInt()
                val sideMargin = numberToDp(16, it).toInt()
                // An index of -1 appends this decoration after any already added.
                rvNetbankingSelectBankList.addItemDecoration(MarginItemDecoration(normalMargin, normalMargin, sideMargin, sideMargin), -1)
                rvNetbankingSelectBankList.adapter = adapter

                layoutNetbankingSelectBankBack.setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        activity?.onBackPressed()
                    }
                })
                // Each debounced text value launches its own search in the view model scope, and
                // an earlier search is not cancelled here.
                etNetbankingSelectBankSearch.debounceTextChanges(LifecycleScopes.getScope(this@NetBankingSelectBankFragment), 500) {
                    ViewModelScopes.scopeOf(viewModel).launch {
                        SearchBanksContinuation(viewModel, it).invokeSuspend()
                    }
                }
            }
        }
        // Runs on every view creation, so coming back to this fragment reloads the list.
        ViewModelScopes.scopeOf(viewModel).launch {
            fetchBanksInit(viewModel)
        }
        // LiveData hands the latest value to a new observer, so a stored retry state shows its
        // dialog again when the view is recreated.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner, {
            updateScreenState(it)
        })
        viewModel.headerLiveData.observe(viewLifecycleOwner, {
            it?.let {
                binding?.run {
                    tvNetbankingSelectBankHeading.text = it.title
                    tvNetbankingSelectBankDescription.text = it.subtitle
                }
            }
        })
        viewModel.bankCardsLiveData.observe(viewLifecycleOwner, {
            createList(it)
        })
        // The view model's navigation events (sheets, banners, links) are handled by the hosting
        // payment screen, as its own events are.
        viewModel.bottomSheetLiveData.observe(viewLifecycleOwner, { event ->
            (activity as? PaymentHostActivity)?.let { PaymentNavigationHandler(event, it).handle() }
        })
    }

    /**
     * Created on first use with the activity attached at that moment.
     */
    private val analyticsTracker by lazy {
        PaymentEventTracker(activity)
    }

    private val bankClickListener = object : NetBankingCtaListener {
        override fun onNetBankingCta(bank: NetBankingCtaBank) {
            analyticsTracker.activity?.let {
                trackPageEvent(it, bank.pageEventName, bank.pageEventProps)
            }
            // ctaListener is declared after this object but read only at click time, by which
            // point construction has finished.
            val listener = ctaListener
            val activityText = activity
            // A null activity makes both comparisons false, so no sheet is shown without a live
            // activity.
            if (activityText?.isFinishing == false && activityText.isDestroyed == false) {
                val fragment = activity?.supportFragmentManager
                        ?.findFragmentByTag(NetBankingConfirmationSheet::class.java.simpleName)
                val fragmentManager = activity?.supportFragmentManager
                // The tag lookup stops rapid taps from stacking a second confirmation sheet.
                if (fragment == null && fragmentManager != null) {
                    NetBankingConfirmationSheet()
                            .apply {
                                this.bank = bank
                                bottomSheetListener = listener
                            }.show(
                                    fragmentManager,
                                    NetBankingConfirmationSheet::class.java.simpleName
                            )
                }
            }
        }
    }

    private val ctaListener = object : PaymentsCtaListener {
        override fun onPaymentsCta(cta: PaymentsCta?) {
            viewModel.onPaymentOptionClicked(cta)
        }
    }

    private fun updateScreenState(state: NetBankingViewState?) {
        // Only states carrying a retry dialog act here; loader states change nothing on screen in
        // this method.
        if (state?.retryErrorDialog != null) {
            activity?.let {
                CommonDialogBuilder(it) {
                    content = state.retryErrorDialog.errorMessage
                    // Retry runs the whole initial fetch again, loader state included.
                    setPositiveButton("Retry") {
                        ViewModelScopes.scopeOf(viewModel).launch {
                            fetchBanksInit(viewModel)
                        }
                    }
                    setNegativeButton("Exit") {
                        activity?.onBackPressed()
                    }
                }.create().show()
            }
        }
    }

    private fun createList(list: List<Any>) {
        // Replaces the adapter's items with the card list the view model posted.
        adapter.setItems(list)
    }

}
