package app.dashboard.investments

import android.graphics.drawable.Drawable
import app.common.view.show
import app.ui.binding.ItemInvestmentsGridListBinding

/**
 * TrendImageLoadCallback
 *
 * A callback class to handle events after image is loaded in the trend box in investment page and
 * do actions on view base the image load status
 */
class TrendImageLoadCallback(private val binding: ItemInvestmentsGridListBinding) : (Drawable) -> Unit {

    /**
     * This runs with a loaded drawable, so the trend image becomes visible only after a successful
     * load.
     */
    override fun invoke(drawable: Drawable) {
        show(binding.ivInvestmentsGridTrend)
    }
}
