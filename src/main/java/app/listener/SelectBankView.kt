/*
 * Lets the user pick one of their bank accounts. The view inflates payment_select_bank, checks
 * each needed view by hand into an ActionButtonsBinding and hosts a SelectBankAdapter in the list.
 * The view keeps its own bank list alongside the adapter's copy, and the two are always appended
 * together so that indices match. Continue reports the selected bank, or null, through
 * onBankSelected. The add-bank button calls onAddBankClicked. Both callbacks must be assigned
 * before the user taps, or an UninitializedPropertyAccessException is thrown.
 */
package app.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.format.parseColorOrDefault
import app.common.format.showToast
import app.common.view.DebouncedClickListener
import app.common.view.show
import app.ui.binding.ActionButtonsBinding
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.BankDetailsResponse

class SelectBankView(context: Context) : FrameLayout(context) {

    lateinit var onBankSelected: (BankDetailsResponse?) -> Unit

    lateinit var onAddBankClicked: () -> Unit

    /**
     * This list parallels adapter.banks. Continue reads the selected index from here, so every
     * append must go to both lists in the same order.
     */
    private val banks = ArrayList<BankDetailsResponse>()

    /**
     * The adapter gets its own fresh ArrayList rather than banks, which is why addBanks and
     * setBanks fill both lists.
     */
    private val adapter: SelectBankAdapter by lazy {
        SelectBankAdapter(context,
            banks = ArrayList(),
            listener = object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Clicks from a detached holder arrive as NO_POSITION and are dropped.
                    if (position != RecyclerView.NO_POSITION) selectBank(position)
                }
            }
        )
    }

    private val ui: ActionButtonsBinding by lazy {
        val view = LayoutInflater.from(context).inflate(
            R.layout.payment_select_bank,
            this,
            false
        )
        // Every view of the layout must be present, otherwise the missing id is reported
        var missingId = R.id.bankNotSupportedInfo
        // missingId is advanced just before each lookup. For example, if infoRibbonText is absent,
        // the chain stops with missingId still set to infoRibbonText, and that name appears in the
        // exception below.
        if (view.findViewById<MaterialTextView>(R.id.bankNotSupportedInfo) != null) {
            missingId = R.id.buttonContinue
            val buttonContinue = view.findViewById<MaterialButton>(R.id.buttonContinue)
            if (buttonContinue != null) {
                missingId = R.id.infoRibbonText
                val infoRibbonText = view.findViewById<AppCompatTextView>(R.id.infoRibbonText)
                if (infoRibbonText != null) {
                    missingId = R.id.selectBankAddBank
                    val selectBankAddBank = view.findViewById<MaterialButton>(R.id.selectBankAddBank)
                    if (selectBankAddBank != null) {
                        missingId = R.id.selectBankList
                        val selectBankList = view.findViewById<RecyclerView>(R.id.selectBankList)
                        if (selectBankList != null) {
                            // The layout root must be a LinearLayout; any other type throws
                            // ClassCastException.
                            // Java constructor: rootLayout, buttonContinue, infoRibbonText,
                            // selectBankAddBank, actionsList (the other views are found by id).
                            return@lazy ActionButtonsBinding(
                                view as LinearLayout,
                                buttonContinue,
                                infoRibbonText,
                                selectBankAddBank,
                                selectBankList
                            )
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the five lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Touching ui here inflates and checks the layout at construction, so a missing view fails
     * immediately rather than on first use.
     */
    init {
        with(ui) {
            actionsList.layoutManager = LinearLayoutManager(context)
            actionsList.adapter = adapter
            selectBankAddBank.setOnClickListener {
                onAddBankClicked()
            }
            buttonContinue.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    // For example, with three banks and card 1 selected, Continue passes banks[1].
                    // With nothing selected, it passes null.
                    if (adapter.selectedPosition != RecyclerView.NO_POSITION) {
                        onBankSelected(banks[adapter.selectedPosition])
                    } else {
                        onBankSelected(null)
                    }
                }
            })
            addView(rootView)
        }
    }

    /**
     * Appends rather than replaces. The add-bank button is hidden when this batch alone has five
     * or more banks, so two batches of three leave it visible.
     */
    fun addBanks(list: ArrayList<BankDetailsResponse>) {
        banks.addAll(list)
        adapter.banks.addAll(list)
        adapter.notifyDataSetChanged()
        ui.selectBankAddBank.visibility =
            if (list.size >= 5) View.GONE
            else View.VISIBLE
    }

    /**
     * A position past the end of banks throws IndexOutOfBoundsException. An unverified bank only
     * shows a toast and leaves the selection unchanged.
     */
    fun selectBank(position: Int) {
        if (banks[position].boVerified == null || banks[position].boVerified != 1) {
            context.showToast("This bank has not been verified")
            return
        }
        // Tapping the selected card again clears the selection. For example, if 2 is selected,
        // tapping 2 gives NO_POSITION, and tapping 1 gives 1.
        adapter.selectedPosition =
            if (adapter.selectedPosition != position) position else RecyclerView.NO_POSITION
        ui.actionsList.scrollToPosition(position)
        // A full rebind redraws both the previous and the new card backgrounds.
        adapter.notifyDataSetChanged()
    }

    fun showInfoRibbon(text: String?, color: String?) {
        // A null text becomes empty, and the ribbon is shown in either case.
        ui.infoRibbonText.text = text.orEmpty()
        ui.infoRibbonText.show()
        // parseColorOrDefault is given the tertiary blue resource color as its default alongside
        // the color string.
        ui.infoRibbonText.setBackgroundColor(
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_tretiary_blue), color
            )
        )
    }

    /**
     * Appends in the same way as addBanks but accepts any List. The five-bank threshold counts
     * only this call's items.
     */
    fun setBanks(bankResponses: List<BankDetailsResponse>) {
        banks.addAll(bankResponses)
        adapter.banks.addAll(bankResponses)
        adapter.notifyDataSetChanged()
        ui.selectBankAddBank.visibility =
            if (bankResponses.size >= 5) View.GONE
            else View.VISIBLE
    }
}
