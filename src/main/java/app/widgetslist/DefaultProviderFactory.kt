/*
 * Builds a fresh PayloadEncryptor on every call to invoke.
 */
package app.widgetslist

import app.ui.PayloadEncryptor

internal object DefaultProviderFactory : () -> PayloadEncryptor {
    override fun invoke() = PayloadEncryptor()
}
