/*
 * Supplies a new PagerSnapHelper on each call, so the list snaps one page at a time.
 */
package widgets3

import androidx.recyclerview.widget.PagerSnapHelper

internal object RecyclerSpacerFactory : () -> PagerSnapHelper {
    override fun invoke(): PagerSnapHelper {
        return PagerSnapHelper()
    }
}
