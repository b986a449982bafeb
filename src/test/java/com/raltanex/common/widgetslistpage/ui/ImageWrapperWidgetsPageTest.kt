package com.raltanex.common.widgetslistpage.ui

import android.view.View
import android.view.ViewGroup
import app.pagemodel.CommonCardImageView
import com.raltanex.common.indwidget.kycwidgets.views.CommonImageWidgetView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import webview.widget.WebviewWidget

/**
 * The image_wrapper_widgets page: a wrapper card that shows its first goals until expanded, a carousel of custom cards,
 * a webview text, and the image widgets (two common images and a card image), whose image runs its CTA.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class ImageWrapperWidgetsPageTest {
    private fun <T : View> shown(root: View, type: Class<T>): List<T> = buildList {
        fun walk(v: View) {
            if (!v.isShown) return
            if (type.isInstance(v)) add(type.cast(v)!!)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    @Test
    fun wrapperExpandsAndTheImageOpensItsPage() {
        val page = openWidgetPage("image_wrapper_widgets", "Your savings goals")
        val texts = Screens.texts(page)
        for (text in listOf(
            "Your savings goals", "Emergency fund", "45,000 of 1,00,000",          // common_wrapper_card_widget
            "New laptop", "30,000 of 80,000", "Show all goals",
            "Open a recurring deposit", "Save every month at 7.1%"))              // carousal_widget
            assertTrue("$text in $texts", text in texts)
        // Collapsed, the wrapper shows only min_to_show goals.
        assertTrue(texts.toString(), "Holiday in Goa" !in texts)

        // common_webview_widget: its text is loaded into the web view.
        val web = shown(page.window.decorView, WebviewWidget::class.java).single()
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Interest is paid on the last day of each quarter."))
        // common_image_widget and carousal_image_item_widget (both common images), common_card_image_widget.
        val images = shown(page.window.decorView, CommonImageWidgetView::class.java)
        assertEquals(2, images.size)
        assertEquals(1, shown(page.window.decorView, CommonCardImageView::class.java).size)

        Screens.tap(page, "Show all goals")
        Screens.waitUntil("all goals") { "Holiday in Goa" in Screens.texts(page) }
        assertTrue("Show fewer goals" in Screens.texts(page))

        // The common image's logo runs its button's CTA: its link opens the help centre.
        images.first().findViewById<View>(R.id.ivLogo).performClick()
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }
}
