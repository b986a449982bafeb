/*
 * Shows a transaction listing. onViewCreated fetches data for the "transactionCode" argument,
 * observes the view model's state and registers a local refresh receiver, which onDestroyView
 * unregisters. Row taps reach onTransactionAction, which opens a calendar sheet or a deeplink.
 */
package feature.payment.ui.transactions.newTransactions

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.actions.BaseFeatureFragment
import app.ui.binding4.TransactionsBinding
import `in`.raltanex.R
import feature.transactions.ui.TransactionsActionListener
import app.payment.managesip.SipCalendarSheet
import app.common.view.LambdaViewModelFactory

class TransactionsFragment2 : BaseFeatureFragment(), TransactionsActionListener {

    companion object {
        const val defaultCode = 0
    }

    internal var binding: TransactionsBinding? = null
    /**
     * Built with the fragment itself as listener, so row taps come back to onTransactionAction.
     */
    internal val adapter: TransactionsAdapter = TransactionsAdapter(this)

    /**
     * Resolved lazily through a factory that builds the view model with the application;
     * ViewModelProvider keeps one instance per fragment.
     */
    val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            TransactionListingViewModel(requireActivity().application)
        }).get(TransactionListingViewModel::class.java)
    }

    /**
     * Held in a lazy field so the same receiver instance is registered and later unregistered.
     */
    private val refreshReceiver: TransactionRefreshReceiver by lazy {
        TransactionRefreshReceiver(this)
    }

    override fun onTransactionAction(item: TransactionsItem?) {
        if (item is TransactionsItem.Transaction) {
            item.data.txnInfo?.getOrNull(0)?.let { data ->
                if (data.hasCalendarView == true) {
                    data.txnId?.let {
                        showTransactionDetail(it)
                    }
                } else {
                    item.data.txnInfo.getOrNull(0)?.navLink?.let {
                        openDeeplink(
                            "https://" + getString(R.string.deeplink_host_money) + it
                        )
                    }
                }
            }
        } else if (item is TransactionsItem.SwitchTransaction) {
            item.data.txnInfo?.getOrNull(0)?.let { data ->
                if (data.hasCalendarView == true) {
                    data.txnId?.let {
                        showTransactionDetail(it)
                    }
                } else {
                    data.navLink?.let {
                        openDeeplink(
                            "https://" + getString(R.string.deeplink_host_money) + it
                        )
                    }
                }
            }
        }
    }

    /**
     * Passes the transaction id under the "id" key and shows the sheet as a child of this
     * fragment.
     */
    private fun showTransactionDetail(transactionId: String) {
        val sipCalendarSheet = SipCalendarSheet().apply {
            arguments = Bundle().apply {
                putString("id", transactionId)
            }
        }
        sipCalendarSheet.show(childFragmentManager, sipCalendarSheet.tag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TransactionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Pairs with the registration in onViewCreated, so a recreated view does not add a second
     * receiver.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(refreshReceiver)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 when "transactionCode" is absent.
        arguments?.let { bundle ->
            val transactionCode = bundle.getInt("transactionCode")
            viewModel.fetchListingData(transactionCode, false)
        }
        viewModel.state.observe(viewLifecycleOwner, TransactionsStateObserver(this))

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(refreshReceiver, IntentFilter("MF_TRANSACTION_REFRESH"))
    }
}
