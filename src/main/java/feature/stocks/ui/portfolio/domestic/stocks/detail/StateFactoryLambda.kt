/*
 * Singleton function object that returns a fresh WidgetPayloadBuilder on each call.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import app.ui.WidgetPayloadBuilder

object StateFactoryLambda : () -> WidgetPayloadBuilder {
    override fun invoke(): WidgetPayloadBuilder {
        return WidgetPayloadBuilder()
    }
}
