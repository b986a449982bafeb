/*
 * Hosts AdvisoryPreferencesFragment in the frameLayout container of the notification preferences
 * layout.
 */
package com.raltanex.common.advisory

import android.os.Bundle
import amountutils.addFragment
import app.actions.FeatureBaseActivity
import advisory.preference.AdvisoryPreferencesFragment
import `in`.raltanex.R

class AdvisoryPreferenceActivity : FeatureBaseActivity() {

    override fun getScreenName(): String {
        return "AdvisoryPreference"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_prefs)
        // Added only on first creation; after recreation the restored fragment is reused, and
        // adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(AdvisoryPreferencesFragment(), R.id.frameLayout, false, false)
        }
    }
}
