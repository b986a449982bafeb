/*
 * Maps each route of this feature to the activity that opens it. Every constant holds an activity
 * class and an optional launch mode, and getRouteInfo packs both into a RouteInfo.
 */
package feature.aif.deeplink.route

import androidx.annotation.Keep
import app.navigation.NavigationLaunchMode
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo
import feature.aif.ui.add.OtherAssetAddActivity
import feature.aif.ui.list.OtherAssetAnalysisActivity
import feature.aif.ui.other.nps.onboarding.NpsAddActivity
import feature.aif.ui.other.nps.onboarding.level1.NpsOnboardingLevel1Activity
import feature.aif.ui.other.nps.onboarding.level2.NpsOnboardingLevel2Activity
import feature.aif.ui.other.nps.renvemex.DorraVanActivity
import feature.aif.ui.other.nps.renvemex.status.DorraVanStatusActivity
import feature.aif.ui.other.ppf.PpfPortfolioActivity

@Keep
enum class AIFRouteEnum(
    private val cls: Class<*>,
    private val launchModes: NavigationLaunchMode? = null,
) : RouteHolder {
    OTHER_ASSET_ANALYSIS(OtherAssetAnalysisActivity::class.java),
    OTHER_ASSET_ADD(OtherAssetAddActivity::class.java),
    PPF_PORTFOLIO(PpfPortfolioActivity::class.java),
    NPS_ADD(NpsAddActivity::class.java),
    NPS_ONBOARDING_LEVEL1(NpsOnboardingLevel1Activity::class.java),
    NPS_ONBOARDING_LEVEL2(NpsOnboardingLevel2Activity::class.java),
    NPS_IND_ASSURE(DorraVanActivity::class.java),
    NPS_IND_ASSURE_STATUS(DorraVanStatusActivity::class.java);

    /**
     * Builds a new RouteInfo on each call. None of the constants gives a launch mode, so each
     * passes null.
     */
    override fun getRouteInfo(): RouteInfo = RouteInfo(cls, launchModes)
}
