package widgets

import androidx.recyclerview.widget.PagerSnapHelper

/**
 * Each invoke builds a new PagerSnapHelper, so callers never share one.
 */
object LayoutManagerFactory : () -> PagerSnapHelper {

    override fun invoke(): PagerSnapHelper {
        return PagerSnapHelper()
    }
}
