package app.investment.period

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.skydoves.balloon.BalloonAnimation
import app.common.view.DebouncedClickListener
import com.skydoves.balloon.Balloon
import `in`.raltanex.R

/** Shows the payout label in a balloon anchored to the maturity value. */
class MaturityTooltipClickListener(private val activity: FdInvestSheet) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) = with(activity) {
        val spacing = 12
        // The same 12 dp padding is used on all four sides. A null payout label gives an empty
        // balloon instead of failing.
        val balloon = Balloon.Builder(this)
            .setBackgroundColor(ContextCompat.getColor(this, R.color.indcolors_grey_dark))
            .setCornerRadius(8f)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setIsVisibleArrow(false)
            .setPaddingLeft(spacing)
            .setPaddingTop(spacing)
            .setPaddingRight(spacing)
            .setPaddingBottom(spacing)
            .setMargin(12)
            .setLifecycleOwner(this)
            .setText(payoutLabel.orEmpty())
            .setTextGravity(Gravity.START)
            .build()
        // The balloon is anchored to the maturity value view, so it points at that figure.
        balloon.showAlignTop(binding.labelSix)
    }
}
