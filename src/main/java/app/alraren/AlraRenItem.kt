package app.alraren

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

class AlraRenItem(context: Context, listener: WidgetCallbacks) : BaseWidget<AlraRenView, AlraRenConfig>(context){

    /**
     * This cast holds only because createView returns an AlraRenView; changing that view
     * type breaks this init.
     */
    init {
        (widgetView as AlraRenView).viewListener = listener
    }

    override fun createView(context: Context): AlraRenView {
        return AlraRenView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.EXPENSE_WIDGET.type
    }
}
