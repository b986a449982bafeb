/*
 * Shows a selectable list of banks from an activity-scoped view model and turns the user's choice
 * into a ticket request on that model. The model's bank list LiveData feeds the adapter. Clicks
 * come back through BankListAdapter.BankListCallback, where the fragment tracks one selectedBank
 * and flips flags on the items in place. Adding a bank opens a deeplink for a result; a successful
 * return clears the list and asks the model to reload it, and the new list arrives through the
 * same observer. Because the model is activity-scoped, its state and launched coroutines outlive
 * this fragment's view.
 */
package app.bankselect

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.cards.SlideItemAnimator
import app.common.format.showFragmentToast
import app.databinding2.RecyclerListBinding
import analytics.trackFragmentPairs
import com.google.android.material.button.MaterialButton
import `in`.raltanex.R
import kotlinx.coroutines.launch

class BankSelectFragment : BaseFeatureFragment(), BankListAdapter.BankListCallback {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses elsewhere depend on being
     * called inside that window.
     */
    private var binding: RecyclerListBinding? = null
    private lateinit var adapter: BankListAdapter

    private val viewModel: TordaRiaTransferSetupViewModel by activityViewModels(
        factoryProducer = { ViewModelProvider.AndroidViewModelFactory(
            requireActivity().application)
        }
    )

    override var screenName: String = "InvestmentsUSStockAddMoneyBankList"

    /**
     * The one bank the user has chosen; onContinueClicked will not proceed while this is null.
     */
    private var selectedBank: BankSelectionItem.BankItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is built by hand: this layout must contain both addStockButton and
        // watchList. missingId records which lookup failed, for the error message. The watchList
        // RecyclerView becomes binding.recyclerView.
        val view = inflater.inflate(R.layout.fragment_stocks_portfolio_wathclist, container, false)
        var missingId = R.id.addStockButton
        if (ViewBindings.findChildViewById<MaterialButton>(view, R.id.addStockButton) != null) {
            missingId = R.id.watchList
            val watchList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.watchList)
            if (watchList != null) {
                val root = view as ConstraintLayout
                binding = RecyclerListBinding(root, watchList)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is destroyed but the fragment may live on, so the binding is dropped to stop
        // holding the old view tree.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BankListAdapter(this)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.itemAnimator = SlideItemAnimator()
        binding!!.recyclerView.adapter = adapter
        // Each emission is appended, not swapped in, so any reload must clear the adapter first,
        // as handleActivityResult does. selectedBank is reset to the first BankItem of the
        // emission, whatever its selected flag.
        viewModel.bankListStateReadOnly.observe(viewLifecycleOwner) {
            selectedBank = it.firstOrNull {
                it is BankSelectionItem.BankItem
            } as? BankSelectionItem.BankItem
            val start = adapter.itemCount
            adapter.items.addAll(it)
            adapter.notifyItemRangeInserted(start, it.size)
            hideProgress()
        }

    }

    /**
     * Clicking the bank that is already selected leaves it selected: the first block clears its
     * flag, and the toggle below sets it back to true.
     */
    override fun onBankSelected(bankId: Int) {
        // Deselect the previously selected bank before toggling the clicked one
        selectedBank?.let { old ->
            adapter.items.indexOfFirst {
                it is BankSelectionItem.BankItem && it.bankId == old.bankId
            }.takeIf { it != -1 }?.also {
                val item = adapter.getItem(it) as BankSelectionItem.BankItem
                item.selected = false
                adapter.upsertItem(it, item)
            }

        }
        adapter.items.indexOfFirst {
            it is BankSelectionItem.BankItem && it.bankId == bankId
        }.takeIf { it != -1 }?.also {
            val item = adapter.getItem(it) as BankSelectionItem.BankItem
            item.selected = !item.selected
            adapter.upsertItem(it, item)
            if (item.selected) {
                // selectedBank is replaced only when the toggle leaves the clicked bank selected.
                selectedBank = adapter.items[it] as BankSelectionItem.BankItem
            }
        }
    }

    override fun onContinueClicked() {
        selectedBank?.let {
            trackFragmentPairs("US_New_ConfirmBank", emptyArray(), false)
            viewModel.apply {
                // Recommended banks pass the whole item to createFreshSalesTicket; others pass
                // only bankId to createFreshDeskTicket. Both run in viewModelScope, so they
                // continue even if this fragment goes away.
                if (it.recommended) {
                    viewModelScope.launch { createFreshSalesTicket(it) }
                } else {
                    viewModelScope.launch { createFreshDeskTicket(it.bankId) }
                }
            }
        } ?: showFragmentToast("Please select bank first", Toast.LENGTH_SHORT)
    }

    override fun onAddAccountClicked(label: String) {
        trackFragmentPairs("US_New_Add_Bank", emptyArray(), false)
        activity?.let {
            val deeplink = "https://" + getString(R.string.deeplink_host) + "/profile/add-bank/"
            // Without a registered launcher the click does nothing.
            val launcher = resultLauncher ?: return
            openDeeplinkForResult(url = deeplink,
                launcher = launcher,
                packageName = it.packageName)
        }
    }

    override fun handleActivityResult(result: ActivityResult) {
        // Any result other than RESULT_OK, including a cancel, leaves the current list untouched.
        if (result.resultCode != Activity.RESULT_OK) return
        with(adapter) {
            val size = itemCount
            // The list is emptied and the removal notified before reloading, because the observer
            // appends. The observer's hideProgress ends the spinner shown here.
            items.clear()
            notifyItemRangeRemoved(0, size)
        }
        showProgress()
        with(viewModel) {
            viewModelScope.launch { getBankData() }
        }

    }
}
