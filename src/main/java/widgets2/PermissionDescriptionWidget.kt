/*
 * Wraps the velvadex PermissionDescriptionWidget view, imported under an alias because this class
 * shares its simple name, and reports the permission description type. It takes no callbacks.
 */
package widgets2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import app.velvadex.PermissionDescriptionWidget as PermissionDescriptionWidgetView

class PermissionDescriptionWidget(context:Context): BaseWidget<PermissionDescriptionWidgetView, WidgetConfig>(context){
    override fun createView(context:Context): PermissionDescriptionWidgetView {
        return PermissionDescriptionWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.PERMISSION_DESCRIPTION_WIDGET.type
    }

}
