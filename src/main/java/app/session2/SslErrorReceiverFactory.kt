package app.session2

import com.raltanex.core.util.manager.SslErrorListener

// Factory function for creating SslErrorReceiver instances
class SslErrorReceiverFactory(
    val listener: SslErrorListener,
) : () -> SslErrorReceiver {
    /**
     * Each call builds a new receiver that shares the same listener.
     */
    override fun invoke(): SslErrorReceiver {
        return SslErrorReceiver(listener)
    }
}
