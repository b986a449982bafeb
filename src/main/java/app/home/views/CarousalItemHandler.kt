/*
 * Passes the item position and its CTA to removeCard on the carousel view given at construction.
 */
package app.home.views

import com.raltanex.common.customview.BottomCarousalView
import com.raltanex.common.customview.BottomCarousalView.Companion.removeCard
import com.raltanex.common.model.Cta

class CarousalItemHandler(private val carousalView: BottomCarousalView) : (Int, Cta) -> Unit {
    override fun invoke(position: Int, cta: Cta) {
        carousalView.removeCard(position, cta)
    }
}
