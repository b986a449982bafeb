/*
 * Shows a confirmation screen with two buttons that run the same steps before leaving: show
 * progress, clear the saved joint account id if one is set, resync the user profile, then hide
 * progress. The joint account button then opens the joint account list, and the dashboard button
 * switches to the dashboard tab. Each sequence runs in lifecycleScope, so it is cancelled if the
 * activity is destroyed.
 */
package com.raltanex.android.ui.profile.accounts.jointaccount.success

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.actions.FeatureBaseActivity
import app.binding.ActivityJointInvestmentReadyBinding
import app.common.view.DebouncedClickListener
import com.raltanex.android.ui.profile.accounts.jointaccount.list.ListJointAccountActivity
import kotlinx.coroutines.launch

class JointAccountInvestmentReadyActivity : FeatureBaseActivity() {

    private val screenName = "JointAccountInvestmentReady"

    override fun getScreenName(): String = screenName

    lateinit var binding: ActivityJointInvestmentReadyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJointInvestmentReadyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The screen change comes only after syncUserProfile returns, so the next screen starts
        // once the profile sync has been requested.
        binding.btJointAccount.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                lifecycleScope.launch {
                    showProgress()
                    // A stored id of 0, which is also the default when the key is missing, means
                    // no joint account is selected, so clearing is skipped. If sessionHelper is
                    // null, clearing and syncing are both skipped, but progress still shows and
                    // navigation still happens.
                    if (getPrefsHelper().prefs.getInt("jointAccountId", 0) != 0) {
                        sessionHelper?.clearJointAccountId()
                    }
                    sessionHelper?.syncUserProfile()
                    hideProgress()
                    startActivity(
                        Intent(
                            this@JointAccountInvestmentReadyActivity,
                            ListJointAccountActivity::class.java
                        )
                    )
                }
            }
        })

        // This repeats the joint account button's steps except for the destination, so a change to
        // one sequence should be made to both.
        binding.btDashboard.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                lifecycleScope.launch {
                    showProgress()
                    if (getPrefsHelper().prefs.getInt("jointAccountId", 0) != 0) {
                        sessionHelper?.clearJointAccountId()
                    }
                    sessionHelper?.syncUserProfile()
                    hideProgress()
                    navigateToTab("dashboard")
                }
            }
        })
    }

}
