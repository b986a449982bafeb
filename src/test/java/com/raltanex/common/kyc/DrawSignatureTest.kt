/*
 * Draws a short stroke on the signature pad and saves it. It checks that Save is off before any
 * touch and on after the stroke, and that the result intent names a file that decodes as a bitmap.
 * The touches are sent only once the pad has a non-zero size.
 */
package com.raltanex.common.kyc

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Draw signature: Save stays off until something is drawn; saving returns the signature's image file. */
@RunWith(RobolectricTestRunner::class)
class DrawSignatureTest {

    @Test
    fun drawnSignatureIsSavedAsImage() {
        Screens.signIn()
        val screen = Screens.start(DrawSignatureActivity::class.java)
        val save = screen.findViewById<View>(R.id.applyButton)
        val pad = screen.findViewById<View>(R.id.signatureView)
        Screens.waitUntil("signature pad laid out") { pad.width > 0 && pad.height > 0 }
        assertFalse(save.isEnabled)

        // Every event shares this down time, which makes the four events one gesture; each event's
        // own time is read fresh.
        val start = SystemClock.uptimeMillis()
        // Builds an event with meta state 0 and sends it straight to the pad's dispatchTouchEvent.
        fun touch(action: Int, x: Float, y: Float) =
            pad.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(MotionEvent.ACTION_MOVE, 40f, 30f)
        touch(MotionEvent.ACTION_MOVE, 80f, 20f)
        touch(MotionEvent.ACTION_UP, 80f, 20f)
        assertTrue(save.isEnabled)

        save.performClick()
        Screens.waitUntil("signature saved") { screen.isFinishing }
        val result = shadowOf(screen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val path = result.resultIntent.getStringExtra(DrawSignatureActivity.SIGNATURE_IMAGE_FILE)
        assertNotNull(path)
        // decodeFile returns null when the file is missing or is not an image, so this checks that
        // a real picture was written.
        assertNotNull(BitmapFactory.decodeFile(File(path!!).path))
    }
}
