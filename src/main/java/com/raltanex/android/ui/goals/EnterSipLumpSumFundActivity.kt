/*
 * Lets the user enter SIP and lumpsum amounts for one mutual fund, then either returns the fund to
 * the caller or opens a confirmation screen. onCreate gets the fund from a parcelable extra, or
 * loads it by an id taken from a deep link or an int extra, and passes it to onFundSuccess.
 * onFundSuccess sets up both amount inputs, and their listeners write each entry onto that fund
 * object. The CTA checks the fund with FundInvestmentUtils before moving on, and onActivityResult
 * closes this screen when confirmation under request code 1112 returns RESULT_OK.
 */
package com.raltanex.android.ui.goals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raltanex.android.R
import com.raltanex.android.ui.goals.investmentplanning.confirm.ConfirmInvestmentActivity
import com.raltanex.app.investment.FundInvestmentUtils
import app.actions.BaseActivity
import com.raltanex.core.BaseApplication
import com.raltanex.core.common.formatAmount
import app.common.view.DebouncedClickListener
import com.raltanex.core.util.view.ViewUtils
import feature.mutualfunds.data.MutualFundRepository
import feature.mutualfunds.models.explore.Fund
import kotlinx.android.synthetic.main.activity_enter_sip_lumpsum_fund.*
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class EnterSipLumpSumFundActivity : BaseActivity() {

    override fun getScreenName(): String = "InvestmentsMFInvestLumpsumSip"

    /**
     * Assigned only in onFundSuccess; the listeners set up there capture that method's parameter
     * of the same name.
     */
    private lateinit var fund: Fund

    /**
     * Lazy, so it is first read at the CTA click, after onCreate may already have put true here
     * for a deep link.
     */
    private val openConfirmationActivity by lazy {
        intent.getBooleanExtra("open_confirm_investment", false)
    }

    private val mutualFundRepository by lazy {
        MutualFundRepository.getInstance(application as BaseApplication)
    }

    override fun needFullScreen(): Boolean = false

    override val lightStatusBar: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_sip_lumpsum_fund)
        val action = intent.action
        val dataString = intent.dataString
        // A deep link carries the fund id as its second path segment
        val fragmentIntentFundId =
            if (Intent.ACTION_VIEW == action && dataString != null && dataString.isNotEmpty()) {
                val uri = dataString.toHttpUrlOrNull()
                if (uri == null || uri.pathSegments.isEmpty()) {
                    null
                } else {
                    // Only added when absent, so a false passed by the caller is kept; otherwise a
                    // deep link leads to the confirmation screen.
                    if (!intent.hasExtra("open_confirm_investment")) {
                        intent.putExtra("open_confirm_investment", true)
                    }
                    // For a path such as /fund/123 the segments are ["fund", "123"], giving 123; a
                    // missing or non-numeric segment gives null, and the int extra is used
                    // instead.
                    val fundId = uri.pathSegments.getOrNull(1)
                    fundId?.toIntOrNull()
                }
            } else {
                null
            }
        val fundId = fragmentIntentFundId ?: intent.getIntExtra("key_selected_fund_id", -1)

        // A parcelable fund wins over any id, so no repository load happens in that case.
        if (intent.hasExtra("key_selected_fund")) {
            intent.getParcelableExtra<Fund>("key_selected_fund")?.let(::onFundSuccess)
        } else if (fundId != 0 && fundId != -1) {
            showProgress()
            lifecycleScope.launch {
                // A null result only hides the progress, leaving the screen without a fund.
                val fund = mutualFundRepository.getFund(fundId)
                hideProgress()
                fund?.let(::onFundSuccess)
            }
        }

        if (intent.hasExtra("key_existing_folio_id")) {
            // A null folio string becomes empty, so the label then reads "Folio ID: " with nothing
            // after it.
            val folio = intent.getStringExtra("key_existing_folio_id") ?: ""

            enterSipLumpSumFolio.text = "Folio ID: $folio"

            ViewUtils.highlightText(enterSipLumpSumFolio, folio)
            enterSipLumpSumFolio.visibility = View.VISIBLE
        } else {
            enterSipLumpSumFolio.visibility = View.GONE
        }
    }

    private fun onFundSuccess(fund: Fund) {
        this.fund = fund
        val titleRes = intent.getIntExtra("key_screen_title", R.string.enter_amount)
        enterSipLumpTitle.text = getString(titleRes)

        val fundName = "for (${fund.name})"
        enterSipLumpSumFundName.text = fundName
        // Compared with false, so a null sipAllowed is treated as allowed.
        if (fund.sipAllowed == false) {
            enterSipLumpSumValueEtSip.setHint("SIP is not allowed")
            enterSipLumpSumValueEtSip.setInputEnabled(false)
            // The CTA is disabled only when both SIP and lumpsum are disallowed.
            if (fund.lumpsumAllowed == false) {
                enterSipLumpSumValueBtCta.isEnabled = false
            }
        } else {
            enterSipLumpSumValueEtSip.setOnAmountChangeListener { amount ->
                fund.sipAddedByUser = amount
            }

            enterSipLumpSumValueEtSip.setLabel("Enter SIP")

            val sipMin = fund.sipMinimum
            // The minimum shows in the hint only when positive; null or 0.0 give the plain hint.
            if (sipMin != null && sipMin > 0.0) {
                enterSipLumpSumValueEtSip.setHint("Enter SIP (min ${sipMin.formatAmount()})")
            } else {
                enterSipLumpSumValueEtSip.setHint("Enter SIP")
            }
        }

        if (fund.lumpsumAllowed == false) {
            enterSipLumpSumValueEtLumpSum.setHint("Lumpsum is not allowed")
            enterSipLumpSumValueEtLumpSum.setInputEnabled(false)
        } else {
            enterSipLumpSumValueEtLumpSum.setOnAmountChangeListener { amount ->
                fund.lumpSumAddedByUser = amount
            }

            enterSipLumpSumValueEtLumpSum.setLabel("Enter Lumpsum")

            val lumpsumMin = fund.lumpsumMinimum
            if (lumpsumMin != null && lumpsumMin > 0.0) {
                enterSipLumpSumValueEtLumpSum.setHint("Enter Lumpsum (min ${lumpsumMin.formatAmount()})")
            } else {
                enterSipLumpSumValueEtLumpSum.setHint("Enter Lumpsum")
            }
        }

        enterSipLumpSumValueBtCta.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // A non-null result is shown as an error on the lumpsum field if it equals
                // "lumpsum", ignoring case, and otherwise on the SIP field; only a null result
                // lets the flow continue.
                val investmentType = FundInvestmentUtils.investmentType(fund)
                investmentType?.let {
                    if (it.equals("lumpsum", ignoreCase = true)) {
                        enterSipLumpSumValueEtLumpSum.showError(it)
                    } else {
                        enterSipLumpSumValueEtSip.showError(it)
                    }
                }

                if (investmentType == null) {
                    if (openConfirmationActivity) {
                        val sipAmount = enterSipLumpSumValueEtSip.amount
                        val lumpsumAmount = enterSipLumpSumValueEtLumpSum.amount

                        if (intent.hasExtra("key_existing_folio_id")) {
                            // The folio id is copied onto fund.gardaTo so it travels with the
                            // fund; a null extra becomes an empty string.
                            val gardaToID =
                                intent.getStringExtra("key_existing_folio_id") ?: ""
                            fund.gardaTo = gardaToID
                        }

                        // The SIP amount is passed as both amount and sipAmount; 1112 is the code
                        // that onActivityResult matches.
                        startActivityForResult(
                            ConfirmInvestmentActivity.createIntent(
                                context = this@EnterSipLumpSumFundActivity,
                                fundList = arrayListOf(fund),
                                source = "fund details",
                                amount = sipAmount,
                                sipAmount = sipAmount,
                                lumpsumAmount = lumpsumAmount
                            ), 1112
                        )
                    } else {
                        // Reuses the incoming intent as result data, with the updated fund stored
                        // under key_selected_fund.
                        intent.apply {
                            putExtra("key_selected_fund", fund)
                            setResult(Activity.RESULT_OK, this)
                            finish()
                        }
                    }
                }
            }
        })

        // Back uses the same 500 ms debounce as the CTA.
        enterSipLumpSumBack.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1112) {
            // Any other result code leaves this screen open so the user can edit the amounts and
            // try again.
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object
}
