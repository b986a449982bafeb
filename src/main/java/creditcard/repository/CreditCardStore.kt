package creditcard.repository

/**
 * The repository's private store; no caller reads from it yet, so it holds nothing.
 */
internal class CreditCardStore
