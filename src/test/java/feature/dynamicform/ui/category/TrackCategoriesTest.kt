package feature.dynamicform.ui.category

import android.content.Intent
import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Track an investment (route /portfolio/track): the kinds of holdings to add; EPF opens its connect flow. */
@RunWith(RobolectricTestRunner::class)
class TrackCategoriesTest {
    @Test
    fun categoriesListedAndEpfOpensItsFlow() {
        Screens.signIn()
        CommonRepository.getInstance(RuntimeEnvironment.getApplication() as BaseApplication).isFetched = true
        val screen = Screens.start(CategoryActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/portfolio/track"))
        Screens.waitUntil("the categories") { "Employee Provident Fund (EPF)" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Track your investments", "Employee Provident Fund (EPF)",
            "National Pension System (NPS)", "Alternative Investment Fund (AIF)", "Bank accounts")))
        Screens.tap(screen, "Employee Provident Fund (EPF)")
        Screens.waitUntil("the EPF link opened in the app") {
            Screens.nextStarted(screen)?.let {
                assertEquals(Intent.ACTION_VIEW, it.action)
                assertEquals("https://www.app.example/investments/epf/add", it.dataString)
                assertEquals(screen.packageName, it.`package`)
                true
            } ?: false
        }
    }
}
