package androidx.activity

import androidx.biometric.BiometricViewModel
import androidx.biometric.y_2

/**
 * BiometricViewModel's cancellation signal provider under the R8 name the merged h_2 reads it by. The
 * view model makes the provider on first use, so this is never null and writing it has nothing to
 * replace.
 */
internal var BiometricViewModel.e: y_2
    get() = y_2(this)
    set(value) {}
