/*
 * Shows a read-only screen of the user's personal details, backed by a PersonalDetailsViewModel
 * built from an intent flag and the application. onCreate wires up the toolbar, the joint-account
 * button and a tab listener that forwards positions to the view model. It then registers three
 * PersonalDetailsObserver instances, indexed 0 to 2, for progress, profile and tab names. The
 * profile observer calls back into preFillDetails and reads viewModel.countries, so these members
 * stay internal. preFillDetails reads viewModel.choices and viewModel.countries at the moment the
 * profile arrives, so fields whose lookup table is still null are not filled.
 */
package com.raltanex.android.ui.profile.personaldetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.raltanex.android.R
import app.actions.BaseActivity
import com.raltanex.common.model.UploadDocumentStatus
import com.raltanex.common.model.UserProfileAdvanced
import com.raltanex.common.model.UserProfileBasic
import com.raltanex.common.model.getMappedValue
import com.raltanex.core.BaseApplication

class PersonalDetailsActivity: BaseActivity() {

    /**
     * Created lazily on first access. A missing intent and a missing extra both give false for the
     * refresh flag, which goes into the factory together with the application cast to
     * BaseApplication.
     */
    internal val viewModel by viewModels<PersonalDetailsViewModel> { PersonalDetailsViewModelFactory(intent?.getBooleanExtra(KEY_IS_REFRESH_PROFILE,false)?:false,this.application as BaseApplication) }

    companion object {

        private const val KEY_IS_REFRESH_PROFILE = "key_is_refresh_profile"

        /**
         * Pairs with the viewModel delegate above: the flag written under KEY_IS_REFRESH_PROFILE
         * here is the one the factory reads back.
         */
        fun createIntent(context: Context, isRefreshProfile: Boolean): Intent = Intent(context, PersonalDetailsActivity::class.java).apply {
            putExtra(KEY_IS_REFRESH_PROFILE,isRefreshProfile)
        }

    }

    /**
     * Passes the given activity to updateUserProfile, with a UserProfileUpdateCallback built on
     * that same activity. SwitchToJointClickListener calls this after it resets the account
     * preferences.
     */
    internal fun getUserProfileAndQuit(activity: BaseActivity) {
        activity.updateUserProfile(UserProfileUpdateCallback(activity))
    }

    /**
     * Fills the labels that depend on choice tables and the country list. The profile observer
     * calls it before setting the remaining fields. Each field is skipped, not cleared, when its
     * source value or lookup table is missing.
     */
    internal fun preFillDetails(userProfileAdvanced : UserProfileAdvanced){
        userProfileAdvanced.run {
            if (incomeSlab != null) {
                // Marital status is filled only inside this incomeSlab check, so a null incomeSlab
                // leaves both labels unchanged.
                viewModel.choices?.get("incomeSlabChoices")?.let {
                    findViewById<TextView>(R.id.incomeSlabValue).text = it.getMappedValue(incomeSlab!!)
                }
                viewModel.choices?.get("maritalStatusChoices")?.let {
                    findViewById<TextView>(R.id.maritalStatusValue).text = it.getMappedValue(maritalStatus)
                }
            }
            // All three country labels are resolved in one pass over viewModel.countries, and only
            // when birthCountry is non-null. A code with no matching entry leaves its label
            // unchanged.
            birthCountry?.let {
                if (viewModel.countries?.isNotEmpty() == true){
                    viewModel.countries?.forEach {
                        if (it.code == birthCountry) {
                            findViewById<TextView>(R.id.BirthCountryValue).text = it.name
                        }
                        if (it.code ==nationality) {
                            findViewById<TextView>(R.id.NationalityValue).text = it.name
                        }
                        if (it.code == taxResidency) {
                            findViewById<TextView>(R.id.taxResidencyValue).text = it.name
                        }

                    }
                }
            }

            // Only M, F and O are mapped; any other non-null code leaves the gender label
            // unchanged.
            gender?.let {
                when (gender){
                    "M" -> {
                        findViewById<TextView>(R.id.genderValue).text = "Male"
                    }
                    "F" -> {
                        findViewById<TextView>(R.id.genderValue).text = "Female"
                    }
                    "O" -> {
                        findViewById<TextView>(R.id.genderValue).text = "Others"
                    }
                }
            }

            // Any value other than exactly NRI, including null, shows Resident Indian.
            residentStatus.apply {
                if (residentStatus == "NRI"){
                    findViewById<TextView>(R.id.residentValue).text = "Non-Resident Indian"

                } else {
                    findViewById<TextView>(R.id.residentValue).text = "Resident Indian"

                }
            }

            occupation?.let {
                viewModel.choices?.get("occupationChoices")?.let {
                    findViewById<TextView>(R.id.occupationValue).text = it.getMappedValue(occupation!!)
                }
            }

            politicalExposure?.let {
                viewModel.choices?.get("yesNoChoices")?.let {
                    findViewById<TextView>(R.id.politicalExposureValue).text = it.getMappedValue(politicalExposure!!)
                }
            }

            // Every branch makes both the local and the foreign address cards visible. For non-NRI
            // profiles the profile observer hides the foreign card afterwards, so this must run
            // before that step. For example, BUS gives Business, and a code such as XYZ gives
            // Other.
            addressType?.let {
                if (addressType == "RES") {
                    findViewById<TextView>(R.id.addressType).text = "Residential"
                    findViewById<CardView>(R.id.addressCard).isVisible = true
                    findViewById<TextView>(R.id.addressTextView).isVisible = true
                    findViewById<TextView>(R.id.foreignAddressType).text = "Residential"
                    findViewById<CardView>(R.id.foreignAddressCard).isVisible = true
                    findViewById<TextView>(R.id.foreignAddressTextView).isVisible = true
                } else if (addressType == "BUS"){
                    findViewById<TextView>(R.id.addressType).text = "Business"
                    findViewById<CardView>(R.id.addressCard).isVisible = true
                    findViewById<TextView>(R.id.addressTextView).isVisible = true
                    findViewById<TextView>(R.id.foreignAddressType).text = "Business"
                    findViewById<CardView>(R.id.foreignAddressCard).isVisible = true
                    findViewById<TextView>(R.id.foreignAddressTextView).isVisible = true

                } else {
                    findViewById<TextView>(R.id.addressType).text = "Other"
                    findViewById<CardView>(R.id.addressCard).isVisible = true
                    findViewById<TextView>(R.id.addressTextView).isVisible = true
                    findViewById<TextView>(R.id.foreignAddressType).text = "Other"
                    findViewById<CardView>(R.id.foreignAddressCard).isVisible = true
                    findViewById<TextView>(R.id.foreignAddressTextView).isVisible = true
                }
            }

            nomineeRelation.apply {
                // The let block yields Unit, so the fallback run fires only when nomineeChoices is
                // absent from viewModel.choices; the raw relation code is then shown.
                if (!isNullOrEmpty()){
                    viewModel.choices?.get("nomineeChoices")?.let {
                        findViewById<TextView>(R.id.nomineeRelationValue).text = nomineeRelation?.let { it1 -> it.getMappedValue(it1) }
                    }?: run { findViewById<TextView>(R.id.nomineeRelationValue).text = nomineeRelation?:"" }
                } else {
                    findViewById<TextView>(R.id.nomineeRelation).isVisible = false
                    findViewById<TextView>(R.id.nomineeRelationValue).isVisible = false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_details)
        findViewById<Toolbar>(R.id.personalDetailsToolbar).apply {
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        // The click listener is attached only for joint accounts; otherwise the button is just
        // hidden.
        if(viewModel.isJointAccount) {
            findViewById<MaterialButton>(R.id.btSwitchToJoint).apply {
                setOnClickListener(SwitchToJointClickListener(activity = this@PersonalDetailsActivity))
                isVisible = true
            }
        } else {
            findViewById<MaterialButton>(R.id.btSwitchToJoint).apply {
                isVisible = false
            }
        }

        // Registered before the observers below, so the listener already exists when tabsLiveData
        // repopulates the tabs and the first added tab gets selected.
        findViewById<TabLayout>(R.id.tabLayout).run {
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.position?.let {
                        viewModel.onTabChanged(position = it)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.position?.let {
                        viewModel.onTabChanged(position = it)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            }.also {
                this.addOnTabSelectedListener(it)
            }
        }

        viewModel.apply {
            // The index given to each observer picks the branch in
            // PersonalDetailsObserver.onChanged and must match the value type: 0 for Boolean
            // progress, 1 for the profile Triple, 2 for the tab names.
            progressLiveData.observe(this@PersonalDetailsActivity, PersonalDetailsObserver<Boolean?>(0, this@PersonalDetailsActivity))
            userProfileLiveData.observe(this@PersonalDetailsActivity, PersonalDetailsObserver<Triple<UserProfileBasic?, UserProfileAdvanced?, UploadDocumentStatus?>>(1, this@PersonalDetailsActivity))
            tabsLiveData.observe(this@PersonalDetailsActivity, PersonalDetailsObserver<List<String>?>(2, this@PersonalDetailsActivity))
        }

    }

}
