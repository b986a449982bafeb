/*
 * Opens the profile_widgets page, checks the texts of the profile header and the actions card,
 * then taps an action and follows it to the help centre.
 */
package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile_widgets page: the profile header and its actions card; an action opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class ProfileWidgetsPageTest {
    @Test
    fun profileActionsShowAndOpenTheirPage() {
        val page = openWidgetPage("profile_widgets", "Help and support")
        val texts = Screens.texts(page)
        for (text in listOf(
            "Asha Verma", "Member since 2021",                                  // profile_header_widget
            "Account settings", "Help and support", "FAQs and contact", "Bank accounts")) // profile_actions_widget
            assertTrue("$text in $texts", text in texts)
        assertTrue("no placeholder in $texts", "Option" !in texts)

        Screens.tap(page, "Help and support")
        // Only an activity other than the profile page that shows the help centre's text ends the
        // wait.
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
