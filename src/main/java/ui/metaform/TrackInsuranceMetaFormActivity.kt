/*
 * Shows an editable insurance policy form whose rows come from the SearchFdsState view model and
 * are rendered by the RecyclerView through StateObserver. On start it reads the "id" and "type"
 * extras, sets a Loading state and launches either a policy or a detail fetch. Picking a start
 * date rebuilds the rows from the stored response with the chosen frequency and start date, then
 * publishes a Loaded state. The primary button sends the response's CTA request through submitCta
 * on the IO dispatcher, and the secondary button skips to the home screen.
 */
package ui.metaform

import android.app.Application
import android.widget.Button
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseActivity
import com.raltanex.common.widget.FadeItemAnimator
import core.base.common.widget.dialog.DialogUtils
import core.base.helpers.fragment.FragmentUtils
import core.shared.android.general.utils.DD_MMM_YYYY
import core.shared.android.general.utils.parseDate
import core.shared.android.general.utils.toDate
import analytics.trackEvent
import feature.dynamicform.data.form.DynamicField
import feature.dynamicform.ui.form.FormActionListener
import feature.dynamicform.ui.form.FormAdapterAdapter
import feature.dynamicform.ui.form.FormAdapterViews
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.home.InsuranceHomeActivity
import ui.state.FormState
import java.util.Calendar

/**
 * Tapping items, editing, option selection, retry, page changes and dismissal are received as
 * FormActionListener callbacks but have empty bodies, so they do nothing on this screen.
 */
class TrackInsuranceMetaFormActivity : BaseActivity(), FormActionListener {

  companion object

  override fun getActivityTitle() = ""

  /**
   * The view model is scoped to this activity's viewModelStore and built by
   * AndroidViewModelFactory, so it receives the Application and outlives configuration changes.
   */
  private val viewModel: SearchFdsState by ViewModelLazy(
    SearchFdsState::class, {this.viewModelStore}, { ViewModelProvider.AndroidViewModelFactory(application) })

  private val adapter by lazy { FormAdapterAdapter(this) }

  override fun init(recyclerview: RecyclerView, cta: Button) {
    trackEvent(this, "screen_enter_policy_manually")
    setProgressVisible(false)
    setActivityTitle("Enter Policy Details")

    recyclerview.layoutManager = LinearLayoutManager(this)
    recyclerview.adapter = adapter
    recyclerview.itemAnimator = FadeItemAnimator()

    // The check is case-sensitive, and a missing type counts as an empty string, so any type not
    // containing "Term" takes the detail path with idType "detail_id".
    when {
      (intent.getStringExtra("type") ?: "").contains("Term") -> {
        viewModel.id = intent.getStringExtra("id") ?: ""
        viewModel.idType = "policy_id"
        viewModel.mutableState.value = FormState.Loading
        viewModel.viewModelScope.launch { viewModel.fetchPolicy() }
      }

      else -> {
        viewModel.id = intent.getStringExtra("id") ?: ""
        viewModel.idType = "detail_id"
        viewModel.mutableState.value = FormState.Loading
        viewModel.viewModelScope.launch { viewModel.fetchDetail() }
      }
    }
    // The observer attaches after Loading is set and the fetch is launched, so the form is drawn
    // from whatever state the view model holds at that point.
    viewModel.state.observe(this, StateObserver(this))
  }

  override fun onItemTapped(item: FormAdapterViews.FieldType, position: Int) {
  }

  override fun onItemEdited(item: FormAdapterViews.Attachment, position: Int, index: Int) {
  }

  override fun onItemClicked(item: FormAdapterViews, position: Int) {
  }

  override fun onOptionSelected(item: FormAdapterViews.FieldSelection, selectedValue: String, position: Int) {
  }

  override fun onDatePickerClicked(pos: Int, item: FormAdapterViews.FieldType) {
    when  {
      // The frequency field gets a list picker of option names instead of a date picker, and it
      // requires optionsObjects to be non-null.
      item.field.identifier == "frequency" -> {
        DialogUtils.show(this, FrequencyPickListener(this, item.field.optionsObjects!!.map { it.name ?: "" }))
      }

      else -> {
        // The max and min validator values are read as numbers and converted to dates; a missing
        // validator leaves that bound open by passing null.
        val dateMax = item.field.validators?.maxValue?.toDouble()
          ?.let { Calendar.getInstance().apply { time = it.toDate() } }

        val dateMin = item.field.validators?.minValue?.toDouble()?.let { Calendar.getInstance().apply { time = it.toDate() } }


        // The picker opens on today unless correctValue parses as a Long, which is then used as
        // epoch milliseconds.
        val defaultPresetDate = Calendar.getInstance()

        item.field.correctValue?.toLongOrNull()?.let {
          defaultPresetDate.timeInMillis = it
        }

        FragmentUtils.showDatePicker(this, dateMin?.time, dateMax?.time, defaultPresetDate.time) {
          // If the picked text cannot be parsed, the calendar keeps the current time, so today's
          // date is used.
          val selectedDate = it.parseDate()
          val calendar = Calendar.getInstance()
          if (selectedDate != null) {
            calendar.time = selectedDate
          }

          val startDate = calendar.timeInMillis.toDate().DD_MMM_YYYY()

          viewModel.startDate = startDate
          // Before any response has loaded, only startDate is stored and the form is not rebuilt.
          val loadedState = viewModel.loadedResponse ?: return@showDatePicker

          // A new list is created, so the list held by the previous Loaded state is left
          // unchanged.
          viewModel.list = mutableListOf()

          // Copying the loaded response into response lets onPrimaryButtonClicked read the same
          // CTA data.
          viewModel.response = loadedState

          // Rebuild the form so the frequency and start date fields carry the chosen values
          viewModel.list.addAll(loadedState.data?.fields?.map {
            when {
              it.identifier == "frequency"
              -> FormAdapterViews.FieldType(
                field = DynamicField(
                  identifier = it.identifier,
                  label = it.label,
                  optionsObjects = it.optionsObjects,
                  subLabel = it.subLabel,
                  type = it.type,
                  value = it.value,
                  correctValue = viewModel.frequency,
                  validators = it.validators,
                  placeholder = it.placeholder
                )
              )

              it.identifier == "start_date"
              -> FormAdapterViews.FieldType(
                field = DynamicField(
                  identifier = it.identifier,
                  label = it.label,
                  optionsObjects = it.optionsObjects,
                  subLabel = it.subLabel,
                  type = it.type,
                  value = it.value,
                  correctValue = startDate,
                  validators = it.validators,
                  placeholder = it.placeholder
                )
              )

              else -> {
                // Every other field is passed through unchanged.
                FormAdapterViews.FieldType(it)
              }
            }

          } ?: listOf())

          // When the response has no primary CTA label, "Submit" is used; the secondary label may
          // stay null.
          val primaryLabel = loadedState.data?.cta?.primary?.label ?: "Submit"
          val secondaryLabel = loadedState.data?.cta?.secondary?.label

          viewModel.list.add(
            FormAdapterViews.ButtonRow(primaryLabel = primaryLabel, secondaryLabel = secondaryLabel))

          // Publishing Loaded makes the observer redraw the list with the new values.
          viewModel.mutableState.value = FormState.Loaded(viewModel.list)
        }
      }
    }
  }

  override fun onSecondaryButtonClicked() {
    trackEvent(this, "add_policy_skip")
    // Finishing after opening the home screen keeps this form out of the back stack.
    startActivity(InsuranceHomeActivity.newIntent(this, 0))
    finish()
  }

  override fun onPrimaryButtonClicked() {
    trackEvent(this, "policy_details_opt")

    this.hideKeyboard()

    var eventName = "primary_cta_clicked"

    with (viewModel) {

      // The tracked name comes from the CTA eventName, then its label, then "primary_cta_clicked".
      eventName = response.data?.cta?.primary?.eventName ?: response.data?.cta?.primary?.label ?: eventName

      trackEvent(getApplication<Application>(), eventName)

      val type = response.data?.cta?.primary?.type ?: "api"
      // With no request the method returns after tracking, and of all CTA types only "api"
      // triggers submitCta.
      val request = response.data?.cta?.primary?.request ?: return
      when (type) {
        "api" -> viewModelScope.launch(Dispatchers.IO) { submitCta(request) }
      }
    }
  }


  override fun onRetryClicked() {
  }

  override fun onBackPressed() {
    // Back only closes the screen after the user confirms with "Edit"; "Cancel" keeps it open.
    DialogUtils.show(this) {
      title = "Do you really wish to go back?"
      message = "Are you sure you want to edit policy?"
      positiveButton("Edit") {
        finish()
      }

      negativeButton("Cancel")
    }
  }

  override fun onPageChanged(position: Int) {
  }

  override fun onDismissed() {
  }

}
