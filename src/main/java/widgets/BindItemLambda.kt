/*
 * Forwards each CheckBoxSelectableItems value it receives to the captured view's
 * onWidgetStateChanged.
 */
package widgets

import app.action.CheckBoxSelectableItems

class BindItemLambda(private val view: ExploreInvestmentTemplateV2WidgetView) :
    (CheckBoxSelectableItems) -> kotlin.Unit {
    override fun invoke(it: CheckBoxSelectableItems) {
        view.onWidgetStateChanged(it)
    }
}
