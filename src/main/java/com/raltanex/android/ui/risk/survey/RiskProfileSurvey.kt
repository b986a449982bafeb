/*
 * Hosts the risk profile survey fragment, giving it the show-result flag and a fixed non-KYC flag
 * as arguments, then placing it in its container without a back stack entry. Back presses are
 * handed to the fragment.
 */
package com.raltanex.android.ui.risk.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.raltanex.android.R
import com.raltanex.android.ui.BaseFlowActivity
import com.raltanex.core.utils.FragmentUtils

class RiskProfileSurvey : BaseFlowActivity() {

    override val lightStatusBar: Boolean = true

    /**
     * Falls back to false when the extra is missing, though intents built by start carry true by
     * default.
     */
    private val showRiskProfileResult by lazy { intent?.getBooleanExtra(KEY_SHOW_RISK_RESULT, false) ?: false }
    /**
     * Created with the activity, so the instance that receives the arguments in onCreate is the
     * same one that later handles back presses.
     */
    var riskProfileSurvey = RiskProfileSurveyFragment()


    override fun onBackPressed() {
        riskProfileSurvey.handleBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_risk_profile_survey)
        val args = Bundle()
        args.putBoolean(KEY_SHOW_RISK_RESULT, showRiskProfileResult)
        args.putBoolean("isCameFromNonKycFlow", true)
        riskProfileSurvey.arguments = args
        FragmentUtils.showFragment(
            this,
            riskProfileSurvey,
            R.id.layoutRiskProfile,
            addToBackStack = false
        )
    }

    companion object {
        const val KEY_SHOW_RISK_RESULT = "key_show_risk_result"
        /**
         * Only builds the launch intent, which the caller must start; ctaText is added even when
         * null.
         */
        fun start(
            context: Context,
            ctaText: String? = null,
            showRiskResult: Boolean = true
        ): Intent {
            return Intent(context, RiskProfileSurvey::class.java).apply {
                putExtra("ctaText", ctaText)
                putExtra(KEY_SHOW_RISK_RESULT, showRiskResult)
            }
        }
    }

}
