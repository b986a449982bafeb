/*
 * A WebView that asks its parent not to intercept touches when it overscrolls, and when touched
 * while its content is taller than its measured height, so nested scrolling stays inside the page.
 */
package webview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

open class ScrollDisallowWebView(
    context: Context, attrs: AttributeSet?, defStyle : Int
) : WebView(context, attrs, defStyle) {

    final override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        requestDisallowInterceptTouchEvent(true)
    }

    final override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Events without pointer id 0 skip the check and go straight to the WebView.
        if (event?.findPointerIndex(0) == -1) {
            return super.onTouchEvent(event)
        }
        // Keep the parent from stealing touches while the content can scroll
        if (computeVerticalScrollRange() > measuredHeight) {
            requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }
}
