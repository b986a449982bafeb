/*
 * Shows a full-screen sheet listing a fund's switch calendar, built entirely from fragment
 * arguments. onViewCreated reads the fund name, switch and hold amounts, and a list of yearly
 * calendars. It turns them into ordered rows for SwitchCalendarAdapter: the title, the fund name
 * when present, the amounts header, a partial-switch note when the hold amount is positive, and
 * one grid per year. The view binding exists only between onCreateView and onDestroyView.
 */
package mutualfunds.switchfunds.state

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding5.DialogSwitchCalendarBinding
import app.common.format.logDebug as logger
import app.common.view.DebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import feature.mutualfunds.models.rebalancing.SwitchFundsResponse
import `in`.raltanex.R
import mutualfunds.switchfunds.state.SwitchFundState.CalendarState
import mutualfunds.switchfunds.state.SwitchFundState.FundNameState
import mutualfunds.switchfunds.state.SwitchFundState.HeaderState
import mutualfunds.switchfunds.state.SwitchFundState.PartialSwitchState
import mutualfunds.switchfunds.state.SwitchFundState.TitleState

class SwitchCalendarDialog: BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Created on first use and kept for the fragment's lifetime, so the same adapter is attached
     * again if the view is recreated.
     */
    private val adapter by lazy { SwitchCalendarAdapter() }
    /**
     * Non-null only while the view exists; onViewCreated relies on it having been set by
     * onCreateView.
     */
    private var binding: DialogSwitchCalendarBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        // Applied once the activity exists, so the dialog window already exists for the slide-up
        // animation style.
        window?.attributes?.windowAnimations = R.style.DialogSlideUpAnimation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentView = RelativeLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Returns a plain Dialog with the LightTheme style in place of the bottom sheet's own
        // dialog; it has no title, fills the screen and has a transparent window background.
        return Dialog(requireActivity(), R.style.LightTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(contentView)
            try {
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // These flags let the content lay out behind the system bars.
                window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window?.decorView?.systemUiVisibility
            } catch (e: Exception) {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_switch_calendar, container, false).also {
            binding = DialogSwitchCalendarBinding.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding!!.switchFundCalendarBack.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(view: View) {
                dismiss()
            }
        })


        // requireArguments throws when the fragment has no arguments; a missing fund name is only
        // null and drops that row.
        val fundName = requireArguments().getString("key_fund_name")
        val switchAmount = requireArguments().getDouble("key_fund_switch_amount")
        // Bundle.getDouble returns 0.0 for a missing key, so a missing hold amount also hides the
        // partial-switch row.
        val holdAmount = requireArguments().getDouble("key_fund_hold_amount")
        val fundCalendar: ArrayList<SwitchFundsResponse.Data.CurrentFundDetails.SipCalendar.Calendar>? =
            requireArguments().getParcelableArrayList("key_fund_switch_calendar")

        super.onViewCreated(view, savedInstanceState)
        binding!!.rvSwitchFundCalendar.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SwitchCalendarDialog.adapter
        }

        val data  = ArrayList<SwitchFundState>()
        data.add(TitleState())
        if (fundName != null) {
            data.add(FundNameState(fundName))
        }
        data.add(HeaderState(switchAmount, holdAmount))
        // The partial-switch explanation appears only when some amount is held, for example a hold
        // amount of 1500.0.
        if (holdAmount > 0) {
            data.add(
                PartialSwitchState(
                    getString(R.string.partial_switch_title),
                    getString(R.string.partial_switch_content)
                )
            )
        }
        val fundCalendarList = fundCalendar?.toList()
        fundCalendarList?.forEach {
            // The starting month is the first month that has metadata. For example, if only months
            // 2 and 5 have metadata, the result is 2; if none do, or months is null, it falls back
            // to 0.
            val currentMonth = it.months?.withIndex()
                ?.firstOrNull { item -> item.value?.metaData != null }
                ?.index
                ?: 0
            logger("year ${it.year}  current: $currentMonth")
            data.add(CalendarState(it, currentMonth))
        }

        // Assigning the list triggers a full redraw in the adapter.
        adapter.items = data
    }
}
