/*
 * Hosts the earn-reward banner screen. It reads the market info, detail, logo, reward id and title
 * from the launching intent and passes them as arguments to an EarnRewardBannerFragment placed in
 * the layout's fragment container, with the toolbar hidden and back navigation enabled.
 */
package ui.earnStock

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import feature.creditcard.models.CreditCardRewardsItemData
import feature.earnstock.reward.EarnRewardBannerFragment
import `in`.raltanex.R

class EarnStockActivity : FeatureBaseActivity() {
    private val screenName = "EarnStock"
    /**
     * Read lazily on first access; a missing extra, or one of another type, yields null instead of
     * throwing.
     */
    private val marketInfo by lazy {
        intent.getParcelableExtra<Parcelable>("marketInfo") as? CreditCardRewardsItemData.MarketInfoData
    }

    private val detail by lazy {
        intent.getParcelableExtra<Parcelable>("detail") as? CreditCardRewardsItemData.EarnScreenData
    }
    private val logo by lazy {
        intent.getStringExtra("logo")
    }
    /**
     * A missing extra defaults to 0.
     */
    private val rewardId by lazy {
        intent.getLongExtra("rewardId", 0)
    }
    private val title by lazy {
        intent.getStringExtra("title")
    }

    override fun isToolbarVisible(): Boolean {
        return false
    }

    override fun getScreenName(): String {
        return screenName
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earn_stock)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the earlier one and adding again would stack a duplicate. Without
        // detail nothing is added and the container stays empty.
        if (savedInstanceState == null && detail != null) {
            val fragment = EarnRewardBannerFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("marketInfo", marketInfo)
                putParcelable("detail", detail)
                // Null strings become empty strings, so the fragment always receives a non-null
                // logo and title.
                putString("logo", logo ?: "")
                putLong("rewardId", rewardId)
                putString("title", title ?: "")
            }
            FragmentNavigator.addFragment(
                this, fragment, R.id.fragmentContainerView, false, arrayOf<View>(), "EarnStockFragment"
            )
        }

    }
}
