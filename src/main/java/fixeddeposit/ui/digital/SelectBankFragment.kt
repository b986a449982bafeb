/*
 * Shows the user's bank accounts in a list and lets them submit the selected one for the current
 * lead or add a new bank. Data and state live in an FdDigitalViewModel shared with the host
 * activity: onViewCreated asks it to load banks and routes every uiState change to
 * NomineeStateHandler2 while the view exists. A bank is added through a deep link opened for
 * result, and the list reloads either on a RESULT_OK result or on the bank-added broadcast, which
 * is received only between onStart and onStop.
 */
package fixeddeposit.ui.digital

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.Observer
import analytics.AnalyticsHelper
import app.actions.BaseFeatureFragment
import app.cards.MarginItemDecoration
import app.common.view.DebouncedClickListener
import broadcast.LocalBroadcastHelper
import com.raltanex.core.BaseApplication
import fixeddeposit.digital.verify.DigitalViewModelFactory
import fixeddeposit.digital.verify.NomineeStateHandler2
import `in`.raltanex.R
import `in`.raltanex.databinding.FragmentFdDigitalSelectbankMataurityBinding

class SelectBankFragment : BaseFeatureFragment() {

    /**
     * Scoped to the host activity, so the instance outlives this fragment's view and is shared
     * with anything else in that activity that uses activityViewModels with it.
     */
    val viewModel: FdDigitalViewModel by activityViewModels {
        DigitalViewModelFactory(requireActivity().application as BaseApplication)
    }

    override var screenName: String = "FD_SelectBank"

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private val leadId: Int? by lazy { arguments?.getInt("leadId") }
    private val amount: Double? by lazy { arguments?.getDouble("amount") }

    private val bankAddedReceiver: BankAddedReceiver by lazy {
        BankAddedReceiver(this)
    }

    lateinit var adapter: BankSelectAdapter

    private var binding: FragmentFdDigitalSelectbankMataurityBinding? = null

    override fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK){
            // A bank was added: empty the list and load it again
            val size = adapter.itemCount
            adapter.items.clear()
            adapter.notifyItemRangeRemoved(0, size)
            showProgress()
            viewModel.loadBanksData()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentFdDigitalSelectbankMataurityBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Paired with the unregister in onStop, so a bank-added broadcast triggers a reload only while
     * the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        LocalBroadcastHelper.getInstance(requireContext())
            .registerReceiver(bankAddedReceiver, IntentFilter("INTENT_BROADCAST_REFRESH_FD_BANK_ADDED"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastHelper.getInstance(requireContext()).unregisterReceiver(bankAddedReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is set in onCreateView and cleared in onDestroyView, so it is non-null here.
        val viewBinding = binding!!
        adapter = BankSelectAdapter()
        val llm = LinearLayoutManager(requireActivity())
        viewBinding.rvSelectBank.apply {
            layoutManager = llm
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(MarginItemDecoration(20))
            adapter = this@SelectBankFragment.adapter
        }
        // Runs on every view creation, including when the view is rebuilt after coming back from
        // the back stack.
        viewModel.loadBanksData()
        // Tied to viewLifecycleOwner, so the observer is removed with the view and a rebuilt view
        // does not add a duplicate.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner, Observer(NomineeStateHandler2(this)))
        binding!!.continueButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentPairs(this@SelectBankFragment, "FD_SelectBank_click", emptyArray(), false)
                // With no lead id in the arguments, the tap only records the analytics event.
                leadId?.let { viewModel.submitSelectedAccount(it) }
            }
        })
        binding!!.btnAddBank.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                val activity = activity ?: return
                // The host comes from a string resource, and source=Fd is passed as a query
                // parameter.
                val url = "https://${getString(R.string.deeplink_host)}/profile/add-bank/?source=Fd"
                // Nothing opens when resultLauncher is null.
                resultLauncher?.let { openDeeplinkForResult(url, it, activity.packageName) }
            }
        })
    }
}
