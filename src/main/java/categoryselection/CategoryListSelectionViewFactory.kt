/*
 * Wraps CategoryListSelectionWidgetView as a BaseWidget. It reports the widget type, creates the
 * view, and passes viewListener into the view once it is built.
 */
package categoryselection

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CategoryListSelectionViewFactory(context: Context, viewListener: WidgetCallbacks) : BaseWidget<CategoryListSelectionWidgetView, WidgetConfig>(context) {

    override fun getWidgetType(): String {
        return WidgetType.CATEGORY_LIST_SELECTION_WIDGET.type
    }

    override fun createView(context: Context): CategoryListSelectionWidgetView {
        return CategoryListSelectionWidgetView(context)
    }

    /**
     * This init block runs after the base constructor, so widgetView is expected to exist here.
     */
    init {
        (widgetView as CategoryListSelectionWidgetView).viewListener = viewListener
    }
}
