/*
 * Loads one fund's details for the scheme code passed in the launching intent, then lets the user
 * choose a SIP or a lump-sum investment. onCreate sets the layout before calling init, which
 * starts a coroutine on lifecycleScope. A successful fetch goes to initViews, which shows only the
 * options the fund allows. initViews then packs the fund data into a single InvestFund that both
 * option listeners share. A failed fetch offers a retry that runs init again.
 */
package com.raltanex.android.ui.goals

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.raltanex.android.R
import app.actions.BaseActivity
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import feature.mutualfunds.data.MutualFundRepository
import feature.mutualfunds.models.explore.Fund
import feature.mutualfunds.models.explore.fund.toFund
import feature.mutualfunds.ui.explore.invest.InvestFund
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.launch

class ChooseInvestmentTypeActivity : BaseActivity() {

    override fun getScreenName(): String = "InvestmentsMFInvestLumpsumSip"
    /**
     * Read once, on first use, from the intent extras; null when the key is absent.
     */
    private val schemeCode: String? by lazy { intent.extras?.getString("schemeCode") }
    private val mutualFundRepository by lazy { MutualFundRepository.getInstance(application as BaseApplication) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_choose_investment_type)
        init()
    }

    override val lightStatusBar = true

    fun init() {
        // Copied into a local so the non-null smart cast holds inside the coroutine. When it is
        // null, nothing loads, no progress shows and both option views keep their layout
        // visibility.
        val schemeCode = this.schemeCode
        if (schemeCode != null) {
            showProgress()
            lifecycleScope.launch {
                // The code is parsed as an Int on each attempt, and the coroutine is cancelled
                // along with the activity's lifecycle.
                when(val result = mutualFundRepository.fetchFundDetails(schemeCode.toInt())){
                    is Result.Success -> {
                        val fund = result.data.toFund()
                        initViews(fund)
                        hideProgress()
                    }
                    is Result.Error -> {
                        hideProgress()
                        // Retry re-enters init, so progress shows again and the fetch starts over.
                        showErrorWithRetry(result.error.message, false) { init() }
                    }
                }
            }
        }
    }

    override fun needFullScreen() = false

    private fun initViews(data: Fund) {

        // A fund without SIP details yields an empty string, which falls through to the empty list
        // below.
        val dateRules = data.sipDetails?.sipDates ?: ""

        findViewById<AppCompatTextView>(R.id.fundName).text = data.name
        // each option is only shown when the fund allows it
        if (data.sipAllowed == true) findViewById<AppCompatTextView>(R.id.sip).visibility = View.VISIBLE
        if (data.lumpsumAllowed == true) findViewById<AppCompatTextView>(R.id.lumpSum).visibility = View.VISIBLE

        // The allowed flags here come from whether sipDetails and investNow exist, not from the
        // flags that set visibility above; missing minimums and multipliers become 0.0.
        val investFund = InvestFund(
            schemeCode = schemeCode?.toInt() ?: -1,
            fundName = data.name,
            sipAllowed = (data.sipDetails != null),
            lumpSumAllowed = (data.investNow != null),
            sipMinAmount = data.sipMinimum ?: 0.0,
            lumpSumMinAmount = data.lumpsumMinimum ?: 0.0,
            dateRules = when {
                // Commas are checked first, so "1,5|10" gives "1" and "5|10" and "1|5|10" gives
                // three entries, but a lone "5" gives an empty list.
                dateRules.contains(",") -> {dateRules.split(",")}
                dateRules.contains("|") -> {dateRules.split("|")}
                else -> listOf()
            },
            folioId = data.gardaTo,
            sipMultiplier = data.sipDetails?.sipMultiplierAmount ?: 0.0,
            lumpSumMultiplier = data.investNow?.purchaseAmountMultiplier ?: 0.0,
            fundId = data.id,
            lumpSumMaxAmount = data.investNow?.maximumPurchaseAmount,
            maxSipAmount = data.sipDetails?.sipMaxInstallmentAmount
        )

        // Nullable lookups make a missing view a no-op instead of a crash.
        findViewById<AppCompatTextView?>(R.id.lumpSum)?.setOnClickListener(LumpSumClickListener(500L, 500L, this, investFund))
        findViewById<AppCompatTextView?>(R.id.sip)?.setOnClickListener(SipClickListener(500L, 500L, this, investFund))
        findViewById<AppCompatImageView?>(R.id.backButton)?.setOnClickListener(BackClickListener(500L, 500L, this))
    }

    companion object
}
