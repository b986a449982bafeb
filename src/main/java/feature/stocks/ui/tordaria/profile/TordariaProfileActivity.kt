/*
 * Sets the profile layout and places a fund history fragment in its container each time the
 * activity is created. The home button is turned off, and the deep link extra is read but never
 * passed to the fragment.
 */
package feature.stocks.ui.tordaria.profile

import android.os.Bundle
import app.actions.FeatureBaseActivity
import app.tordaria.fundhistory.FundHistoryFragment
import `in`.raltanex.R
import app.common.format.FragmentNavigator

class TordariaProfileActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = "TordariaProfile"
    override fun isHomeEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tordaria_profile)

        intent.getStringExtra("deeplink_url")
        FragmentNavigator.showFragment(
            this,
            FundHistoryFragment(),
            R.id.fragment_container,
            false,
            false
        )
    }
}
