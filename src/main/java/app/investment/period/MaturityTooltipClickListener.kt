package app.investment.period

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.biometric.x_2
import androidx.core.content.ContextCompat
import app.balloon.AnimationType2
import app.common.view.DebouncedClickListener
import com.skydoves.balloon.Balloon
import `in`.raltanex.R

/** Shows the payout label in a balloon anchored to the maturity value. */
class MaturityTooltipClickListener(private val activity: FdInvestSheet) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) = with(activity) {
        val builder = Balloon.Builder(this)
        builder.u = ContextCompat.getColor(this, R.color.indcolors_grey_dark)
        // 8 dp is converted to pixels with the system display metrics, not the activity's
        // resources.
        builder.v = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
        )
        builder.a(AnimationType2.FADE)
        builder.b()
        builder.m = false
        val spacing = 12f
        // The same 12 spacing is passed for all four sides.
        builder.e = x_2.b(1, spacing)
        builder.f = x_2.b(1, spacing)
        builder.g = x_2.b(1, spacing)
        builder.h = x_2.b(1, spacing)
        builder.d(12)
        builder.O = this
        // A null payout label gives an empty balloon instead of failing.
        builder.w = payoutLabel.orEmpty()
        builder.z = Gravity.START
        val balloon = Balloon(builder.a, builder)
        // The balloon is anchored to the maturity value view, so it points at that figure.
        Balloon.l(balloon, binding.maturityValue)
    }
}
