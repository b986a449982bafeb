/*
 * Dispatches a category item click to the widget's listener: CTAs of type fetch_input_api go to
 * onCtaClicked with false, and all others, null included, go to triggerCta.
 */
package app.widgets2

import com.raltanex.common.model.Cta

class CategoryClickHandler(
    private val widgetView: TopCategoriesWidgetView
) : (String, Cta?) -> Unit {
    override fun invoke(
        id: String,
        cta: Cta?
    ) {
        when (cta?.type) {
            "fetch_input_api" -> {
                widgetView.viewListener?.onCtaClicked(cta, false)
            }

            else -> {
                widgetView.viewListener?.triggerCta(cta)
            }
        }
    }
}
