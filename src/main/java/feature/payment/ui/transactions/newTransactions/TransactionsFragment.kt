/*
 * Shows one tab of transactions, with tabIndex fixed at 1, as a paged RecyclerView fed by
 * TransactionListingViewModel. onViewCreated starts the first fetch, attaches the adapter and a
 * pagination scroll listener, and observes the view model's state. Successes extend the shown rows
 * and failures show an error. Row taps return through onTransactionAction, which opens a listing
 * screen, a SIP calendar sheet or a deeplink, or posts a fragment result. A "txnRequestKey" result
 * from the parent manager triggers a refetch.
 */
package feature.payment.ui.transactions.newTransactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.ui.binding4.TransactionsBinding
import app.viewutil.AppHelper
import `in`.raltanex.R
import feature.transactions.ui.TransactionsActionListener
import feature.transactions.ui.TransactionsPaginationListener
import app.payment.managesip.SipCalendarSheet
import app.common.view.LambdaViewModelFactory
import app.common.view.ViewUtils
import app.resource.UiState

class TransactionsFragment : BaseFeatureFragment(), TransactionsActionListener {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView. The binding!! accesses below depend on
     * running within that span.
     */
    internal var binding: TransactionsBinding? = null
    internal val tabIndex = 1

    /** The name the merged callbacks give [tabIndex]. */
    internal val transactionType get() = tabIndex

    private val pageSize = 9

    /**
     * Created on first access through ViewModelProvider, so it is scoped to this fragment and
     * survives configuration changes.
     */
    internal val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(ViewModelFactoryProvider(this)),
        )[TransactionListingViewModel::class.java]
    }
    val adapter = TransactionsAdapter(this)
    /**
     * Accumulates rows across pages and is the list handed to the adapter on every success.
     */
    private val shownItems = mutableListOf<TransactionsItem>()

    val instance get() = viewModel

    override fun onTransactionAction(item: TransactionsItem?) {
        when (item) {
            is TransactionsItem.Subtitle -> {
                // Headings are matched as exact strings and map to listing codes: pending 0,
                // SIP/SWP/STP 2, cancelled 3. These match the codes the listing activity derives
                // from deeplinks, and any other heading does nothing.
                when (item.heading) {
                    "Pending/In Progress Orders" -> {
                        (context)?.let {
                            val intent =
                                TransactionListingActivity.IntentFactory.createIntent(it, 0)
                            startActivity(intent)
                        }
                    }

                    "Cancelled/Failed Orders" -> {
                        context?.let {
                            val intent =
                                TransactionListingActivity.IntentFactory.createIntent(it, 3)
                            startActivity(intent)
                        }
                    }

                    "SIP/SWP/STP" -> {
                        context?.let {
                            val intent =
                                TransactionListingActivity.IntentFactory.createIntent(it, 2)
                            startActivity(intent)
                        }
                    }

                    else -> {

                    }
                }
            }

            is TransactionsItem.Transaction -> when {
                // Only the first txnInfo entry is checked, and a calendar view takes precedence
                // over a navLink. A null or empty txnInfo falls through to the empty branch.
                item.data.txnInfo?.getOrNull(0)?.hasCalendarView == true -> {
                    item.data.txnInfo?.getOrNull(0)?.txnId?.let {
                        showCalendarSheet(
                            it
                        )
                    }
                }

                item.data.txnInfo?.getOrNull(0)?.navLink != null -> {
                    openDeeplink("https://" + getString(R.string.deeplink_host_money) + item.data.txnInfo?.getOrNull(0)?.navLink)
                }

                else -> {

                }
            }

            is TransactionsItem.SwitchTransaction -> {
                when {
                    item.data.txnInfo?.getOrNull(0)?.hasCalendarView == true -> {
                        item.data.txnInfo?.getOrNull(0)?.txnId?.let { showCalendarSheet(it) }
                    }

                    item.data.txnInfo?.getOrNull(0)?.navLink != null -> {
                        openDeeplink("https://" + getString(R.string.deeplink_host_money) + item.data.txnInfo?.getOrNull(0)?.navLink)
                    }

                    else -> {

                    }
                }
            }

            is TransactionsItem.EmptyState ->{
                // The result carries currentPosition 1 under "requestKey", and this fragment
                // itself does no navigation.
                val result = bundleOf("currentPosition" to 1)
                AppHelper.setFragmentResult(result, this@TransactionsFragment, "requestKey")
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner. A "txnRequestKey" result reloads tab 1
        // passing true, whereas the initial load in onViewCreated passes false.
        parentFragmentManager.setFragmentResultListener(
            "txnRequestKey", this
        ) { _, _ ->
            viewModel.fetchListingData(tabIndex, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TransactionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the observer is attached. LiveData delivers its latest value to
        // a new observer, so an early result is still shown.
        viewModel.fetchListingData(tabIndex, false)
        ViewUtils.show(binding!!.progressView)
        with(binding!!.transactionsList) {
            adapter = this@TransactionsFragment.adapter
            addOnScrollListener(TransactionsPaginationListener(this, binding!!, this@TransactionsFragment))
        }
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is UiState.Success -> {
                    ViewUtils.hide(binding!!.progressView)
                    // Page 1 replaces the rows; later pages are appended to them.
                    if (viewModel.page == 1) shownItems.clear()
                    shownItems.addAll(state.data.items)
                    adapter.submitList(shownItems)
                }
                is UiState.Failure -> {
                    ViewUtils.hide(binding!!.progressView)
                    // A failure only hides the spinner and shows the message, and rows already
                    // shown are kept.
                    showError(state.message)
                }
                else -> {}
            }
        })
    }

    /**
     * Passes the transaction id under "id" and shows the sheet on childFragmentManager, which ties
     * it to this fragment's lifecycle.
     */
    private fun showCalendarSheet(id: String) {
        val sipCalendarSheet = SipCalendarSheet()
        val bundle = Bundle()
        bundle.putString("id", id)
        sipCalendarSheet.arguments = bundle
        sipCalendarSheet.show(childFragmentManager, sipCalendarSheet.tag)
    }

}
