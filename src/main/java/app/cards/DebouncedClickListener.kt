/*
 * Debounces card clicks with a window of 500 from the shared base listener, then passes the card's
 * tagged PermissionViewData to the callback.
 */
package app.cards

import android.view.View
import app.common.view.DebouncedClickListener as DebouncingClickListener
import com.google.android.material.card.MaterialCardView

internal class DebouncedClickListener(
        private val onClick: (PermissionViewData) -> Unit,
        private val card: MaterialCardView
) : DebouncingClickListener(500) {
    /**
     * A card whose tag is missing or of another type drops the click.
     */
    override fun onDebouncedClick(view: View) {
        (card.tag as? PermissionViewData)?.let { tag -> onClick(tag) }
    }
}
