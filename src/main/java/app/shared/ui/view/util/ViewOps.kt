package app.shared.ui.view.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import analytics.AnalyticsHelper
import app.common.view.ViewUtils

/** Sends the analytics event [eventName] with [properties], from this context. */
fun Context.ops(eventName: String, vararg properties: Pair<String, Any?>) =
    AnalyticsHelper.trackEventPairs(this, eventName, *properties)

/** [ops] with the properties as a list. */
fun Context.opsFromList(eventName: String, properties: List<Pair<String, Any?>>) =
    AnalyticsHelper.trackEventPairs(this, eventName, *properties.toTypedArray())

/** Copies what this view shows in [activity]'s window, from (x, y), and hands the bitmap to [callback]. */
fun View.takeScreenshot(activity: Activity, x: Int, y: Int, callback: (Bitmap) -> Unit) =
    ViewUtils.captureView(this, activity, x, y, callback)
