/*
 * Shows an order-confirmation screen that is set up entirely from intent extras, normally built by
 * createIntent. onCreate reads a message, up to two title/value pairs and a button label. A pair
 * that is absent hides both of its views, so no empty row is left. The button closes the screen
 * through a debounced listener. Back presses can be blocked by the caller.
 */
package feature.pms.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import feature.pms.R
import app.actions.BaseActivity

class SaveOrderSuccessActivity : BaseActivity() {

    override val lightStatusBar: Boolean
        get() = true

    override val allowWithoutOnboarding: Boolean
        get() = true

    /**
     * This is read lazily on the first back press. A missing extra defaults to true, so back is
     * blocked only when the caller explicitly passed false.
     */
    private val allowBackPress by lazy {
        intent.getBooleanExtra(KEY_BUNDLE_ALLOW_BACKPRESS, true)
    }

    override fun initViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_order_success)
        // A null or blank message, including createIntent's default empty string, falls back to
        // the fixed text below.
        val successMessage = intent.getStringExtra(KEY_BUNDLE_SUCCESS_MESSAGE) ?: ""
        if (successMessage.isNotBlank()) {
            findViewById<TextView>(R.id.textSuccessMessage).text = successMessage
        } else {
            findViewById<TextView>(R.id.textSuccessMessage).text =
                "We have received your application for investment in the fund."
        }
        if (intent.hasExtra(KEY_BUNDLE_SUCCESS_PAIR_FIRST)) {
            // Kotlin's Pair is Serializable, so it travels as a single extra. The cast expects a
            // Pair of Strings, which is what createIntent stores.
            val pair = intent.getSerializableExtra(KEY_BUNDLE_SUCCESS_PAIR_FIRST) as Pair<String, String>
            findViewById<TextView>(R.id.pmsSuccessContent1Title).text = pair.first
            findViewById<TextView>(R.id.pmsSuccessContent1Value).text = pair.second
        } else {
            // Without this extra, both the title and value views are removed from layout rather
            // than left empty.
            findViewById<TextView>(R.id.pmsSuccessContent1Title).visibility = View.GONE
            findViewById<TextView>(R.id.pmsSuccessContent1Value).visibility = View.GONE
        }
        if (intent.hasExtra(KEY_BUNDLE_SUCCESS_PAIR_SECOND)) {
            val pair = intent.getSerializableExtra(KEY_BUNDLE_SUCCESS_PAIR_SECOND) as Pair<String, String>
            findViewById<TextView>(R.id.pmsSuccessContent2Title).text = pair.first
            findViewById<TextView>(R.id.pmsSuccessContent2Value).text = pair.second
        } else {
            findViewById<TextView>(R.id.pmsSuccessContent2Title).visibility = View.GONE
            findViewById<TextView>(R.id.pmsSuccessContent2Value).visibility = View.GONE
        }
        // createIntent always writes this extra (default "Continue"), so the layout's own label
        // survives only for intents built some other way.
        if (intent.hasExtra(KEY_BUNDLE_SUCCESS_BUTTON)) {
            findViewById<Button>(R.id.successButton).text =
                intent.getStringExtra(KEY_BUNDLE_SUCCESS_BUTTON)
        }

        findViewById<Button>(R.id.successButton).setOnClickListener(
            DebouncedCtaClickListener(500L, 500L, this)
        )
    }

    override fun onBackPressed() {
        // When the flag is false, the press is swallowed and the user can leave only through the
        // button, which finishes the activity.
        if (allowBackPress)
            super.onBackPressed()
    }

    companion object {
        const val KEY_BUNDLE_SUCCESS_PAIR_FIRST = "key_bundle_success_pair_first"
        const val KEY_BUNDLE_SUCCESS_PAIR_SECOND = "key_bundle_success_pair_second"
        const val KEY_BUNDLE_SUCCESS_MESSAGE = "key_bundle_success_message"
        const val KEY_BUNDLE_SUCCESS_BUTTON = "key_bundle_success_button"
        const val KEY_BUNDLE_ALLOW_BACKPRESS = "key_bundle_allow_backpress"

        /**
         * Message, button text and back flag are always written. Each pair is written only when it
         * is non-null, which is what drives the hide-or-show checks in onCreate.
         */
        fun createIntent(
            context: Context,
            message: String = "",
            textButton: String = "Continue",
            allowBackPress: Boolean = true,
            first: Pair<String, String>? = null,
            second: Pair<String, String>? = null,
            ctaEvent: String? = null
        ) =
            Intent(context, SaveOrderSuccessActivity::class.java).apply {
                putExtra(KEY_BUNDLE_SUCCESS_MESSAGE, message)
                putExtra(KEY_BUNDLE_SUCCESS_BUTTON, textButton)
                putExtra(KEY_BUNDLE_ALLOW_BACKPRESS, allowBackPress)
                first?.let { putExtra(KEY_BUNDLE_SUCCESS_PAIR_FIRST, it) }
                second?.let { putExtra(KEY_BUNDLE_SUCCESS_PAIR_SECOND, it) }
            }
    }

}
