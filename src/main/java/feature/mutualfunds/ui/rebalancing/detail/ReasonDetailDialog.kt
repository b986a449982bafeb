/*
 * Shows a bottom sheet that explains one reason for moving money from a current fund to a
 * recommended fund, and compares the two funds side by side. newInstance packs the fund names, the
 * reason header, its type tag, the additional earning, the position and an optional Parcelable
 * payload into the arguments, and lazy properties read these back later. onCreateView builds a
 * ReasonDetailBinding from the inflated layout. onViewCreated then picks one of five branches by
 * the type tag, sets text and visibility, and wires toggle listeners that receive the dialog, the
 * binding and the payload. The companion bind functions rewrite the comparison figures for a
 * chosen period and can send an analytics event.
 */
package feature.mutualfunds.ui.rebalancing.detail

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.viewutil.ViewLookup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import androidx.core.content.ContextCompat as ContextResources
import app.binding5.ReasonBulletItemBinding
import app.binding5.ReasonDetailBinding
import analytics.AnalyticsHelper
import feature.mutualfunds.models.explore.Expenses
import feature.mutualfunds.models.explore.fund.MutualFundDetails
import app.common.format.formatDouble
import app.common.format.formatIndianNumber
import app.common.format.numberToDp
import `in`.raltanex.R
import kotlinx.parcelize.Parcelize
import rebalancereasons.DoubleToggleAttrs
import dorsabex.DialogShowListener
import dorsabex.DismissClickListener
import dorsabex.ExpenseRatioToggleListener
import dorsabex.ReturnsBottomToggleListener
import dorsabex.ReturnsTopToggleListener
import app.views.ViewGroupIterator

/**
 * Every piece of state except the binding and selectedButtonId comes from the arguments bundle, so
 * the fragment must be created through newInstance or given a bundle with the same keys.
 */
class ReasonDetailDialog: BottomSheetDialogFragment() {

    /**
     * Set only when every view lookup in onCreateView succeeds, and cleared in onDestroyView.
     * onViewCreated dereferences it with !!, which holds because onCreateView would have thrown
     * otherwise.
     */
    var binding: ReasonDetailBinding? = null
    /**
     * Each argument property reads the bundle on first access and caches the value. The !!
     * operators throw if arguments were never set or the key is absent. This one holds reason.tag
     * and selects the branch in onViewCreated. A tag that matches no REASON_TYPE constant leaves
     * only the shared header, names and close button filled.
     */
    private val reasonTypeArg: String by lazy { arguments!!.getString(KEY_REASON_DETAIL_TYPE)!! }
    /**
     * The whole reason is stored as a Parcelable header. Its title and icon fill the top of the
     * sheet, and its content is used only by the info branch.
     */
    private val headerArg: RebalanceDetailsView.Reason by lazy { arguments!!.getParcelable<RebalanceDetailsView.Reason>(KEY_REASON_DETAIL_HEADER)!! }
    /**
     * Read by the companion bind functions for their analytics events, as is toNameArg.
     */
    val fromNameArg: String by lazy { arguments!!.getString(KEY_REASON_DETAIL_FROM_NAME)!! }
    val toNameArg: String by lazy { arguments!!.getString(KEY_REASON_DETAIL_TO_NAME)!! }
    /**
     * Bundle.getDouble and getInt return 0 for an absent key, so these two throw only when the
     * whole arguments bundle is null, unlike the string properties.
     */
    private val additionalEarningArg: Double by lazy { arguments!!.getDouble(KEY_REASON_DETAIL_ADDITIONAL_EARNING) }
    private val positionArg: Int by lazy { arguments!!.getInt(KEY_REASON_DETAIL_POSITION) }
    /**
     * Starts at -1 and is set to the Max button id only by the expense ratio branch when it checks
     * that button. It is public and mutable, so code outside this file may also change it.
     */
    var selectedButtonId = -1

    /**
     * This runs after onViewCreated, so view!! relies on onCreateView having returned a view,
     * which it either does or throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes the bottom sheet container transparent
        (view!!.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Inflates without attaching to container, because the fragment system attaches the returned
     * view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.bottom_sheet_rebalance_reason_detail, container, false)
        // Looks up every required child view; the first missing one is reported by its id
        var missingId = R.id.reasonDetailFromRating
        // return@bind exits only this run block, so control falls to the throw below with
        // missingId naming the first absent view. The plain return at the end leaves onCreateView
        // itself, because run is inline.
        run bind@{
            val fromRating = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailToRating
            val toRating = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsBtGrpBottom
            val bottomGroup = ViewLookup.findChildView<MaterialButtonToggleGroup>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsBtGrpBottomFiveYear
            // The five-year, three-year and both top buttons are only checked for presence and are
            // not passed to ReasonDetailBinding. Later code reaches them by id, as in
            // topGroup.check and the when branches of the bind functions.
            ViewLookup.findChildView<MaterialButton>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsBtGrpBottomMax
            val maxButton = ViewLookup.findChildView<MaterialButton>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsBtGrpBottomOneMonth
            val oneMonthButton = ViewLookup.findChildView<MaterialButton>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsBtGrpBottomOneYear
            val oneYearButton = ViewLookup.findChildView<MaterialButton>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsBtGrpBottomSixMonth
            val sixMonthButton = ViewLookup.findChildView<MaterialButton>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsBtGrpBottomThreeMonth
            val threeMonthButton = ViewLookup.findChildView<MaterialButton>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsBtGrpBottomThreeYear
            ViewLookup.findChildView<MaterialButton>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsBtGrpTop
            val topGroup = ViewLookup.findChildView<MaterialButtonToggleGroup>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsBtGrpTopFirst
            ViewLookup.findChildView<MaterialButton>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsBtGrpTopSecond
            ViewLookup.findChildView<MaterialButton>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsClose
            val closeButton = ViewLookup.findChildView<ImageView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsFromCommission
            val fromCommission = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsFromExpenseRatio
            val fromExpenseRatio = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsFromName
            val fromName = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsFromSubheading
            val fromSubheading = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsFundRoot
            val fundRoot = ViewLookup.findChildView<LinearLayout>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsIv
            val iconView = ViewLookup.findChildView<ImageView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsRootLinear
            val rootLinear = ViewLookup.findChildView<LinearLayout>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsSubheadingBottom
            val subheadingBottom = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsSubheadingGray
            val subheadingGray = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsSubheadingLarge
            val subheadingLarge = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsSubheadingMedium
            val subheadingMedium = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsSubheadingSmall
            val subheadingSmall = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsTitle
            val title = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsToCommission
            val toCommission = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsToExpenseRatio
            val toExpenseRatio = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsToName
            val toName = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind
            missingId = R.id.reasonDetailsToSubheading
            val toSubheading = ViewLookup.findChildView<TextView>(rootView, missingId) ?: return@bind

            // The cast assumes the layout root is a NestedScrollView; otherwise it throws
            // ClassCastException after all lookups have passed.
            val root = rootView as NestedScrollView
            // The argument order must match the ReasonDetailBinding constructor, so adding a view
            // to the layout means adding a lookup above and an argument here.
            binding = ReasonDetailBinding(
                root, fromRating, toRating, bottomGroup,
                maxButton, oneMonthButton, oneYearButton, sixMonthButton,
                threeMonthButton, topGroup, closeButton, fromCommission, fromExpenseRatio,
                fromName, fromSubheading, fundRoot, iconView, rootLinear,
                subheadingBottom, subheadingGray, subheadingLarge, subheadingMedium, subheadingSmall,
                title, toCommission, toExpenseRatio, toName, toSubheading
            )
            return root
        }
        // getResourceName turns the numeric id into its resource name for the message. Control
        // reaches this line only when some lookup returned null.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view tree. Any
        // later binding!! in this class would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! requires the fragment to be shown as a dialog. DialogShowListener receives both
        // the dialog and this fragment.
        dialog!!.apply {
            setOnShowListener(DialogShowListener(this, this@ReasonDetailDialog))
        }

        // Inside this block the binding's views are in scope by name. return@with in a branch
        // abandons only the rest of the block when that branch's payload is missing, so the
        // header, icon, close button and names set above stay filled.
        with (binding!!) {

            title.text = headerArg.title
            // headerArg.icon is used as a drawable resource id, and context!! holds while the view
            // exists.
            iconView.setImageDrawable(ContextResources.getDrawable(context!!, headerArg.icon))

            closeButton.setOnClickListener(DismissClickListener(this@ReasonDetailDialog))
            fromName.text = fromNameArg
            toName.text = toNameArg

            // Compared with the REASON_TYPE constants, which must equal the tags that callers put
            // on RebalanceDetailsView.Reason. An unmatched tag runs no branch.
            when (reasonTypeArg) {
                REASON_TYPE_RETURNS -> {
                    // If no payload is in the bundle, for example when newInstance was given null
                    // data, the whole returns section stays unset.
                    val returns =
                        arguments!!.getParcelable<Returns>(KEY_REASON_DETAIL_DATA)
                            ?: return@with

                    // The top listener is registered before check, so it is notified of the
                    // initial selection if the check changes the checked state.
                    // bindProjectedReturns is then called directly with withAnalytics false, so
                    // opening the sheet sends no tab-click event from this call.
                    topGroup.addOnButtonCheckedListener(ReturnsTopToggleListener(this@ReasonDetailDialog, binding!!, returns))
                    topGroup.check(R.id.reasonDetailsBtGrpTopFirst)
                    bindProjectedReturns(this@ReasonDetailDialog, binding!!, returns, false)

                    // The bottom group gets its listener now but stays INVISIBLE, which keeps its
                    // space in the layout. bindProjectedReturns also sets it INVISIBLE.
                    bottomGroup.addOnButtonCheckedListener(ReturnsBottomToggleListener(this@ReasonDetailDialog, binding!!, returns))

                    topGroup.visibility = View.VISIBLE
                    subheadingMedium.visibility = View.VISIBLE
                    bottomGroup.visibility = View.INVISIBLE

                }
                REASON_TYPE_RISK_METRICS -> {
                    val risk =
                        arguments!!.getParcelable<Risk>(KEY_REASON_DETAIL_DATA)
                            ?: return@with

                    // Risk scores go into the shared rating views, and the per-fund subheadings
                    // and the bottom heading are made visible only in this branch.
                    subheadingMedium.text = "Risk score"
                    fromRating.text = risk.fromRisk.formatDouble(2)
                    toRating.text = risk.toRisk.formatDouble(2)
                    fromSubheading.visibility = View.VISIBLE
                    toSubheading.visibility = View.VISIBLE
                    subheadingBottom.visibility = View.VISIBLE

                    // fromTag and toTag are inserted as they are, ahead of the fixed text.
                    fromSubheading.text = "${risk.fromTag} percent in the category"
                    toSubheading.text = "${risk.toTag} percent in the category"
                    subheadingBottom.text = "Risk scores are based on"

                    // Each entry is a pair: first becomes the bullet title, and second becomes a
                    // separate content TextView added right after it. Titles and contents
                    // therefore alternate at the end of rootLinear, in list order.
                    DoubleToggleAttrs.riskBullets.forEach { riskValues ->
                        val bullet = ReasonBulletItemBinding.inflate(layoutInflater)
                        bullet.title.text = riskValues.first

                        // With a null parent the item's own layout attributes are dropped, and
                        // rootLinear supplies default layout params on addView. The cast assumes
                        // the item layout's root is a TextView.
                        val riskBulletContent = (layoutInflater.inflate(R.layout.item_rebalance_reason_bullet_content, null, false)
                            ?: throw NullPointerException("rootView")) as TextView
                        riskBulletContent.text = riskValues.second
                        rootLinear.addView(bullet.root)
                        rootLinear.addView(riskBulletContent)
                    }
                }
                REASON_TYPE_FUND_MANAGER -> {
                    val fundManager =
                        arguments!!.getParcelable<FundManager>(KEY_REASON_DETAIL_DATA)
                            ?: return@with

                    // Unlike the risk branch, the per-fund subheadings keep their layout state,
                    // and each bullet is a title only, with no content view.
                    subheadingMedium.text = "Fund manager score"
                    fromRating.text = fundManager.fromFMScore.formatDouble(2)
                    toRating.text = fundManager.toFMScore.formatDouble(2)

                    subheadingBottom.visibility = View.VISIBLE
                    subheadingBottom.text = "Fund manager scores are based on"

                    DoubleToggleAttrs.fundManagerBullets.forEach { bulletName ->
                        val bullet = ReasonBulletItemBinding.inflate(layoutInflater)
                        bullet.title.text = bulletName
                        rootLinear.addView(bullet.root)
                    }
                }
                REASON_TYPE_INFO -> {
                    // Needs no payload: it hides the icon and the fund comparison and shows the
                    // header's content text alone.
                    iconView.visibility = View.GONE
                    subheadingMedium.visibility = View.GONE
                    fundRoot.visibility = View.GONE
                    subheadingGray.visibility = View.VISIBLE
                    subheadingGray.text = headerArg.content
                }
                REASON_TYPE_EXPENSE_RATIO -> {
                    val expense = arguments!!.getParcelable<Expense>(KEY_REASON_DETAIL_DATA) ?: return@with

                    // not required to be visible at starting
                    subheadingMedium.visibility = View.GONE
                    fromExpenseRatio.visibility = View.VISIBLE
                    toExpenseRatio.visibility = View.VISIBLE
                    subheadingLarge.visibility = View.VISIBLE
                    subheadingSmall.visibility = View.VISIBLE
                    subheadingGray.visibility = View.VISIBLE
                    bottomGroup.visibility = View.VISIBLE
                    toCommission.visibility = View.VISIBLE
                    fromCommission.visibility = View.VISIBLE

                    // The bottom buttons are relabeled for future periods: the one-month button
                    // stands for one year and Max stands for ten years, which matches the when in
                    // bindExpenseRatio. The one-year, three-month and six-month buttons are
                    // hidden, and bindExpenseRatio has no branch for their ids.
                    oneMonthButton.text = "1Y"
                    oneYearButton.visibility = View.GONE
                    threeMonthButton.visibility = View.GONE
                    sixMonthButton.visibility = View.GONE

                    fromExpenseRatio.text = "Expense ratio: ${expense.ratioFrom.formatDouble(2)} %"
                    toExpenseRatio.text = "Expense ratio: ${expense.ratioTo.formatDouble(2)} %"

                    maxButton.text = "10Y"
                    // selectedButtonId is written before check, so it already holds Max if the
                    // listener reads it during the check callback. bindExpenseRatio then fills the
                    // ten-year figures directly, without analytics.
                    bottomGroup.addOnButtonCheckedListener(ExpenseRatioToggleListener(this@ReasonDetailDialog, binding!!, expense))
                    selectedButtonId = R.id.reasonDetailsBtGrpBottomMax
                    bottomGroup.check(R.id.reasonDetailsBtGrpBottomMax)

                    bindExpenseRatio(expense, this, this@ReasonDetailDialog, R.id.reasonDetailsBtGrpBottomMax, false)

                    // Each bottom button gets a minimum width of 70 converted by numberToDp for
                    // this context. The hidden buttons get it too but take no space while GONE.
                    for (child in ViewGroupIterator(bottomGroup)) {
                        child.minimumWidth = 70.numberToDp(context!!).toInt()
                    }
                }
            }

        }

    }

    companion object {

        /**
         * Bundle keys shared by newInstance and the argument properties. Both sides must use the
         * same constant.
         */
        private const val KEY_REASON_DETAIL_FROM_NAME = "key_reason_detail_from_name"
        private const val KEY_REASON_DETAIL_TO_NAME = "key_reason_detail_to_name"
        private const val KEY_REASON_DETAIL_TYPE = "key_reason_detail_type"
        private const val KEY_REASON_DETAIL_HEADER = "key_reason_detail_header"
        private const val KEY_REASON_DETAIL_DATA = "key_reason_detail_data"
        private const val KEY_REASON_DETAIL_ADDITIONAL_EARNING = "key_reason_detail_additional_earning"
        private const val KEY_REASON_DETAIL_POSITION = "key_reason_detail_position"
        /**
         * Values compared against reason.tag in onViewCreated.
         */
        private const val REASON_TYPE_RETURNS = "reason_type_returns"
        private const val REASON_TYPE_INFO = "reason_type_info"
        private const val REASON_TYPE_FUND_MANAGER = "reason_type_fund_manager"
        private const val REASON_TYPE_RISK_METRICS = "reason_type_risk_metrics"
        private const val REASON_TYPE_EXPENSE_RATIO = "reason_type_expense_ratio"
        private const val DEFAULT_INDEX = 0

        /**
         * Shows the projected figures for both funds and hides the period buttons. A null
         * projectedYear leaves the year blank in the subheading. A null projected return leaves
         * that fund's rating empty rather than showing 0. For example, fromProjectedReturns 12.345
         * with toProjectedReturns null gives formatDouble(2) of 12.345 plus " %" on the left and
         * an empty rating on the right. With withAnalytics true it first sends an event whose
         * value and source are both fixed to future.
         */
        fun bindProjectedReturns(dialog: ReasonDetailDialog, binding: ReasonDetailBinding, returns: Returns, withAnalytics: Boolean) {

            if (withAnalytics) {
                AnalyticsHelper.trackFragment(
                    dialog,
                    "Returns rationale main tab clicked",
                    arrayOf(
                        "value" to "future",
                        "current fund" to dialog.fromNameArg,
                        "recommended fund" to dialog.toNameArg,
                        "additional earnings" to dialog.getAdditionalEarning(),
                        "position" to dialog.getPosition(),
                        "source" to "future"
                    ),
                    false
                )
            }

            with (binding) {

                bottomGroup.visibility = View.INVISIBLE

                subheadingMedium.text = "Projected earnings by ${returns.projectedYear ?: ""}"
                fromRating.text = returns.fromProjectedReturns?.let { "${ it.formatDouble(2) } %" } ?: ""
                toRating.text = returns.toProjectedReturns?.let { "${ it.formatDouble(2) } %" } ?: ""
            }
        }

        /**
         * Maps the pressed bottom button id to one period field of each fund's ReturnDetails. A
         * null ReturnDetails or a null field counts as 0.0, so a fund without three-month data
         * shows 0 with a percent sign rather than a blank, unlike bindProjectedReturns. Any other
         * id, including -1 or a top-group id, throws IllegalArgumentException before any view
         * changes.
         */
        fun bindPastReturns(returns: Returns, binding: ReasonDetailBinding, dialog: ReasonDetailDialog, buttonId: Int, withAnalytics: Boolean) {
            val from: Double
            val to: Double
            val subheading: String

            when (buttonId) {

                R.id.reasonDetailsBtGrpBottomOneMonth -> {
                    from = returns.fromReturns?.oneMonth ?: 0.0
                    to = returns.toReturns?.oneMonth ?: 0.0
                    subheading = "in last 1 month"
                }

                R.id.reasonDetailsBtGrpBottomThreeMonth -> {
                    from = returns.fromReturns?.threeMonth ?: 0.0
                    to = returns.toReturns?.threeMonth ?: 0.0
                    subheading = "in last 3 months"
                }

                R.id.reasonDetailsBtGrpBottomSixMonth -> {
                    from = returns.fromReturns?.sixMonth ?: 0.0
                    to = returns.toReturns?.sixMonth ?: 0.0
                    subheading = "in last 6 months"
                }

                R.id.reasonDetailsBtGrpBottomOneYear -> {
                    from = returns.fromReturns?.oneYear ?: 0.0
                    to = returns.toReturns?.oneYear ?: 0.0
                    subheading = "in last 1 year"
                }

                R.id.reasonDetailsBtGrpBottomThreeYear -> {
                    from = returns.fromReturns?.threeYear ?: 0.0
                    to = returns.toReturns?.threeYear ?: 0.0
                    subheading = "in last 3 years"
                }

                R.id.reasonDetailsBtGrpBottomFiveYear -> {
                    from = returns.fromReturns?.fiveYear ?: 0.0
                    to = returns.toReturns?.fiveYear ?: 0.0
                    subheading = "in last 5 years"
                }

                R.id.reasonDetailsBtGrpBottomMax -> {
                    from = returns.fromReturns?.sinceInception ?: 0.0
                    to = returns.toReturns?.sinceInception ?: 0.0
                    subheading = "since inception"
                }

                else -> throw IllegalArgumentException("")

            }

            with (binding) {
                subheadingMedium.text = subheading
                fromRating.text = "${ from.formatDouble(2) } %"
                toRating.text = "${ to.formatDouble(2) } %"
            }

            // The event is sent only when the dialog still has a view that contains that button.
            // The button's visible label serves as both value and source.
            if (withAnalytics) {

                dialog.view?.findViewById<MaterialButton>(buttonId)?.let {
                    AnalyticsHelper.trackFragment(
                        dialog,
                        "Past returns tabs clicked",
                        arrayOf(
                            "value" to it.text,
                            "current fund" to dialog.fromNameArg,
                            "recommended fund" to dialog.toNameArg,
                            "additional earnings" to dialog.getAdditionalEarning(),
                            "position" to dialog.getPosition(),
                            "source" to it.text
                        ),
                        false
                    )
                }
            }
        }

        /**
         * The one-month id reads the oneYear fields and Max reads the tenYear fields, which
         * matches the relabeled buttons in onViewCreated. The one-year, three-month and six-month
         * ids, which that branch hides, fall to the throw. Every missing value becomes 0.0.
         */
        fun bindExpenseRatio(expense: Expense, binding: ReasonDetailBinding, dialog: ReasonDetailDialog, buttonId: Int, withAnalytics: Boolean) {
            val expenseTo = expense.expensesTo
            val expenseFrom = expense.expensesFrom

            val commissionTo = expense.commissionTo
            val commissionFrom = expense.commissionFrom

            val from: Double
            val to: Double
            val commisionFrom: Double
            val commisionTo: Double
            val subheading: String

            when (buttonId) {
                R.id.reasonDetailsBtGrpBottomOneMonth -> {
                    commisionFrom = commissionFrom.oneYear ?: 0.0
                    commisionTo = commissionTo.oneYear ?: 0.0
                    from = expenseFrom.oneYear ?: 0.0
                    to = expenseTo.oneYear ?: 0.0
                    subheading = "in the next 1 year"
                }

                R.id.reasonDetailsBtGrpBottomThreeYear -> {
                    commisionFrom = commissionFrom.threeYear ?: 0.0
                    commisionTo = commissionTo.threeYear ?: 0.0
                    from = expenseFrom.threeYear ?: 0.0
                    to = expenseTo.threeYear ?: 0.0
                    subheading = "in the next 3 years"
                }

                R.id.reasonDetailsBtGrpBottomFiveYear -> {
                    commisionFrom = commissionFrom.fiveYear ?: 0.0
                    commisionTo = commissionTo.fiveYear ?: 0.0
                    from = expenseFrom.fiveYear ?: 0.0
                    to = expenseTo.fiveYear ?: 0.0
                    subheading = "in the next 5 years"
                }

                R.id.reasonDetailsBtGrpBottomMax -> {
                    commisionFrom = commissionFrom.tenYear ?: 0.0
                    commisionTo = commissionTo.tenYear ?: 0.0
                    from = expenseFrom.tenYear ?: 0.0
                    to = expenseTo.tenYear ?: 0.0
                    subheading = "in the next 10 years"
                }

                else -> {
                    throw IllegalArgumentException("")
                }

            }

            with (binding) {
                // Savings is current minus recommended: expenses of 12000 for the current fund and
                // 9000 for the recommended one give Save with 3000 passed to formatIndianNumber.
                // If the recommended fund costs more, the difference goes negative.
                val difference = from.minus(to)
                subheadingLarge.text = "Save ${ difference.formatIndianNumber(true) }"
                subheadingSmall.text = subheading

                // In this branch the rating views hold money amounts from formatIndianNumber, not
                // the percentages used by the other bind functions.
                fromRating.text = "${ from.formatIndianNumber(true) }"
                toRating.text = "${ to.formatIndianNumber(true) }"

                fromCommission.text = "Commission: ${ commisionFrom.formatIndianNumber(true) }"
                toCommission.text = "Commission: ${ commisionTo.formatIndianNumber(true) }"
            }


            if (withAnalytics) {

                // The same lookup rule as in bindPastReturns applies: no event is sent if the view
                // or the button is gone.
                dialog.view?.findViewById<MaterialButton>(buttonId)?.let {
                    AnalyticsHelper.trackFragment(
                        dialog,
                        "Expense ratio tabs clicked",
                        arrayOf(
                            "value" to it.text,
                            "current fund" to dialog.fromNameArg,
                            "recommended fund" to dialog.toNameArg,
                            "additional earnings" to dialog.getAdditionalEarning(),
                            "position" to dialog.getPosition(),
                            "source" to it.text
                        ),
                        false
                    )
                }
            }
        }

        /**
         * The type tag is taken from reason.tag and the reason itself is stored as the header, so
         * one object drives both the branch choice and the title. data may be null; only the info
         * branch then runs in full, because the other branches stop at their missing payload.
         */
        fun newInstance(fromName: String, toName: String, additionalEarning: Double, position: Int, reason: RebalanceDetailsView.Reason, data: Parcelable?): ReasonDetailDialog {
            val bundle = Bundle()
            bundle.putString(KEY_REASON_DETAIL_TYPE, reason.tag)
            bundle.putParcelable(KEY_REASON_DETAIL_HEADER, reason)
            bundle.putString(KEY_REASON_DETAIL_FROM_NAME, fromName)
            bundle.putString(KEY_REASON_DETAIL_TO_NAME, toName)
            bundle.putDouble(KEY_REASON_DETAIL_ADDITIONAL_EARNING, additionalEarning)
            bundle.putInt(KEY_REASON_DETAIL_POSITION, position)
            data?.let {
                bundle.putParcelable(KEY_REASON_DETAIL_DATA, it)
            }

            // Arguments are set before the fragment is shown, so the lazy properties find them.
            // When the fragment is recreated, the system restores the same bundle.
            val dialog = ReasonDetailDialog()
            dialog.arguments = bundle
            return dialog
        }

        /**
         * All fields are nullable. The projected values feed bindProjectedReturns and the
         * ReturnDetails feed bindPastReturns, and each function handles nulls in its own way.
         */
        @Parcelize
        data class Returns(
            val fromProjectedReturns: Double?,
            val toProjectedReturns: Double?,
            val fromReturns: MutualFundDetails.ReturnDetails?,
            val toReturns: MutualFundDetails.ReturnDetails?,
            val projectedYear: Int?
        ): Parcelable

        /**
         * Scores are shown through formatDouble(2), and the tags are placed into the category
         * sentences.
         */
        @Parcelize
        data class Risk(
            val fromRisk: Double,
            val toRisk: Double,
            val fromTag: String,
            val toTag: String,
        ): Parcelable

        /**
         * The ratios appear once as percentages. The four Expenses hold per-period amounts whose
         * nullable fields bindExpenseRatio reads for one, three, five and ten years.
         */
        @Parcelize
        data class Expense(
            val ratioFrom: Double,
            val ratioTo: Double,
            val expensesFrom: Expenses,
            val expensesTo: Expenses,
            val commissionFrom: Expenses,
            val commissionTo: Expenses
        ): Parcelable

        /**
         * Its two scores are the only figures in the fund manager branch, which uses no period
         * toggles.
         */
        @Parcelize
        // tag/type:fundManager
        data class FundManager(
            val fromFMScore: Double,
            val toFMScore: Double
        ): Parcelable
    }

    /**
     * Exposes the additional earning argument for the analytics events; it is 0.0 when the key is
     * absent.
     */
    fun getAdditionalEarning(): Double = additionalEarningArg

    /**
     * Exposes the position argument for the same events; it is 0 when the key is absent.
     */
    fun getPosition(): Int = positionArg

}
