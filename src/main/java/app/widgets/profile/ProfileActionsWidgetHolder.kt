/*
 * Builds a ProfileWidgetView as a BaseWidget for ProfileCardActionsWidgetConfig and gives that
 * view the WidgetCallbacks listener.
 */
package app.widgets.profile

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import profile.widgets2.ProfileWidgetView
import app.config.BaseWidget
import profile.widgets.ProfileCardActionsWidgetConfig

class ProfileActionsWidgetHolder(context: Context, viewListener: WidgetCallbacks) : BaseWidget<profile.widgets2.ProfileWidgetView, ProfileCardActionsWidgetConfig>(context) {

    /**
     * Casts widgetView to ProfileWidgetView to set viewListener. This assumes the BaseWidget
     * constructor has already produced that view.
     */
    init {
        (widgetView as ProfileWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): profile.widgets2.ProfileWidgetView {
        return profile.widgets2.ProfileWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.PROFILE_ACTIONS_WIDGET.type
    }
}
