/*
 * A WebView that adds bearer-token, platform and version headers to plain loadUrl calls, and
 * decides for each touch gesture whether its parent may intercept. On down it records the start
 * point. On the first move it compares horizontal and vertical travel, and a mostly horizontal
 * gesture keeps the parent from intercepting until the finger lifts. With allowVerticalScroll
 * false, the parent is blocked for every event.
 */
package app.ui

import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import com.raltanex.core.BaseApplication
import kotlin.math.abs

class SwipeAwareWebView(context: Context) : WebView(context) {
    var touching = false
    var lastX = 0f
    var lastY = 0f
    var quickTouchAndMoved = false

    var lastTouchEvent: Boolean? = null
    var allowVerticalScroll: Boolean = true
        get() = field
        set(value) {
            field = value
        }

    init {
        val webSettings = settings
        webSettings.builtInZoomControls = false
        webSettings.javaScriptEnabled = true
        scrollBarSize = 0
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {

        // The action codes 0, 1 and 2 are MotionEvent's down, up and move.
        val isActionUp = event?.action == 1
        if (lastTouchEvent != isActionUp){
            lastTouchEvent = isActionUp
        }


        if (event == null) {
            return super.dispatchTouchEvent(event)
        }



        if (allowVerticalScroll) {

            if (event.action == 1) {
                touching = false
                quickTouchAndMoved = false
                return super.dispatchTouchEvent(event)
            }

            if (event.action == 0) {
                touching = true
                lastX = event.x
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(false)
                super.dispatchTouchEvent(event)
                return true
            }

            // Decided once per gesture: moving 30 px across and 10 px down sets
            // quickTouchAndMoved, and it stays set until up.
            if (touching && quickTouchAndMoved.not() && event.action == 2) {
                diffX = abs(event.x - lastX)
                diffY = abs(event.y - lastY)
                quickTouchAndMoved = diffX >= diffY
            }

            if (quickTouchAndMoved) {
                parent?.requestDisallowInterceptTouchEvent(true)
                return super.dispatchTouchEvent(event)
            } else {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        } else {
            parent?.requestDisallowInterceptTouchEvent(true)
            return super.dispatchTouchEvent(event)
        }
        // Vertical or undecided moves are consumed here without reaching the WebView, while the
        // parent is free to intercept them.
        return true
    }

    var diffX = 0f
    var diffY = 0f

    /**
     * Each call reads the current token again, so a token saved later is sent on the next load.
     */
    override fun loadUrl(url: String) {
        val additionalHttpHeaders = hashMapOf<String, String>()
        val headerValue =
            String.format("Bearer %s", BaseApplication.tokenManager.getToken())
        additionalHttpHeaders["Authorization"] = headerValue
        additionalHttpHeaders["platform"] = "Android"
        additionalHttpHeaders["version"] = "6.0.3"
        loadUrl(url, additionalHttpHeaders)
    }
}
