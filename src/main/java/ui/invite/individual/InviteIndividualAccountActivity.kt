/*
 * Runs the invite screen for an individual account: a form built from the view model's state,
 * call-to-action buttons, and pickers for dropdown options, dates and country dial codes. onCreate
 * inflates the layout, registers the result launcher and observes uiState. A Success state builds
 * formItems and shows their views; ExistingRequest locks those fields and styles the primary and
 * secondary buttons. The listener callbacks share formItems and find their target widget by
 * comparing each view's tag with the id passed in. The date callback also switches which buttons
 * are shown, using an age cutoff measured from when the activity was created.
 */
package ui.invite.individual

import ok.WidgetAnalyticsClickHandler
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import garsaro.ClickHandler
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.CommonChoicesResponse
import com.raltanex.common.selectcountry.SelectCountryActivity
import com.raltanex.core.BaseApplication
import app.common.view.LambdaViewModelFactory
import app.common.view.gone
import app.common.view.visible
import crash.CrashReporter
import fentatix.CtaEventTracker
import databinding.InviteIndividualAccountBinding
import ui.dateform.DateFormConfig
import ui.dateform.DateFormListener
import ui.dateform.DateFormWidget
import ui.dateform.DateFormWidgetDelegate
import hj.DatePickerLauncher
import app.dialogs.CommonDialogBuilder
import app.dropdownselect.DropDownSelectFormConfig
import app.dropdownselect.DropDownSelectFormDelegate
import app.dropdownselect.DropDownSelectListener
import data.family.FamilyDashboardRepository
import feature.dynamicform.ui.form.dropdownselect.DropDownSelectFormView
import feature.dynamicform.ui.form.text.TextFormView
import app.common.format.loadBitmapWithCallback
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.ui.binding5.BindableItemView
import `in`.raltanex.R
import ui.invite.individual2.InviteIndividualAccountViewModel
import inviteaccount.InviteIndividualUIState
import java.util.Calendar
import app.dynamicform.mobile.MobileFormConfig
import app.dynamicform.mobile.MobileFormWidget
import app.dynamicform.mobile.MobileFormWidgetDelegate
import app.dynamicform.mobile.ValueChangeListener
import model.invite.ShareInviteCta
import app.investment.nudge.ActionClickListener
import app.dynamicform.config.TextFormConfig
import app.dynamicform.config.TextFormWidgetFactory

class InviteIndividualAccountActivity :
    FeatureBaseActivity(), DropDownSelectListener, DateFormListener, ValueChangeListener {

    private val screenName: String = "InviteIndividualAccount"
    private val allowBack: Boolean = true
    private lateinit var binding: InviteIndividualAccountBinding
    /**
     * Stays null until the first Success state, so disableFormEditing and the picker callbacks do
     * nothing before then. Each Success replaces it with a new list.
     */
    private var formItems: ArrayList<BindableItemView<*, *>>? = null
    private var countryPickerLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Tag of the mobile widget that last asked for a country. onActivityResultReceived matches it
     * against view tags to find the widget that gets the chosen dial code.
     */
    private var pendingCountryTag: Int? = null
    /**
     * Captured once, when the activity is constructed, and used as the date picker's starting
     * selection.
     */
    private val today = Calendar.getInstance().time

    // Birth dates before this one belong to adults
    private val maxDateOfBirth = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.time

    /**
     * Built on first access and passed to the view model as its accountsTracker, not as its
     * repository.
     */
    private val repository by lazy { CtaEventTracker(this) }
    /**
     * ViewModelProvider returns the existing instance for this activity when there is one, so the
     * factory lambda only runs when none exists yet.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                // Unchecked cast; it throws if the application is not a BaseApplication, because
                // the Retrofit factory comes from there.
                val deviceInfoProvider = application as BaseApplication
                InviteIndividualAccountViewModel(
                    repository = FamilyDashboardRepository.getInstance(deviceInfoProvider.retrofitFactory),
                    accountsTracker = repository
                )
            }
        ).get(InviteIndividualAccountViewModel::class.java)
    }

    fun shouldAutoSubmit(): Boolean {
        return false
    }

    override fun isBackEnabled(): Boolean {
        return allowBack
    }

    override fun getScreenName(): String {
        return screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InviteIndividualAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered before the launcher and observer, so the back control works even if no state
        // ever arrives.
        binding.layoutInviteIndividualAccountBack.setOnClickListener(ClickHandler(this, 5))
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it sits in onCreate and not in a click handler.
        countryPickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onActivityResultReceived(it)
            }

        viewModel.uiState.observe(this) { state ->
            when (state) {
                // The Error state carries no message itself. The message is read from
                // stateLiveData: errorMessage first, then errorMessageWithRetry, and nothing is
                // shown if stateLiveData is null.
                InviteIndividualUIState.Error -> viewModel.stateLiveData.value?.let {
                    showErrorDialog(it.errorMessage ?: it.errorMessageWithRetry.orEmpty())
                }
                is InviteIndividualUIState.Success -> {
                    binding.tvInviteIndividualAccountTitle.text = state.title
                    binding.tvInviteIndividualAccountSubtitle.text = state.subtitle
                    binding.ivInviteIndividualAccountInfo.loadImageUrl(state.infoImage)
                    binding.btnInviteIndividualAccountCreate.text = state.forms?.getCtaText(true)
                    // discard = false sends a new request. ExistingRequest later rebinds this same
                    // button with discard = true.
                    binding.btnInviteIndividualAccountCreate.setOnClickListener { viewModel.submitForm(discard = false) }
                    formItems = getFormFieldList(state.forms)
                    binding.layoutInviteIndividualAccountForms.isEmbeddedWithHeader =
                        state.isCardView

                    formItems click this
                    // Clears the container first, so a repeated Success does not stack duplicate
                    // fields.
                    addAllWithViewAdapter(formItems)
                    // Only date widgets get the activity as their view listener here; without it
                    // onItemClick would never open the picker.
                    formItems?.forEach {
                        if (it.selectedItem is DateFormConfig) {
                            (it as DateFormWidgetDelegate).view.viewListener = this@InviteIndividualAccountActivity
                        }
                    }
                }

                is InviteIndividualUIState.ExistingRequest -> {
                    // Fields stay visible but read-only, because a request already exists; the
                    // form is not hidden.
                    disableFormEditing()

                    with(state.ctaDetails) {
                        styleCtaButton(primary, binding.btnInviteIndividualAccountPrimary)
                        styleCtaButton(secondary, binding.btnInviteIndividualAccountSecondary)
                    }

                    binding.btnInviteIndividualAccountCreate.setOnClickListener {
                        viewModel.submitForm(discard = true)
                    }
                }

                is InviteIndividualUIState.RequestCompleted -> {
                    // Only restyles the two buttons. Unlike ExistingRequest, it neither locks the
                    // fields nor rebinds the create button.
                    with(state.ctaDetails) {
                        styleCtaButton(primary, binding.btnInviteIndividualAccountPrimary)
                        styleCtaButton(secondary, binding.btnInviteIndividualAccountSecondary)
                    }
                }

                InviteIndividualUIState.Idle -> {}
            }
        }

        // Runs after the observer is attached, so the state produced by this load is handled.
        viewModel.getData(
            deeplinkParams,
            isAppInstalled("com.whatsapp")
        )
    }


    /** Shows the form's widgets in the forms container, replacing any shown before. */
    fun addAllWithViewAdapter(items: List<BindableItemView<*, *>>?) {
        // Removing all views first keeps the container equal to the given list. A null list leaves
        // it empty.
        binding.layoutInviteIndividualAccountForms.removeAllViews()
        items?.forEach { binding.layoutInviteIndividualAccountForms.addView(it.view) }
    }

    /**
     * For each of the four known delegate types, sets the config's field.editable to false and
     * rebinds the view so the change shows. Delegates of any other type, and null configs, are
     * skipped.
     */
    fun disableFormEditing() {
        formItems?.let { formViewDelegates ->
            for (index in formViewDelegates.indices) {
                val formViewDelegate = formViewDelegates[index]
                if (formViewDelegate is DropDownSelectFormDelegate) {
                    (formViewDelegate.selectedItem as DropDownSelectFormConfig?)?.let { config ->
                        config.field.editable = false
                        (formViewDelegate.view as DropDownSelectFormView).onBind(config)
                    }
                } else if (formViewDelegate is DateFormWidgetDelegate) {
                    (formViewDelegate.selectedItem as DateFormConfig?)?.let { dateFormConfig ->
                        dateFormConfig.field.editable = false
                        (formViewDelegate.view as DateFormWidget).onBind(dateFormConfig)
                    }
                } else if (formViewDelegate is TextFormWidgetFactory) {
                    (formViewDelegate.selectedItem as TextFormConfig?)?.let { textFormConfig ->
                        textFormConfig.field.editable = false
                        (formViewDelegate.view as TextFormView).onBind(textFormConfig)
                    }
                } else if (formViewDelegate is MobileFormWidgetDelegate) {
                    (formViewDelegate.selectedItem as MobileFormConfig?)?.let { config ->
                        config.field.editable = false
                        (formViewDelegate.view as MobileFormWidget).onBind(config)
                    }
                }
            }
        }
    }

    /**
     * Each colour is applied only when its hex string is non-empty; otherwise the button keeps its
     * current colour. An unparsable string falls back to the indcolors default. Example: a blank
     * bgColor leaves the tint unchanged, while an invalid one gives the blue default.
     */
    fun styleCtaButton(cta: ShareInviteCta, button: MaterialButton) {
        button.visible()

        cta.bgColor.takeIf { it.isNullOrEmpty().not() }?.let { hexCode ->
            val defaultColor = ContextCompat.getColor(this, R.color.indcolors_ind_blue)
            val color = parseColorOrDefault(defaultColor, hexCode)
            button.backgroundTintList = ColorStateList.valueOf(color)
        }

        cta.textColor.takeIf { it.isNullOrEmpty().not() }?.let { hexCode ->
            val defaultColor = ContextCompat.getColor(this, R.color.indcolors_ind_white)
            val color = parseColorOrDefault(defaultColor, hexCode)
            button.setTextColor(color)
        }

        cta.strokeColor.takeIf { it.isNullOrEmpty().not() }?.let { hexCode ->
            val defaultColor = ContextCompat.getColor(this, R.color.indcolors_ind_blue)
            val color = parseColorOrDefault(defaultColor, hexCode)
            button.strokeColor = ColorStateList.valueOf(color)
        }

        button.text = cta.title

        // The icon loads asynchronously, so the button first appears with its title and no icon.
        cta.appImageUrl.takeIf { it.isNullOrEmpty().not() }?.let { _ ->
            loadBitmapWithCallback(this, url = cta.appImageUrl) { imageDrawable ->
                button.icon = imageDrawable
            }
        }

        // Only the "otp" and "share" types get a new click listener. Any other ctaType keeps
        // whatever listener the button already had.
        if (cta.ctaType == "otp") {
            button.setOnClickListener(
                WidgetAnalyticsClickHandler(
                    3,
                    this,
                    cta
                )
            )
        } else if (cta.ctaType == "share") {
            button.setOnClickListener(ActionClickListener(2, this, cta))
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package cannot be resolved, and that is
     * turned into false. A null or empty name returns false without calling it.
     */
    fun isAppInstalled(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Sends plain text through a chooser whose title is the text itself. When a package is given,
     * the intent is limited to that app.
     */
    fun shareText(shareText: String?, packageName: String?) {
        try {
            val whatsappIntent = Intent()
            whatsappIntent.action = Intent.ACTION_SEND
            if (packageName.isNullOrEmpty().not()) {
                whatsappIntent.setPackage(packageName)
            }
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            whatsappIntent.type = "text/plain"
            startActivity(Intent.createChooser(whatsappIntent, shareText))
        } catch (ex: Exception) {
            CrashReporter.getInstance()
                .recordException(Exception("Intent Chooser Failed -- $ex"))
            showErrorDialog(
                errorMsg = ex.toString(),
                errorTitle = "Error",
                positiveButtonText = "Ok"
            )
        }
    }

    /**
     * Acts only on RESULT_OK with a "country" extra. The dial code goes into the matching widget's
     * secondaryDefaultValue, then the widget is rebound.
     */
    override fun onActivityResultReceived(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                (it.getParcelableExtra("country") as CommonChoicesResponse.Country?)?.let { selected ->
                    formItems.takeIf { !it.isNullOrEmpty() }?.forEach { itemView ->
                        val bindableItem = itemView.selectedItem
                        if (itemView is MobileFormWidgetDelegate && bindableItem is MobileFormConfig) {
                            val view = itemView.view as MobileFormWidget
                            if (view.tag == pendingCountryTag) {
                                bindableItem.field.secondaryDefaultValue = selected.dialCode
                                view.onBind(bindableItem)
                                // A non-local return from this method, so only the first widget
                                // whose tag matches is updated.
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onOptionSelected(id: Int?, formConfig: DropDownSelectFormConfig) {
        // No dialog appears when the field has no options.
        formConfig.field.options.takeIf { it.isNullOrEmpty().not() }?.let { items ->
            CommonDialogBuilder(this) {
                this.title = "Select an option"
                setItems(items) { _, text ->
                    formItems.takeIf { it.isNullOrEmpty().not() }
                        ?.forEach { itemView ->
                            val bindableItem = itemView.selectedItem
                            if (itemView is DropDownSelectFormDelegate && bindableItem is DropDownSelectFormConfig) {
                                val view = itemView.view as DropDownSelectFormView
                                // The dialog's choice is written to the dropdown whose view tag
                                // equals the id passed in. That widget gets its correctValue set
                                // and its text refreshed, and the loop stops there.
                                if (view.tag == id) {
                                    bindableItem.field.correctValue = text
                                    view.setValueText(bindableItem)
                                    return@setItems
                                }
                            }
                        }
                }
            }.create().show()
        }
    }

    override fun onItemClick(id: Int?, formConfig: DateFormConfig) {
        // The picker has no minimum or maximum date and opens on today. Age limits are enforced
        // only through which buttons the callback shows.
        DatePickerLauncher.show(
            activity = this,
            minDate = null,
            maxDate = null,
            selectedDate = today,
            callback = callback@{ _, date ->
                if (maxDateOfBirth.after(date)) {
                    if (viewModel.isRequestInFlight) {
                        binding.btnInviteIndividualAccountPrimary.visible()
                    }
                    if (viewModel.isSubmitted) {
                        binding.btnInviteIndividualAccountSecondary.visible()
                    }
                    binding.btnInviteIndividualAccountCreate.gone()
                } else {
                    if (viewModel.isInitialized) {
                        binding.btnInviteIndividualAccountCreate.visible()
                    }
                    binding.btnInviteIndividualAccountPrimary.gone()
                    binding.btnInviteIndividualAccountSecondary.gone()
                }

                formItems.takeIf { it.isNullOrEmpty().not() }?.forEach { layout ->
                    if (layout.selectedItem is DateFormConfig && layout is DateFormWidgetDelegate) {
                        val view = layout.view as DateFormWidget
                        val config = layout.selectedItem as? DateFormConfig
                        if (view.tag == id) {
                            // Stored as milliseconds since the epoch in decimal form, e.g. a date
                            // 1500 ms after the epoch becomes "1500", not a formatted date.
                            config?.field?.correctValue = date.time.toString()
                            config?.let(view::showNewValue)
                            return@callback
                        }
                    }
                }
            }
        )
    }

    /**
     * The id is remembered before the picker opens, so the returned country can later be matched
     * to the widget that asked for it.
     */
    override fun onValueChanged(id: Int?, config: MobileFormConfig) {
        pendingCountryTag = id
        val countryPickerIntent = Intent(this, SelectCountryActivity::class.java)
        activityResultLauncher?.launch(countryPickerIntent)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
