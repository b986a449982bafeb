/*
 * Holds the Context that NavlinkTracker hands to its analytics calls.
 */
package app.navlink

import android.content.Context

class AnalyticsSender(val context: Context) {
}
