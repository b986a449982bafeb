/*
 * Forwards a bubble index to the view's onBubbleClicked handler.
 */
package widgets3

internal class IntCallback(
    private val view: BubbleSelectionView,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        view.onBubbleClicked(index)
    }
}
