/*
 * Shows an editable policy form. init connects the RecyclerView to a FormAdapterAdapter, sends
 * view model events to EditInsuranceObserver and starts a load chosen by the "type" and "id"
 * extras that createIntent puts in. Field taps reach onDatePickerClicked. It opens the
 * option-selection screen, whose result comes back through activityResultLauncher into
 * onOptionSelected, or a FrequencyDialog, or a date picker that writes into the view model and
 * then refreshes the list. The primary button submits the request held in the view model's
 * response, so it sends nothing until that response has loaded.
 */
package ui.editform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.common.utils.FragmentUtils
import core.extensions.DD_MMM_YYYY
import core.extensions.parseDate
import core.extensions.toDate
import analytics.trackEvent
import core.ui.BaseFormActivity
import core.ui.dialog.attach
import core.ui.keyboard.KeyboardUtils
import com.raltanex.common.widget.FadeItemAnimator
import feature.dynamicform.ui.form.FormActionListener
import feature.dynamicform.ui.form.FormAdapterAdapter
import feature.dynamicform.ui.form.FormAdapterViews
import k5.a.l0
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import ui.common.SelectFormObjectOptionActivity

class EditInsuranceActivity : BaseFormActivity(), FormActionListener {

    private val viewModel by viewModels<EditInsuranceViewModel> {
        ViewModelProvider.AndroidViewModelFactory(application)
    }
    private val adapter by lazy { FormAdapterAdapter(this) }
    /**
     * The launcher is registered as a property initializer, before the activity starts, as the
     * Activity Result API requires. Results are forwarded only on RESULT_OK with a non-null
     * intent, and either extra may still reach onOptionSelected as null.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.also { intent ->
                viewModel.onOptionSelected(
                    intent.getStringExtra(
                        "selectedOption"
                    ),
                    intent.getStringExtra(
                        "identifier"
                    )
                )
            }
        }
    }

    override fun init(recyclerView: RecyclerView, cta: Button) {
        trackEvent(this, "screen_edit_policy")
        // Re-attach the soft keyboard listener to this screen's content view
        KeyboardUtils.activity = this
        // KeyboardUtils holds the listener in shared state, so the previous one is removed before
        // the new one is stored. A finishing activity attaches nothing.
        if (!isFinishing) {
            KeyboardUtils.listener?.removeListener()
            val keyboardListener = KeyboardUtils.KeyboardToggleListener(
                (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0),
                findViewById(android.R.id.content),
                null
            )
            KeyboardUtils.listener = keyboardListener
            // The global layout listener is added only if rootViewRef still holds its view.
            keyboardListener.rootViewRef.get()?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardListener)
        }
        // The CTA starts disabled, and nothing in this class enables it again.
        setCtaEnabled(false)
        setToolbarTitle("Edit Policy Details")
        with(recyclerView) {
            layoutManager = LinearLayoutManager(this@EditInsuranceActivity)
            adapter = this@EditInsuranceActivity.adapter
            itemAnimator = FadeItemAnimator()
        }
        viewModel.events.observe(
            this,
            EditInsuranceObserver(
                this
            )
        )
        // Any type containing "Term", for example "TermPlan", loads through fetchTermDetails. A
        // missing type becomes "" and falls through to fetchDetails. A missing id is sent as "".
        val key = intent.getStringExtra("type").orEmpty()
        if (key.contains("Term"))
            viewModel.fetchTermDetails(intent.getStringExtra("id").orEmpty())
        else
            viewModel.fetchDetails(intent.getStringExtra("id").orEmpty())
    }

    //Submit Button Click Action
    override fun onPrimaryButtonClicked() {
        trackEvent(this, "edit_policy_details_submit")
        hideKeyboard()
        // The event name falls back from the CTA's eventName to its label, and then to a fixed
        // name.
        val eventName = viewModel.response?.data?.cta?.primary?.eventName
            ?: viewModel.response?.data?.cta?.primary?.label ?: "primary_cta_clicked"
        trackEvent(this.application, eventName)
        // A missing type counts as "api", and any other type is ignored. With no request in the
        // response, nothing is sent.
        val ctaType = viewModel.response?.data?.cta?.primary?.type ?: "api"
        viewModel.response?.data?.cta?.primary?.request?.let {
            when (ctaType) {
                "api" -> viewModel.viewModelScope.launch(l0.a()) {
                    viewModel.submitRequest(it)
                }
            }

        }
    }

    /**
     * This returns an empty string because the visible title is set in init through
     * setToolbarTitle.
     */
    override fun getActivityTitle(): String {
        return ""
    }

    //open options selection
    override fun onDatePickerClicked(position: Int, item: FormAdapterViews.FieldType) {
        val context = this
        // Unknown identifiers do nothing. Every branch except "start_date" uses optionsObjects!!,
        // which throws if the field has no options.
        when (item.field.identifier) {
            "company_id" -> {
                this.setActivityResult(item)
            }
            "members_covered" -> {
                val FrequencyDialog =
                    FrequencyDialog(
                        context,
                        item.field.optionsObjects!!.map { i -> i.name.orEmpty() },
                        item.field.identifier.orEmpty()
                    )
                attach(FrequencyDialog)
            }
            "frequency" -> {
                val FrequencyDialog =
                    FrequencyDialog(
                        context,
                        item.field.optionsObjects!!.map { i -> i.name.orEmpty() },
                        item.field.identifier.orEmpty()
                    )
                attach(FrequencyDialog)
            }
            "plan_id" -> {
                this.setActivityResult(item)
            }
            "start_date" -> {
                var minDate: Date? = null
                var maxDate: Date? = null
                // A bound stays null only when its validator value is missing. If toDate returns
                // null, the Calendar keeps its starting value, so the bound becomes the current
                // time.
                item.field.validators?.maxValue?.let {
                    maxDate = Calendar.getInstance().also { instance ->
                        it.toDouble().toDate()?.let { date -> instance.time = date }
                    }.time
                }
                item.field.validators?.minValue?.let {
                    minDate = Calendar.getInstance().also { instance ->
                        it.toDouble().toDate()?.let { date -> instance.time = date }
                    }.time
                }
                // correctValue is read as epoch milliseconds. If it is missing or not numeric, the
                // picker opens on today.
                val initialDate = Calendar.getInstance().also { instance ->
                    item.field.correctValue?.toLongOrNull()?.let { correctValue ->
                        instance.timeInMillis = correctValue
                    }
                }.time
                FragmentUtils.showDatePicker(
                    context,
                    minDate,
                    maxDate,
                    initialDate,
                    {
                        // If the picked text fails parseDate, the date falls back to the current
                        // moment.
                        val instance = Calendar.getInstance().also { instance ->
                            it.parseDate()?.let { date -> instance.time = date }
                        }
                        // The formatted date and the current policy_term, sum_insured,
                        // premium_amount and cover_amount values are all copied into the view
                        // model before refreshList runs. Other field identifiers are skipped.
                        viewModel.run {
                            formattedDate = Date(instance.timeInMillis).DD_MMM_YYYY()
                            list.forEach {
                                if (it is FormAdapterViews.FieldType) {
                                    when (it.field.identifier) {
                                        "policy_term" -> policyTerm = it.field.toValue()
                                        "sum_insured" -> sumInsured = it.field.toValue()
                                        "premium_amount" -> premiumAmount = it.field.toValue()
                                        "cover_amount" -> coverAmount = it.field.toValue()
                                    }
                                }
                            }
                        }
                        viewModel.refreshList()
                    }
                )
            }
        }
    }

    companion object {
        /**
         * navlink is stored under "type", which init checks for "Term".
         */
        fun createIntent(
            context: Context,
            navlink: String,
            id: String
        ): Intent {
            return Intent(
                context,
                EditInsuranceActivity::class.java
            ).putExtra("type", navlink).putExtra("id", id)
        }
    }

    /**
     * Names and logo URLs are passed as two lists built in the same order, so index i of each
     * describes the same option. The identifier comes back with the selection to mark which field
     * it belongs to.
     */
    fun setActivityResult(item: FormAdapterViews.FieldType) {
        val intent = SelectFormObjectOptionActivity.createIntent(
            this,
            ArrayList(item.field.optionsObjects!!.map { i -> i.name.orEmpty() }),
            ArrayList(item.field.optionsObjects!!.map { i -> i.logoUrl.orEmpty() }),
            item.field.identifier.orEmpty()
        )
        activityResultLauncher.launch(intent)
    }
}
