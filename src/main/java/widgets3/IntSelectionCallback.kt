/*
 * Forwards a selected index to the list view's refreshItems.
 */
package widgets3

internal class IntSelectionCallback(
    private val view: ListWidgetView,
) : (Int) -> Unit {
    override fun invoke(selection: Int) {
        view.refreshItems(selection)
    }
}
