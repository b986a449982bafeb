/*
 * Pairs ProfileCardWidgetView with ProfileCardWidgetConfig under BaseWidget. createView builds the
 * view, getWidgetType reports the profile card type, and init passes the callbacks to widgetView
 * after the superclass constructor has run.
 */
package dashboard

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget.config2.ProfileCardWidgetConfig
import app.widgets.family.ProfileCardWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ProfileCardWidgetHolder(context: Context, listener: WidgetCallbacks) :
    BaseWidget<ProfileCardWidgetView, ProfileCardWidgetConfig>(context) {
    init {
        widgetView.viewListener = listener
    }

    override fun createView(context: Context): ProfileCardWidgetView {
        return ProfileCardWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.PROFILE_CARD_WIDGET.type
    }
}
