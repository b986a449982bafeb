/*
 * Hosts a dynamic form screen, where FormAdapter shows FormItem rows and the screen observes
 * FormViewModel's state and heading once bindRecycler runs. Adapter callbacks from FormListener
 * change the field objects held by the view model in place. Each callback then posts
 * FormEvent.NotifyItem(position), so FormEventHandler redraws only that row. The view model is
 * built lazily from the launch intent's deeplink. Primary and secondary CTA clicks read the button
 * config from the view model's form response, log an analytics event and pass the request on to
 * onCtaAction.
 */
package feature.dynamicform.ui.form

import analytics.AnalyticsHelper
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.CollapsibleActivity
import utils.DateUtils
import app.common.format.FragmentNavigator
import app.dialogs.CommonDialogBuilder
import app.dynamicform.actions.DynamicFormViewModelFactory
import app.dynamicform.actions.FormTitleSetter
import app.dynamicform.actions.OptionPickerBuilder
import app.permission.PermissionCallback
import com.google.android.material.button.MaterialButton
import com.raltanex.core.BaseApplication
import com.karumi.dexter.MultiplePermissionsReport
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import app.ui.KeyboardInsetHelper
import java.util.Calendar

class FormActivity : CollapsibleActivity(), FormListener {

    override fun getScreenName(): String = "Form"
    override fun getTitleText(): String = ""

    val viewModel: FormViewModel by viewModels {
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        // The second path segment of the deeplink selects the form flow
        val flowIdentifier = if (deeplinkUrl.isNullOrEmpty()) {
            "ot"
        } else {
            // A deeplink whose path is /a/b gives "b". A URL that does not parse, or has fewer
            // than two path segments, falls back to "ot", the same as a missing extra.
            deeplinkUrl.toHttpUrlOrNull()?.pathSegments?.getOrNull(1) ?: "ot"
        }
        DynamicFormViewModelFactory(application as BaseApplication, flowIdentifier)
    }

    internal val adapter by lazy { FormAdapter(this) }

    private val mediaPicker by lazy {
        EasyImage.Builder(this).apply {
            c = false
            b = false
        }.build()
    }

    override fun bindRecycler(issuesRecycler: RecyclerView, bottomButton: MaterialButton) {
        issuesRecycler.layoutManager = LinearLayoutManager(this)
        issuesRecycler.adapter = adapter
        // Disable item change animations
        issuesRecycler.itemAnimator = null

        collapseToolbar()
        // These observers are tied to the activity lifecycle, so they stop when the screen is
        // destroyed and need no manual removal.
        viewModel.state.observe(this, FormEventHandler(this))
        viewModel.heading.observe(this, FormTitleSetter(this))
    }

    override fun onFieldChecked(position: Int, item: FormItem.FieldType) {
        val field = item.field
        // Only a dropdown that has options opens the picker. A dropdown with null options, like
        // any other type, falls through to the date picker branch.
        if (field.type == "dropdown" && field.options != null) {
            // show dropdown
            CommonDialogBuilder(this, OptionPickerBuilder(field.options) { selection ->
                field.correctValue = selection
                // The selection is written straight into the shared field object, so the row only
                // needs a redraw, not a data reload.
                viewModel.mutableState.value = FormEvent.NotifyItem(position)
            }).create().show()
        } else {
            // Date picker
            val maxDate =
                field.validators?.maxValue?.let {
                    Calendar.getInstance().apply {
                        timeInMillis = it.toDouble().toLong()
                    }.time
                }
            val minDate =
                field.validators?.minValue?.let {
                    Calendar.getInstance().apply {
                        timeInMillis = it.toDouble().toLong()
                    }.time
                }
            val defaultDate = Calendar.getInstance()
            // The picker opens on the stored value only if that value parses as a Long of
            // milliseconds. Otherwise it opens on the current time.
            field.correctValue?.toLongOrNull()?.let {
                defaultDate.timeInMillis = it
            }
            FragmentNavigator.showDatePicker(this, minDate, maxDate, defaultDate.time) { selectedDate ->
                val date = DateUtils.parseDate(selectedDate, null).also {
                    if (it == null) {
                        AnalyticsHelper.track(this, "debug_loan:FormActivity_datepick", "date" to selectedDate)
                    }
                }
                val selectedCalendar = Calendar.getInstance()
                date?.also { selectedCalendar.time = it }
                field.correctValue = selectedCalendar.timeInMillis.toString()
                viewModel.mutableState.value = FormEvent.NotifyItem(position)
            }
        }
    }

    override fun onOptionSelected(item: FormItem.FieldSelection, selectedValue: String, position: Int) {
        val field = item.field
        // This list is the item's own selection state, so changes here take effect without
        // copying.
        val value = item.selectedValue
        // radio => size always will be 1
        if (field.field.type == "radio") {
            value.clear()
            value.add(selectedValue)
        } else {
            // checkbox
            if (value.contains(selectedValue)) {
                value.remove(selectedValue)
            } else {
                value.add(selectedValue)
            }
        }
        viewModel.mutableState.value = FormEvent.NotifyItem(position)
    }

    override fun onItemEdited(item: FormItem, position: Int) {
        // Only selection and typed fields have a flag to toggle. Every other item type is just
        // redrawn.
        when (item) {
            is FormItem.FieldSelection -> {
                item.field.isSelected = !item.field.isSelected
            }
            is FormItem.FieldType -> {
                item.isSelected = !item.isSelected
            }
            else -> {}
        }
        viewModel.mutableState.value = FormEvent.NotifyItem(position)
    }

    override fun handleBack() {
        // The event name includes the view model's ticket type, so back taps are counted per form
        // flow.
        AnalyticsHelper.track(this, "${viewModel.ticketType} back clicked")
        onBackPressed()
    }

    fun onHidden() {
        // no-op
    }

    override fun onClose() {
        // no-op
    }

    override fun onSubmit() {
        viewModel.fetchFormFields()
    }

    override fun onRetry() {
        // A retry does not reload anything here. It posts BackNavigation for FormEventHandler to
        // act on.
        viewModel.mutableState.value = FormEvent.BackNavigation
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        // The super call runs first, and every result is then passed to the media picker, which
        // decides whether the request code belongs to it.
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        mediaPicker.handleActivityResult(requestCode, resultCode, imageReturnedIntent, this, object : DefaultCallback() {

            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {

                val urls = imageFiles.mapTo(mutableListOf()) { it.b }

                (viewModel.issues.getOrNull(viewModel.issues.lastIndex - 1) as? FormItem.Attachment)?.let {
                    // Attachment items are never created on this screen
                    throw NullPointerException()
                }
            }
        })
    }

    override fun onSecondaryClick() {
        // The analytics name falls back in order: the configured event name, then the button
        // label, then a fixed default.
        val eventName = viewModel.formResponse?.data?.config?.cta?.secondary?.eventName
            ?: viewModel.formResponse?.data?.config?.cta?.secondary?.label
            ?: "secondary_cta_clicked"
        AnalyticsHelper.track(viewModel.getApplication<BaseApplication>(), eventName)
        val ctaType = viewModel.formResponse?.data?.config?.cta?.secondary?.type ?: "api"
        val request = viewModel.formResponse?.data?.config?.cta?.secondary?.request
        // When the CTA has no request, only the analytics event fires and no action runs.
        if (request != null) {
            viewModel.onCtaAction(ctaType, request)
        }
    }

    override fun onUploadClick() {
        val eventName = viewModel.formResponse?.data?.config?.cta?.primary?.eventName
            ?: viewModel.formResponse?.data?.config?.cta?.primary?.label
            ?: "primary_cta_clicked"
        AnalyticsHelper.track(viewModel.getApplication<BaseApplication>(), eventName)
        // The type defaults to "api" when the config leaves it unset.
        val ctaType = viewModel.formResponse?.data?.config?.cta?.primary?.type ?: "api"
        val request = viewModel.formResponse?.data?.config?.cta?.primary?.request
        if (request != null) {
            viewModel.onCtaAction(ctaType, request)
        }
    }

    val permissionListener = object : PermissionCallback {
        override fun onMultiplePermissionsResult(report: MultiplePermissionsReport, permanentDenie: Boolean) {}
        // Only a granted permission leads to any action. Denials and multi-permission reports are
        // ignored.
        override fun onPermissionGranted(permission: String?) {
            mediaPicker.j(this@FormActivity)
        }

        override fun onPermissionDenied(permissionName: String?, permanentDenie: Boolean) {}
    }
    override fun onDestroy() {
        // The shared keyboard listener is detached only when this activity is the recorded host.
        // The static reference is cleared in every case, so no listener outlives the screen
        // through it.
        if (KeyboardInsetHelper.keyboardListener != null && this == KeyboardInsetHelper.hostActivity) {
            KeyboardInsetHelper.keyboardListener?.detach()
        }
        KeyboardInsetHelper.keyboardListener = null
        super.onDestroy()
    }
}
