/*
 * Holds an optional widgets list navigator, null unless one is given.
 */
package app.widgetslist2

import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator

internal class NavigatorHolder(
    val navigator: WidgetsListNavigator? = null,
)
