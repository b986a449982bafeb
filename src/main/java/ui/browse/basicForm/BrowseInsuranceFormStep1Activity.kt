/*
 * Shows a dynamic insurance form built from two list adapters, a main one and a sticky one, both
 * fed from the view model's form state. Setup posts a loading state, starts the initial load in
 * the view model's scope and then observes form and error state. User input mutates the field
 * models directly and posts ItemChanged with the row position so the list redraws that row. Object
 * dropdowns open a selection screen, remember which field asked, and write the returned value back
 * when the result arrives. The primary button submits the form's configured request on the IO
 * dispatcher.
 */
package ui.browse.basicForm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.app.base.BaseFormActivity
import com.raltanex.common.widget.FadeItemAnimator
import com.raltanex.core.state.ProposalUiState
import core.util.ext.common.isSingleSelection
import feature.dynamicform.ui.form.FormActionListener
import feature.dynamicform.ui.form.FormAdapterAdapter
import feature.dynamicform.ui.form.FormAdapterViews.FieldSelection
import feature.dynamicform.ui.form.FormAdapterViews.FieldType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.common.SelectFormObjectOptionActivity
import ui.form.action.ItemChanged
import ui.form.action.ShowLoading
import ui.home.InsuranceItemState

class BrowseInsuranceFormStep1Activity : BaseFormActivity(),
    FormActionListener {


    override fun getScreenName(): String = "screen_explore_term_form1"

    override fun onPrimaryButtonClicked() {
        hideKeyboard()
        val data = viewModel.insuranceFormResponse
        // A missing CTA type counts as "api"; any other type, or a missing request, makes the tap
        // do nothing beyond hiding the keyboard.
        val resultType = data?.data?.cta?.primary?.type ?: "api"
        val request = data?.data?.cta?.primary?.request

        if (request != null) {
            if (resultType == "api") {
                // The loading action is set synchronously on the main thread before the background
                // submission starts.
                viewModel.actions.value = ShowLoading

                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    submitRequest(viewModel, request)
                }
            }
        }
    }

    private val viewModel by viewModels<BrowseInsuranceFormStep1ViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }

    /**
     * Holds the field and row that opened the selection screen, so the result callback knows where
     * to write; it is set just before launching.
     */
    private var pendingDatePick: Pair<FieldType, Int>? = null

    private val datePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val (item, pos) = pendingDatePick ?: return@registerForActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    // A result without the extra still applies, setting the field to an empty
                    // string.
                    val selectedOptionValue = result.data?.getStringExtra("selectedOption") ?: ""
                    viewModel.selectedOption = selectedOptionValue
                    item.field.setCorrectValue(selectedOptionValue)
                    viewModel.actions.postValue(ItemChanged(pos))
                }
            }
        }

    override fun getActivityTitle(): String {
        return ""
    }

    private val adapter: FormAdapterAdapter by lazy {
        FormAdapterAdapter(
            this
        )
    }

    private val stickyAdapter: FormAdapterAdapter by lazy {
        FormAdapterAdapter(
            this
        )
    }

    override fun init(recyclerview: RecyclerView, cta: Button) {

        viewModel.uiState.postValue(ProposalUiState.Loading)
        viewModel.viewModelScope.launch {
            loadInitialData(viewModel)
        }
        // Runs right after launch returns, not after the load finishes.
        setLoaderVisible(false)

        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
        recyclerview.itemAnimator = FadeItemAnimator()

        // LiveData hands its latest value to a new observer, so state set by the load before this
        // line is not lost.
        viewModel.formState.observe(this, Observer { loadDataIntoUi(it) })
        viewModel.errorState.observe(this, ErrorObserver(this))
    }

    override fun initSticky(stickyRecycler: RecyclerView) {
        stickyRecycler.layoutManager = LinearLayoutManager(this)
        stickyRecycler.adapter = stickyAdapter
        stickyRecycler.itemAnimator = FadeItemAnimator()
    }

    override fun onOptionChanged(item: FieldSelection, selectedValue: String, pos: Int) {
        // Single select field, we clear other checked items
        if (item.isSingleSelection()) {
            // Single select: the set ends with only the chosen value, e.g. {A} then choosing B
            // gives {B}.
            item.selectedValues.apply {
                clear()
                add(selectedValue)
            }
        }
        // Multi-select field, toggle the chosen value
        else {

            // Multi select toggles: {A, B} then choosing B gives {A}; choosing C gives {A, B, C}.
            if (item.selectedValues.contains(selectedValue)) {
                item.selectedValues.remove(selectedValue)
            } else item.selectedValues.add(selectedValue)
        }
        viewModel.actions.postValue(ItemChanged(pos))
    }

    override fun onDatePickerClicked(pos: Int, item: FieldType) {
        // Only object dropdowns are handled; every other field type is ignored here.
        if (item.field.type == "dropdownselectobject") {
            // Names and logo URLs are built in the same order so index i in both lists describes
            // the same option; a null optionsObjects throws here.
            val objNames = ArrayList(item.field.optionsObjects!!.map {
                it.name ?: ""
            })

            val objImages = ArrayList(item.field.optionsObjects!!.map {
                it.logoUrl ?: ""
            })

            val intent = SelectFormObjectOptionActivity.newIntent(
                this@BrowseInsuranceFormStep1Activity,
                objNames,
                objImages,
                item.field.identifier ?: "",
                true
            )

            pendingDatePick = Pair(item, pos)
            datePickerLauncher.launch(intent)

        }

    }

    private fun loadDataIntoUi(data: InsuranceItemState) {
        when (data) {
            is InsuranceItemState.ListState -> {
                // List state fills only the sticky adapter, while search and empty states drive
                // the main list, so an empty state leaves the sticky rows in place.
                stickyAdapter.submitList(data.items)
            }
            is InsuranceItemState.SearchFdsState -> adapter.submitList(data.items)
            is InsuranceItemState.EmptyState -> adapter.submitList(emptyList())
            is InsuranceItemState.MessageState -> showMessage(data.message)
        }
    }

    companion object {
        fun newIntent(context: Context) =
            Intent(context, BrowseInsuranceFormStep1Activity::class.java)
    }
}
