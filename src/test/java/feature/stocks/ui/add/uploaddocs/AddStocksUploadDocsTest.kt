/*
 * Opens the statement upload screen, picks the statement type, goes through the file picker and
 * password, and checks that submitting starts the stocks-added page link. The picker is faked: the
 * test writes a PDF into the picked folder and registers the PickedFiles provider under the
 * authority the result URI names. It then returns that content URI as the picker's result, so the
 * URI the screen receives points at a real file.
 */
package feature.stocks.ui.add.uploaddocs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import `in`.raltanex.R
import launcher.PickedFiles
import launcher.PickedFiles.Companion.picked
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class AddStocksUploadDocsTest {

    @Test
    fun uploadedNsdlStatementOpensTheStocksAddedScreen() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/stocks/upload_nsdl_cdsl"),
            "upload screen") { it is AddStocksUploadDocsActivity && "Add stocks from your statement" in Screens.texts(it) }
        assertTrue(Screens.texts(screen).toString(), "Upload the NSDL or CDSL statement (CAS) of your demat account" in Screens.texts(screen))

        screen.findViewById<View>(R.id.nsdlRadioBtn).performClick()
        screen.findViewById<View>(R.id.uploadFileCta).performClick()
        // The user picks a PDF in the system's file picker.
        File(picked, "NSDL_CAS_Nov.pdf").writeText("%PDF-1.4 statement")
        // The provider is created before the result is delivered, since the screen may open the
        // URI as soon as it receives it.
        Robolectric.buildContentProvider(PickedFiles::class.java).create("picker.documents")
        // Kept so its intent can be passed to receiveResult, which matches the result to this
        // request.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, Screens.nextStarted(screen)!!.action)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://picker.documents/NSDL_CAS_Nov.pdf")))
        assertTrue(Screens.texts(screen).toString(), "NSDL_CAS_Nov.pdf" in Screens.texts(screen))
        // The submit button is checked for being enabled only after both a file and a password are
        // given.
        screen.findViewById<EditText>(R.id.enterPasswordEt).setText("ABCD1990")
        assertTrue(screen.findViewById<View>(R.id.submitAndContinueCta).isEnabled)
        screen.findViewById<View>(R.id.submitAndContinueCta).performClick()

        var next: Intent? = null
        Screens.waitUntil("stocks added screen") { next = Screens.nextStarted(screen); next != null }
        assertEquals("https://www.acme.example/investments/stocks/stocks_added", next!!.dataString)
    }
}
