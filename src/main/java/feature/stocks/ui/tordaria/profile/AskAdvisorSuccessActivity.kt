/*
 * Shows a confirmation screen whose two controls both leave it: the main button finishes the
 * activity directly, while the back image goes through normal back handling. Both wait 500
 * milliseconds between clicks, so rapid repeated taps trigger just one action.
 */
package feature.stocks.ui.tordaria.profile

import android.os.Bundle
import android.view.View
import app.actions.FeatureBaseActivity
import app.common.view.DebouncedClickListener
import app.databinding2.AskAdvisorSuccessBinding

class AskAdvisorSuccessActivity : FeatureBaseActivity() {

    lateinit var binding: AskAdvisorSuccessBinding
    override fun getScreenName(): String = "AskAdvisorSuccess"
    override fun isHomeEnabled(): Boolean = true
    override val showDefaultToolbar: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AskAdvisorSuccessBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)
        }

        binding.buttonBackToProfile.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                finish()
            }
        })
        binding.imageBack.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // Unlike the main button, this runs the activity's back-press handling instead of
                // finishing the activity directly.
                onBackPressed()
            }
        })
    }
}
