/*
 * Opens a sector collection link in two ways. With a subcategory, the detail screen shows the
 * header, the stock count and the bank stocks in the order asserted. With an empty subcategory, it
 * shows a toast and finishes. Both tests first take all of the splash's started intents before
 * following the link.
 */
package com.raltanex.common.investments.miniapp

import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class StockCategoryTest {

    @Test
    fun bankingCollectionShowsItsHeaderAndItsStocksLargestFirst() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/ind-stock/collection?category=sector&subcategory=Banking"),
            "the collection's stocks") { it is StockCategoryMainDetailActivity && Screens.texts(it).contains("HDFC Bank Ltd") }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Banking stocks", "4 stocks")))
        // Keeps only names ending in Bank Ltd or of India, which drops the header and count, so
        // the list is compared by order alone.
        val banks = texts.filter { it.endsWith("Bank Ltd") || it.endsWith("of India") }
        assertEquals(listOf("HDFC Bank Ltd", "ICICI Bank Ltd", "State Bank of India", "Kotak Mahindra Bank Ltd"), banks)
    }

    @Test
    fun collectionLinkWithoutASubcategoryIsRefused() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/ind-stock/collection?category=sector&subcategory="),
            "the collection") { it is StockCategoryMainDetailActivity }
        Screens.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid Request", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }
}
