/*
 * Holds a NominationItemWidgetView for a NominationItemWidgetConfig and reports the
 * nomination-item widget type.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.NominationItemWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.NominationItemWidgetView

class NominationItemWidgetHolder(
    context: Context,
    callbacks: WidgetCallbacks?
) : BaseWidget<NominationItemWidgetView, NominationItemWidgetConfig>(context) {

	/**
	 * Runs after BaseWidget(context) returns; callbacks may be null, and the cast throws
	 * ClassCastException unless widgetView is a NominationItemWidgetView.
	 */
	init {
		(widgetView as NominationItemWidgetView).viewListener = callbacks
	}

	override fun createView(context: Context): NominationItemWidgetView = NominationItemWidgetView(context)

	override fun getWidgetType(): String = WidgetType.NOMINATION_ITEM_WIDGET.type
}
