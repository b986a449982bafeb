/*
 * Opens the mark-paid sheet for a past statement by link, picks the minimum due, submits, and
 * checks the success screen's figures. The sheet's view is looked up through its fragment tag on
 * every use. Taps go to the clickable ancestor that tapTarget finds for each label.
 */
package ui.markccpaid

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Mark a credit card bill paid (route /creditcard/markPaidBottomSheet?statementId=): pick the minimum due of a past bill and submit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MarkCCPaidTest {
    /** The view a tap on this text lands on: the text or its nearest clickable ancestor. */
    private fun tapTarget(root: View, text: String): View {
        // Depth-first search that returns the first TextView whose whole text equals the label.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View? = find(root)!!
        // Climbs parents until one has a click listener, since a label without a listener would
        // ignore performClick; the !! throws if no ancestor has one.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v!!
    }

    @Test
    fun minimumDueIsMarkedPaid() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/creditcard/markPaidBottomSheet?statementId=90401"),
            "the mark-paid sheet") { it is MarkCCPaidBottomSheetActivity } as MarkCCPaidBottomSheetActivity
        // This is a lambda, not a value, so each call reads the fragment's current view; it yields
        // null until the fragment is added and has a view.
        val sheet = { screen.supportFragmentManager.findFragmentByTag("MarkCCPaidBottomSheet")?.view }
        Screens.waitUntil("the paid options") { sheet()?.let { "Minimum due" in Screens.texts(it) } ?: false }
        assertEquals(listOf("Axis Bank Magnus", "XXXX 4321", "₹9,100.00", "Total due", "₹455", "Minimum due", "Other amount", "Mark as paid"),
            Screens.texts(sheet()!!))

        tapTarget(sheet()!!, "Minimum due").performClick()
        tapTarget(sheet()!!, "Mark as paid").performClick()
        var next: Intent? = null
        Screens.waitUntil("the success screen") { Screens.nextStarted(screen)?.also { next = it } != null }
        assertEquals(MarkCCPaidSuccessActivity::class.java.name, next!!.component?.className)
        // The test starts the success activity itself from the intent that Robolectric recorded
        // rather than launched. The still-due figure is ₹9,100.00 − ₹455.00 = ₹8,645.00.
        val success = Screens.start(MarkCCPaidSuccessActivity::class.java, next!!)
        Screens.waitUntil("the paid confirmation") { "Marked as paid" in Screens.texts(success) }
        assertEquals(listOf("Marked as paid", "₹455.00 paid on your Axis Bank Magnus card", "₹8,645.00 is still due"),
            Screens.texts(success))
    }
}
