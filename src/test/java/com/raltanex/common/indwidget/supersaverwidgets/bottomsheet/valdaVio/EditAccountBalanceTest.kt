package com.raltanex.common.indwidget.supersaverwidgets.bottomsheet.valdaVio

import android.content.Intent
import android.net.Uri
import app.data.coroutines.CommonRepository
import app.valdavio.ValdaVioBottomSheet
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.SplashActivity

@RunWith(RobolectricTestRunner::class)
class EditAccountBalanceTest {
    private val link = "https://www.app.example/transaction/edit/?account_id=72"

    private fun openSheet(): Pair<ValdaVioBottomSheetActivity, ValdaVioBottomSheet> {
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))),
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
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }

        val (screen, sheet) = openSheet()
        assertTrue(Screens.texts(sheet.requireView()).toString(),
            Screens.texts(sheet.requireView()).containsAll(listOf("Balance now ₹38,460", "Enter the current balance", "Done")))
        val binding = sheet.binding!!
        binding.etEditBalance.setText("25000")
        assertEquals("₹25,000", binding.etEditBalance.text.toString())
        binding.doneCta.performClick()
        Screens.waitUntil("balance saved, screen closed") { screen.isFinishing }

        val (_, again) = openSheet()
        assertTrue(Screens.texts(again.requireView()).toString(), "Balance now ₹25,000" in Screens.texts(again.requireView()))
    }
}
