/*
 * Enumerates how Navigator sets intent flags when starting a screen.
 */
package app.navigation

enum class NavigationLaunchMode {
    SINGLE_TOP,
    ROOT_TASK,
    NEW_TASK
}
