/*
 * Builds a new WidgetsListNavigator on each call; it serves as a lazy initializer.
 */
package app.dialogs

import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator

internal object NavigatorFactory : () -> WidgetsListNavigator {
    override fun invoke(): WidgetsListNavigator = WidgetsListNavigator()
}
