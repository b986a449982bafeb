/*
 * Supplies a new WidgetsParser on every call, as a plain function value.
 */
package app.widget

import app.evvimex.WidgetsParser

internal class WidgetsParserProvider : () -> WidgetsParser {
    override fun invoke(): WidgetsParser = WidgetsParser()
}
