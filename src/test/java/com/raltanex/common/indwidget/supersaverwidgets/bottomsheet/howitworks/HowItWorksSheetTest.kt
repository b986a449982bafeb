/*
 * Follows the super saver how-it-works link in a signed-in, started app, checks the bottom sheet's
 * texts, and checks that tapping its close icon finishes the hosting screen. The sheet is looked
 * up again by its fragment tag at each use, since it appears only after the screen starts.
 */
package com.raltanex.common.indwidget.supersaverwidgets.bottomsheet.howitworks

import app.howitworks.HowItWorksBottomSheet
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HowItWorksSheetTest {
    @Test
    fun theHowItWorksLinkShowsTheStepsAndClosesWithTheSheet() {
        Screens.signIn()
        Screens.startApp()
        val screen = Screens.follow(Screens.openLink("https://www.app.example/aa/how-it-works?source=super_saver"),
            "how it works screen") {
            it is HowItWorksBottomSheetActivity
        } as HowItWorksBottomSheetActivity

        // This is null until the tagged fragment is added, so the !! uses below come only after
        // the wait has seen its view.
        fun sheet() = screen.supportFragmentManager.findFragmentByTag("HowItWorksBottomSheet") as HowItWorksBottomSheet?
        Screens.waitUntil("how it works sheet") {
            sheet()?.view?.let { "How the super saver account works" in Screens.texts(it) } == true
        }
        val sheetTexts = Screens.texts(sheet()!!.requireView())
        assertTrue(sheetTexts.toString(), sheetTexts.containsAll(listOf("Open the account", "A savings account that receives your FD payouts")))

        sheet()!!.requireView().findViewById<android.view.View>(R.id.iv_close).performClick()
        Screens.waitUntil("screen closed with the sheet") { screen.isFinishing }
    }
}
