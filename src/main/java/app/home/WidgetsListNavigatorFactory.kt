/*
 * Supplies a NavigatorHolder wrapping a new WidgetsListNavigator on every call. The companion's
 * shared instance holds no state, so one factory serves all callers.
 */
package app.home

import app.widgetslist2.NavigatorHolder
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator

internal class WidgetsListNavigatorFactory : Function0<NavigatorHolder> {
    override fun invoke(): NavigatorHolder {
        val navigator = WidgetsListNavigator()
        return NavigatorHolder(navigator)
    }

    companion object {
        val instance = WidgetsListNavigatorFactory()
    }
}
