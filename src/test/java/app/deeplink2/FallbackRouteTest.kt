/*
 * Tests FallbackRoute's parsing: each parseUrl call replaces the path and query parameters read
 * from the previous URL, getResult is null on success, and a URL without a path yields an error
 * result. Both http and custom-scheme links are covered.
 */
package app.deeplink2

import app.deeplink3.ExtractionResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The extractor DeeplinkActivity runs on every opened link. */
class FallbackRouteTest {

    @Test
    fun deepLinkGivesPathAndQueryParamsOfTheLatestUrl() {
        val route = FallbackRoute()
        route.parseUrl("https://www.app.example/onboarding/verify-otp?mobile_number=9876543210&country_code=91&empty=")
        assertNull(route.getResult())
        assertEquals("/onboarding/verify-otp", route.getPath())
        // The empty parameter is absent from the expected map, so parameters with empty values are
        // dropped.
        assertEquals(mapOf("mobile_number" to "9876543210", "country_code" to "91"), route.getQueryParams())

        // Parsing again replaces the earlier path and parameters rather than merging them, so none
        // of the first link's parameters remain.
        route.parseUrl("https://www.app.example/dashboard")
        assertEquals("/dashboard", route.getPath())
        assertTrue(route.getQueryParams().isEmpty())
    }

    @Test
    fun linkOfAnotherSchemeIsRebuiltOnTheDefaultHostAndAMissingPathIsReported() {
        val route = FallbackRoute()
        route.parseUrl("raltanex://mutual-funds/explore?tab=sip")
        assertNull(route.getResult())
        // The custom scheme's host becomes the path's first segment: mutual-funds with path
        // explore gives /mutual-funds/explore.
        assertEquals("/mutual-funds/explore", route.getPath())
        assertEquals("sip", route.getQueryParams()["tab"])

        route.parseUrl("https://www.app.example")
        // A URL with no path reports ErrorInPath; the check uses equality, so two ErrorInPath
        // instances must compare equal.
        assertEquals(ExtractionResult.ErrorInPath(), route.getResult())
    }
}
