/*
 * Contract for a router that acts on an incoming link.
 */
package app.deeplink4

import android.app.Activity

interface DeeplinkRouter {
    fun handle(activity: Activity, url: String?, path: String?, params: HashMap<String, String>?)
}
