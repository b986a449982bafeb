/*
 * Sealed set of home screen actions whose only case is the object Nothing.
 */
package ui.home.widgetsdashboard.model

sealed class HomeActions{
    data object Nothing:HomeActions()
}
