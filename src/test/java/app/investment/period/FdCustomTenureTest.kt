/*
 * periodSheet signs in, opens the Bajaj Finance plan link, taps Edit and returns the plan screen
 * and the shown period sheet together. The first test enters 30 months, waits for the sheet's rate
 * and applies it. It then checks the plan's maturity and labels, submits, takes lead_id from the
 * routed booking URL and reads the lead from the backend to check its tenure. The second test
 * enters 72 months and expects a refusal that leaves the sheet open and the plan unchanged.
 */
package app.investment.period

import app.navigation.NavigationState
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class FdCustomTenureTest {
    /**
     * Set by periodSheet so the lead fetch can authorize; it stays empty until periodSheet runs.
     */
    private var token = ""

    /** Bajaj Finance's FD plan page with its investment period sheet opened by "Edit". */
    private fun periodSheet(): Pair<FdInvestSheet, InvestmentPeriodBottomSheet> {
        token = Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/fd/select-plan/?cin=L65910MH1987PLC042961"),
            "plan with maturity") { it is FdInvestSheet && "₹127,198" in Screens.texts(it) } as FdInvestSheet
        Screens.tap(screen, "Edit")
        var sheet: InvestmentPeriodBottomSheet? = null
        Screens.waitUntil("investment period sheet") {
            // as? yields null until a fragment of that type is added under this tag, which keeps
            // the wait going.
            sheet = screen.supportFragmentManager.findFragmentByTag("InvestmentPeriodBottomSheet") as? InvestmentPeriodBottomSheet
            sheet?.view?.isShown == true
        }
        // The wait ends only once sheet was found and shown, so the !! holds here.
        return screen to sheet!!
    }

    @Test
    fun aCustomTenureFromThePeriodSheetIsPricedAndBooked() {
        val (screen, sheet) = periodSheet()
        val period = sheet.requireView()
        // 30 months: between the listed 2- and 3-year tenures; priced at the 2-year rate (7.8%, 8.03% a year compounded).
        period.findViewById<android.widget.EditText>(`in`.raltanex.R.id.investmentPeriodEt).setText("30")
        Screens.waitUntil("rate of 30 months in the sheet") { "8.03%" in Screens.texts(period) }

        period.findViewById<android.view.View>(`in`.raltanex.R.id.applyButton).performClick()
        Screens.waitUntil("30-month maturity on the plan") { "₹121,303" in Screens.texts(screen) }
        // The tenure label is compared with its trailing space, exactly as the screen shows it; 30
        // months reads as 2 years 6 months.
        assertTrue(Screens.texts(screen).containsAll(listOf("2 years 6 months ", "8.03% p.a.")))

        screen.binding.submitButton.performClick()
        Screens.waitUntil("digital booking link routed") {
            NavigationState.baseUrl?.contains("/investments/fixed-deposit/digital/select-bank-details?lead_id=") == true
        }
        // Takes the digits after lead_id= from the routed URL; a missing id fails the test at the
        // !!.
        val leadId = Regex("lead_id=(\\d+)").find(NavigationState.baseUrl!!)!!.groupValues[1]
        val connection = URL("${Backend.url}/api/v1/fd/lead-data/$leadId").openConnection()
        connection.setRequestProperty("Authorization", "Bearer $token")
        val lead = connection.getInputStream().bufferedReader().readText()
        // Reads the tenure_str value out of the raw JSON text with a regex.
        assertEquals("30 months", Regex("\"tenure_str\": \"([^\"]+)\"").find(lead)!!.groupValues[1])
    }

    @Test
    fun aTenureBeyondThePlansMaximumIsRefused() {
        val (screen, sheet) = periodSheet()
        val period = sheet.requireView()
        // The plan's longest tenure is 5 years.
        period.findViewById<android.widget.EditText>(`in`.raltanex.R.id.investmentPeriodEt).setText("72")
        period.findViewById<android.view.View>(`in`.raltanex.R.id.applyButton).performClick()
        Screens.waitUntil("maximum tenure toast") { ShadowToast.getTextOfLatestToast() == "Maximum tenure should be 60 months" }
        // The refused tenure leaves the sheet added.
        assertTrue(sheet.isAdded)
        // The plan keeps its first maturity amount, so nothing was applied.
        assertTrue("₹127,198" in Screens.texts(screen))
    }
}
