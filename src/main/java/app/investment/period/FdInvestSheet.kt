/*
 * Shows a fixed-deposit investment form. It takes the plan id from a cin extra or from a deeplink,
 * observes two view model streams and starts the plan load, and then lets the user pick a payout
 * frequency and a tenure tile and submit an amount. onCreate must run first because it sets
 * binding, which renderTenureOptions and submitInvestment both use. frequencyTenureRates is the
 * shared table behind the frequency lookup, the tenure grid and submission, and rateViews mirrors
 * the tiles currently in the grid. Submission sends the amount, the frequency, the period field's
 * tag, tenureMonths and cumulative to FetchRequiredFdDetails on the view model's launchScope.
 */
package app.investment.period

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.actions.FeatureBaseActivity
import app.common.format.formatRupeeDefault
import app.common.format.inflateView
import app.viewmodel.launchScope
import app.net.WebUrl
import app.ui.items.FormScreenBinding
import app.ui.items.TitledItemBinding
import app.viewutil.ViewFinder
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import fixeddeposit.models.detail.FdDetail2Response
import kotlinx.coroutines.launch

class FdInvestSheet : FeatureBaseActivity() {

    /**
     * The view model is built on first access of viewModel, through a factory that receives the
     * application, and is kept in this activity's ViewModelStore, so it outlives configuration
     * changes like any ViewModel.
     */
    val viewModelDelegate = ViewModelLazy(
        viewModelClass = FdDetail2ViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { FdDetail2ViewModel.Factory(application) },
        extrasProducer = { defaultViewModelCreationExtras }
    )

    override fun getScreenName(): String = "InvestmentsFDInvest"

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }


    lateinit var binding: FormScreenBinding
    /**
     * Holds one binding per tenure tile, in the same order as the grid's children;
     * renderTenureOptions clears and refills it together with the grid.
     */
    val rateViews = mutableListOf<TitledItemBinding>()
    /**
     * When this is null, getFrequencyForLabel returns 0, renderTenureOptions leaves the grid empty
     * and submitInvestment passes a null frequency.
     */
    var frequencyTenureRates: List<FdDetail2Response.FdDetail2Data.FreqTenureRateItem>? = null
    var tenureMonths: Int = 0
    var selectedTenureIndex = 0

    val viewModel: FdDetail2ViewModel get() = viewModelDelegate.value

    var minTenureMonths: Int = 12
    var maxTenureMonths: Int = 12

    var selectedFqRate: String = ""
    var investmentAmount: Long = 100
    var defaultAmount: Long = 100
    var amountText: String? = ""
    var interestRateText: String? = ""
    var maturityText: String? = ""
    var minAmount: Int = 1000
    var maxAmount: Int = 1000
    /**
     * Set only from a deeplink whose fourth path segment is "plan"; it stays null when the cin
     * extra is supplied.
     */
    var deeplinkAmount: Int? = null
    var pp: String = ""
    var cumulative: Boolean? = false
    var totalInterestText: String? = null
    var payoutLabel: String? = null
    var benefits: FdDetail2Response.FdDetail2Data.Benefits? = null

    // Strips grouping commas, the rupee sign and spaces from an entered amount.
    fun cleanAmountText(t: String): String {
        return t
            .replace(",", "")
            .replace("₹", "")
            .replace(" ", "")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every lookup below goes through requireChildView, so a layout without one of these ids
        // fails right here with the missing resource name.
        val view = layoutInflater.inflate(R.layout.fd_investment_amount_bottom_sheet_2, null, false)
        val addAmountCta: MaterialTextView = requireChildView(view, R.id.addAmountCta)
        val backButton: ImageView = requireChildView(view, R.id.backButton)
        val benefitCard: MaterialCardView = requireChildView(view, R.id.benefitCard)
        val benefitStatement: MaterialTextView = requireChildView(view, R.id.benefitStatement)
        val benefitTitle: MaterialTextView = requireChildView(view, R.id.benefitTitle)
        val editCta: MaterialTextView = requireChildView(view, R.id.editCta)
        val fdLogo: ImageView = requireChildView(view, R.id.fdLogo)
        // The result is dropped; the call only confirms that the view exists in the layout.
        requireChildView<ConstraintLayout>(view, R.id.fdNameParent)
        val fdSubTitle: AppCompatTextView = requireChildView(view, R.id.fdSubTitle)
        val fdTitle: AppCompatTextView = requireChildView(view, R.id.fdTitle)
        val giftIcon: ImageView = requireChildView(view, R.id.giftIcon)
        val iButton: ImageView = requireChildView(view, R.id.iButton)
        val indcoinCard: LinearLayout = requireChildView(view, R.id.indcoinCard)
        val interestPayoutFreqEt: EditText = requireChildView(view, R.id.interestPayoutFreqEt)
        requireChildView<MaterialTextView>(view, R.id.interestPayoutFreqLabel)
        requireChildView<MaterialTextView>(view, R.id.interestRateLabel)
        val interestRateValue: MaterialTextView = requireChildView(view, R.id.interestRateValue)
        val interestRateYearGridLayout: GridLayout = requireChildView(view, R.id.interestRateYearGridLayout)
        val investmentAmountEditText: EditText = requireChildView(view, R.id.investmentAmountEditText)
        requireChildView<MaterialTextView>(view, R.id.investmentAmountLabel)
        requireChildView<MaterialTextView>(view, R.id.investmentPeriodLabel)
        val investmentPeriodValue: MaterialTextView = requireChildView(view, R.id.investmentPeriodValue)
        requireChildView<ConstraintLayout>(view, R.id.investmentPeriodValueParent)
        val ivIndcoin: AppCompatImageView = requireChildView(view, R.id.ivIndcoin)
        requireChildView<ConstraintLayout>(view, R.id.layoutBottom)
        val maturityValue: MaterialTextView = requireChildView(view, R.id.maturityValue)
        val maturityValueLabel: MaterialTextView = requireChildView(view, R.id.maturityValueLabel)
        requireChildView<LinearLayout>(view, R.id.maturityValueRoot)
        requireChildView<NestedScrollView>(view, R.id.nestedContainer)
        val nextBtn: MaterialButton = requireChildView(view, R.id.nextBtn)
        requireChildView<MaterialTextView>(view, R.id.receivedTillMaturityLabel)
        val subtractAmountCta: MaterialTextView = requireChildView(view, R.id.subtractAmountCta)
        val totalInterest: MaterialTextView = requireChildView(view, R.id.totalInterest)
        requireChildView<MaterialTextView>(view, R.id.totalInterestLabel)
        val tvIndcoin: MaterialTextView = requireChildView(view, R.id.tvIndcoin)
        requireChildView<View>(view, R.id.view1)
        // The layout's root must be a RelativeLayout, or this cast throws.
        val root = view as RelativeLayout
        binding = FormScreenBinding(
            root, addAmountCta, backButton, benefitCard,
            benefitStatement, benefitTitle, editCta, fdLogo, fdSubTitle,
            fdTitle, giftIcon, iButton, indcoinCard, interestPayoutFreqEt,
            interestRateValue, interestRateYearGridLayout, investmentAmountEditText, investmentPeriodValue, ivIndcoin,
            maturityValue, maturityValueLabel, nextBtn, subtractAmountCta, totalInterest,
            tvIndcoin
        )
        setContentView(root)

        val viewModel = this.viewModel

        val intent = intent
        val plan = intent.getStringExtra("cin")
        if (plan != null && !plan.isBlank()) {
            // The !! cannot fail, because the same extra was just checked to be non-null and
            // non-blank.
            viewModel.selectedPlan = (intent.getStringExtra("cin")!!)
        } else {
            // Without a cin extra, the cin is read from the deeplink's query instead.
            val deeplinkUrl = intent.getStringExtra("deeplink_url")
            if (!deeplinkUrl.isNullOrEmpty()) {
                // A deeplink that cannot be parsed throws IllegalArgumentException and becomes
                // null here, so it supplies neither a plan nor an amount.
                val fdUrl: WebUrl? = try {
                    WebUrl.Builder().parse(null, deeplinkUrl).build()
                } catch (e: IllegalArgumentException) {
                    null
                }
                // With no query at all, selectedPlan keeps whatever value the view model already
                // held; a query without cin sets it to an empty string.
                if (fdUrl != null && fdUrl.querySize > 0) {
                    viewModel.selectedPlan = fdUrl.queryParameter("cin") ?: ""
                }

                // For a path such as /a/b/c/plan the segments are a, b, c, plan, so index 3
                // matches, and "PLAN" matches as well; a path with fewer than four segments gives
                // null and so false.
                val asamount: Boolean = fdUrl != null && (fdUrl.pathSegments?.getOrNull(3)
                    ?.equals("plan", ignoreCase = true) == true)
                if (asamount) {
                    // "5000" becomes 5000, but "5,000" or any non-numeric value becomes null.
                    deeplinkAmount = fdUrl?.queryParameter("amount")?.toIntOrNull()
                }
            }
        }

        // Both observers are tied to this activity's lifecycle and are attached before the plan
        // load is launched below.
        this.viewModel.planState.observe(this, Observer(FdDetailStateHandler(this)))
        this.viewModel.detailEvents.observe(this, Observer(FdInfoStateHandler(this)))
        val detailViewModel = this.viewModel
        // The cin is read after the extra and deeplink are resolved, so it may be empty when the
        // deeplink had a query but no cin.
        val cin = this.viewModel.selectedPlan
        val queryParams: HashMap<String, String> = navParams
        // The load is launched and not awaited, so onCreate returns before it finishes.
        detailViewModel.launchScope.launch {
            GetFdDetailSelectPlan(detailViewModel, cin, queryParams).invoke()
        }
        applyStatusBarColor(this, "#1b2b4f", R.color.indcolors_dark_blue, true)

    }

    /**
     * Returns 0 for an unknown label: indexOfFirst gives -1 and getOrNull(-1) gives null. The `?:
     * 0` applies only when the list itself is null, and in that case selected is null too.
     */
    fun getFrequencyForLabel(label: String): Int {
        val freqIndex = frequencyTenureRates?.indexOfFirst { it.label == label }
        val selected = frequencyTenureRates?.getOrNull(freqIndex ?: 0)
        return selected?.frequency ?: 0
    }

    // Rebuilds the tenure grid from the tenure mapping of the given payout frequency.
    fun renderTenureOptions(frequency: Int) {
        // The grid and rateViews are emptied together, so indexes into rateViews keep matching the
        // grid's children.
        binding.interestRateYearGridLayout.removeAllViews()
        val rateViews = this.rateViews
        rateViews.clear()
        // An unmatched frequency gives index -1, so selected is null and the grid stays empty.
        val freqIndex = frequencyTenureRates?.indexOfFirst { it.frequency == frequency }
        val selected = frequencyTenureRates?.getOrNull(freqIndex ?: 0)
        selected?.tenureMapping?.forEach { mapping ->
            val inflater = LayoutInflater.from(binding.interestRateYearGridLayout.context)
            val view = inflater.inflate(
                R.layout.item_interestrate_year_fddetail,
                binding.interestRateYearGridLayout,
                false
            )
            val interestRateYear: MaterialTextView = requireChildView(view, R.id.interestRateYear)
            val itemLayout = view as ConstraintLayout
            val tenureYear: MaterialTextView = requireChildView(view, R.id.tenureYear)
            val tickIconYear: ImageView = requireChildView(view, R.id.tickIconYear)
            val itemBinding = TitledItemBinding(itemLayout, interestRateYear, itemLayout, tenureYear, tickIconYear)
            val gridLayout = binding.interestRateYearGridLayout
            gridLayout.inflateView(R.layout.item_interestrate_year_fddetail)
            // Because the item was inflated with the grid as parent, its layout params are
            // GridLayout.LayoutParams.
            val layoutParams = itemLayout.layoutParams as GridLayout.LayoutParams?
            if (layoutParams != null) {
                // An undefined column with weight 1.0 makes the tiles in a row share the width
                // equally.
                layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1.0f)
            }
            tenureYear.text = mapping.year
            // The tile keeps its tenure value in the tag, next to the year label that is
            // displayed.
            tenureYear.tag = mapping.tenure
            interestRateYear.text = "${mapping.rates} p.a."
            itemLayout.setOnClickListener(
                TenureOptionClickListener(this, tenureYear, interestRateYear, tickIconYear, itemLayout, itemBinding)
            )
            binding.interestRateYearGridLayout.addView(itemLayout)
            // Each binding is appended in the same order as the tile was added, which keeps the
            // two lists aligned.
            rateViews.add(itemBinding)
        }
    }

    // Sends the entered amount, payout frequency and tenure once all of them are filled in.
    fun submitInvestment() {
            val sheet = this
            // "₹ 1,00,000" cleans to "100000", which has length 6; an empty or all-space field
            // cleans to length 0 and stops here.
            val amountLength = sheet.cleanAmountText(sheet.binding.investmentAmountEditText.text.toString()).length
            // If any of the nested checks fails, the method returns without a message or any
            // change.
            if (amountLength > 0) {
                if (!sheet.binding.interestPayoutFreqEt.text.isNullOrEmpty()) {
                    if (!sheet.binding.investmentPeriodValue.text.isBlank() &&
                        sheet.binding.investmentPeriodValue.tag != null
                    ) {
                        // The label is matched exactly; an unmatched label gives -1.
                        val freqIndex = sheet.frequencyTenureRates?.indexOfFirst {
                            it.label == sheet.binding.interestPayoutFreqEt.text.toString()
                        }

                        val currentAmount = sheet.binding.investmentAmountEditText.text
                            ?.toString()
                            ?.let { sheet.cleanAmountText(it).toIntOrNull() }

                        // Text that is not a plain integer, or above Int.MAX_VALUE (for example
                        // "3000000000"), parses to null. The field is then reset to
                        // investmentAmount and the cursor is moved to the end, while currentAmount
                        // stays null and is passed on as is.
                        if (currentAmount == null) {
                            sheet.binding.investmentAmountEditText.setText(sheet.investmentAmount.formatRupeeDefault())
                            val amountEditText = sheet.binding.investmentAmountEditText
                            amountEditText.setSelection(amountEditText.text?.length ?: 0)
                        }

                        val viewModel = sheet.viewModel
                        // An index of -1 makes getOrNull return null, so fq is null for an
                        // unmatched label; the `?: 0` applies only when the list is null.
                        val fq = sheet.frequencyTenureRates?.getOrNull(freqIndex ?: 0)?.frequency
                        // The period field's tag is parsed as an integer; a non-numeric tag gives
                        // null.
                        val selectedIndex = sheet.binding.investmentPeriodValue.tag.toString().toIntOrNull()
                        val tenureMonths = sheet.tenureMonths
                        // A null cumulative is sent as false.
                        val displayInvesting = sheet.cumulative ?: false

                        viewModel.launchScope.launch {
                            FetchRequiredFdDetails(viewModel, tenureMonths, currentAmount, fq, selectedIndex, displayInvesting).invoke()
                        }
                    }
                }
            }
    }

    companion object {

        @JvmStatic
        fun formatTenure(tenureMonths: Int): String {
            val months = tenureMonths % 12
            if (months == 0) {
                return "${tenureMonths / 12} years"
            }
            return "${tenureMonths / 12} years $months months "
        }

        /**
         * Throws NullPointerException with the resource name of the id when no child with that id
         * is found under root.
         */
        private fun <T : View> requireChildView(root: View, id: Int): T =
            ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(id)
                )
    }
}
