/*
 * When invoked, loads the tab's selected-state logo URL into the Lottie view; a null logo or
 * selected value passes null on.
 */
package app.home.navbar

import app.ui.bindImageUrlWithDefaults
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.home.HomeTabItemData

class TabIconLottieLoader(private val view: LottieAnimationView, private val data:HomeTabItemData): Function0<Unit>{
    override fun invoke() {
        val url = data.logo?.selected
        view.bindImageUrlWithDefaults(url)
    }
}
