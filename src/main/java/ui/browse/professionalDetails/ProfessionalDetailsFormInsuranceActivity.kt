/*
 * Shows a server-driven form in two lists, a main list and a sticky list, each with its own
 * adapter, backed by ProfessionalDetailFormViewmodel. init marks the screen as loading, starts
 * fetchForm and observes itemState: Main items go to the main adapter, Sticky items go to the
 * sticky adapter, and Message shows a toast. Option changes edit the field's selection in place
 * and then signal ItemChanged. The primary button logs analytics and, when the CTA has a request
 * and its type is "api", shows progress and submits on a background dispatcher.
 */
package ui.browse.professionalDetails

import android.app.Application
import android.widget.Button
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.analytics.AnalyticsUtils
import app.actions.BaseActivity
import com.raltanex.common.widget.FadeItemAnimator
import core.common.ui.state.LoadingState
import core.common.utils.showFeedbackDialog
import feature.dynamicform.ui.form.FormActionListener
import feature.dynamicform.ui.form.FormAdapterAdapter
import feature.dynamicform.ui.form.FormAdapterViews
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.form.event.ItemChanged
import ui.form.event.ShowProgress
import ui.home.InsuranceItemState

class ProfessionalDetailsFormInsuranceActivity : BaseActivity(), FormActionListener {
    companion object

    private val viewModel by viewModels<ProfessionalDetailFormViewmodel> {
        ViewModelProvider.AndroidViewModelFactory(application)
    }

    override fun getScreenName(): String = "screen_explore_term_professional_details"

    override fun getActivityTitle(): String = ""

    private val adapter by lazy { FormAdapterAdapter(this) }

    private val stickyAdapter by lazy { FormAdapterAdapter(this) }

    override fun onPrimaryButtonClicked() {
        AnalyticsUtils.trackEvent(this, "explore_term_professional_details_submit")
        hideKeyboard()
        val viewModel = viewModel
        // The analytics event falls back to the CTA label, then to a generic name
        val eventName = viewModel.response.data?.cta?.primary?.eventName
            ?: viewModel.response.data?.cta?.primary?.label
        AnalyticsUtils.trackEvent(viewModel.getApplication<Application>(), eventName ?: "primary_cta_clicked")
        // A missing type defaults to "api", so a CTA with a request but no type still submits. Any
        // other type, or a null request, stops after the analytics events.
        val type = viewModel.response.data?.cta?.primary?.type ?: "api"
        val request = viewModel.response.data?.cta?.primary?.request
        if (request != null) {
            when (type) {
                "api" -> {
                    viewModel.formEvents.postValue(ShowProgress)
                    // submitForm runs on Dispatchers.Default inside viewModelScope, so the work
                    // continues across activity recreation and is cancelled only when the
                    // ViewModel is cleared.
                    viewModel.viewModelScope.launch(Dispatchers.Default) {
                        viewModel.submitForm(request)
                    }
                }
            }
        }
    }

    /**
     * Date fields are treated as read-only on this screen, so tapping one only shows a feedback
     * message.
     */
    override fun onDatePickerClicked(pos: Int, item: FormAdapterViews.FieldType) {
        showFeedbackDialog("Non editable field")
    }

    override fun init(recyclerview: RecyclerView, cta: Button) {
        val viewModel = viewModel
        // Loading state is set before the fetch coroutine is launched, and the CTA starts disabled
        // here.
        viewModel.screenState.value = LoadingState
        viewModel.viewModelScope.launch {
            viewModel.fetchForm()
        }
        setCtaEnabled(false)
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
        recyclerview.itemAnimator = FadeItemAnimator()
        // Both observers are bound to this activity's lifecycle. formUpdates carries an adapter
        // position, so only that single row is rebound.
        this.viewModel.itemState.observe(this, Observer { loadDataIntoUi(it) })
        this.viewModel.formUpdates.observe(this, Observer { adapter.notifyItemChanged(it) })
    }

    /**
     * The sticky list uses a separate adapter instance but the same listener, so its fields report
     * through the same callbacks as the main list.
     */
    override fun initSticky(stickyRecycler: RecyclerView) {
        stickyRecycler.layoutManager = LinearLayoutManager(this)
        stickyRecycler.adapter = stickyAdapter
        stickyRecycler.itemAnimator = FadeItemAnimator()
    }

    /**
     * For single choice, the selection is replaced, for example {"A"} plus "B" gives {"B"}.
     * Otherwise the value is toggled, for example {"A","B"} plus "A" gives {"B"}. Because
     * ItemChanged is set with value rather than posted, this must run on the main thread.
     */
    override fun onOptionChanged(item: FormAdapterViews.FieldSelection, selectedValue: String, pos: Int) {
        val viewModel = viewModel
        if (item.isSingleChoice) {
            item.selectedOptions.clear()
            item.selectedOptions.add(selectedValue)
        } else if (item.selectedOptions.contains(selectedValue))
            item.selectedOptions.remove(selectedValue)
        else
            item.selectedOptions.add(selectedValue)
        viewModel.formEvents.value = ItemChanged(pos)
    }

    /**
     * Main and Sticky each replace their adapter's whole list through submitList.
     */
    private fun loadDataIntoUi(data: InsuranceItemState) {
        when (data) {
            is InsuranceItemState.Main -> adapter.submitList(data.items)
            is InsuranceItemState.Sticky -> stickyAdapter.submitList(data.items)
            is InsuranceItemState.Message -> showToast(data.message)
        }
    }
}
