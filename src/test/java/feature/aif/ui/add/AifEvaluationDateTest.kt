package feature.aif.ui.add

import android.content.Intent
import app.otherasset.SuccessFragment
import feature.aif.ui.AddAifFragment
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rule of the AIF form: the last evaluation cannot be dated before the investment; the app says so and adds nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AifEvaluationDateTest {
    @Test
    fun evaluationBeforeInvestmentIsRefused() {
        Screens.signIn()
        val screen = Screens.start(OtherAssetAddActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/investments/add-aif"))
        var form: AddAifFragment? = null
        Screens.waitUntil("the AIF form") {
            form = screen.supportFragmentManager.fragments.filterIsInstance<AddAifFragment>().firstOrNull()
            form?.binding != null
        }
        with(form!!.binding!!) {
            addAifEtAmcName.setText("Gamma Capital")
            addAifEtAifName.setText("Gamma Real Estate Fund")
            addAifEtCategory.setText("Category I")
            addAifRupeeInvested.setAmount(300000)
            addAifRupeeCurrent.setAmount(320000)
            addAifEtInvestmentDate.setText("Jun 10, 2025")
            addAifEtEvaluationDate.setText("Mar 31, 2025")
            addAifBt.performClick()
        }
        Screens.waitUntil("the app's message") {
            "Last evaluation date cannot be before investment date" in Screens.dialogTexts()
        }
        assertTrue(screen.supportFragmentManager.fragments.none { it is SuccessFragment })
    }
}
