/*
 * Supplies a new WidgetPayloadBuilder on each invocation.
 */
package app.widgetslist

import app.ui.WidgetPayloadBuilder

object ServiceFactory : () -> WidgetPayloadBuilder {
    override fun invoke(): WidgetPayloadBuilder {
        return WidgetPayloadBuilder()
    }
}
