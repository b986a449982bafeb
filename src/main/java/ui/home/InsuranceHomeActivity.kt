/*
 * Shows the insurance home fragment in the activity's content view and reports a fixed screen
 * name.
 */
package ui.home

import app.common.format.FragmentNavigator
import app.ui.parseIntOrDefault
import android.os.Bundle
import ui.base.InsuranceBaseActivity

class InsuranceHomeActivity : InsuranceBaseActivity() {
    val pageName = "InsuranceHome"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The selected tab is parsed from the "tab" deeplink parameter, and the string "1" is used
        // when that parameter is absent.
        FragmentNavigator.navigate(this, InsuranceHomeFragment.newInstance(false, selectedTab = parseIntOrDefault(1, deeplinkParams["tab"] ?: "1")), android.R.id.content, false, false)
    }

    override fun getScreenName() = pageName
}
