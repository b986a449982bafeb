/*
 * Rebuilds the list view's adapter through setupAdapter each time it is invoked.
 */
package widgets3

internal class RefreshCallback(
    private val view: ListWidgetView,
) : () -> Unit {
    override fun invoke() {
        view.setupAdapter()
    }
}
