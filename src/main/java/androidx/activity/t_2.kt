package androidx.activity

import app.support.HelpCenterLauncher

/**
 * The app's shared static helpers under their shrunk name, with the members its callers use:
 * h() opens the help-center page for a property, tracking where it was opened from;
 * b0() gives a nullable number or its default.
 */
object t_2 {
    /** Opens the help-center link of [property]; [sourceKey] to [sourceValue] says where from. */
    @JvmStatic
    fun h(sourceKey: String, sourceValue: String, launcher: HelpCenterLauncher, property: String) {
        launcher.openHelpCenter(property, Pair(sourceKey, sourceValue))
    }

    @JvmStatic
    fun b0(value: Double?, default: Double): Double = value ?: default
}
