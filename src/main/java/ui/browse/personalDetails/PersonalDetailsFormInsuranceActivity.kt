/*
 * Runs a dynamic personal-details insurance form. Two form adapters feed a main recycler view and
 * a sticky one. User edits change the field objects in place and then post ItemChanged events on
 * the view model. Submission and field lookups are handed to the view model. init starts the
 * initial load and observes viewState and itemsState, and dispatchViewState sends each
 * InsuranceItemState to the main adapter, the sticky adapter or a message. Date fields open a
 * bounded picker and store the chosen date as dd-MMM-yyyy text.
 */
package ui.browse.personalDetails

import android.app.Application
import android.widget.Button
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.core.state.ProposalUiState
import app.core.common.util.FragmentUtils
import app.actions.BaseActivity
import com.raltanex.common.widget.FadeItemAnimator
import app.helpers.analytics.tracking.util.Analytics
import feature.dynamicform.ui.form.FormActionListener
import feature.dynamicform.ui.form.FormAdapterAdapter
import feature.dynamicform.ui.form.FormAdapterViews
import feature.dynamicform.ui.form.isSingleSelect
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.common.events.ViewEvent
import ui.home.InsuranceItemState

class PersonalDetailsFormInsuranceActivity : BaseActivity(), FormActionListener {
    /**
     * The Android view model factory gives the view model the Application, which
     * onPrimaryButtonClicked reads back through getApplication.
     */
    private val viewModel: PersonalDetailFormViewmodel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(application)
    }

    private val adapter: FormAdapterAdapter by lazy {
        FormAdapterAdapter(this)
    }
    /**
     * The Lazy object itself is kept here instead of being used as a delegate, so callers read
     * .value; the adapter is built on first use by initSticky or dispatchViewState.
     */
    private val stickyAdapterDelegate = lazy {
        FormAdapterAdapter(this)
    }
    override fun getScreenName(): String = "screen_explore_term_personal_details"

    override fun getActivityTitle(): String {
        return ""
    }

    override fun onOptionChanged(
        item: FormAdapterViews.FieldSelection,
        selectedValue: String,
        pos: Int
    ) {
        // A single-select field keeps only the new value, while a multi-select field toggles it,
        // so picking "A" twice on a multi-select field leaves "A" unselected.
        if (item.isSingleSelect()) {
            item.selectedValues.clear()
            item.selectedValues.add(selectedValue)
        } else {
            if (item.selectedValues.contains(selectedValue)) {
                item.selectedValues.remove(selectedValue)
            } else {
                item.selectedValues.add(selectedValue)
            }
        }
        viewModel.events.value = ViewEvent.ItemChanged(pos)
    }

    override fun onPrimaryButtonClicked() {
        Analytics.logEvent(
            this, "explore_term_personal_details_submit"
        )
        hideKeyboard()
        val primaryButton = viewModel.formResponse?.data?.cta?.primary
        // The logged name falls back from the CTA's eventName to its label, then to
        // "primary_cta_clicked".
        Analytics.logEvent(
            viewModel.getApplication<Application>(),
            primaryButton?.eventName ?: primaryButton?.label ?: "primary_cta_clicked"
        )
        // A missing type counts as "api"; without a request, or with any other type, the click
        // only logs and hides the keyboard.
        val apiType = primaryButton?.type ?: "api"
        val request = primaryButton?.request

        if (request != null && apiType == "api") {
            viewModel.events.postValue(ViewEvent.SubmitRequested)
            // The request runs on the IO dispatcher inside the view model's scope, not the
            // activity's.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.submitRequest(request)
            }
        }
    }

    override fun init(recyclerview: RecyclerView, cta: Button) {
            // Loading is set before the load coroutine starts, so observers see the loading state
            // first.
            viewModel.uiState.value = ProposalUiState.Loading
            viewModel.viewModelScope.launch {
                viewModel.loadInitialData()
            }
        setSubmitEnabled(false)
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
        recyclerview.itemAnimator = FadeItemAnimator()
         // Keeps up to 20 off-screen item views bound, so scrolling back does not rebind them.
         recyclerview.setItemViewCacheSize(20)
            viewModel.viewState.observe(
                this, ViewStateObserver(this)
            )
            viewModel.itemsState.observe(this, ItemsObserver(this))
        }

    override fun initSticky(stickyRecycler: RecyclerView) {
        stickyRecycler.layoutManager = LinearLayoutManager(this)
        stickyRecycler.adapter = stickyAdapterDelegate.value
        stickyRecycler.itemAnimator = FadeItemAnimator()
    }

    override fun onDatePickerClicked(pos: Int, item: FormAdapterViews.FieldType) {
        when (item.field.type) {
            "textdate" -> {
                val calendar2: Calendar = Calendar.getInstance()
                var maxDate = calendar2.time
                val validators = item.field.validators
                validators?.maxValue?.let {
                    maxDate = Analytics.toDate(it)
                }
                // The upper bound is the validator's maxValue, or now if there is none, moved one
                // year later; with no maxValue the picker allows dates up to a year from today.
                calendar2.time = maxDate
                calendar2[Calendar.YEAR] = calendar2[Calendar.YEAR] + 1
                maxDate = calendar2.time
                var minDate: Date? = null
                validators?.minValue?.let {
                    minDate = Analytics.toDate(it)
                }
                val defaultDateStr = item.field.correctValue
                val parsedDefaultDate = defaultDateStr?.let { Analytics.parseDate(it, "dd-MMM-yyyy") }
                // A non-empty current value is preferred even when it fails to parse, which gives
                // a null default rather than minDate.
                val defaultDate =
                    if (!defaultDateStr.isNullOrEmpty()) parsedDefaultDate else minDate

                FragmentUtils.showDatePicker(this, minDate, maxDate, defaultDate) { selectedDate ->
                    val parsedDate = Analytics.parseDate(selectedDate)
                    val calendar = Calendar.getInstance()
                    // If the picked date cannot be parsed, the calendar keeps the current time, so
                    // today's date is written.
                    parsedDate?.let {
                        calendar.time = it
                    }

                    // Locale.ENGLISH keeps the month abbreviation in the same form as the
                    // dd-MMM-yyyy pattern used when parsing.
                    item.field.correctValue =
                        SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(Date(calendar.timeInMillis))
                    viewModel.events.value = ViewEvent.ItemChanged(pos)
                }
            }
            else -> {
                val endPoint = item.field.endPoint

                val url = "${endPoint}${item.field.correctValue}"
                val correctValue = item.field.correctValue
                // Only fetch again when the value differs from the previously looked-up one
                if (viewModel.lastCorrectValue != item.field.correctValue && viewModel.lastCorrectValue != null) {
                    viewModel.uiState.value = ProposalUiState.Loading
                    viewModel.viewModelScope.launch {
                        viewModel.updateFieldValue(url, item, correctValue, pos)
                    }
                }
                // A null value is stored as an empty string, so after the first call
                // lastCorrectValue is never null and any later different value starts a fetch.
                viewModel.lastCorrectValue = correctValue ?: ""

            }
        }
    }

     companion object {

        fun dispatchViewState(
            activity: PersonalDetailsFormInsuranceActivity,
            state: InsuranceItemState
        ) {
            // Each of the three states has a target, so the when needs no else branch.
            when (state) {
                is InsuranceItemState.MainItems -> activity.adapter.submitList(state.items)
                is InsuranceItemState.SecondaryItems -> activity.stickyAdapterDelegate.value.submitList(state.items)
                    is InsuranceItemState.Message -> activity.showMessage(state.message)
            }
        }
    }

}
