/*
 * Tests the bank-statement upload reached from a US-stocks fund transfer link. pickLockedStatement
 * is the shared setup for both tests. It opens the instructions page and taps upload, then checks
 * the PDF chooser intent. It writes a locked PDF into the picked-files folder, returns its content
 * URI as the chooser result, and hands back the activity with the upload sheet's view. One
 * password then finishes the screen and restarts the fund transfer from the returned link; the
 * other keeps the screen and shows the refusal inside the sheet.
 */
package bankstatement.upload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import feature.stocks.ui.tordaria.fundtransfer.FundTransferActivity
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
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class UploadBankStatementTest {

    /**
     * The upload sheet is a child of the fragment tagged "ZalroTraFragment", so it is looked up in
     * that fragment's child manager by the sheet class's simple name; the result is null until
     * both fragments exist.
     */
    private fun sheet(screen: FragmentActivity): UploadDocBottomSheet? =
        screen.supportFragmentManager.findFragmentByTag("ZalroTraFragment")?.childFragmentManager
            ?.findFragmentByTag(UploadDocBottomSheet::class.java.simpleName) as? UploadDocBottomSheet

    /** Opens the upload page as the fund transfer's link does, picks the locked statement and returns the sheet's view. */
    private fun pickLockedStatement(): Pair<FragmentActivity, View> {
        Screens.signIn()
        val splash = Screens.startApp()
        // Drains the splash's activity starts before the link is opened.
        while (Screens.nextStarted(splash) != null) Unit
        // The US-stocks fund transfer's link when the bank asks for the payer's statement.
        val screen = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/us_stocks/fund_transfer/upload_bank_statement?basketId=SBM1001&transfer_id=TR77&doc_type=BANK_STATEMENT"),
            "instructions") {
            it is FundTransferActivity && "Download your statement from net banking" in Screens.texts(it)
        } as FragmentActivity
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Get it from your bank branch", "Open Accounts > Statements")))

        Screens.tap(screen, "Upload statement")
        var chooser: Intent? = null
        // The assignment inside the lambda keeps the intent from the poll that succeeded, since
        // nextStarted returns each started intent once.
        Screens.waitUntil("PDF picker") { chooser = Screens.nextStarted(screen); chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the real picker request in EXTRA_INTENT; the !! fails the test if it
        // is absent.
        val picker = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals("application/pdf", picker.type)

        // The user picks the bank's password-locked statement.
        File(picked, "HDFC_Statement_Jun_Nov.pdf").writeText("%PDF-1.4 /Encrypt 12 0 R statement")
        // Registers PickedFiles under the authority picker.documents so the content URI returned
        // below resolves to the file just written; this must happen before receiveResult.
        Robolectric.buildContentProvider(PickedFiles::class.java).create("picker.documents")
        // Delivers RESULT_OK with the file's URI to the activity that started the chooser, as if
        // the user had picked it.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://picker.documents/HDFC_Statement_Jun_Nov.pdf")))
        // The sheet is added asynchronously after the result arrives, so the wait lasts until its
        // view has been created.
        Screens.waitUntil("upload sheet") { sheet(screen)?.view != null }
        val sheetView = sheet(screen)!!.requireView()
        assertTrue(Screens.texts(sheetView).toString(), Screens.texts(sheetView).containsAll(
            listOf("Upload bank statement", "HDFC_Statement_Jun_Nov.pdf", "Ready to upload", "PDF password (if the file is locked)", "Upload")))
        return screen to sheetView
    }

    @Test
    fun lockedStatementIsUploadedWithItsPassword() {
        val (screen, sheetView) = pickLockedStatement()
        sheetView.findViewById<EditText>(R.id.uploadDocPasswordValueTv).setText("RAVI1234")
        sheetView.findViewById<View>(R.id.uploadDocButton).performClick()

        var next: Intent? = null
        Screens.waitUntil("uploaded") { next = Screens.nextStarted(screen); next != null }
        // The fund transfer goes on from the answer's link.
        assertEquals(FundTransferActivity::class.java.name, next!!.component?.className)
        // The restarted fund transfer carries the link from the upload answer in its deeplink_url
        // extra.
        assertEquals("https://www.app.example/investments/us_stocks/fund_transfer", next!!.getStringExtra("deeplink_url"))
        assertEquals("Upload success", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun lockedStatementWithAWrongPasswordIsRefusedInTheSheet() {
        val (screen, sheetView) = pickLockedStatement()
        sheetView.findViewById<EditText>(R.id.uploadDocPasswordValueTv).setText("RAVI9999")
        sheetView.findViewById<View>(R.id.uploadDocButton).performClick()
        Screens.waitUntil("password refused") { "Incorrect password. Please check and try again" in Screens.texts(sheetView) }
        // A screen that is not finishing stays open, so the user can enter another password.
        assertTrue(!screen.isFinishing)
    }
}
