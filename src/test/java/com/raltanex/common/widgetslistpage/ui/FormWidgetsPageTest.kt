package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The form_widgets page: date and amount inputs and a checkbox list drawn from the page's JSON. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class FormWidgetsPageTest {
    @Test
    fun inputWidgetsShowTheirFields() {
        val page = openWidgetPage("form_widgets", "Date of birth", throughHome = false)
        val texts = Screens.texts(page)
        for (text in listOf(
            "Date of birth", "12/08/1990",          // input_date_widget
            "Monthly SIP amount", "+500", "+1,000",  // input_amount_widget
            "Pick the accounts to link", "HDFC Bank savings", "Axis Bank salary")) // check_box_selectable_widget
            assertTrue("$text in $texts", text in texts)
        assertTrue("no placeholder in $texts", "OK" !in texts)

        // A step bubble adds its value to the amount entered.
        val amount = page.findViewById<android.widget.EditText>(`in`.raltanex.R.id.etInput)
        Screens.tap(page, "+500")
        Screens.waitUntil("the amount after +500") { "1,500" in amount.text.toString() }
    }
}
