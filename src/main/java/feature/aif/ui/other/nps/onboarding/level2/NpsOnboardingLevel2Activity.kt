/*
 * Shows an NPS onboarding screen whose layout is bound by hand, with each view looked up by id. If
 * either required view is missing, onCreate throws an error that names it. Otherwise it sets a
 * back-click listener and hides the soft keyboard if a view has focus. It then hands the view
 * model's UI state to Level2StateObserver for as long as the activity's lifecycle allows.
 */
package feature.aif.ui.other.nps.onboarding.level2

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import app.actions.FeatureBaseActivity
import app.binding3.ImageRowBinding
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import nps.onboarding.BackClickListener
import nps.onboarding.Level2StateObserver
import nps.onboarding.NpsOnboardingViewModelFactory
import nps.onboarding.NpsSelectSchemeViewModel

class NpsOnboardingLevel2Activity : FeatureBaseActivity() {

    override fun getScreenName(): String = "NpsOnboardingLevel2"
    override fun isSecureScreen(): Boolean = true
    override val shouldRetainBackStack: Boolean = false
    lateinit var binding: ImageRowBinding

    /**
     * The factory builds the view model on first access, which is in onCreate, and the activity's
     * ViewModelStore keeps it across configuration changes.
     */
    private val viewModel: NpsSelectSchemeViewModel by viewModels {
        NpsOnboardingViewModelFactory(application as BaseApplication)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_nps_onboarding, null, false)
        // Both views are required; the id of the first missing one is reported
        var missingId = R.id.frameLayout
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameLayout) != null) {
            // The frameLayout lookup only checks that the view is present; that view is not kept
            // in the binding.
            missingId = R.id.ivBackPress
            val ivBackPress = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBackPress)
            if (ivBackPress != null) {
                // The cast assumes the inflated root is a LinearLayout; any other root type throws
                // ClassCastException instead of the missing-view error.
                val root = view as LinearLayout
                binding = ImageRowBinding(root, ivBackPress)
                setContentView(root)

                binding.ivBackPress.setOnClickListener(BackClickListener(this))

                // Only runs if some view already holds focus; with nothing focused the keyboard is
                // left as it is.
                currentFocus?.also { focused ->
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(focused.windowToken, 0)
                }

                viewModel.uiStateLiveData.observe(this, Observer(Level2StateObserver(this)))
                return
            }
        }
        // Reached only after a failed lookup; getResourceName turns the id into its full resource
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
