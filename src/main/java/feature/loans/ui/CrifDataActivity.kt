/*
 * Shows the user's first and last name from the basic profile in editable fields, with a submit
 * button and a close button. Submission runs through a debounced listener that reads these fields
 * and the lazily built liabilities view model, calling checkEmptyStates first as its validation
 * step.
 */
package feature.loans.ui

import android.app.Application
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.text.SpannableStringBuilder
import app.actions.BaseActivity
import app.platform.common.user.UserProfileRepository
import com.raltanex.core.BaseApplication
import feature.loans.R
import kotlin.Lazy
import kotlinx.android.synthetic.main.activity_crif_data.*
import modules.loans.liabilities.LiabilitiesViewModel
import modules.loans.liabilities.LiabilitiesViewModelFactory

class CrifDataActivity : BaseActivity() {

    override val lightStatusBar = true
    /**
     * Built on first access, once per activity instance, from a factory given the application
     * context.
     */
    val liabilitiesViewModelLazy: Lazy<LiabilitiesViewModel> = lazy {
        MediaSessionCompat.Q0(this, LiabilitiesViewModelFactory(applicationContext as Application)).a(LiabilitiesViewModel::class.java)
    }

    override fun initViewModel() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crif_data)

        UserProfileRepository.getInstance((application as BaseApplication).getAppComponent()).getUserProfileBasic()


        val firstName = UserProfileRepository.getInstance((application as BaseApplication).getAppComponent()).getUserProfileBasic()?.firstName
        val lastName = UserProfileRepository.getInstance((application as BaseApplication).getAppComponent()).getUserProfileBasic()?.lastName
        // Prefill happens only when a first name exists, so a last name on its own is never shown,
        // and blank values leave the fields as laid out.
        if (firstName != null) {
            if (firstName.isNotEmpty()) {
                firstNameTextView.text = SpannableStringBuilder(firstName)
            }
            if (lastName != null && lastName.isNotEmpty()) {
                lasttNameTextView.text = SpannableStringBuilder(lastName)
            }
        }

        // Passes 500 as the debounce interval, along with this activity so the listener can read
        // the fields and the view model.
        addCrifDetailsButton.setOnClickListener(DebouncedFetchClickListener(500, 500, this))
        closeCrifScreenButton.setOnClickListener {
            finish()
        }

    }

    /**
     * Trims both fields and flags every empty one with an error instead of stopping at the first.
     * It returns true only when both have text, so a name of only spaces counts as empty.
     */
    fun checkEmptyStates(): Boolean {
        var status = true
        if (firstNameTextView.text.toString().trim().isEmpty()) {
            firstNameTextView.error = "First name cannot be empty"
            status = false
        }
        if (lasttNameTextView.text.toString().trim().isEmpty()) {
            lasttNameTextView.error = "Last name cannot be empty"
            status = false
        }
        return status
    }

}
