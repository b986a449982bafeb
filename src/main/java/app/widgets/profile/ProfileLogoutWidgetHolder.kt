/*
 * Builds a ProfileLogoutView as a BaseWidget for ProfileLogoutWidgetConfig, attaches the
 * WidgetCallbacks listener and reports the profile logout widget type.
 */
package app.widgets.profile

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.indwidget.profilewidgets.view.ProfileLogoutView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import profile.widgets.ProfileLogoutWidgetConfig

class ProfileLogoutWidgetHolder(context: Context, viewListener: WidgetCallbacks) : BaseWidget<ProfileLogoutView, ProfileLogoutWidgetConfig>(context) {

    /**
     * Throws ClassCastException if widgetView is not the ProfileLogoutView type that createView
     * returns.
     */
    init {
            (widgetView as ProfileLogoutView).viewListener = viewListener
    }

    override fun createView(context: Context): ProfileLogoutView {
        return ProfileLogoutView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.PROFILE_LOGOUT_WIDGET.type
    }
}
