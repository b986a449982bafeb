/*
 * Shows a full-screen rebalancing summary dialog built from a parcelable RebalanceOverData that is
 * read once from the fragment arguments. onCreateDialog makes a transparent, title-less window,
 * onCreateView inflates the layout and packs its required views into an OverviewBinding, and
 * onViewCreated fills those views with formatted figures. onViewCreated also sizes two expense
 * bars relative to each other and starts a shared alpha ValueAnimator whose update listener
 * receives those sizes and the binding. The call-to-action logs an analytics event and opens
 * RebalancingActivity, while dismissal logs an event and detaches the animator's update listeners.
 */
package feature.mutualfunds.ui.rebalancing

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment

import analytics.AnalyticsHelper

import app.binding5.OverviewBinding
import app.common.format.formatIndianNumber
import app.common.format.formatRupeeDefault
import app.common.view.DebouncedClickListener
import app.rebalancing.OverviewBarAnimationListener
import app.viewutil.ViewFinder
import `in`.raltanex.R

import feature.mutualfunds.models.rebalancing.RebalancingResponse
import feature.mutualfunds.ui.rebalancing.detail.RebalanceDetailsView

import java.util.Calendar

import kotlinx.parcelize.Parcelize

class RebalanceOverviewDialog : DialogFragment() {


    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Reads the summary data from the arguments on first access and caches it, so every later call
     * returns that same object. It is null when there are no arguments or the key is absent.
     */
    private val overviewDataLazy = lazy {
        arguments?.getParcelable<RebalanceOverData>("key_rebalance_overview_data")
    }
    /**
     * AnimatorFactory is a Function0, so it can serve as the lazy initializer. The animator is
     * built on first use and shared by onViewCreated and onDismiss, and onDismiss builds one if
     * none exists yet.
     */
    private val animatorLazy = lazy(AnimatorFactory)
    /**
     * Assigned in onCreateView and read with a non-null assertion in onViewCreated, so
     * onCreateView must run first. The private setter keeps assignment inside this class.
     */
    private var binding: OverviewBinding? = null
        private set

    fun getRebalanceOverData(): RebalanceOverData? {
        return overviewDataLazy.value
    }

    /**
     * requireView throws if the fragment has no view. Its parent is made transparent so only the
     * inflated layout's own background shows, and the window gets the slide-up enter/exit
     * animation style.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogSlideUpAnimation
    }

    /**
     * The empty RelativeLayout is only an initial content view. The transparent window background
     * and MATCH_PARENT layout make the dialog cover the screen, and the layout flags let content
     * extend behind the system bars.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = RelativeLayout(activity)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val dialog = Dialog(requireActivity(), R.style.LightTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog decides where the returned view is attached.
        val view = inflater.inflate(R.layout.fragment_rebalancing_overview, container, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun findRequired(id: Int): View =
            ViewFinder.findChildView(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Lookups whose results are discarded still throw if the ID is missing, so the layout must
        // contain every listed view even when it is never bound.
        findRequired(R.id.overviewRebalanceBgExpenses)
        findRequired(R.id.overviewRebalanceBgMoreDetails)
        findRequired(R.id.overviewRebalanceBgProjected)
        val commissionAfter = findRequired(R.id.overviewRebalanceCommissionAfter) as TextView
        val commissionBefore = findRequired(R.id.overviewRebalanceCommissionBefore) as TextView
        val cta = findRequired(R.id.overviewRebalanceCta) as LinearLayout
        val expensesAfterBar = findRequired(R.id.overviewRebalanceExpensesAfterBar)
        findRequired(R.id.overviewRebalanceExpensesAfterLabel)
        val expensesAfterTv = findRequired(R.id.overviewRebalanceExpensesAfterTv) as TextView
        findRequired(R.id.overviewRebalanceExpensesArrow)
        val expensesBeforeBar = findRequired(R.id.overviewRebalanceExpensesBeforeBar)
        findRequired(R.id.overviewRebalanceExpensesBeforeLabel)
        val expensesBeforeTv = findRequired(R.id.overviewRebalanceExpensesBeforeTv) as TextView
        val expensesLabel = findRequired(R.id.overviewRebalanceExpensesLabel) as TextView
        val projectedEarningLabel = findRequired(R.id.overviewRebalanceExpensesProjectedEarningLabel) as TextView
        val projectedLabel = findRequired(R.id.overviewRebalanceExpensesProjectedLabel) as TextView
        val groupTax = findRequired(R.id.overviewRebalanceGroupTax) as Group
        val ivBack = findRequired(R.id.overviewRebalanceIvBack) as ImageView
        val labelEstimate = findRequired(R.id.overviewRebalanceLabelEstimate) as TextView
        findRequired(R.id.overviewRebalanceLabelLtcg)
        findRequired(R.id.overviewRebalanceLabelStcg)
        val ltcg = findRequired(R.id.overviewRebalanceLtcg) as TextView
        val ltcgTax = findRequired(R.id.overviewRebalanceLtcgTax) as TextView
        findRequired(R.id.overviewRebalanceMoreDetailsSpaceBottom)
        val projectedAfter = findRequired(R.id.overviewRebalanceProjectedAfter) as TextView
        findRequired(R.id.overviewRebalanceProjectedArrow)
        val projectedBefore = findRequired(R.id.overviewRebalanceProjectedBefore) as TextView
        findRequired(R.id.overviewRebalanceProjectedBeforeLabel)
        findRequired(R.id.overviewRebalanceProjectedSpaceBottom)
        val stcg = findRequired(R.id.overviewRebalanceStcg) as TextView
        val stcgTax = findRequired(R.id.overviewRebalanceStcgTax) as TextView
        findRequired(R.id.overviewRebalanceTitle)
        findRequired(R.id.overviewRebalanceTvCgtLabel)
        val exitLoadTv = findRequired(R.id.overviewRebalanceTvExitLoad) as TextView
        findRequired(R.id.overviewRebalanceTvMoreDetails)

        // The layout's root must be a LinearLayout or this cast throws a ClassCastException.
        val root = view as LinearLayout
        // Arguments are positional and must follow the OverviewBinding constructor order exactly.
        // Swapping two views of the same type would compile but bind the wrong text.
        binding = OverviewBinding(
            root, commissionAfter, commissionBefore, cta, expensesAfterBar, expensesAfterTv,
            expensesBeforeBar, expensesBeforeTv, expensesLabel, projectedEarningLabel, projectedLabel,
            groupTax, ivBack, labelEstimate, ltcg, ltcgTax,
            projectedAfter, projectedBefore, stcg, stcgTax, exitLoadTv
        )
        return root
    }

    /**
     * Each value goes through Kotlin's nullable toString, so missing data is reported as the
     * string "null" rather than failing. Update listeners are removed before super.onDismiss so
     * the animator stops calling into the listener that holds this dialog's binding.
     */
    override fun onDismiss(dialog: DialogInterface) {
        AnalyticsHelper.trackFragmentPairs(
            this,
            "Rebalance Summary dismissed",
            arrayOf(
                "numOfFunds" to (getRebalanceOverData()?.fundsToBeRebalanced.toString()),
                "valueWithoutRebalancing" to (getRebalanceOverData()?.intialEstimate.toString()),
                "valueWithRebalancing" to (getRebalanceOverData()?.toBullish.toString())),
            false)
        animatorLazy.value.removeAllUpdateListeners()
        super.onDismiss(dialog)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if onCreateView did not set the binding.
        val binding = binding!!

        // Set the year
        val tenureYear = getRebalanceOverData()?.run {
            // Tenure is in months and is added to the current date, so the year can roll over
            // early. For example, 14 months from November lands in January two calendar years
            // later.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, tenure)
            calendar.get(Calendar.YEAR)
        }

        // Shows the gain from rebalancing as toBullish minus intialEstimate. With no data, null is
        // passed to the formatter.
        binding.overviewRebalanceLabelEstimate.text =
            formatIndianNumber(getRebalanceOverData()?.run { toBullish - intialEstimate
            }, true)
        // Integer division truncates, so a tenure of 30 months reads as 2 years. Missing data
        // prints "null" in both placeholders.
        binding.overviewRebalanceExpensesLabel.text =
            "in the next ${getRebalanceOverData()?.tenure?.div(12)} years by saving on expenses on ${getRebalanceOverData()?.fundsToBeRebalanced} funds"

        binding.overviewRebalanceExpensesProjectedLabel.text = "Projected expenses & commission by $tenureYear"
        // Expenses and commission, before and after
        binding.overviewRebalanceExpensesBeforeTv.text = formatIndianNumber(getRebalanceOverData()?.expensesBefore, true)
        binding.overviewRebalanceExpensesAfterTv.text = formatIndianNumber(getRebalanceOverData()?.expensesAfter, true)
        binding.overviewRebalanceCommissionBefore.text =
            "Commission: ${formatIndianNumber(getRebalanceOverData()?.commissionBefore, true)}"
        binding.overviewRebalanceCommissionAfter.text =
            "Commission: ${formatIndianNumber(getRebalanceOverData()?.commissionAfter, true)}"

        // Profit values, initial and projected
        binding.overviewRebalanceProjectedBefore.text = formatIndianNumber(getRebalanceOverData()?.intialEstimate, true)
        binding.overviewRebalanceProjectedAfter.text = formatIndianNumber(getRebalanceOverData()?.toBullish, true)
        binding.overviewRebalanceExpensesProjectedEarningLabel.text = "Projected earnings by $tenureYear"

        // Calc the widths of the expense bars before and after
        var afterWidth = 70
        var beforeWidth = 70
        val stubInfo = getRebalanceOverData()
        // The larger expense bar keeps the full 70 and the smaller one is scaled by the ratio and
        // truncated. For example, expenses of 2000 before and 500 after give an after width of
        // 500/2000*70 = 17.5, truncated to 17. Equal expenses take the else branch, which yields
        // 70 for both. Both being zero gives NaN, which toInt turns into 0. With no data, both
        // widths stay 70.
        if (stubInfo != null && stubInfo.expensesAfter > stubInfo.expensesBefore) {
            beforeWidth = (stubInfo.expensesBefore / stubInfo.expensesAfter * 70).toInt()
        } else if (stubInfo != null) {
            afterWidth = (stubInfo.expensesAfter / stubInfo.expensesBefore * 70).toInt()
        }

        // Exit load and tax
        val exitLoad = getRebalanceOverData()?.exitLoad
        // The whole tax group is shown only when both exitLoad and taxDetails are present, and is
        // otherwise hidden. The non-null assertions below rely on this check and on the cached
        // data staying the same.
        if (exitLoad == null || getRebalanceOverData()?.taxDetails == null) {
            binding.overviewRebalanceGroupTax.visibility = View.GONE
        } else {
            binding.overviewRebalanceTvExitLoad.text = "Exit Load: ${formatRupeeDefault(getRebalanceOverData()?.exitLoad)}"
            binding.overviewRebalanceLtcg.text = formatRupeeDefault(getRebalanceOverData()?.taxDetails!!.longTermGain)
            binding.overviewRebalanceLtcgTax.text = "Tax on LTCG: ${formatRupeeDefault(getRebalanceOverData()?.taxDetails!!.longTermGainTax)}"
            binding.overviewRebalanceStcg.text = formatRupeeDefault(getRebalanceOverData()?.taxDetails!!.shortTermGain)
            binding.overviewRebalanceStcgTax.text =  "Tax on STCG: ${formatRupeeDefault(getRebalanceOverData()?.taxDetails!!.shortTermGainTax)}"
            binding.overviewRebalanceGroupTax.visibility = View.VISIBLE
        }

        // Animate the expense bars
        animatorLazy.value.addUpdateListener(OverviewBarAnimationListener(this, beforeWidth, afterWidth, binding))
        animatorLazy.value.start()

        // Taps within 500 ms of the previous one are ignored by the debounced listener, which
        // stops repeated dismiss calls.
        binding.overviewRebalanceIvBack.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })

        // Debouncing here also stops a double tap from launching RebalancingActivity twice.
        binding.overviewRebalanceCta.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentPairs(
                    this@RebalanceOverviewDialog,
                    "See funds requiring rebalancing clicked",
                    arrayOf(
                        "numOfFunds" to (getRebalanceOverData()?.fundsToBeRebalanced.toString()),
                        "valueWithoutRebalancing" to (getRebalanceOverData()?.intialEstimate.toString()),
                        "valueWithRebalancing" to (getRebalanceOverData()?.toBullish.toString())),
                    false)

                val context = requireContext()
                // The switch data is attached under "intent_switch_data" only when present, so
                // RebalancingActivity receives an intent without that extra when the data is null.
                val data = getRebalanceOverData()?.switchData
                val intent = Intent(context, RebalancingActivity::class.java)
                if (data != null) {
                    intent.putExtra("intent_switch_data", data)
                }
                startActivity(intent)
            }
        })
    }

    /**
     * Each invoke returns a new, unstarted animator that runs one float from 0.5 to 1 linearly
     * over 1250 ms. Through lazy, it is invoked at most once per dialog instance.
     */
    object AnimatorFactory : Function0<ValueAnimator> {
        override fun invoke(): ValueAnimator {
            val property = PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f)
            return ValueAnimator().apply {
                setValues(property)
                interpolator = LinearInterpolator()
                duration = 1250
            }
        }
    }

    /**
     * Parcelized so it can travel in the fragment arguments. Monetary fields are plain Doubles,
     * and tenure is a month count, as shown by Calendar.MONTH and the division by 12. exitLoad and
     * taxDetails are optional and together decide whether the tax group is visible.
     */
    @Parcelize
    data class RebalanceOverData (
        val expensesBefore: Double,
        val expensesAfter: Double,
        val toBullish: Double,
        val intialEstimate: Double,
        val commissionBefore: Double,
        val commissionAfter: Double,
        val fundsToBeRebalanced: Int,
        val tenure: Int,
        val exitLoad: Double?,
        val taxDetails: RebalanceDetailsView.Tax?,
        val switchData: RebalancingResponse?
    ): Parcelable
}
