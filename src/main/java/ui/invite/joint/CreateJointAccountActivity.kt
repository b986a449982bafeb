/*
 * Drives a joint-account form screen. onCreate inflates the layout, makes the back control finish
 * the activity, and has a lazily built view model load the screen config from the deeplink
 * parameters while a ResultObserver watches its state. Dropdowns report taps through
 * onOptionSelected, which turns the field's option objects into a picker dialog and writes the
 * choice back into whichever holder matches the tapped dropdown's tag. The holder and text-field
 * properties start null and are read here only through safe calls.
 */
package ui.invite.joint

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import com.raltanex.common.model.CommonDialogItemModel
import com.raltanex.core.BaseApplication
import databinding.JointAccountBinding
import app.dialogs.CommonDialogBuilder
import app.ui.binding5.BindableItemView
import app.dropdownselect.DropDownSelectFormConfig
import app.linkedaccount.ResultObserver
import feature.dynamicform.ui.form.dropdownselect.DropDownSelectFormView
import app.dropdownselect.DropDownSelectListener
import app.common.view.LambdaViewModelFactory
import data.family.FamilyDashboardRepository
import app.dynamicform.config.TextFormWidgetFactory
import fentatix.CtaEventTracker
import app.ui.jointaccount.CreateJointAccountViewModel

class CreateJointAccountActivity : FeatureBaseActivity(), DropDownSelectListener {

    lateinit var binding: JointAccountBinding
    var primaryHolder: BindableItemView<DropDownSelectFormView, DropDownSelectFormConfig>? = null
    var secondaryFnameField: TextFormWidgetFactory? = null
    var secondaryLnameField: TextFormWidgetFactory? = null
    var secondaryPanField: TextFormWidgetFactory? = null
    var thirdFnameField: TextFormWidgetFactory? = null
    var thirdLnameField: TextFormWidgetFactory? = null
    var thirdPanField: TextFormWidgetFactory? = null
    var secondaryHolder: BindableItemView<DropDownSelectFormView, DropDownSelectFormConfig>? = null

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    override fun shouldTrackScreenView(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        return "CreateJointAccount"
    }

    override fun isToolbarVisible(): Boolean {
        return false
    }

    /**
     * Built on first use, when the view model factory first runs, so it is created at most once
     * per activity instance.
     */
    private val dependencies: Lazy<CtaEventTracker> = lazy {
        CtaEventTracker(this)
    }

    /**
     * ViewModelProvider keeps one view model per owner store, so the factory lambda, and with it
     * the repository lookup and tracker creation, runs only when none exists yet.
     */
    val viewModel: Lazy<CreateJointAccountViewModel> = lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                CreateJointAccountViewModel(
                    repository = FamilyDashboardRepository.getInstance(
                        (application as BaseApplication).retrofitFactory
                    ),
                    accountsTracker = dependencies.value
                )
            }
        ).get(CreateJointAccountViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JointAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutCreateJointAccountBack.setOnClickListener {
            finish()
        }

        // Observing before loadScreenConfig ensures state published by the load reaches this
        // activity's lifecycle-bound observer.
        viewModel.value.stateLiveData.observe(this, ResultObserver(this, 5))
        viewModel.value.loadScreenConfig(deeplinkParams)
    }

    override fun onOptionSelected(selectedOption: Int?, formConfig: DropDownSelectFormConfig) {
        val optionsObjects = formConfig.dynamicField.optionsObjects
        // Null or empty options end the call before any dialog is built.
        if (optionsObjects.isNullOrEmpty()) return
        val itemModels = optionsObjects.map { optionItem ->
            CommonDialogItemModel(
                title = optionItem.name.orEmpty(),
                id = (optionItem.value as? String)
            )
        }
        CommonDialogBuilder(this@CreateJointAccountActivity) {
            title = "Select an option"
            modelItems = itemModels
            // Writes the picked option into the dropdown whose tag opened the dialog
            modelCallback = callback@{ _, item ->
                if (selectedOption == binding.formDropdownCreateJointAccountSelectPrimary.tag) {
                    // A null holder or selected item returns from the whole callback, so the
                    // secondary check below is skipped as well.
                    val configSelected = primaryHolder?.selectedItem ?: return@callback
                    configSelected.apply {
                        dynamicField.correctValue = item.title
                        dynamicField.identifier = item.id
                        primaryHolder?.view?.setValueText(this)
                    }
                }
                if (selectedOption == binding.formDropdownCreateJointAccountSelectType.tag) {
                    // A null secondary holder or selected item just skips the update.
                    secondaryHolder?.selectedItem?.apply {
                        dynamicField.correctValue = item.title
                        dynamicField.identifier = item.id
                        secondaryHolder?.view?.setValueText(this)
                    }
                }
            }
        }.create().show()
    }
}
