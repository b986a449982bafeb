/*
 * Drives the track-FD form in FdAddActivity, whose steps are fragments; the current step is always
 * read as the last fragment's view. Dropdown fields go through the app's latest PopupWindow.
 * dropdown finds the AdapterView inside it, entries lists the adapter's items as text, and pick
 * opens the field, chooses an entry and waits until the field shows it. The tests add a cumulative
 * FD, reject an organisation name that was typed instead of chosen, and edit a tracked FD from its
 * holding page, then check the saved amount.
 */
package fixeddeposit.ui.portfolio.add

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import `in`.raltanex.R
import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FdAddTest {
    /**
     * Depth-first search for the first AdapterView at or under v; null when there is none.
     */
    private fun listIn(v: View): AdapterView<*>? {
        if (v is AdapterView<*>) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) listIn(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The entries of the dropdown shown last. */
    private fun dropdown(): AdapterView<*>? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        ?.takeIf { it.isShowing }?.contentView?.let { listIn(it) }

    /**
     * Each item's text comes from its toString, which is what pick matches entries against.
     */
    private fun entries(list: AdapterView<*>) = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }

    /** Opens the field's dropdown, picks [entry] and returns what the dropdown offered. */
    private fun pick(field: View, entry: String): List<String> {
        // Clicking the field opens its dropdown.
        field.performClick()
        // The wait repeats until a showing popup lists the entry, so a popup from another field or
        // one still filling is skipped.
        Screens.waitUntil("dropdown with $entry") { dropdown()?.let { entry in entries(it) } == true }
        val list = dropdown()!!
        val offered = entries(list)
        // The wait above guarantees the entry is present, so indexOf is not -1; the index serves
        // as both position and id, and no item view is passed.
        list.performItemClick(null, offered.indexOf(entry), offered.indexOf(entry).toLong())
        // The cast assumes every dropdown field is an EditText; the wait confirms the choice
        // reached the field.
        Screens.waitUntil("$entry chosen") { (field as EditText).text.toString() == entry }
        return offered
    }

    /** Opens the track-FD link once the app has started. */
    private fun openTrackFd(): FdAddActivity {
        // Drains the splash intents before following the link; signing in is left to the caller.
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        return Screens.follow(Screens.openLink("https://www.app.example/portfolio/track/fd"), "deposit types") {
            // Waiting for the deposit-type label means the type list has loaded before a type is
            // tapped.
            it is FdAddActivity && "Recurring Deposit" in Screens.texts(it)
        } as FdAddActivity
    }

    @Test
    fun tracksAFixedDepositHeldElsewhere() {
        Screens.signIn()
        val screen = openTrackFd()
        Screens.tap(screen, "Fixed Deposit")

        // A local function, so each call reads the step now on top rather than a view captured
        // earlier.
        fun step() = screen.supportFragmentManager.fragments.last().view!!
        Screens.waitUntil("organisation step") { step().findViewById<View>(R.id.organizationTypeEt) != null }
        val stepOne = step()
        // pick returns what was offered, so the organisation types are checked in their listed
        // order.
        assertEquals(listOf("Bank", "Corporate", "Post Office"), pick(stepOne.findViewById(R.id.organizationTypeEt), "Bank"))
        pick(stepOne.findViewById(R.id.organizationNameEt), "HDFC Bank")
        stepOne.findViewById<View>(R.id.nextCta).performClick()

        Screens.waitUntil("deposit details step") { step().findViewById<View>(R.id.fdTypeEt) != null }
        val stepTwo = step()
        pick(stepTwo.findViewById(R.id.fdTypeEt), "Cumulative")
        // A cumulative FD compounds quarterly unless the user picks another frequency.
        assertEquals("Quarterly", stepTwo.findViewById<EditText>(R.id.interestCompoundingFreqEt).text.toString())
        stepTwo.findViewById<EditText>(R.id.investmentAmountEt).setText("100000")
        stepTwo.findViewById<EditText>(R.id.annualRateOfInterestEt).setText("7.5")
        stepTwo.findViewById<View>(R.id.startDateEt).performClick()
        Screens.waitUntil("date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month 0 is the first month, since the picker's months are zero-based.
        picker.updateDate(2025, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Tenure is given as years, months and days: three years and nothing more.
        stepTwo.findViewById<EditText>(R.id.yearEt).setText("3")
        stepTwo.findViewById<EditText>(R.id.monthEt).setText("0")
        stepTwo.findViewById<EditText>(R.id.dayEt).setText("0")
        // Next enables only once every field, the tenure included, is set.
        Screens.waitUntil("Next enabled") { stepTwo.findViewById<View>(R.id.nextCta).isEnabled }
        // An amount with paise is refused, not sent as a principal of 0.
        stepTwo.findViewById<EditText>(R.id.investmentAmountEt).setText("1500.50")
        stepTwo.findViewById<View>(R.id.nextCta).performClick()
        // The refusal comes in a dialog, which is dismissed so it does not cover the next taps.
        Screens.waitUntil("amount refused") { "Please enter a valid amount." in Screens.dialogTexts() }
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past Next's 500 ms debounce
        // Restoring the whole amount must enable Next again before the final tap.
        stepTwo.findViewById<EditText>(R.id.investmentAmountEt).setText("100000")
        Screens.waitUntil("Next enabled") { stepTwo.findViewById<View>(R.id.nextCta).isEnabled }
        stepTwo.findViewById<View>(R.id.nextCta).performClick()

        // Success is read from the screen's own texts, not from a dialog.
        Screens.waitUntil("added") { "Fixed deposit has been added successfully." in Screens.texts(screen) }
    }

    @Test
    fun aBankNameNotFromTheListIsRefused() {
        Screens.signIn()
        val screen = openTrackFd()
        // A recurring deposit opens the same organisation step as a fixed deposit.
        Screens.tap(screen, "Recurring Deposit")
        Screens.waitUntil("organisation step") {
            screen.supportFragmentManager.fragments.last().view?.findViewById<View>(R.id.organizationTypeEt) != null
        }
        val stepOne = screen.supportFragmentManager.fragments.last().view!!
        pick(stepOne.findViewById(R.id.organizationTypeEt), "Corporate")
        val name = stepOne.findViewById<EditText>(R.id.organizationNameEt)
        name.performClick()
        // Waits until the names are offered, then types a name that is not among them instead of
        // picking one.
        Screens.waitUntil("names offered") { dropdown()?.let { "Bajaj Finance" in entries(it) } == true }
        name.setText("My Local Finance")
        stepOne.findViewById<View>(R.id.nextCta).performClick()
        Screens.waitUntil("refused") { ShadowToast.getTextOfLatestToast() == "Please select organization name from list" }
        // The same view still on top shows that Next did not advance.
        assertEquals(stepOne, screen.supportFragmentManager.fragments.last().view)
    }

    @Test
    fun aTrackedFdIsEditedFromItsHoldingPage() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val link = "https://www.app.example/investments/fd-holding-details/?fdid=102"
        val detail = Screens.follow(Screens.openLink(link), "tracked FD") {
            it is MyFdDetailActivity && "Shriram Finance FD" in Screens.texts(it)
        } as MyFdDetailActivity
        // Clicking ivIcon1 must start FdAddActivity as the edit form.
        detail.binding!!.ivIcon1.performClick()
        val screen = Screens.follow(detail, "edit form") { it is FdAddActivity } as FdAddActivity

        fun step() = screen.supportFragmentManager.fragments.last().view!!
        Screens.waitUntil("organisation step") { step().findViewById<View>(R.id.organizationTypeEt) != null }
        val stepOne = step()
        // The form comes prefilled with the tracked organisation name.
        assertEquals("Shriram Finance", stepOne.findViewById<EditText>(R.id.organizationNameEt).text.toString())
        // Type and name are picked from the list again before Next, as the typed-name test shows
        // only list choices are accepted.
        pick(stepOne.findViewById(R.id.organizationTypeEt), "Corporate")
        pick(stepOne.findViewById(R.id.organizationNameEt), "Shriram Finance")
        stepOne.findViewById<View>(R.id.nextCta).performClick()

        Screens.waitUntil("deposit details step") { step().findViewById<View>(R.id.fdTypeEt) != null }
        val stepTwo = step()
        // The form holds the FD as tracked: a yearly payout FD of 3 years from 15 Jul 2024.
        assertTrue(Screens.texts(stepTwo).containsAll(listOf("50,000", "8.6", "15 Jul 2024", "Payout", "Yearly", "3")))
        // Only the amount changes; the prefilled fields must be enough for Next to enable.
        stepTwo.findViewById<EditText>(R.id.investmentAmountEt).setText("75000")
        Screens.waitUntil("Next enabled") { stepTwo.findViewById<View>(R.id.nextCta).isEnabled }
        stepTwo.findViewById<View>(R.id.nextCta).performClick()
        // Saving the edit closes the form.
        Screens.waitUntil("saved and closed") { screen.isFinishing }

        // The holding page opened anew must show 75000 as ₹75,000, so the edit was kept.
        Screens.follow(Screens.openLink(link), "edited amount shown") {
            it is MyFdDetailActivity && "₹75,000" in Screens.texts(it)
        }
    }
}
