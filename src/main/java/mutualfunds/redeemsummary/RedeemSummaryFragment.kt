/*
 * Shows a summary of a mutual fund redemption and submits it when confirmed. The fund, the
 * exit-load and tax figures and the unit count are read lazily from the arguments bundle.
 * onCreateView resolves every layout child and builds the binding, then onViewCreated fills the
 * views and wires the confirm button. The rows are fund name, units, gross amount, exit load, LTCG
 * and STCG taxable amounts and tax, plus a creditable amount of units times NAV minus exit load.
 * submitRedeemRequest runs from that button or from a RESULT_OK activity result. It rewrites the
 * "units" key in the fund's CTA JSON, asks the activity-scoped view model to confirm, and logs an
 * analytics event.
 */
package mutualfunds.redeemsummary

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.binding5.RedeemSummaryBinding
import app.common.view.DebouncedClickListener
import app.ui.AnalyticsTracker
import app.common.format.formatIndianNumber
import com.google.android.material.button.MaterialButton
import com.raltanex.core.BaseApplication
import feature.mutualfunds.models.response.ExitLoadTaxResponse
import feature.mutualfunds.ui.redeem.RedeemFund
import feature.mutualfunds.ui.redeem.RedeemFundViewModel
import `in`.raltanex.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import java.util.LinkedHashMap

class RedeemSummaryFragment : BaseFeatureFragment() {

    override var screenName: String = SCREEN_NAME
    /**
     * Only RESULT_OK leads to submission; any other result code is ignored.
     */
    override fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK)
            submitRedeemRequest()
    }

    /**
     * Null until onCreateView assigns it; onViewCreated dereferences it with !!, so it depends on
     * the fragment calling those two in that order.
     */
    private var binding: RedeemSummaryBinding? = null
    /**
     * Read from the arguments on first access; requireArguments throws if the fragment has no
     * arguments. A null fund leaves the name, gross amount and creditable value empty and makes
     * submitRedeemRequest do nothing.
     */
    private val redeemFund: RedeemFund? by lazy { requireArguments().getParcelable(ARG_REDEEM_FUND) }
    val exitLoadTax: ExitLoadTaxResponse? by lazy {
        requireArguments().getParcelable(
            ARG_EXIT_LOAD_TAX
        )
    }
    /**
     * Bundle.getDouble yields 0.0 when the key is absent, so a missing argument shows and submits
     * zero units rather than failing.
     */
    val redeemingUnits: Double by lazy { requireArguments().getDouble(ARG_REDEEMING_UNITS) }
    /**
     * Owned by the activity, so this fragment shares the instance with anything else in the
     * activity that requests it with the activity as owner.
     */
    private val viewModel: RedeemFundViewModel by viewModels(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { RedeemFundViewModelFactory(requireActivity().application) }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_redeem_summary, container, false)

        // Every view of the layout must be present; the first one missing is reported by its id.
        fun missingView(id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )

        // Views whose lookup results are discarded below are still checked, so a layout lacking
        // any of them fails here with its resource name.
        val confirmRedemption =
            ViewBindings.findChildViewById<MaterialButton>(view, R.id.confirmRedemption)
                ?: missingView(R.id.confirmRedemption)
        val creditableAmount =
            ViewBindings.findChildViewById<TextView>(view, R.id.creditableAmount)
                ?: missingView(R.id.creditableAmount)
        val exitLoad = ViewBindings.findChildViewById<TextView>(view, R.id.exitLoad)
            ?: missingView(R.id.exitLoad)
        ViewBindings.findChildViewById<TextView>(view, R.id.exitLoadTitle)
            ?: missingView(R.id.exitLoadTitle)
        val fundName = ViewBindings.findChildViewById<TextView>(view, R.id.fundName)
            ?: missingView(R.id.fundName)
        val ltcgAmount = ViewBindings.findChildViewById<TextView>(view, R.id.ltcgAmount)
            ?: missingView(R.id.ltcgAmount)
        val ltcgTax = ViewBindings.findChildViewById<TextView>(view, R.id.ltcgTax)
            ?: missingView(R.id.ltcgTax)
        ViewBindings.findChildViewById<TextView>(view, R.id.ltcgTitle)
            ?: missingView(R.id.ltcgTitle)
        ViewBindings.findChildViewById<TextView>(view, R.id.realGainTitle)
            ?: missingView(R.id.realGainTitle)
        val redeemAmount = ViewBindings.findChildViewById<TextView>(view, R.id.redeemAmount)
            ?: missingView(R.id.redeemAmount)
        ViewBindings.findChildViewById<TextView>(view, R.id.redeemAmountTitle)
            ?: missingView(R.id.redeemAmountTitle)
        ViewBindings.findChildViewById<TextView>(view, R.id.redeemNote)
            ?: missingView(R.id.redeemNote)
        ViewBindings.findChildViewById<TextView>(view, R.id.redeemTaxNote)
            ?: missingView(R.id.redeemTaxNote)
        val redeemUnits = ViewBindings.findChildViewById<TextView>(view, R.id.redeemUnits)
            ?: missingView(R.id.redeemUnits)
        ViewBindings.findChildViewById<TextView>(view, R.id.redeemUnitsTitle)
            ?: missingView(R.id.redeemUnitsTitle)
        val stcgAmount = ViewBindings.findChildViewById<TextView>(view, R.id.stcgAmount)
            ?: missingView(R.id.stcgAmount)
        val stcgTax = ViewBindings.findChildViewById<TextView>(view, R.id.stcgTax)
            ?: missingView(R.id.stcgTax)
        ViewBindings.findChildViewById<TextView>(view, R.id.stcgTitle)
            ?: missingView(R.id.stcgTitle)
        ViewBindings.findChildViewById<TextView>(view, R.id.title)
            ?: missingView(R.id.title)

        // The cast requires the layout root to be a FrameLayout; any other root throws
        // ClassCastException.
        val layout = view as FrameLayout
        binding = RedeemSummaryBinding(
            layout,
            confirmRedemption,
            creditableAmount,
            exitLoad,
            fundName,
            ltcgAmount,
            ltcgTax,
            redeemAmount,
            redeemUnits,
            stcgAmount,
            stcgTax
        )
        return layout
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            fundName.text = redeemFund?.fundName
            // Shown with Double.toString rather than the number formatter, so 12.5 units appear as
            // "12.5".
            redeemUnits.text = redeemingUnits.toString()
            // Gross amount is units times NAV, for example 10 units at NAV 25.5 gives 255.0 before
            // formatting.
            redeemAmount.text = redeemFund?.let {
                (redeemingUnits * it.nav).formatIndianNumber(true)
            }
            exitLoad.text = exitLoadTax?.exitLoad.formatIndianNumber(true)
            ltcgAmount.text = exitLoadTax?.ltcgTaxableAmount.formatIndianNumber(true)
            stcgAmount.text = exitLoadTax?.stcgTaxableAmount.formatIndianNumber(true)
            ltcgTax.text = getString(
                R.string.ltcg_tax_amount,
                exitLoadTax?.ltcgTax.formatIndianNumber(true)
            )
            stcgTax.text = getString(
                R.string.stcg_tax_amount,
                exitLoadTax?.stcgTax.formatIndianNumber(true)
            )
            // Builds "label value", where only the value is bold and green. The value is units
            // times NAV minus exit load, for example 10 × 25.5 − 5 = 250.0.
            creditableAmount.text = SpannedString(
                SpannableStringBuilder().apply {
                    append(getString(R.string.label_creditable_amount))
                        .append(" ")
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    // Both span starts are taken after the label and space and before the value,
                    // so they mark the same offset.
                    val boldStart = length
                    val colorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.success
                        )
                    )
                    val colorStart = length
                    // When either the fund or its exit load is null, nothing is appended and both
                    // spans cover an empty range, leaving only the label.
                    redeemFund?.let { redeemFundVal ->
                        exitLoadTax?.exitLoad?.let {
                            append(
                                (redeemingUnits * redeemFundVal.nav - it).formatIndianNumber(false)
                            )
                        }
                    }
                    // The spans end at the current length, so they cover exactly the appended
                    // value; wrapping in SpannedString then hands the view a fixed copy.
                    setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            )
            // Taps within 500 ms of a handled tap are dropped, keeping rapid presses from sending
            // several redemption requests.
            confirmRedemption.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    submitRedeemRequest()
                }
            })

        }
    }

    fun submitRedeemRequest() {
        // Without a fund or a CTA neither the redemption nor the analytics event happens.
        redeemFund?.cta?.let { cta ->
            val jsonDataMutable = cta.data?.let {
                BaseApplication.gsonHelper.parseJsonObject(it)?.also { jsonObject: JSONObject ->
                    BaseApplication.gsonHelper.replaceValueForKey(
                        jsonObject,
                        "units",
                        redeemingUnits
                    )
                }?.toString()
            }
            val redeemViewModel = viewModel
            val apiEndPoint = cta.apiEndPoint
            // Confirmation needs both the endpoint and the rewritten payload; the analytics block
            // below runs whichever way this check goes.
            if (apiEndPoint != null && jsonDataMutable != null) {
                redeemViewModel.confirmRedemption(apiEndPoint, jsonDataMutable)
            }
            // On the IO dispatcher the event properties, held as a JSON string, are mapped and
            // copied into an insertion-ordered map before tracking under the event name supplied
            // with the exit-load response.
            lifecycleScope.launch(Dispatchers.IO) {
                val gsonHelper = BaseApplication.gsonHelper
                val props = gsonHelper.mapFromJson(
                    Any::class.java,
                    Any::class.java,
                    exitLoadTax?.ctaEventProps
                )
                val eventProps = LinkedHashMap<Any?, Any?>()
                props?.forEach { (key, value) -> eventProps[key] = value }
                AnalyticsTracker.trackEvent(
                    this@RedeemSummaryFragment,
                    exitLoadTax?.ctaEventName,
                    eventProps.toMap()
                )
            }
        }
    }

    /**
     * The argument keys must match those used when this fragment's arguments are built, or the
     * lazy reads come back null or zero.
     */
    companion object {
        private const val ARG_REDEEM_FUND = "redeem_fund"
        private const val ARG_EXIT_LOAD_TAX = "exit_load_tax"
        private const val ARG_REDEEMING_UNITS = "redeeming_units"
        private const val SCREEN_NAME = "InvestmentsMfRedeemFundSummary"
    }
}
