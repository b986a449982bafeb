/*
 * Signs in, waits for home and opens the widget_gallery link. It scrolls the horizontal CTA list
 * to its third item and taps "Interest rates". It then finds the sheet in the fragment manager by
 * a tag equal to the sheet class's simple name, checks its texts, and closes it with its button.
 */
package com.raltanex.common.widgetslistpage.ui

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.CtaBottomSheetFragment
import feature.mutualfunds.ui.MfScreens
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A "bottomsheet" CTA on a widget page opens the sheet its data describes; its button closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class CtaBottomSheetTest {
    @Test
    fun interestRatesCtaShowsItsSheet() {
        Screens.signIn()
        Screens.follow(Screens.launchApp(), "home") { it.javaClass.simpleName == "HomeActivity" }
        // The cast gives access to supportFragmentManager, which is used below to look up the
        // sheet.
        val page = Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=widget_gallery"), "the CTA list") {
            it is WidgetsListActivity && "Open help" in Screens.texts(it)
        } as FragmentActivity
        // The CTAs sit in a horizontal list: the user swipes to its third one.
        var list: android.view.View = MfScreens.findText(page, "Open help")
        // Climbs from the "Open help" text to its nearest RecyclerView ancestor; with no such
        // ancestor, the cast fails at the top of the tree.
        while (list !is RecyclerView) list = list.parent as android.view.View
        // Position 2 is the third CTA; scrolling lays it out so its text can be found and tapped.
        list.scrollToPosition(2)
        Screens.waitUntil("the CTA") { "Interest rates" in Screens.texts(page) }
        Screens.tap(page, "Interest rates")

        // This is a lambda, not a value, so each call queries the fragment manager again.
        val sheet = { page.supportFragmentManager.findFragmentByTag(CtaBottomSheetFragment::class.java.simpleName) }
        // A missing fragment or a missing view counts as not ready yet, because the comparison
        // with true is then false.
        Screens.waitUntil("the sheet") { sheet()?.view?.let { "Savings interest rates" in Screens.texts(it) } == true }
        val texts = Screens.texts(sheet()!!.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("7% a year on balances above 1 lakh, 3.5% on the rest", "Got it")))
        sheet()!!.requireView().findViewById<android.view.View>(R.id.button_bottomSheet).performClick()
        // The sheet has closed once the tag no longer finds a fragment.
        Screens.waitUntil("the sheet closed") { sheet() == null }
        assertEquals(null, sheet())
    }
}
