/*
 * Holds a TitleSubtitleToggleView for a TitleSubtitleToggleWidgetConfig and reports the
 * title-subtitle-toggle widget type.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.TitleSubtitleToggleWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.TitleSubtitleToggleView

class TitleSubtitleToggleWidgetHolder(context: Context, callbacks: WidgetCallbacks?) : BaseWidget<TitleSubtitleToggleView, TitleSubtitleToggleWidgetConfig>(context) {

	/**
	 * Runs after BaseWidget(context) returns; callbacks may be null, and the cast throws
	 * ClassCastException unless widgetView is a TitleSubtitleToggleView.
	 */
	init {
		(widgetView as TitleSubtitleToggleView).viewListener = callbacks
	}

	override fun createView(context: Context): TitleSubtitleToggleView = TitleSubtitleToggleView(context)

	override fun getWidgetType(): String = WidgetType.TITLE_SUBTITLE_TOGGLE_WIDGET.type
}
