package app.deeplink

/**
 * A step the payment options screen asks its host to take (open a page, call the
 * transaction-update API, open the status screen, handle an error, ...).
 */
interface NavigationIntent
