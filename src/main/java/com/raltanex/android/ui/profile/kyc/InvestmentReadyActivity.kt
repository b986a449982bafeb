package com.raltanex.android.ui.profile.kyc

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.actions.FeatureBaseActivity
import app.binding.ActivityInvestmentReadyBinding
import app.common.view.DebouncedClickListener
import kotlinx.coroutines.launch

/**
 * Shown by ProfileStatusActivity when an individual (non-joint) profile has just become
 * investment ready; the joint-account counterpart is JointAccountInvestmentReadyActivity.
 */
class InvestmentReadyActivity : FeatureBaseActivity() {

    private val screenName = "InvestmentReady"

    override fun getScreenName(): String = screenName

    lateinit var binding: ActivityInvestmentReadyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvestmentReadyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Syncs the profile so the new investment-ready state is seen, then opens the dashboard tab.
        binding.btDashboard.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                lifecycleScope.launch {
                    showProgress()
                    sessionHelper?.syncUserProfile()
                    hideProgress()
                    navigateToTab("dashboard")
                }
            }
        })
    }
}
