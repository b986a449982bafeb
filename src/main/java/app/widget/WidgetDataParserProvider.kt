/*
 * Supplies a new WidgetDataParser on every call, as a plain function value.
 */
package app.widget

import app.evvimex.WidgetDataParser

internal class WidgetDataParserProvider : () -> WidgetDataParser {
    override fun invoke(): WidgetDataParser = WidgetDataParser()
}
