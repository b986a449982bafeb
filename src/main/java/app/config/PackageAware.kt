/*
 * Declares a hook that receives a possibly null package manager.
 */
package app.config

import android.content.pm.PackageManager

interface PackageAware {

    fun applyPackages(packageManager: PackageManager?)
}
