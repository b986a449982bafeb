/*
 * Hosts AdvisoryPreferenceFragment in a screen that reuses the notification preferences layout,
 * and createIntent builds the intent that opens it.
 */
package feature.advisory.ui.preference

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.actions.BaseActivity
import com.app.core.fragment.FragmentUtils
import feature.advisory.R

class AdvisoryPreferenceActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, AdvisoryPreferenceActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_prefs)

        // The fragment is added only on first creation, because after recreation the restored
        // fragment is already present and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(this, AdvisoryPreferenceFragment(), R.id.frameLayout, false, false)
        }
    }
}
