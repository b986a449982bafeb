/*
 * Function object that rebuilds the widget's timeline adapter each time it is invoked.
 */
package app.raltanex.callbacks

internal class GraphReloadAction(
    private val widget: MiniAppDetailGraphWidgetView
) : () -> Unit {
    override operator fun invoke() {
        widget.initTimelineAdapter()
    }
}
