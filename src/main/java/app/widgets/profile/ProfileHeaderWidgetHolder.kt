/*
 * Builds a ProfileHeaderView as a BaseWidget for ProfileHeaderWidgetConfig and attaches the
 * WidgetCallbacks listener to it.
 */
package app.widgets.profile

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import profile.widgets2.ProfileHeaderView
import app.config.BaseWidget
import profile.widgets.ProfileHeaderWidgetConfig

class ProfileHeaderWidgetHolder(context: Context, viewListener: WidgetCallbacks) : BaseWidget<ProfileHeaderView, ProfileHeaderWidgetConfig>(context) {

    /**
     * Relies on widgetView existing once the BaseWidget constructor returns, and on it being a
     * ProfileHeaderView.
     */
    init {
        (widgetView as ProfileHeaderView).viewListener = viewListener
    }

    override fun createView(context: Context): ProfileHeaderView {
        return ProfileHeaderView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.PROFILE_HEADER_WIDGET.type
    }
}
