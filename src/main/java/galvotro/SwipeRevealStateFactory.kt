/*
 * Builds a fresh SwipeRevealHelper on every call, so it works as a lazy initializer.
 */
package galvotro

import com.raltanex.common.customview.swipereveallayout.SwipeRevealHelper

object SwipeRevealStateFactory : () -> SwipeRevealHelper {
    override fun invoke(): SwipeRevealHelper {
        return SwipeRevealHelper()
    }
}
