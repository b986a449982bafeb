/*
 * Tests the demat holdings screen in two ways. The first test opens it by deep link and checks the
 * total, the commission alert and the "How to save" sheet. The second test creates the activity
 * directly, stops it before the two fetches answer, and then checks that both answers appear once
 * it comes back.
 */
package feature.mutualfunds.ui.dematholding

import androidx.lifecycle.ViewModelProvider
import app.demat.DematHoldingViewModel
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tall screen gives the list room to lay out more rows at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class DematHoldingTest {

    @Test
    fun dematFundsShowTheirValueAndTheCommissionAlertExplainsHowToSave() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/mutual-funds/demat-holding"), "demat funds") {
            it is DematHoldingActivity && "Axis Bluechip Fund - Regular Growth" in Screens.texts(it)
        }
        // The total of the funds, and the commission alert of the regular plan.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf(
            "₹2,50,550.75", "1 of your funds pay commission", "₹1,52,340.75", "Regular plan: you pay 1.05% a year in commission",
            "Parag Parikh Flexi Cap Fund - Direct Growth", "₹98,210.00")))

        Screens.tap(screen, "How to save")
        Screens.waitUntil("how to save sheet") { "Save 1.05% a year on Axis Bluechip Fund - Regular Growth" in Screens.dialogTexts() }
        assertTrue(Screens.dialogTexts().toString(),
            Screens.dialogTexts().containsAll(listOf("1. Redeem the regular plan units", "2. Invest the amount in the direct plan")))
    }

    @Test
    fun summaryAndFundsThatArriveWhileTheScreenIsStoppedAreBothShownOnReturn() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // The screen starts its two fetches and goes to the background before they answer.
        val controller = Robolectric.buildActivity(DematHoldingActivity::class.java).create().start().stop()
        // The provider uses the activity as its owner, so it returns the same
        // DematHoldingViewModel instance that the activity uses.
        val model = ViewModelProvider(controller.get())[DematHoldingViewModel::class.java]
        Screens.waitUntil("both answers") { model.summaryLiveData.value != null && model.fundsLiveData.value != null }
        // Restarting makes the observers active again, and LiveData hands them the latest summary
        // and funds. The test then waits up to 5,000 for both to be drawn.
        val screen = controller.restart().resume().visible().get()
        Screens.waitUntil("summary and funds shown", 5_000) {
            Screens.texts(screen).containsAll(listOf("₹2,50,550.75", "Axis Bluechip Fund - Regular Growth"))
        }
    }
}
