/*
 * Reads the current process name from Application.getProcessName, which exists from Android API
 * 28.
 */
package app.network3

import android.app.Application

internal object ProcessNameProvider {
    /**
     * Get current process name.
     */
    val currentProcessName: String
        get() = Application.getProcessName()
}
