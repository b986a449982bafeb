/*
 * Shows a loan success page whose title and description come from intent extras, and whose one
 * button hands navigation to LoanSuccessScreenDeeplinkListener. createIntent writes the same
 * "title" and "description" keys that onCreate reads, so the keys must match in both places.
 */
package feature.loans.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.actions.BaseActivity
import feature.loans.R
import kotlinx.android.synthetic.main.loan_success_screen.*

class LoanSuccessScreen : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loan_success_screen)
        setLightStatusBar()
        intent?.also {
            // A missing extra becomes empty text rather than null, so the screen still opens with
            // blank labels.
            successTitle.text = it.getStringExtra("title") ?: ""
            successDescription.text = it.getStringExtra("description") ?: ""
        }
        successButton.setOnClickListener(LoanSuccessScreenDeeplinkListener(screen = this))
    }

    companion object {

        fun createIntent(
            context: Context,
            title: String,
            description: String
        ): Intent {
            return Intent(context, LoanSuccessScreen::class.java).apply {
                putExtra("title", title)
                putExtra("description", description)
            }
        }
    }
}
