/*
 * Handles the submit tap on the credit-details form. Once the activity's name fields pass
 * validation, it takes date of birth and PAN from the advanced profile and email and mobile from
 * the basic one. It then starts a fetch block on the liabilities view model and registers an
 * observer on its creditReport that carries the same values.
 */
package feature.loans.ui

import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import app.platform.common.user.UserProfileRepository
import com.raltanex.core.BaseApplication
import app.common.view.DebouncedClickListener
import feature.loans.model.CreditFetchRequest
import h6.n.i.d
import kotlinx.android.synthetic.main.activity_crif_data.*
import modules.loans.liabilities.CreditReportObserver
import modules.loans.liabilities.FetchCreditReportBlock

class DebouncedFetchClickListener(clickInterval: Long, debounceInterval: Long, val activity: CrifDataActivity) : DebouncedClickListener(debounceInterval) {
    override fun onDebouncedClick(v: View) {
        if (activity.checkEmptyStates()) {
            val profile = UserProfileRepository.getInstance((activity.application as BaseApplication).getAppComponent()).getUserProfileAdvanced()
            val basicProfile = UserProfileRepository.getInstance((activity.application as BaseApplication).getAppComponent()).getUserProfileBasic()
            // Nothing happens if either profile is missing.
            if (basicProfile != null && profile != null) {
                // A missing date of birth becomes a single space.
                val dob = profile.dob ?: " "
                val pan = profile.panNum
                val email = basicProfile.email
                // Names come from the edited fields, trimmed, not from the profile.
                val firstName = activity.firstNameTextView.text.toString().trim()
                val lastName = activity.lasttNameTextView.text.toString().trim()
                val mobile = basicProfile.mobile
                CreditFetchRequest(dob, email, firstName, lastName, mobile, pan, false)
                d.U(MediaSessionCompat.t0(activity.liabilitiesViewModelLazy.value), null, null, FetchCreditReportBlock(activity.liabilitiesViewModelLazy.value, null), 3, null)
                (activity.liabilitiesViewModelLazy.value).creditReport.f(activity, CreditReportObserver(activity, dob, email, firstName, lastName, mobile, pan))

            }
        }
    }

}
