package com.raltanex.common.widgetslistpage.ui

import android.widget.EditText
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The input_widgets page: the PIN, date (v2), slider and switch slider inputs, each checking what is typed or
 * picked with the page's own rules and messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class InputWidgetsPageTest {
    @Test
    fun inputsShowTheirFieldsAndCheckWhatIsEntered() {
        val page = openWidgetPage("input_widgets", "Date of joining")
        val texts = Screens.texts(page)
        for (text in listOf(
            "Date of joining",                                    // input_date_widget_v2
            "5,000", "60000 a year", "Min 500", "Max 50,000",      // slider_widget: default amount, yearly title
            "Set your mandate limit", "Up to 10,000", "Monthly", "Yearly", "Continue")) // switch_slider_widget
            assertTrue("$text in $texts", text in texts)

        // input_pin_widget: four fields; a digit repeated past the limit is refused with the page's message.
        val pin = page.findViewById<com.chaos.view.PinView>(R.id.etInput1)
        assertEquals(4, pin.itemCount)
        pin.setText("1111")
        Screens.waitUntil("the repeated digits message") { "Use a digit at most twice in a row" in Screens.texts(page) }
        pin.setText("1357")
        Screens.waitUntil("the message cleared") { "Use a digit at most twice in a row" !in Screens.texts(page) }

        // input_date_widget_v2: a date before min_date shows its error; a date in range clears it.
        page.findViewById<EditText>(R.id.etInputDD).setText("15")
        page.findViewById<EditText>(R.id.etInputMM).setText("06")
        val year = page.findViewById<EditText>(R.id.etInputYYYY)
        year.setText("1995")
        Screens.waitUntil("the min date error") { "The date must be after 01/01/2000" in Screens.texts(page) }
        year.setText("2015")
        Screens.waitUntil("the date error cleared") { "The date must be after 01/01/2000" !in Screens.texts(page) }

        // slider_widget: a typed amount moves the slider and the title's yearly amount follows it.
        page.findViewById<EditText>(R.id.etSliderWidgetInput).setText("12000")
        Screens.waitUntil("the yearly amount for 12,000") { "144000 a year" in Screens.texts(page) }
        page.findViewById<EditText>(R.id.etSliderWidgetInput).setText("100")
        Screens.waitUntil("the minimum SIP message") { "The minimum SIP is 500" in Screens.texts(page) }

        // switch_slider_widget: picking "Yearly" puts its suffix on the limit shown.
        Screens.tap(page, "Yearly")
        Screens.waitUntil("the yearly limit") { "Up to 10,000 a year" in Screens.texts(page) }
    }
}
