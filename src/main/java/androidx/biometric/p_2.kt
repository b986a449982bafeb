package androidx.biometric

/**
 * The biometric prompt's runnable that R8 merged into androidx.activity.h_2 (kind 1) under a shrunk
 * name: a is the prompt's view model, whose cancellation signals the runnable cancels.
 */
class p_2(@JvmField val a: BiometricViewModel)

/**
 * CancellationSignalProvider (package-private in the library) as the merged code reaches it: b() cancels
 * the view model's current cancellation signals.
 */
class y_2(private val model: BiometricViewModel?) {
    constructor() : this(null)

    fun b() {
        model?.cancellationSignalProvider?.cancel()
    }
}
