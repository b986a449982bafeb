/*
 * Shows the user's bank accounts in a list with an add-bank button, and reports the chosen bank
 * through onBankSelected. setBanks loads rows into both its own list and the adapter, and may
 * auto-select the first bank. Row taps reach selectBank through BankItemClickListener, and
 * selectBank validates and toggles the selection.
 */
package app.bankselect2

import android.content.Context
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.bank.adapter.BankAccountAdapter
import app.common.format.showToast
import app.ui.binding.ButtonRecyclerBinding
import com.raltanex.common.model.BankDetailsResponse

class BankSelectView(
    context: Context,
    val paymentType: String
) : FrameLayout(context, null, 0) {

    /**
     * Must be assigned before setBanks or any row tap. It receives null when the selection is
     * cleared.
     */
    lateinit var onBankSelected: (BankDetailsResponse?) -> Unit

    lateinit var onAddBankClicked: () -> Unit

    private val banks = arrayListOf<BankDetailsResponse>()

    /**
     * Both lazies are declared above init, so their delegates already exist when init forces them
     * during construction.
     */
    private val adapter: BankAccountAdapter by lazy(BankAdapterFactory(context = context, view = this))

    private val ui: ButtonRecyclerBinding by lazy(BankSelectBindingFactory(context = context, parent = this))

    init {
        ui.selectBankList.layoutManager = LinearLayoutManager(context)
        ui.selectBankList.adapter = adapter
        ui.selectBankAddBank.setOnClickListener { onAddBankClicked() }
        addView(ui.root)
    }

    fun selectBank(position: Int) {
        try {
            // Positions past the end are ignored. A negative position throws, and the catch below
            // swallows it.
            if (banks.size <= position) {
                return
            }
            if (banks[position].boVerified != 1) {
                showToast(0, context, "This bank has not been verified")
                return
            }
            if (paymentType == "net_banking" &&
                banks[position].bankDetails?.billdeskSupported != true
            ) {
                showToast(0, context, "This bank is not supported")
                return
            }

            // Tapping the selected row again clears the selection. With row 2 selected, tapping 2
            // gives -1 and onBankSelected(null), while tapping 3 gives 3 and passes banks[3].
            if (adapter.selectedPosition != position) {
                adapter.selectedPosition = position
            } else {
                adapter.selectedPosition = -1
            }
            ui.selectBankList.smoothScrollToPosition(position)
            adapter.notifyDataSetChanged()

            if (adapter.selectedPosition != -1) {
                onBankSelected(banks[adapter.selectedPosition])
            } else {
                onBankSelected(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setBanks(bankResponses: List<BankDetailsResponse>) {
        // Only a first bank that is verified and billdesk-supported is auto-selected. This skips
        // the payment-type check in selectBank; the caller's selectBank highlights the row.
        if (bankResponses.isNotEmpty() &&
            bankResponses[0].boVerified == 1 &&
            bankResponses.getOrNull(0)?.bankDetails?.billdeskSupported == true
        ) {
            onBankSelected(bankResponses[0])
        }
        if (bankResponses.isEmpty()) {
            ui.selectBankAddBank.text = "Add bank account"
        } else {
            ui.selectBankAddBank.text = "Add another bank account"
        }
        // Both lists get the same rows in the same order, so a position from the adapter points to
        // the right entry in banks inside selectBank.
        banks.addAll(bankResponses)
        adapter.banks.addAll(bankResponses)
        adapter.notifyDataSetChanged()
        // Counts only this call's list: five or more banks hide the add button, and four leave it
        // shown.
        ui.selectBankAddBank.isVisible = bankResponses.size < 5
    }
}
