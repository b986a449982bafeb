package com.raltanex.common.investments.miniapp

import android.content.Intent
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
        val screen = Screens.start(
            StockCategoryMainDetailActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/ind-stock/collection?category=sector&subcategory=Banking"),
        )
        Screens.waitUntil("the collection's stocks") { Screens.texts(screen).contains("HDFC Bank Ltd") }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Banking stocks", "4 stocks")))
        val banks = texts.filter { it.endsWith("Bank Ltd") || it.endsWith("of India") }
        assertEquals(listOf("HDFC Bank Ltd", "ICICI Bank Ltd", "State Bank of India", "Kotak Mahindra Bank Ltd"), banks)
    }

    @Test
    fun collectionLinkWithoutASubcategoryIsRefused() {
        Screens.signIn()
        val screen = Screens.start(
            StockCategoryMainDetailActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/ind-stock/collection?category=sector&subcategory="),
        )
        Screens.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid Request", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }
}
