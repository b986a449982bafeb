/*
 * Implements one LiveData observer whose behaviour is picked by an integer, with two untyped
 * constructor arguments cast to whatever that behaviour needs. Kind 0 treats them as a
 * SingleLiveEvent and an inner observer, and passes each change on only when the event's pending
 * flag is set, clearing it in the same step. Any other kind treats them as a ProfileBinding and a
 * SipCalendarSheet and renders a UiState into that binding. On success it stores the response on
 * the sheet, then fills the month grid, footer, action button, year listeners, details button and
 * header labels from it; on failure it hides progress and shows a toast.
 */
package app.livedata

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding4.ProfileBinding
import app.common.view.ViewUtils
import feature.payment.model.transactions.SipCalendarResponse
import app.payment.managesip.ManageSipClickListener
import app.payment.managesip.NextYearListener
import app.payment.managesip.OrderDetailsClickListener
import app.payment.managesip.PreviousYearListener
import app.payment.managesip.SipCalendarSheet
import app.resource.UiState

// Observer shared by two call sites; [kind] selects which behaviour runs.
class ForwardingObserver(
        private val kind: Int,
        private val first: Any,
        private val second: Any,
) : Observer<Any?> {

        /**
         * The parameter carries the emitted value whatever its type. The casts below throw
         * ClassCastException if the constructor arguments or the value don't match the branch
         * chosen by kind, so each call site must pair kind with the right objects.
         */
        override fun onChanged(string: Any?) {
                when (kind) {
                        0 -> {
                                val event = first as SingleLiveEvent<*>
                                val observer = second as Observer<Any?>
                                val t = string
                                // compareAndSet tests and clears the flag in one atomic step.
                                // After one setValue on the event, which sets pending to true,
                                // only the first change reaching here is forwarded; a repeat
                                // delivery finds false and is dropped.
                                if (event.pending.compareAndSet(true, false)) {
                                        observer.onChanged(t)
                                }
                        }
                        else -> {
                                val viewBinding = first as ProfileBinding
                                val sheet = second as SipCalendarSheet
                                // Only Success and Failure are handled below; any other UiState
                                // leaves the progress view and every other view as they are.
                                val state = string as UiState<*>
                                viewBinding.apply {
                                        val progress = this.progress
                                        if (state is UiState.Success<*>) {
                                                ViewUtils.hide(progress)
                                                val response = state.data as SipCalendarResponse
                                                with(sheet) {
                                                        // The response is stored on the sheet first because
                                                        // every later read goes through
                                                        // sheet.calendarResponse rather than the local
                                                        // value, and the listeners created below are given
                                                        // the sheet.
                                                        calendarResponse = response
                                                        // The month grid has six columns per row, so twelve
                                                        // entries lay out as two rows.
                                                        val gridLayoutManager = GridLayoutManager(context, 6)
                                                        viewBinding.list.run {
                                                                layoutManager = gridLayoutManager
                                                                val adapterLazy = monthsAdapter
                                                                adapter = adapterLazy
                                                                val yearAdapter = adapterLazy
                                                                val overAllData = response.data
                                                                val calendarData = overAllData?.calendarData
                                                                val firstYear = calendarData?.getOrNull(0)
                                                                // The grid is always filled from the first calendar
                                                                // entry's yearData, not from the entry at yearIndex.
                                                                // A null response, null data or empty calendarData
                                                                // gives an empty list, so the adapter is cleared
                                                                // rather than keeping old items.
                                                                val years = firstYear?.yearData ?: emptyList()
                                                                yearAdapter.setYears(years)
                                                        }
                                                        val sheetBinding = viewBinding
                                                        val yearCount = calendarResponse?.data?.calendarData?.size ?: 0
                                                        // lastIndex is the highest valid calendarData
                                                        // position: three entries give 2, while an absent or
                                                        // empty list gives -1. This value is passed to
                                                        // updateNavArrows and to both year listeners.
                                                        val lastIndex = yearCount - 1
                                                        // getOrNull keeps an out-of-range yearIndex from
                                                        // throwing; the footer then gets null text.
                                                        val selectedYear = calendarResponse?.data?.calendarData?.getOrNull(yearIndex)
                                                        val year = selectedYear?.year
                                                        sheetBinding.footer.text = year
                                                        updateNavArrows(lastIndex, yearIndex)
                                                        val ctaText = calendarResponse?.data?.manageSip?.cta?.ctaText
                                                        val defaultCtaText = "Manage SIP"
                                                        // If the CTA or its text is missing, the button
                                                        // falls back to the default label.
                                                        val buttonText = ctaText ?: defaultCtaText
                                                        val actionButton = sheetBinding.actionButton
                                                        actionButton.text = buttonText
                                                        val cta = calendarResponse?.data?.manageSip?.cta
                                                        // Visibility depends only on whether the CTA object
                                                        // exists, so a CTA with null text still shows the
                                                        // button, with the default label.
                                                        if (cta == null) {
                                                                ViewUtils.hide(actionButton)
                                                        } else {
                                                                ViewUtils.show(actionButton)
                                                        }
                                                        val next = sheetBinding.leftIcon
                                                        // Both year listeners capture the sheet, the binding
                                                        // and the lastIndex computed for this response, so a
                                                        // later response must pass through this path again
                                                        // to give them the new bound.
                                                        next.setOnClickListener(NextYearListener(sheet, sheetBinding, lastIndex))
                                                        val prev = sheetBinding.rightIcon
                                                        prev.setOnClickListener(PreviousYearListener(sheet, sheetBinding, lastIndex))
                                                        val upcomingTxnDetails = calendarResponse?.data?.upcomingTxnDetails
                                                        // When there are no upcoming transaction details,
                                                        // the title view is neither hidden nor changed here,
                                                        // so it keeps whatever text, visibility and listener
                                                        // it had before.
                                                        upcomingTxnDetails?.let {
                                                                val detailsBtn = sheetBinding.title
                                                                ViewUtils.show(detailsBtn)
                                                                detailsBtn.run {
                                                                        text = it.buttonText
                                                                        setOnClickListener(OrderDetailsClickListener(sheet, it))
                                                                }
                                                        }
                                                        val header = sheetBinding.header
                                                        // Each of the three data points fills one label
                                                        // pair: object1 goes to label1 and label4, object2
                                                        // to label2 and label5, and object3 to label3 and
                                                        // label6. A missing point leaves its pair untouched
                                                        // rather than hiding it.
                                                        val firstPoint = calendarResponse?.data?.calendarDataPoints?.object1
                                                        firstPoint?.let {
                                                                val label = header.label1
                                                                ViewUtils.show(label)
                                                                val value = header.label4
                                                                ViewUtils.show(value)
                                                                header.label1.text = it.fieldName
                                                                value.text = it.fieldValue
                                                        }
                                                        val secondPoint = calendarResponse?.data?.calendarDataPoints?.object2
                                                        secondPoint?.let {
                                                                val label = header.label2
                                                                ViewUtils.show(label)
                                                                val value = header.label5
                                                                ViewUtils.show(value)
                                                                header.label2.text = it.fieldName
                                                                value.text = it.fieldValue
                                                        }
                                                        val thirdPoint = calendarResponse?.data?.calendarDataPoints?.object3
                                                        thirdPoint?.let {
                                                                val label = header.label3
                                                                ViewUtils.show(label)
                                                                val value = header.label6
                                                                ViewUtils.show(value)
                                                                header.label3.text = it.fieldName
                                                                value.text = it.fieldValue
                                                        }
                                                        // The action button's click listener is set even
                                                        // when the button was hidden above for lack of a
                                                        // CTA.
                                                        actionButton.setOnClickListener(ManageSipClickListener(sheet))
                                                }
                                        } else if (state is UiState.Failure) {
                                                // On failure the progress view is hidden and the
                                                // failure's message is shown as a short toast using
                                                // the sheet's context; no other view is reset.
                                                ViewUtils.hide(progress)
                                                val context = sheet.context
                                                val toast = Toast.makeText(context, state.message, Toast.LENGTH_SHORT)
                                                toast.show()
                                        }
                                }
                        }
                }

        }

}
