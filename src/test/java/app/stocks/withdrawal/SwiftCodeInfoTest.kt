/*
 * Checks that the info icon beside the SWIFT code field opens a sheet with the explanatory
 * question-and-answer text. openReceivingBankDetails supplies the screen, and Screens.dialogTexts
 * reads what the shown dialog displays.
 */
package app.stocks.withdrawal

import android.view.View
import feature.stocks.ui.tordaria.withdrawal.openReceivingBankDetails
import `in`.raltanex.R
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SwiftCodeInfoTest {

    @Test
    fun swiftInfoIconExplainsTheCode() {
        val screen = openReceivingBankDetails()

        // The info icon next to the SWIFT code field opens the explanation sheet.
        screen.findViewById<View>(R.id.infoSwift).performClick()
        // The wait ends only when all four strings are present at once, so a partly rendered sheet
        // keeps polling instead of failing.
        Screens.waitUntil("the SWIFT code sheet") {
            Screens.dialogTexts().containsAll(listOf("What is swift code",
                "Swift code is a globally recognised code used at the time of international credit transfer between banks",
                "How do i find my bank s swift code", "Try googling your bank name accompanied by bank address"))
        }
    }
}
