/*
 * Each debounced click flips the watchlist between visible and gone and turns the wishlist icon
 * between 0 and 180 degrees. The shared FloatRef keeps the angle between clicks.
 */
package app.widget.podsummary

import android.view.View
import bindings.PodSummaryBinding
import app.common.view.DebouncedClickListener
import kotlin.jvm.internal.Ref

class WatchlistToggleListener(
    private val binding: PodSummaryBinding,
    private val rotationState: Ref.FloatRef
) : DebouncedClickListener(10) {

    override fun onDebouncedClick(v: View) {
        binding.watchlistRoot.apply {
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // Any value other than 180 goes to 180, so a starting 0 turns to 180 and the next click
        // goes back to 0.
        rotationState.element = if (rotationState.element != 180f) 180f else 0f
        binding.ivWishlist.animate()
            .setDuration(100)
            .rotation(rotationState.element)
            .start()
    }
}
