package app.deeplink

/**
 * A navigation step of the payments flow, posted by the payment view models and carried out by the
 * host screen (web view, UPI app, bottom sheet, polling screen, bank selection, back, ...).
 */
abstract class PaymentNavigationEvent
