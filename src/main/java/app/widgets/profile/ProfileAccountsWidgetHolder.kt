/*
 * Builds a ProfileAccountsWidgetView from a context as a BaseWidget typed on the generic
 * WidgetConfig and reports the profile accounts widget type. It sets no listener or lifecycle.
 */
package app.widgets.profile

import android.content.Context
import android.view.View
import app.actions.WidgetType
import profile.widgets2.ProfileAccountsWidgetView
import app.config.BaseWidget
import app.config.WidgetConfig

class ProfileAccountsWidgetHolder(context: Context) : BaseWidget<ProfileAccountsWidgetView, WidgetConfig>(context) {

    override fun createView(context: Context): ProfileAccountsWidgetView {
        return ProfileAccountsWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.PROFILE_ACCOUNTS_WIDGET.type
    }
}
