/*
 * A stateless navigation intent, with one shared instance and readable toString.
 */
package app.deeplink

data object SkipPaymentOptionsPage : NavigationIntent
