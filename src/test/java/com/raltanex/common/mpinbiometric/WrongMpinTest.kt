package com.raltanex.common.mpinbiometric

import android.os.Looper
import android.widget.EditText
import com.raltanex.common.mpinflow.navigation.openMpinPage
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A user who has set an MPIN types a wrong one on the 2FA MPIN page: the backend refuses it, the app shows the
 * backend's message in its error dialog and stays on the MPIN screen; the screen the link asked for does not open.
 */
@RunWith(RobolectricTestRunner::class)
class WrongMpinTest {

    @Test
    fun wrongMpinIsRefused() {
        val screen = openMpinPage("4321")
        screen.findViewById<EditText>(R.id.etInput1).setText("1111")
        Screens.tap(screen, "Continue")
        Screens.waitUntil("refused") {
            // the app waits a moment before it shows an error: let the device's clock run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            "Incorrect MPIN. Please try again" in Screens.dialogTexts()
        }
        assertFalse(screen.isFinishing)
        val started = generateSequence { Screens.nextStarted(screen) }.map { it.component?.className }.toList()
        assertFalse(started.toString(), "globalsearch.ui.GlobalSearchActivity" in started)
    }
}
