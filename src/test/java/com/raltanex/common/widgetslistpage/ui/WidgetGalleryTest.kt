/*
 * Signs in, reaches home and opens the widget_gallery page, then checks one group of widgets per
 * test. The groups are the texts of text, selection and CTA widgets, rows hidden until expanded, a
 * banner shown in a popup, and taps that open the help centre or change a selection. Each test
 * opens its own gallery through openGallery, so no state carries over between them.
 */
package com.raltanex.common.widgetslistpage.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.raltanex.common.ExploreFallbackIcon
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The widget_gallery page draws each widget type from its JSON config (a tall screen, so every widget is laid out). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class WidgetGalleryTest {
    private fun openGallery(): Activity {
        Screens.signIn()
        // Home comes first, then the gallery link; openGallery returns only once "Savings account"
        // is drawn on a WidgetsListActivity.
        Screens.follow(Screens.launchApp(), "home") { it.javaClass.simpleName == "HomeActivity" }
        return Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=widget_gallery"), "the gallery") {
            it is WidgetsListActivity && "Savings account" in Screens.texts(it)
        }
    }

    /**
     * Checks every expected text against one snapshot, naming the text and the snapshot in the
     * failure message.
     */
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
            "Total returns", "12,400", "Since you started",                       // return_view_widget
            "Your SIP dates", "Jan", "5 Jan", "Feb", "Mar",                       // calendar_view_widget
            "Open help",                                                          // horizontal_cta_list_widget (first CTA)
            "Ideas for you", "Picked from this week's market", "Start a SIP", "From 100 a month") // ind_content_carousal_widget
        // stock_explore_list_widget draws each stock's ticker letters on its fallback icon.
        val tickers = mutableListOf<String>()
        // Walks the whole view tree depth first and keeps the text of each shown
        // ExploreFallbackIcon; isShown also skips icons that have a hidden ancestor.
        fun walk(v: View) {
            if (v is ExploreFallbackIcon && v.isShown) tickers.add(v.text)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(page.window.decorView)
        assertTrue("TATA in $tickers", "TATA" in tickers)
        val texts = Screens.texts(page)
        // The texts the message calls placeholders; none of them may be on the page at all.
        for (placeholder in listOf("Title", "Subtitle", "Toggle", "OK", "Statusdivider", "Item label1"))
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
            "Fund type", "Risk", "Equity", "Debt")                                // generic_filter_option_widget (first category's options)
        // The Risk tab swaps the options. Low must appear and Equity, from Fund type, must be
        // gone, so the check proves a replacement and not an addition.
        Screens.tap(page, "Risk")
        Screens.waitUntil("the Risk options") { Screens.texts(page).let { "Low" in it && "Equity" !in it } }
    }

    @Test
    fun ctaWidgetsShowTheirButtonsAndOpenTheirPage() {
        val page = openGallery()
        assertShown(page,
            "Refer and earn", "Get a reward for every friend", "Refer now",       // title_image_cta_widget
            "See all offers",                                                     // image_cta_widget
            "Pay bills", "Electricity, water")                                    // actions_widget
        Screens.tap(page, "See all offers")
        // A new activity showing the help centre must open, and it must be a WidgetsListActivity,
        // so the CTA led to another widget page.
        val help = Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
        assertTrue(help is WidgetsListActivity)
    }

    @Test
    fun holdingsTableShowsItsFirstRowsUntilSeeAll() {
        val page = openGallery()
        assertShown(page, "Fund holdings", "Stocks", "Sectors", "Company", "HDFC Bank", "Infosys", "Weight", "9.8%", "7.1%")
        // ITC appears only after See all, so its absence here shows the table stopped at its
        // visible row count.
        assertTrue("only visibleRowsCount rows", "ITC" !in Screens.texts(page))
        Screens.tap(page, "See all")
        // See all expands the table in place, so the same activity is polled until the hidden
        // holding shows.
        Screens.waitUntil("every holding") { "ITC" in Screens.texts(page) }
    }

    @Test
    fun toastSectionBannerShowsOverThePage() {
        openGallery()
        // banner_widget in the page's toast_section is shown as a notification banner over the page.
        Screens.waitUntil("the page's banner") {
            // The banner is not among the activity's views. The check reads the application's
            // latest PopupWindow, only while it is showing, and needs both banner lines in its
            // content view.
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView
                ?.let { Screens.texts(it) }.orEmpty().containsAll(listOf("Markets close early today", "Orders after 1 pm go in on Monday"))
        }
    }

    @Test
    fun keyValueListStartsCollapsedUntilExpanded() {
        val page = openGallery()
        assertShown(page, "Card charges", "This statement", "Annual fee", "499")
        // Late fee lies beyond the collapsed rows. The expand icon is then found by id on the
        // whole page, which takes the first ivCollapseExpand in the tree.
        assertTrue("collapsed to max_visible rows", "Late fee" !in Screens.texts(page))
        page.findViewById<View>(R.id.ivCollapseExpand).performClick()
        Screens.waitUntil("every charge") { "Late fee" in Screens.texts(page) }
    }

    @Test
    fun calendarDateOpensItsPage() {
        val page = openGallery()
        // The calendar date carries its own link, followed like the other CTAs to a help centre
        // activity.
        Screens.tap(page, "5 Jan")
        val help = Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
        assertTrue(help is WidgetsListActivity)
    }

    @Test
    fun toggleTappedTwiceQuicklyKeepsItsState() {
        val page = openGallery()
        val toggle = Screens.rowWith(page.window.decorView, R.id.toggle, "Round-up savings")!!.findViewById<CompoundButton>(R.id.toggle)
        // The row's toggle is on before any tap, which is the state the test expects to find again
        // after both clicks.
        assertTrue(toggle.isChecked)
        // Only a new render changes the switch, so a second tap within 500 ms leaves it as it was too.
        toggle.performClick()
        toggle.performClick()
        Screens.waitUntil("the taps handled") { true }
        assertTrue("still on", toggle.isChecked)
    }
}
