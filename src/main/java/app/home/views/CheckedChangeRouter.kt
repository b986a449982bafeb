/*
 * Routes a radio-group selection change to one of four handlers, chosen by the kind given at
 * construction, and casts target to the type that handler expects. Kind 0 forwards a period button
 * to a button bar's listener. Kind 1 launches a filter coroutine with the checked button's label.
 * Kind 2 rebinds an adapter holder's subcategory rows, and any other kind rebuilds the bank picker
 * under the chosen payment mode. That last branch keeps its state on the fragment across calls in
 * pendingModeId, selectedModeId and bankDetails, so each change works from what the previous
 * change left behind.
 */
package app.home.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.camera.core.impl.y1_2
import app.investment.payment.AddBankClickHandler
import app.investment.payment.BankSelectionHandler
import app.investment.payment.LumpsumSelectMethodFragment
import app.listener.SelectBankView
import app.ui.distribution.OverallFundAdapter
import com.raltanex.common.customview.TimePeriodButtonBar3
import com.raltanex.common.model.BankDetailsResponse
import `in`.raltanex.R
import kotlinx.coroutines.launch
import mutualfunds.explore.filter.ExploreFilterSheet
import mutualfunds.explore.filter.SelectFilterCoroutine
import utils.DateUtils
import java.util.ArrayList

/**
 * target must be of the type that the kind's branch casts to; a mismatch throws ClassCastException
 * on the first change, not at construction.
 */
class CheckedChangeRouter(private val target: Any, private val kind: Int) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (kind) {
            0 -> {
                val binder = target as TimePeriodButtonBar3
                val listener = binder.onPeriodSelected
                // With no listener set the change is ignored, and ids other than the seven period
                // buttons also do nothing.
                if (listener != null) {
                    when (checkedId) {
                        // Month buttons pass 2 and a negative count, and year buttons pass 1; for
                        // example three months passes 2 and -3, and max passes 1 and -10.
                        R.id.button_one_month -> y1_2.j(2, -1, "getTime(...)", listener)
                        R.id.button_three_month -> y1_2.j(2, -3, "getTime(...)", listener)
                        R.id.button_six_month -> y1_2.j(2, -6, "getTime(...)", listener)
                        R.id.button_one_year -> y1_2.j(1, -1, "getTime(...)", listener)
                        R.id.button_three_year -> y1_2.j(1, -3, "getTime(...)", listener)
                        R.id.button_five_year -> y1_2.j(1, -5, "getTime(...)", listener)
                        R.id.button_max -> y1_2.j(1, -10, "getTime(...)", listener)
                    }
                }
            }
            1 -> {
                val share = target as ExploreFilterSheet
                val vm = share.filterViewModel
                // group must be non-null and checkedId must find a RadioButton inside it,
                // otherwise this throws; the button's visible text becomes the filter value.
                val text = group!!.findViewById<RadioButton>(checkedId).text.toString()
                // The work is handed to SelectFilterCoroutine, launched in the scope that
                // DateUtils.scopeOf returns for the view model.
                DateUtils.scopeOf(vm).launch(block = SelectFilterCoroutine(text, vm))
            }
            2 -> {
                val holder = target as OverallFundAdapter.DistributionHolder
                // distributions must be non-null and selectedIndex within its bounds; the checked
                // id and the holder's expanded flag are passed through unchanged.
                val current = holder.distributions!![holder.selectedIndex]
                holder.bindSubcategoryRows(current, checkedId, holder.subcategoryExpanded)
            }
            else -> {
                val pickSingle = target as LumpsumSelectMethodFragment
                // Switching to a different mode clears the chosen bank; re-checking the same mode
                // keeps it so it can be preselected further down.
                if (pickSingle.pendingModeId != checkedId) {
                    pickSingle.bankDetails = null
                }
                pickSingle.pendingModeId = checkedId
                // Drop the bank picker inserted for the previous selection
                if (pickSingle.selectedModeId != -1) {
                    // selectedModeId holds the child index where the last picker was inserted, and
                    // -1 means none has been inserted yet.
                    pickSingle.binding!!.radioGroup.removeViewAt(pickSingle.selectedModeId)
                }
                val items = pickSingle.paymentModes
                val total = items.size
                val currentIdx = pickSingle.pendingModeId
                // pendingModeId is used as a position in paymentModes, so an out-of-range value
                // makes both flags false and the full bank list is shown; mode id 6 selects the
                // net-banking filter.
                val isNetBanking = currentIdx in 0 until total && items[currentIdx].id == 6
                val size = items.size
                val idx = pickSingle.pendingModeId
                // Mode id 8 selects the UPI filter.
                val isUpi = idx in 0 until size && items[idx].id == 8
                // The insert index is checkedId * 2 + 2, so checkedId 0 gives 2 and checkedId 1
                // gives 4; it is stored at the end for removal on the next change.
                val insertIndex = (checkedId * 2) + 2
                val bankContext: Context = pickSingle.requireContext()
                val selectBankView = SelectBankView(bankContext)
                selectBankView.onBankSelected = BankSelectionHandler(pickSingle)
                selectBankView.onAddBankClicked = AddBankClickHandler(pickSingle)
                selectBankView.layoutParams = LinearLayout.LayoutParams(-1, -2)
                // In all three branches a missing bundle or bank list leaves the picker with no
                // banks.
                if (isNetBanking) {
                    val bundle = pickSingle.paymentDataBundle
                    if (bundle != null) {
                        val resp = bundle.bankResponses
                        if (resp != null) {
                            val filtered = ArrayList<BankDetailsResponse>()
                            val seq: Iterable<BankDetailsResponse> = resp
                            for (e in seq) {
                                // Only entries with non-null bankDetails and netBankingSupported
                                // true are kept, in their original order.
                                if (e.bankDetails?.netBankingSupported == true) {
                                    filtered.add(e)
                                }
                            }
                            selectBankView.addBanks(filtered)
                        }
                    }
                } else if (isUpi) {
                    val bundle = pickSingle.paymentDataBundle
                    if (bundle != null) {
                        val resp = bundle.bankResponses
                        if (resp != null) {
                            val filtered = ArrayList<BankDetailsResponse>()
                            val seq: Iterable<BankDetailsResponse> = resp
                            for (e in seq) {
                                // Only entries with non-null bankDetails and upiSupport true are
                                // kept, in their original order.
                                if (e.bankDetails?.upiSupport == true) {
                                    filtered.add(e)
                                }
                            }
                            selectBankView.addBanks(filtered)
                        }
                    }
                } else {
                    val bundle = pickSingle.paymentDataBundle
                    if (bundle != null) {
                        val resp = bundle.bankResponses
                        if (resp != null) {
                            // Other modes get every bank response, passed through setBanks instead
                            // of addBanks.
                            selectBankView.setBanks(resp)
                        }
                    }
                }
                // The kept bank is located by its index in the list shown by the picker. indexOf
                // yields -1 when it is absent, and that value is passed on.
                pickSingle.bankDetails?.let { sel ->
                   pickSingle.paymentDataBundle?.bankResponses?.filter {
                        // If the bundle or its bank list is null, the chain stops and selectBank
                        // is not called; indexOf matches entries using equals.
                        when {
                            isNetBanking -> it.bankDetails?.netBankingSupported == true
                            isUpi -> it.bankDetails?.upiSupport == true
                            else -> true
                        }
                    }?.indexOf(sel)?.let { idx ->
                        selectBankView.selectBank(idx)
                    }
                }
                // Both ribbon arguments are null when paymentNoteInfo is null.
                selectBankView.showInfoRibbon(
                    pickSingle.paymentNoteInfo?.title,
                    pickSingle.paymentNoteInfo?.color
                )
                // binding must be non-null here.
                pickSingle.binding!!.radioGroup.addView(selectBankView, insertIndex)
                // Recording insertIndex lets the next change remove this picker before it adds a
                // new one.
                pickSingle.selectedModeId = insertIndex
            }
        }
    }
}
