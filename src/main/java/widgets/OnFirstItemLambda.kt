/*
 * Calls setupRecycler on the captured view each time it is invoked.
 */
package widgets

class OnFirstItemLambda(private val view: ExploreInvestmentTemplateV2WidgetView) :
    () -> kotlin.Unit {
    override fun invoke() {
       view.setupRecycler()
    }
}
