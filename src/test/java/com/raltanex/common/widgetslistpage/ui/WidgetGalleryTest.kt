package com.raltanex.common.widgetslistpage.ui

import android.app.Activity
import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The widget_gallery page draws each widget type from its JSON config (a tall screen, so every widget is laid out). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class WidgetGalleryTest {
    private fun openGallery(): Activity {
        Screens.signIn()
        Screens.follow(Screens.launchApp(), "home") { it.javaClass.simpleName == "HomeActivity" }
        val page = Screens.start(WidgetsListActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/widget/page?page=widget_gallery"))
        Screens.waitUntil("the gallery") { "Savings account" in Screens.texts(page) }
        return page
    }

    private fun assertShown(page: Activity, vararg expected: String) {
        val texts = Screens.texts(page)
        for (text in expected) assertTrue("$text in $texts", text in texts)
    }

    @Test
    fun textWidgetsShowTheirTexts() {
        val page = openGallery()
        assertShown(page,
            "Savings account", "Ends 4321", "Active",                            // title_subtitle_logo_widget
            "Your money is insured up to 5 lakh",                                // image_text_widget
            "When is interest paid?", "Every quarter, to your bank account", "Can I withdraw early?", // ind_faq_widget
            "How returns are worked out", "Returns are annualised",              // collapsible_content_widget
            "Your application", "Application submitted", "Bank verification", "In progress", // title_subtitle_timeline_widget
            "Invested", "50,000", "Current value", "54,200",                      // title_subtitle_items_widget
            "Digital gold", "Buy from 10 rupees", "24K, 99.9% pure",               // generic_image_title_subtitle_widget
            "About the company", "Makes steel for cars and homes",                // ind_stock_company_detail_widget
            "Top holdings", "Five stocks make up half the fund",                  // ind_top_holding_widget
            "What if you had invested", "10,000 a year ago",                      // ind_what_if_invested_widget
            "Total returns", "12,400", "Since you started")                       // return_view_widget
        val texts = Screens.texts(page)
        for (placeholder in listOf("Title", "Subtitle", "Toggle", "OK"))
            assertTrue("no placeholder $placeholder in $texts", placeholder !in texts)
    }

    @Test
    fun selectionWidgetsShowTheirOptions() {
        val page = openGallery()
        assertShown(page,
            "I agree to the terms",                                               // checkbox_title_widget
            "Monthly payout", "Interest every month", "On maturity", "Interest with the principal", // radio_title_subtitle_widget
            "Pick a tenure", "1 year", "3 years",                                 // bubble_selection_widget
            "Salary account", "HDFC Bank", "Joint account", "Axis Bank",          // selectable_title_subtitle_widget
            "Round-up savings", "Save the change on every spend",                 // title_subtitle_toggle_widget
            "PAN number", "As on your PAN card",                                  // input_alpha_numeric_widget
            "Occupation",                                                         // input_drop_down_widget
            "Allow SMS access", "We read only bank messages",                     // permission_description_widget
            "Secured by 256-bit encryption",                                      // title_logo_widget
            "Top gainers",                                                        // stock_filter_tab_widget (first tab)
            "Fund type", "Risk")                                                  // generic_filter_option_widget (categories)
    }

    @Test
    fun ctaWidgetsShowTheirButtonsAndOpenTheirPage() {
        val page = openGallery()
        assertShown(page,
            "Refer and earn", "Get a reward for every friend", "Refer now",       // title_image_cta_widget
            "See all offers",                                                     // image_cta_widget
            "Pay bills", "Electricity, water")                                    // actions_widget
        Screens.tap(page, "See all offers")
        val help = Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
        assertTrue(help is WidgetsListActivity)
    }
}
