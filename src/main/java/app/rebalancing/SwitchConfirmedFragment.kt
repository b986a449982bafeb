/*
 * Shows the outcome of a confirmed switch from three bundle arguments, which newInstance writes
 * and the fragment reads lazily under the same keys. When the switch data has a positive SIP
 * amount and a non-empty SIP date, the header shows the SIP amount and day, logs an SIP event and
 * becomes a deeplink tap target. Otherwise it shows the lump sum and commissions. The success
 * message, when given, replaces the title.
 */
package app.rebalancing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.actions.BaseFeatureFragment
import app.binding5.ScrollBinding
import analytics.AnalyticsHelper
import app.common.format.formatIndianNumber
import feature.mutualfunds.models.rebalancing.SwitchDatum
import `in`.raltanex.R

class SwitchConfirmedFragment : BaseFeatureFragment() {

    private lateinit var binding: ScrollBinding

    /**
     * These keys must match the ones in newInstance; a mismatch yields null, and a null datumArg
     * skips all header content.
     */
    private val datumArg: SwitchDatum? by lazy {
        arguments?.getParcelable("rebalance data")
    }

    private val sipDateArg: String? by lazy {
        arguments?.getString("sip date")
    }

    private val successMessageArg: String? by lazy {
        arguments?.getString("switch success message")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ScrollBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submitButton.setOnClickListener(OpenFundFragmentClick(this))
        binding.subtitleText.setOnClickListener(DashboardNavClick(this))

        datumArg?.let { data ->
            val sipAmount = data.sipAmount
            val sipDate = sipDateArg
            binding.headerInclude.run {
                // The SIP branch needs sipAmount above zero and a non-empty date; 0.0, null or ""
                // falls to the lump-sum branch.
                if (sipAmount != null && sipAmount > 0.0 && !sipDate.isNullOrEmpty()) {
                    AnalyticsHelper.trackFragmentPairs(
                        this@SwitchConfirmedFragment,
                        "SIP Success",
                        emptyArray(),
                        false
                    )

                    container.visibility = View.VISIBLE
                    thirdText.text = "SIP Amount"
                    secondText.text = "SIP date"
                    fourthText.text = data.sipAmount.formatIndianNumber(true)
                    // Only the part before the first slash is formatted, so "05/03" becomes "05";
                    // with no slash the whole string is used.
                    titleText.text = getString(R.string.nth_of_month_fmt, sipDate?.let { it.substringBefore("/") })
                    container.setOnClickListener(DeeplinkClickListener(this@SwitchConfirmedFragment))
                } else {
                    fourthText.text = data.switchLumpsum?.formatIndianNumber(true)
                    binding.headerInclude.titleText.text = data.commissions?.formatIndianNumber(true)
                }

                firstText.text = data.switchFundName
            }

            // The success message is applied only when datumArg is non-null, since it sits inside
            // that let.
            successMessageArg?.let { binding.titleText.text = it }
        }
    }

    companion object Factory {

        fun newInstance(
            switchData: SwitchDatum?,
            sipDate: String?,
            switchSuccessMessage: String?,
        ): SwitchConfirmedFragment = SwitchConfirmedFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("rebalance data", switchData)
            bundle.putString("sip date", sipDate)
            bundle.putString("switch success message", switchSuccessMessage)
            arguments = bundle
        }
    }
}
