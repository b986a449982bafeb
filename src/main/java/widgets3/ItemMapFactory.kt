/*
 * Builds an adapter with a single text item delegate, keyed by its item class, whose clicks go
 * back to the bubble view through IntCallback.
 */
package widgets3

import app.share.delegate.DelegatingAdapter
import app.widget.delegate.TextItemAdapter

internal class ItemMapFactory(
    private val view: BubbleSelectionView,
) : () -> DelegatingAdapter {
    override fun invoke(): DelegatingAdapter {
        val delegate = TextItemAdapter(IntCallback(view))
        return DelegatingAdapter(
            linkedMapOf(delegate.itemClass to delegate)
        )
    }
}
