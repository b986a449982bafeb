/*
 * Renders a widget config, fully or with a change payload.
 */
package app.config

interface WidgetRenderer<in C : WidgetConfig> {
    fun render(config: C)
    fun renderWithPayload(config: C, payload: Any)
}
