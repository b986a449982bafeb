/*
 * Holds an AlphaNumericInputWidget for an InputAlphaNumericWidgetConfig and reports the
 * alphanumeric-input widget type.
 */
package app.widgets.factory2

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.InputAlphaNumericWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.AlphaNumericInputWidget

class InputAlphaNumericWidgetHolder(context: Context, lifecycle: Lifecycle?, callbacks: WidgetCallbacks?) :
    BaseWidget<AlphaNumericInputWidget, InputAlphaNumericWidgetConfig>(context) {

    /**
     * Both arguments may be null and are assigned as given, the lifecycle to the view's lifeCycle
     * property; each cast throws ClassCastException unless widgetView is an
     * AlphaNumericInputWidget.
     */
    init {
        (widgetView as AlphaNumericInputWidget).viewListener = callbacks
        (widgetView as AlphaNumericInputWidget).lifeCycle = lifecycle
    }

    override fun createView(context: Context): AlphaNumericInputWidget = AlphaNumericInputWidget(context)
    override fun getWidgetType(): String = WidgetType.INPUT_ALPHA_NUMERIC_WIDGET.type
}
