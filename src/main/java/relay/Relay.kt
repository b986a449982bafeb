package relay

/** Hands what [supplier] supplies to [consumer]; app.callbacks.SwitchRunnable (kind 15) runs it. */
class Relay(@JvmField val supplier: Supplier, @JvmField val consumer: Consumer) {
    fun interface Supplier {
        fun supply(): Any?
    }

    fun interface Consumer {
        fun consume(value: Any?)
    }
}
