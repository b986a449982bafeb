// Stand-in for HyperVerge HyperSnap SDK: the document review screen, under its R8 member names as the app's
// merged code uses them. The SDK is not available here, so the screen closes at once as cancelled. j is the
// page image, k and l the next/previous page controls, m the page switcher, w the page counter; x and y are
// the captured image's and the QR crop's uris, B the capture's settings, g the review timer (c() = elapsed
// milliseconds), G0 shows or hides the progress overlay, and E is the screen's log tag.
package co.hyperverge.hypersnapsdk.activities

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import co.hyperverge.hypersnapsdk.objects.HVDocConfig

class HVDocReviewActivity : Activity() {
    lateinit var j: ImageView
    lateinit var k: View
    lateinit var l: View
    lateinit var m: View
    lateinit var w: TextView
    private lateinit var progress: ProgressBar

    var x: String? = null
    var y: String? = null
    var B: HVDocConfig = HVDocConfig()
    val g = ReviewTimer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        j = ImageView(this)
        k = View(this)
        l = View(this)
        m = View(this)
        w = TextView(this)
        progress = ProgressBar(this)
        setResult(RESULT_CANCELED)
        finish()
    }

    fun G0(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Times the review since the screen opened; [c] gives the elapsed milliseconds. */
    class ReviewTimer {
        private val startedAt = SystemClock.elapsedRealtime()

        fun c(): Long = SystemClock.elapsedRealtime() - startedAt
    }

    companion object {
        @JvmField
        val E = "HVDocReviewActivity"
    }
}
