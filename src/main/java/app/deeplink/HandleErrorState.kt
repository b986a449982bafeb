/*
 * Navigation intent with no fields; as a data object it gets equals and a readable toString.
 */
package app.deeplink

data object HandleErrorState : NavigationIntent
