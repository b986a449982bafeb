/*
 * Widget config with prepare and release hooks and an empty package hook.
 */
package app.config

import android.content.pm.PackageManager

abstract class PackageWidget : WidgetConfig(), PackageAware {

    override fun applyPackages(packageManager: PackageManager?) {}

    abstract fun prepare()

    abstract fun release()

    /**
     * Reports unavailable unless a subclass overrides it.
     */
    open fun isAvailable(): Boolean {
        return false
    }

    var pendingCount: Int? = null
}
