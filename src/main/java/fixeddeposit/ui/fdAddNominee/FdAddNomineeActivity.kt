/*
 * Drives the form that adds a nominee. A lazily built ViewModel feeds four LiveData streams to
 * handler classes that are given this activity. updateContinueButtonState enables Continue only
 * when the five nominee fields are filled. When defaultDob marks the nominee as under 18, the
 * guardian fields are required too. A companion helper opens the relationship picker bottom sheet
 * with the ViewModel's relationship choices.
 */
package fixeddeposit.ui.fdAddNominee

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator
import app.actions.FeatureBaseActivity
import `in`.raltanex.R
import app.ui.items.ItemFormBinding
import utils.DateUtils
import fixeddeposit.nominee.FdAddNomineeViewModel
import fixeddeposit.nominee.NomineeCtaHandler
import fixeddeposit.nominee.NomineeRelationshipHandler
import fixeddeposit.nominee.NomineeStateHandler
import fixeddeposit.nominee.WithNomineeRelationshipHandler
import nomineeselect.NomineeSelectBottomSheet
import app.common.view.LambdaViewModelFactory
import java.util.Calendar
import java.util.Date

class FdAddNomineeActivity : FeatureBaseActivity() {
    override fun getScreenName(): String = "FdAddNomineeScreen"

    fun getViewModel(): FdAddNomineeViewModel = viewModel.value
    /**
     * Created on the first getViewModel call rather than at construction, so the provider gets a
     * live activity; onCreate makes that first call.
     */
    private val viewModel: Lazy<FdAddNomineeViewModel> = lazy {
        ViewModelProvider(
            this, LambdaViewModelFactory(AddNomineeViewModelFactory(this))
        )[FdAddNomineeViewModel::class.java]
    }
    val listNavigator = WidgetsListNavigator(finishOnNavigation = false, listener = NomineeWidgetsListener())
    lateinit var binding: ItemFormBinding

    /**
     * isDobUnder18 reads only this field, not the DOB text box, so it has to hold the chosen date
     * in yyyy-MM-dd form. With the default value, the nominee counts as an adult.
     */
    var defaultDob = "1980-01-01"
    var isMinorFlow: Boolean? = true



    /**
     * Computed once when the activity is built, as the current moment minus 18 years, with the
     * time of day kept.
     */
    val eighteenYearsAgo: Date = Calendar.getInstance().apply {
        add(Calendar.YEAR, -18)
    }.time

    /**
     * defaultDob is parsed as yyyy-MM-dd, as the date picker gives it. A date equal to the cutoff does not count as under 18
     * because before() is strict.
     */
    fun isDobUnder18(): Boolean {
        val selectedDate = DateUtils.parseDate(defaultDob, "yyyy-MM-dd")

        // True only when the birth date falls strictly after the cutoff, that is, fewer than 18
        // years before the activity was created.
        return eighteenYearsAgo.before(selectedDate)
    }



    fun updateContinueButtonState() {
        val isNomineeNameFilled = !binding.nomineeNameEditText.text.isNullOrBlank()
        val isRelationshipFilled = !binding.nomineeRelationshipEditText.text.isNullOrBlank()
        val isDobFilled = !binding.nomineeDobEditText.text.isNullOrBlank()
        val isAddressFilled = !binding.nomineeAddressEditText.text.isNullOrBlank()
        val isPincodeFilled = !binding.nomineePincodeEditText.text.isNullOrBlank()

        // Initial check for base 5 fields
        var isEnabled = isPincodeFilled && isNomineeNameFilled &&
                isRelationshipFilled && isDobFilled && isAddressFilled

        // Any blank base field disables the button and skips the age check entirely.
        if (!isEnabled) {
            binding.continueButton.isEnabled = false
            return
        }

        // If the nominee is under 18, guardian details are required
        if (isDobUnder18()) {

            val isGuardianNameFilled = binding.guardianNameEditText.text.isNullOrBlank().not()
            val isGuardianDobFilled = binding.guardianDobEditText.text.isNullOrBlank().not()
            val isGuardianRelationshipFilled =
                binding.nomineeRelationshipWithNomineeEditText.text.isNullOrBlank().not()

            val allGuardianRequiredFilled = isGuardianNameFilled &&
                    isGuardianDobFilled &&
                    isGuardianRelationshipFilled

            // When the "same as nominee" box is checked, the guardian reuses the nominee address
            // and pincode, so only name, DOB and relationship are required.
            isEnabled = if (binding.cbSameAsNominee.isChecked) {
                allGuardianRequiredFilled
            } else {
                // Unchecked: guardian address and pincode are required too
                val isGuardianAddressFilled = binding.guardianAddressEditText.text.isNullOrBlank().not()
                val isGuardianPincodeFilled = binding.guardianPincodeEditText.text.isNullOrBlank().not()
                allGuardianRequiredFilled && isGuardianAddressFilled && isGuardianPincodeFilled
            }
        }

        binding.continueButton.isEnabled = isEnabled
    }

    override fun isDefaultBehaviourEnabled(): Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ItemFormBinding.inflate(
                layoutInflater, null, false
            )

        setContentView(binding.root)
        setStatusBarColor(this, "#1b2b4f", R.color.indcolors_dark_blue, true)
        // Each handler is given this activity so it can update the form, and it observes for this
        // activity's lifecycle.
        getViewModel().stateLiveData.observe(this, Observer(NomineeStateHandler(this)))
        getViewModel().ctaLiveData.observe(this, Observer(NomineeCtaHandler(this)))
        getViewModel().nomineeRelationshipLiveData.observe(this, Observer(NomineeRelationshipHandler(this)))
        getViewModel().withNomineeRelationshipLiveData.observe(this, Observer(WithNomineeRelationshipHandler(this)))
        getViewModel().getPageConfig(queryMap)

    }

    companion object {
        /**
         * isForMinor comes from the caller and isSBMFlow is always true. If userDetail or choices
         * is null, dataList is stored as null.
         */
        fun showNomineeSelectBottomSheet(activtiy: FdAddNomineeActivity, isMinor: Boolean) {
                val args = Bundle()
                args.putBoolean("isForMinor", isMinor)
                args.putBoolean("isSBMFlow",true)
                val relationshipData = activtiy.getViewModel().userDetail?.choices?.nomineeRelationship

                // Pass the nominee relationship choices
                args.putParcelableArrayList(
                    "dataList", relationshipData
                )
                val bottomSheet = NomineeSelectBottomSheet()
                bottomSheet.arguments = args
            bottomSheet.show(activtiy.supportFragmentManager, "NomineeSelectBottomSheet")
        }
    }

    /**
     * Keeps every callback from NoOpWidgetsListListener as it is; it is used only as the
     * navigator's listener.
     */
    private class NomineeWidgetsListener : NoOpWidgetsListListener() {

    }

}
