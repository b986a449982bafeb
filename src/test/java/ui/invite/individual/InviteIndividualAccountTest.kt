package ui.invite.individual

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import hj.IndDatePickerDialog
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** Invite a family member: the invite link opens the form the backend describes, with its fields and CTA. */
@RunWith(RobolectricTestRunner::class)
class InviteIndividualAccountTest {

    private fun openForm(): Activity {
        Screens.startApp()
        val screen = Screens.follow(Screens.openLink("https://www.app.example/familyAccount/familyMemberInvite"),
            "invite screen") {
            it is InviteIndividualAccountActivity
        }
        Screens.waitUntil("form shown") { "Send invite" in Screens.texts(screen) }
        return screen
    }

    /** The user fills name and mobile and sends the invite: the share buttons appear and the backend lists it. */
    @Test
    fun sendingAnInviteShowsShareButtons() {
        val token = Screens.signIn()
        val screen = openForm()
        // The form's rows in order: name, mobile, relationship, date of birth.
        val rows = screen.findViewById<ViewGroup>(R.id.layoutInviteIndividualAccountForms)
        val name = rows.getChildAt(0).findViewById<EditText>(R.id.et_item_form_view_text)
        val mobile = rows.getChildAt(1).findViewById<EditText>(R.id.etItemFormViewMobile)
        name.setText("Anita Rao")
        mobile.setText("9811100077")
        Screens.tap(screen, "Send invite")
        Screens.waitUntil("share buttons shown") { "Share on WhatsApp" in Screens.texts(screen) }
        assertTrue("Share via other apps" in Screens.texts(screen))
        val linked = URL(Backend.url + "/api/v1/userprofile/family-member/").openConnection()
            .apply { setRequestProperty("Authorization", "Token $token") }.getInputStream().bufferedReader().readText()
        val invite = Regex("""\{[^{}]*"mobile": "9811100077"[^{}]*\}""").find(linked)?.value
        assertTrue(linked, invite != null && "\"name\": \"Anita Rao\"" in invite && "\"status\": \"pending\"" in invite)
    }

    /** An invite to a number that already has a pending invite: the backend refuses it and the app shows why. */
    @Test
    fun duplicateInviteShowsBackendMessage() {
        Screens.signIn()
        val screen = openForm()
        val rows = screen.findViewById<ViewGroup>(R.id.layoutInviteIndividualAccountForms)
        // The name row has one input box.
        fun inputs(v: android.view.View): Int = if (v is EditText) 1 else (v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { inputs(g.getChildAt(it)) } } ?: 0
        assertEquals(1, inputs(rows.getChildAt(0)))
        rows.getChildAt(0).findViewById<EditText>(R.id.et_item_form_view_text).setText("Meera Verma")
        rows.getChildAt(1).findViewById<EditText>(R.id.etItemFormViewMobile).setText("9822233344")
        Screens.tap(screen, "Send invite")
        Screens.waitUntil("refusal shown") { "An invite to this number is already pending" in Screens.dialogTexts() }
        assertTrue("Share on WhatsApp" !in Screens.texts(screen))
    }

    @Test
    fun inviteLinkShowsForm() {
        Screens.signIn()
        Screens.startApp()
        val screen = Screens.follow(Screens.openLink("https://www.app.example/familyAccount/familyMemberInvite"),
            "invite screen") {
            it is InviteIndividualAccountActivity
        }
        Screens.waitUntil("form shown") { "Invite a family member" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertEquals(listOf("Invite a family member", "Track their investments along with yours", "Send invite",
            "Full name", "+91", "Mobile number", "Date of birth"), texts)
    }

    /** The screen is recreated while the birth-date picker is open: no picker is left whose Done does nothing. */
    @Test
    fun recreatingTheScreenLeavesNoDeadDatePicker() {
        Screens.signIn()
        Screens.startApp()
        val linked = Screens.follow(Screens.openLink("https://www.app.example/familyAccount/familyMemberInvite"),
            "invite screen") { it is InviteIndividualAccountActivity }
        val controller = Robolectric.buildActivity(InviteIndividualAccountActivity::class.java, linked.intent).setup()
        val screen = controller.get()
        Screens.waitUntil("form shown") { "Send invite" in Screens.texts(screen) }
        // The form's rows in order: name, mobile, relationship, date of birth.
        val rows = screen.findViewById<ViewGroup>(R.id.layoutInviteIndividualAccountForms)
        rows.getChildAt(3).findViewById<EditText>(R.id.et_item_form_view_text).performClick()
        val tag = IndDatePickerDialog::class.java.simpleName
        Screens.waitUntil("picker shown") { screen.supportFragmentManager.findFragmentByTag(tag) != null }
        controller.recreate()
        Screens.waitUntil("the recreated screen") { true }
        val restored = controller.get().supportFragmentManager.findFragmentByTag(tag) as IndDatePickerDialog?
        assertTrue("a restored picker has no listener", restored == null || restored.listener != null)
    }
}
