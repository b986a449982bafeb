/*
 * Opens the edit-balance sheet from an account link and checks two paths. In the first, a typed
 * amount is saved, the screen closes, and the new balance shows when the sheet is opened again. In
 * the second, an empty amount closes nothing and leaves the count of shown progress dialogs
 * unchanged. openSheet serves both tests and returns the hosting screen with its sheet once the
 * sheet's title has rendered.
 */
package com.raltanex.common.indwidget.supersaverwidgets.bottomsheet.valdaVio

import app.valdavio.ValdaVioBottomSheet
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.widget.ProgressBar
import androidx.core.view.allViews
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditAccountBalanceTest {
    private val link = "https://www.app.example/transaction/edit/?account_id=72"

    /**
     * The first test calls this twice, and each call follows the link anew. The second call
     * therefore gets a fresh screen and sheet, which must read the saved balance.
     */
    private fun openSheet(): Pair<ValdaVioBottomSheetActivity, ValdaVioBottomSheet> {
        val screen = Screens.follow(Screens.openLink(link),
            "edit balance screen") { it is ValdaVioBottomSheetActivity } as ValdaVioBottomSheetActivity
        fun sheet() = screen.supportFragmentManager.findFragmentByTag("ValdaVioBottomSheet") as ValdaVioBottomSheet?
        Screens.waitUntil("edit balance sheet") {
            sheet()?.view?.let { "Edit balance of HDFC Bank XXXX 1208" in Screens.texts(it) } == true
        }
        return screen to sheet()!!
    }

    @Test
    fun theNewBalanceIsSavedAndShownNextTime() {
        Screens.signIn()
        Screens.startApp()

        val (screen, sheet) = openSheet()
        assertTrue(Screens.texts(sheet.requireView()).toString(),
            Screens.texts(sheet.requireView()).containsAll(listOf("Balance now ₹38,460", "Enter the current balance", "Done")))
        val binding = sheet.binding!!
        binding.etEditBalance.setText("25000")
        // The field formats its own input, so the raw 25000 reads back grouped with a currency
        // sign as ₹25,000.
        assertEquals("₹25,000", binding.etEditBalance.text.toString())
        binding.doneCta.performClick()
        Screens.waitUntil("balance saved, screen closed") { screen.isFinishing }

        val (_, again) = openSheet()
        assertTrue(Screens.texts(again.requireView()).toString(), "Balance now ₹25,000" in Screens.texts(again.requireView()))
    }

    @Test
    fun doneWithNoAmountLeavesNoProgressShowing() {
        Screens.signIn()
        Screens.startApp()

        val (screen, sheet) = openSheet()
        fun progressShown() = ShadowDialog.getShownDialogs()
            .count { it.isShowing && it.window?.decorView?.allViews?.any { v -> v is ProgressBar } == true }
        // The count is taken before the tap, so dialogs that are already open do not skew the
        // comparison.
        val before = progressShown()

        // An empty amount sends no update, so nothing would ever hide a progress shown for it.
        val binding = sheet.binding!!
        binding.etEditBalance.setText("")
        binding.doneCta.performClick()
        Screens.waitUntil("done tap handled") { true }

        assertEquals(before, progressShown())
        assertTrue(!screen.isFinishing)
    }
}
