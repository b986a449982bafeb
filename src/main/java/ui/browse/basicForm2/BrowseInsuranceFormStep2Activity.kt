/*
 * Activity for the second step of an insurance form, showing a main list and a sticky list, both
 * backed by a view model, and submitting the primary call to action. init sets a loading state,
 * launches LoadData and observes two update streams, both handled by loadDataIntoUi. Option taps
 * change the tapped field's selection in place, then post OptionChanged to the view model's
 * events. The primary button reads the CTA from the view model's response.
 */
package ui.browse.basicForm2

import android.support.v4.media.session.MediaSessionCompat
import android.widget.Button

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raltanex.core.state.ProposalUiState
import app.actions.BaseActivity
import app.core.ui.dialog.sheet.BottomSheetLauncher
import com.raltanex.common.widget.FadeItemAnimator

import feature.dynamicform.ui.form.FormActionListener
import feature.dynamicform.ui.form.FormAdapterAdapter
import feature.dynamicform.ui.form.FormAdapterViews.FieldSelection
import feature.dynamicform.ui.form.FormAdapterViews.FieldType
import feature.dynamicform.ui.form.isRadioButton

import h6.n.i.d

import k5.a.l0

import ui.form.event.OptionChanged
import ui.form.event.Ready
import ui.home.InsuranceItemState

class BrowseInsuranceFormStep2Activity : BaseActivity(), FormActionListener {

    override fun getScreenName(): String = "screen_explore_term_form2"

    private val viewModel by viewModels<BrowseInsuranceStep2ViewModel> {
        ViewModelProvider.AndroidViewModelFactory(application)
    }
    /**
     * Two separate adapters share this activity as their listener: one feeds the main recycler,
     * the other the sticky recycler set up in initSticky.
     */
    private val adapter by lazy { FormAdapterAdapter(this) }
    private val stickyAdapter by lazy { FormAdapterAdapter(this) }

    override fun getActivityTitle(): String {
        return ""
    }

    override fun init(recyclerview: RecyclerView, cta: Button) {
        val viewModel = viewModel
        // The loading state is set before the LoadData job is launched.
        viewModel.uiState.m(ProposalUiState.Loading)
        d.U(MediaSessionCompat.t0(viewModel), null, null, LoadData(viewModel, null), 3, null)
        setCtaEnabled(false)
        setToolbarTitle("Enter Details")
        recyclerview.setLayoutManager(LinearLayoutManager(this))
        recyclerview.setAdapter(adapter)
        recyclerview.setItemAnimator(FadeItemAnimator())
        // Both streams go to the same handler, which picks the adapter by the state's subtype.
        viewModel.stateUpdates.f(this) { loadDataIntoUi(it) }
        viewModel.stickyUpdates.f(this) { loadDataIntoUi(it) }

    }

    override fun initSticky(stickyRecycler: RecyclerView) {
        stickyRecycler.setLayoutManager(LinearLayoutManager(this))
        stickyRecycler.setAdapter(stickyAdapter)
        stickyRecycler.setItemAnimator(FadeItemAnimator())
    }

    override fun onOptionChanged(item: FieldSelection, selectedValue: String, position: Int) {
        val viewModel = viewModel
        // A radio field keeps exactly one value; any other field toggles it. With {"A"} selected,
        // tapping "B" gives {"B"} for radio and {"A","B"} otherwise, and tapping "A" again then
        // leaves {"B"}.
        if (item.isRadioButton()) {
            item.selected.clear()
            item.selected.add(selectedValue)
        } else {
            if (item.selected.contains(selectedValue)) {
                item.selected.remove(selectedValue)
            } else {
                item.selected.add(selectedValue)
            }
        }

        // Only the position is posted; the new selection is already stored on item.
        viewModel.events.m(OptionChanged(position))
    }

    override fun onDatePickerClicked(pos: Int, item: FieldType) {
        // A sheet opens only for dropdownSelect fields with non-null optionsObjects; other field
        // types do nothing here.
        if (item.field.type == "dropdownSelect" && item.field.optionsObjects != null) {
            BottomSheetLauncher.show(this, DropdownSheet(this, item, pos))
        }
    }

    override fun onPrimaryButtonClicked() {
        hideKeyboard()
        val viewModel = viewModel
        // A CTA without an explicit type is treated as an API call.
        val action = viewModel.response.data?.cta?.primary?.type ?: "api"
        val request = viewModel.response.data?.cta?.primary?.request
        (request != null && action == "api").also {
            if (it) {
                // Ready is posted before the submit job is launched.
                viewModel.events.j(Ready)
                d.U(MediaSessionCompat.t0(viewModel), l0.a(), null,
                    SubmitRequest(viewModel, request!!, null), 2, null)
            }
        }
    }

    private fun loadDataIntoUi(data: InsuranceItemState) {
        // States other than Items, StickyItems and Title are ignored.
        if (data is InsuranceItemState.Items) {
            adapter.submitList(data.items)
        } else if (data is InsuranceItemState.StickyItems) {
            stickyAdapter.submitList(data.items)
        } else if (data is InsuranceItemState.Title) {
            setToolbarTitle(data.text)
        }
    }

    companion object
}
