/*
 * Builds the mutual fund details masthead binding by hand. It inflates the layout on each call,
 * finds each needed view by id and fails at once, naming the resource, if one is absent. A view of
 * the wrong type fails the cast instead. Views under the masthead and NFO card sub-layouts are
 * searched from their own roots and wrapped in nested bindings. These nested bindings are then
 * passed with the top-level views into the outer binding. Some lookups keep no reference and only
 * prove the view exists, so a layout missing one of them fails here rather than later.
 */
package app.mutualfunds.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.binding5.DetailsBinding
import app.binding5.MutualFundDetailsBinding
import app.binding5.NfoCardBinding
import app.viewutil.ViewLookup
import `in`.raltanex.R
import com.google.android.flexbox.FlexboxLayout
import com.raltanex.common.utils.charts.CustomLineChart

// Finds a required child view, throwing with the missing resource name otherwise.
private inline fun <reified T : View> View.requireChild(id: Int): T =
    ViewLookup.findChildViewById(this, id) as T?
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/**
 * The function type returns Any, but invoke narrows it to MutualFundDetailsBinding, so only direct
 * callers of invoke see the concrete binding type.
 */
class MutualFundDetailsMastheadFactory(private val context: Context) : (() -> Any) {
    override fun invoke(): MutualFundDetailsBinding {
        val rootView =
            LayoutInflater.from(context)
                .inflate(R.layout.view_mutual_fund_details_masthead, null, false)
        // The result is discarded; this lookup only asserts the barrier is present.
        rootView.requireChild<Barrier>(R.id.actionCardBarrier)
        val actionCardsRv: RecyclerView = rootView.requireChild(R.id.actionCardsRv)
        val buttonTimeline: AppCompatCheckBox = rootView.requireChild(R.id.button_timeline)
        val buttonsLayout: LinearLayout = rootView.requireChild(R.id.buttonsLayout)
        rootView.requireChild<HorizontalScrollView>(R.id.buttonsLayoutParent)
        rootView.requireChild<LinearLayout>(R.id.currentValueParent)
        val fundName: AppCompatTextView = rootView.requireChild(R.id.fundName)
        rootView.requireChild<NestedScrollView>(R.id.fundsListParent)
        val infoImage: AppCompatImageView = rootView.requireChild(R.id.infoImage)
        val investedText: TextView = rootView.requireChild(R.id.investedText)
        rootView.requireChild<ImageView>(R.id.ivCurrentValue)
        val ivReturnsInfo: AppCompatImageView = rootView.requireChild(R.id.ivReturnsInfo)
        rootView.requireChild<LinearLayout>(R.id.layoutOneDayChange)
        rootView.requireChild<LinearLayout>(R.id.layoutSummary)
        val lineChart: CustomLineChart = rootView.requireChild(R.id.lineChart)
        // Masthead children are looked up within this sub-view rather than the root, so each id
        // resolves to the view inside the masthead.
        val mastheadGroup: View = rootView.requireChild(R.id.masthead)
        val graphLabelsGroup: Group = mastheadGroup.requireChild(R.id.graphLabelsGroup)
        val labelBenchMark: AppCompatTextView = mastheadGroup.requireChild(R.id.labelBenchMark)
        val labelBenchMarkValue: AppCompatTextView =
            mastheadGroup.requireChild(R.id.labelBenchMarkValue)
        val labelFund: AppCompatTextView = mastheadGroup.requireChild(R.id.labelFund)
        val labelFundValue: AppCompatTextView = mastheadGroup.requireChild(R.id.labelFundValue)
        val labelNav: AppCompatTextView = mastheadGroup.requireChild(R.id.labelNav)
        val nav: AppCompatTextView = mastheadGroup.requireChild(R.id.nav)
        val performanceGroup: Group = mastheadGroup.requireChild(R.id.performanceGroup)
        val subtitle: AppCompatTextView = mastheadGroup.requireChild(R.id.subtitle)
        val tagContainer: FlexboxLayout = mastheadGroup.requireChild(R.id.tagContainer)
        mastheadGroup.requireChild<HorizontalScrollView>(R.id.tagContainerParent)
        // The arguments are positional and many share the AppCompatTextView type, so a reordering
        // would still compile but bind the wrong views. The cast throws ClassCastException if the
        // masthead's root is not a ConstraintLayout.
        val masthead =
            DetailsBinding(
                mastheadGroup as ConstraintLayout,
                graphLabelsGroup,
                labelBenchMark,
                labelBenchMarkValue,
                labelFund,
                labelFundValue,
                labelNav,
                nav,
                performanceGroup,
                subtitle,
                tagContainer,
            )

        // The NFO card is handled the same way. Its two barriers and guideline are existence
        // checks only, and its six labels and six values are kept for NfoCardBinding.
        val nfoViewGroup: View = rootView.requireChild(R.id.nfoCard)
        nfoViewGroup.requireChild<Barrier>(R.id.barrier1)
        nfoViewGroup.requireChild<Barrier>(R.id.barrier2)
        nfoViewGroup.requireChild<Guideline>(R.id.guide1)
        val label1: AppCompatTextView = nfoViewGroup.requireChild(R.id.label1)
        val label2: AppCompatTextView = nfoViewGroup.requireChild(R.id.label2)
        val label3: AppCompatTextView = nfoViewGroup.requireChild(R.id.label3)
        val label4: AppCompatTextView = nfoViewGroup.requireChild(R.id.label4)
        val label5: AppCompatTextView = nfoViewGroup.requireChild(R.id.label5)
        val label6: AppCompatTextView = nfoViewGroup.requireChild(R.id.label6)
        val value1: AppCompatTextView = nfoViewGroup.requireChild(R.id.value1)
        val value2: AppCompatTextView = nfoViewGroup.requireChild(R.id.value2)
        val value3: AppCompatTextView = nfoViewGroup.requireChild(R.id.value3)
        val value4: AppCompatTextView = nfoViewGroup.requireChild(R.id.value4)
        val value5: AppCompatTextView = nfoViewGroup.requireChild(R.id.value5)
        val value6: AppCompatTextView = nfoViewGroup.requireChild(R.id.value6)
        // The cast requires the NFO card root to be a FrameLayout. All twelve text views share a
        // type, so the order shown, labels 1 to 6 then values 1 to 6, must match the constructor.
        val nfoCard =
            NfoCardBinding(
                nfoViewGroup as FrameLayout,
                label1,
                label2,
                label3,
                label4,
                label5,
                label6,
                value1,
                value2,
                value3,
                value4,
                value5,
                value6,
            )

        // The remaining top-level lookups run against rootView again. The masthead and NFO lookups
        // above were scoped to their sub-views.
        val returnText: TextView = rootView.requireChild(R.id.returnText)
        val similarRecycler: RecyclerView = rootView.requireChild(R.id.similarRecycler)
        val timeLineBar: RadioGroup = rootView.requireChild(R.id.timeLineBar)
        val tvCashEarned: TextView = rootView.requireChild(R.id.tvCashEarned)
        val tvInvestedAmount: TextView = rootView.requireChild(R.id.tvInvestedAmount)
        val tvOneDayChange: TextView = rootView.requireChild(R.id.tvOneDayChange)
        val tvOneDayChangePercentage: TextView =
            rootView.requireChild(R.id.tvOneDayChangePercentage)
        val tvOneDayChangeText: TextView = rootView.requireChild(R.id.tvOneDayChangeText)
        val tvOverallReturn: TextView = rootView.requireChild(R.id.tvOverallReturn)
        val tvOverallReturnPerc: TextView = rootView.requireChild(R.id.tvOverallReturnPerc)
        val tvTotalGain: TextView = rootView.requireChild(R.id.tvTotalGain)
        // Checked for presence only; it is not passed into the binding.
        rootView.requireChild<TextView>(R.id.tvTotalGainPerChange)
        val warmLayoutGroup: Group = rootView.requireChild(R.id.warmLayoutGroup)
        // The root cast assumes the layout's top element is a ConstraintLayout. Presence-only
        // views such as the scroll parents and summary layouts do not become fields of the
        // returned binding.
        return MutualFundDetailsBinding(
            rootView as ConstraintLayout,
            actionCardsRv,
            buttonTimeline,
            buttonsLayout,
            fundName,
            infoImage,
            investedText,
            ivReturnsInfo,
            lineChart,
            masthead,
            nfoCard,
            returnText,
            similarRecycler,
            timeLineBar,
            tvCashEarned,
            tvInvestedAmount,
            tvOneDayChange,
            tvOneDayChangePercentage,
            tvOneDayChangeText,
            tvOverallReturn,
            tvOverallReturnPerc,
            tvTotalGain,
            warmLayoutGroup,
        )
    }
}
