/*
 * Holds a BubbleSelectionView for a BubbleSelectionWidgetConfig and tags it with the
 * bubble-selection widget type string.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.BubbleSelectionWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.BubbleSelectionView

class BubbleSelectionWidgetHolder : BaseWidget<BubbleSelectionView, BubbleSelectionWidgetConfig> {

    /**
     * Runs after super(context) has returned, so widgetView is read only then; the cast throws
     * ClassCastException if it is not a BubbleSelectionView, and callbacks must be non-null.
     */
    constructor(context: Context, callbacks: WidgetCallbacks) : super(context) {
        (widgetView as BubbleSelectionView).viewListener = callbacks
    }

    override fun createView(context: Context): BubbleSelectionView = BubbleSelectionView(context)

    override fun getWidgetType(): String = WidgetType.BUBBLE_SELECTION_WIDGET.type
}
