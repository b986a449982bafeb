/*
 * A callable that rebuilds the view's adapters by passing that view to setupAdapters.
 */
package app.infographic

class InfographicUpdateAction(private val view: InfographicWidgetView) : () -> Unit {

    override operator fun invoke() = view.setupAdapters(view)
}
