/*
 * Shows a bottom sheet whose list holds two kinds of rows, bank cards and add-card entries, backed
 * by a view model scoped to the activity. onCreateView inflates and binds the list and title.
 * onViewCreated wires a delegating adapter and observes the view model's banks data, which reaches
 * the adapter through AdapterListUpdater. Picking a card rebuilds the list with only that card
 * selected and writes it back to the view model. sheetData should be set before the view is
 * created, because the title and the page-init analytics read it at that point.
 */
package app.bankcards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseBottomSheetFragment
import app.cards.DividerDecoration
import app.common.view.LambdaViewModelFactory
import app.evrabex.otp.EvraBexWithdrawMoneyViewModel
import app.share.delegate.DelegatingAdapter
import app.ui.AnalyticsTracker
import app.ui.binding4.TextListBinding
import app.viewutil.ChildViewFinder
import com.raltanex.common.model.applyToTextView
import feature.payment.ui.neobanktransaction.model.AddBankCard
import feature.payment.ui.neobanktransaction.model.BankListCard
import feature.payment.ui.neobanktransaction.model.EvraBexWithdrawBottomSheetData
import feature.payment.ui.neobanktransaction.model.EvraBexWithdrawInterface
import `in`.raltanex.R

class EvraBexWithdrawBottomSheet : BaseBottomSheetFragment(), BankCardSelectionListener {

    private var binding: TextListBinding? = null
    /**
     * Created on first use with the activity as store owner, so other fragments of the same
     * activity get the same instance; first access must come after the fragment is attached.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(ViewModelFactoryInitializer(this))
        )
            .get(EvraBexWithdrawMoneyViewModel::class.java)
    }
    private val layoutManagerLazy by lazy {
        LinearLayoutManager(requireActivity().application, LinearLayoutManager.VERTICAL, false)
    }
    /**
     * Set in onViewCreated; AdapterListUpdater reads it and skips updates while it is still null.
     */
    var adapter: DelegatingAdapter? = null
    /**
     * Supplied by the caller; when it is null, the title and the page-init call receive null
     * values.
     */
    var sheetData: EvraBexWithdrawBottomSheetData? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottomsheet_neo_bank_withdraw_money, container, false)
        // Binds the required views, failing with the resource name of the first one missing
        var missingId = R.id.rv_bank
        val list: RecyclerView? = ChildViewFinder.findChildViewById(view, R.id.rv_bank)
        if (list != null) {
            missingId = R.id.tvTitle1
            val title: AppCompatTextView? = ChildViewFinder.findChildViewById(view, R.id.tvTitle1)
            if (title != null) {
                // Assumes the inflated layout's root is a ConstraintLayout; any other root throws
                // a ClassCastException here.
                val root = view as ConstraintLayout
                binding = TextListBinding(root, list, title)
                return root
            }
        }
        // Reached when either view is absent; missingId then names the first one not found, for
        // example rv_bank if the list itself is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is non-null only between onCreateView and here, which is what lets
        // onViewCreated use binding!!.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.list.run {
            layoutManager = layoutManagerLazy
            val bankListDelegate = BankListViewHolder.BankListDelegate(this@EvraBexWithdrawBottomSheet)
            val addBankCardDelegate = AddBankCardViewHolder.AddBankCardDelegate(
                this@EvraBexWithdrawBottomSheet
            )
            // Keys each delegate by its itemClass; the linked map keeps the bank-card delegate
            // ahead of the add-card one in iteration order.
            val delegates = linkedMapOf(
                bankListDelegate.itemClass to bankListDelegate,
                addBankCardDelegate.itemClass to addBankCardDelegate
            )
            // Assigns the adapter to the RecyclerView and, through also, to the fragment field
            // that AdapterListUpdater reads.
            adapter = DelegatingAdapter(delegates)
                .also { this@EvraBexWithdrawBottomSheet.adapter = it }
            AnalyticsTracker.trackPageInit(this@EvraBexWithdrawBottomSheet, sheetData?.pageInitEventName, sheetData?.pageInitEventData)
            // Replaces the layoutManagerLazy instance assigned above, so the list ends up with a
            // vertical manager built from the fragment's context.
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerDecoration(requireContext(), false))

            sheetData?.bottomSheetTitle.applyToTextView(binding!!.tvTitle1)

        }
        // Observes with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModelLazy.banksView.observe(this, Observer(AdapterListUpdater(this@EvraBexWithdrawBottomSheet)))
    }

    /**
     * Builds a new list of copied items from the view model's banksList and drops anything that is
     * neither AddBankCard nor BankListCard; a null banksList yields an empty list.
     */
    override fun onBankCardSelected(card: BankListCard) {
        with(viewModelLazy) {
            val bankList = mutableListOf<EvraBexWithdrawInterface>().apply {
                banksList?.forEach {
                    if (it is AddBankCard) add(it.copy())
                    else if (it is BankListCard) add(it.copy())
                }
            }

            // Clears every card first, so at most one ends up selected.
            bankList.forEach { if (it is BankListCard) it.isSelected = false }
            for (it in bankList) {
                // Only the first card equal to the chosen one is marked and passed to
                // findSelectedBank; if none matches, the list is published with nothing selected.
                if (it is BankListCard && it == card) {
                    it.isSelected = true
                    findSelectedBank(bankList)
                    break
                }
            }

            // Both the stored list and the live data get the new list, so the next selection
            // starts from this state.
            banksList = bankList
            banksLiveData.value = bankList
        }
    }
}
