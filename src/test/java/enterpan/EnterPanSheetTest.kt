/*
 * Hosts EnterPanBottomSheetDialog on ProfileStatusActivity for a signed-in user and drives its PAN
 * field. The first test types a PAN the sheet refuses as taken, then one it accepts, saves it and
 * reads it back from the profile endpoint. The second submits a malformed PAN and checks that the
 * sheet stays open and the profile lacks it. The callback given to newInstance sets the local
 * saved flag, which is how each test learns whether the sheet reported a save.
 */
package enterpan

import android.os.Looper
import android.widget.TextView
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.raltanex.android.ui.profile.kyc.ProfileStatusActivity
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** Enter PAN: a user without a PAN types one; the sheet saves it to the profile and closes. */
@RunWith(RobolectricTestRunner::class)
class EnterPanSheetTest {

    @Test
    fun savesTypedPan() {
        val token = Screens.signIn("9123456780")
        val host = Screens.start(ProfileStatusActivity::class.java)
        var saved = false
        val sheet = EnterPanBottomSheetDialog.newInstance { saved = true }
        sheet.show(host.supportFragmentManager, "pan")
        // The view exists only once the show transaction has run, so the lookups below wait for
        // it.
        Screens.waitUntil("sheet shown") { sheet.view != null }
        val view = sheet.requireView()
        // a PAN registered to another user is refused as the user types it
        view.findViewById<EditText>(R.id.panEditText).setText("ABCPV1234F")
        // Advances the main looper's clock by 300 ms, so tasks the sheet posts with up to that
        // delay after the text change run before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val input = view.findViewById<TextInputLayout>(R.id.panInputText)
        Screens.waitUntil("taken PAN refused") { input.error == "Pan number already exists" }
        view.findViewById<EditText>(R.id.panEditText).setText("DEFPK4567L")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Screens.waitUntil("PAN checked") { input.error == null }
        val cta = view.findViewById<TextView>(R.id.btCta)
        assertEquals("Activate Acme Auto Track", cta.text.toString())
        cta.performClick()
        // Both must hold: the callback ran and the fragment is no longer added to its manager.
        Screens.waitUntil("sheet closed") { saved && !sheet.isAdded }
        val profile = (URL(Backend.url + "/api/v6/user/basic/").openConnection().apply {
            setRequestProperty("Authorization", "Token $token")
        }).getInputStream().bufferedReader().readText()
        // A substring match, so it depends on the body's exact spacing after the colon; the body
        // itself is the failure message.
        assertTrue(profile, profile.contains("\"panNum\": \"DEFPK4567L\""))
    }

    @Test
    fun malformedPanIsRefusedWithoutSaving() {
        val token = Screens.signIn("9123456780")
        val host = Screens.start(ProfileStatusActivity::class.java)
        var saved = false
        val sheet = EnterPanBottomSheetDialog.newInstance { saved = true }
        sheet.show(host.supportFragmentManager, "pan")
        Screens.waitUntil("sheet shown") { sheet.view != null }
        val view = sheet.requireView()
        // five letters, four digits, one letter: the tenth character here is a digit
        view.findViewById<EditText>(R.id.panEditText).setText("ABCDE12345")
        // The CTA is clicked straight after setText, with no looper idling before the click.
        view.findViewById<TextView>(R.id.btCta).performClick()
        val input = view.findViewById<TextInputLayout>(R.id.panInputText)
        Screens.waitUntil("PAN refused") { input.error == "Please enter valid PAN number" }
        assertTrue(sheet.isAdded && !saved)
        val profile = (URL(Backend.url + "/api/v6/user/basic/").openConnection().apply {
            setRequestProperty("Authorization", "Token $token")
        }).getInputStream().bufferedReader().readText()
        // The profile body is fetched with the same token and must not contain the refused text
        // anywhere.
        assertTrue(profile, !profile.contains("ABCDE12345"))
    }
}
