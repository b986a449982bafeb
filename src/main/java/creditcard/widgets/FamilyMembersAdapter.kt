package creditcard.widgets

import app.creditcard.TitleSubtitleItemsWidgetConfig
import com.raltanex.common.indwidget.creditCardRalviTia.views.TitleSubtitleItemsWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * Binds the family dashboard's member cards: hands the listener to the members list view and
 * renders each config into it.
 */
class FamilyMembersAdapter(
    private val view: TitleSubtitleItemsWidgetView,
    private val listener: WidgetCallbacks?
) {
    fun bindConfig(config: TitleSubtitleItemsWidgetConfig) {
        // The list builds its item delegate on render, so the listener is set first.
        view.viewListener = listener
        view.render(config)
    }
}
