/*
 * Starts the existing-folios screen directly with a scheme id, taps the folio's select button, and
 * checks that the screen finishes with RESULT_OK and the folio id in its result intent.
 */
package feature.mutualfunds.ui.gardato

import android.app.Activity
import android.content.Intent
import android.view.View
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExistingFoliosTest {
    @Test
    fun pickedFolioIsReturnedToTheSummary() {
        Screens.signIn()
        // As the rebalance summary opens it for the fund switched into.
        val screen = Screens.start(GardaToActivity::class.java, Intent().putExtra("key_scheme_id", "101"))
        Screens.waitUntil("folios") { "Folio ID: 1234567/89" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        // Amounts are shortened to thousands with two decimals, so ₹7,039 shows as ₹7.04K.
        assertTrue(texts.toString(), texts.containsAll(listOf("Axis Bluechip Fund Direct Growth", "₹7.04K", "▲ 17.33% (₹1.04K)")))
        screen.findViewById<View>(R.id.itemFolioBtSelect).performClick()
        // Selecting finishes the screen at once, with no wait, so the result is already set when
        // it is read.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("1234567/89", shadowOf(screen).resultIntent.getStringExtra("key_existing_folio_id"))
    }
}
