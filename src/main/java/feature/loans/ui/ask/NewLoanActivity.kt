/*
 * Hosts the loan request form. onCreate reads the launching intent to pick navLink, id and
 * loanType, asks NewLoanViewModel for the matching form, and binds NewLoanAdapter plus a
 * horizontal stage strip. The adapter reports user actions through the listener overrides. These
 * change the form item objects held in viewModel.formItems and post FormEvent values to
 * viewModel.events, and the formEvents observer turns them into adapter refreshes. Dropdown fields
 * resolve either in an in-place dialog or through a separate option screen whose result comes back
 * in onActivityResult. Back navigation depends on navLink and on the exit-sheet flag pushed from
 * the ViewModel.
 */
package feature.loans.ui.ask

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseActivity
import com.app.common.recyclerview.FocusedItemTracker
import com.app.common.recyclerview.SpacingItemDecoration
import com.app.common.recyclerview.formStep.StepAdapter
import com.app.common.widget.DialogUtils
import com.app.common.widget.SuccessBottomSheet
import com.app.core.util.DatePickerUtils
import app.common.format.dpToPx
import app.common.view.DebouncedClickListener
import com.google.android.material.button.MaterialButton
import feature.dynamicform.ui.form.FormActionListener
import feature.dynamicform.ui.form.FormAdapterViews
import feature.loans.R
import feature.loans.ui.ask.NewLoanViewModel.FormEvent
import feature.loans.ui.summary.SelectFormOptionActivity
import g.i.a.g.u.j_2
import h6.n.i.d
import i6.u
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import k5.a.l0
import kotlinx.coroutines.launch

class NewLoanActivity : BaseActivity(), FormActionListener, FormEventListener, ExitFeedbackBottomSheet.Listener {

    /**
     * Mirrors viewModel.showExitSheet through the observer in onCreate. It is read only by
     * onBackPressed, and only when navLink is "Refinance".
     */
    private var openBottomSheet = false

    /**
     * Built lazily on first access. onCreate attaches it to loanRecycler, and the activity is
     * passed in for both constructor arguments.
     */
    private val adapter by lazy {
        NewLoanAdapter(this, this) {}
    }

    private val stagesAdapter by lazy {
        StepAdapter {}
    }

    private val viewModel by viewModels<NewLoanViewModel> {
        NewLoanViewModelFactory(applicationContext as Application)
    }

    /**
     * Together with itemDropDownSelect, this remembers which dropdownSelect field opened the
     * option screen, so onActivityResult can route the picked value back to it. Both stay null
     * until launchOptionsScreen runs.
     */
    private var positionDropDownSelect: Int? = null
    private var itemDropDownSelect: FormAdapterViews.FieldType? = null

    override fun initViewModel() {
    }

    /**
     * When the g.k.e.l0.b.t0 check passes, the selection is replaced by the single new value and
     * every dependent item is cleared. Otherwise the value is toggled in or out of selectedValues.
     * Either way the field is passed to updateField and its row is redrawn.
     */
    override fun onCheckboxChanged(item: FormAdapterViews.FieldSelection, selectedValue: String, position: Int) {
        viewModel.apply {
            if (g.k.e.l0.b.t0(item)) {
                // A predicate that is always true empties the list, so exactly one value remains
                // after the add.
                item.selectedValues.removeAll { true }
                item.selectedValues.add(selectedValue)
                formItems.forEach {
                    if (it is FormAdapterViews.FieldSelection) {
                        // Children are matched by identifier against the parent's childDependency.
                        // A null childDependency clears nothing.
                        if (item.fieldType.field.childDependency?.contains(it.fieldType.field.identifier) == true) {
                            it.fieldType.field.setCorrectValue("")
                        }
                    } else if (it is FormAdapterViews.FieldType) {
                        if (item.fieldType.field.childDependency?.contains(it.field.identifier) == true) {
                            it.field.setCorrectValue("")
                        }
                    }
                }
                // Cleared children can sit at any position, so the whole list is republished
                // rather than a single row.
                events.setValue(FormEvent.ListChanged(formItems))
            } else if (item.selectedValues.contains(selectedValue)) item.selectedValues.remove(selectedValue) else item.selectedValues.add(
                    selectedValue
            )
            updateField(item, true)
            events.setValue(FormEvent.ItemChanged(position))
        }
    }

    override fun onItemUpdated(position: Int, item: FormAdapterViews) {
        viewModel.apply {
            updateField(item, true)
            events.setValue(FormEvent.ItemChanged(position))
        }
    }

    /**
     * Dispatches on the field's type string. "dropdown" and "slider_dropdown" share the in-place
     * dialog, while "dropdownSelect" opens the full option screen. Any other type goes to the date
     * picker, and so does any of those three whose options are null.
     */
    override fun onFieldClicked(position: Int, item: FormAdapterViews.FieldType) {
        when {
            item.field.type == "dropdown" && item.field.options != null -> {
                showDialogOptions(item.field.options!!) {
                    viewModel.onOptionSelected(it, position, item)
                }
            }
            item.field.type == "slider_dropdown" && item.field.options != null -> {
                showDialogOptions(item.field.options!!) {
                    viewModel.onOptionSelected(it, position, item)
                }
            }
            item.field.type == "dropdownSelect" && item.field.options != null -> {
                launchOptionsScreen(position, item, item.field.options.orEmpty())
            }
            else -> {
                // Each validator bound is converted to a Double, truncated to Long, and treated as
                // epoch milliseconds. For example, 86400000 becomes a Date one day after the
                // epoch. A missing validator or bound leaves that side of the picker open.
                DatePickerUtils.show(context = this, minDate = item.field.validators?.minValue?.toDouble()?.let {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = it.toLong()
                    calendar.time
                }, maxDate = item.field.validators?.maxValue?.toDouble()?.let {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = it.toLong()
                    calendar.time
                }) {
                    val calendar = Calendar.getInstance()
                    // The picked value is turned into a Date by j_2.Z1, and the !! throws if that
                    // returns null. The field stores the result as a millisecond string.
                    calendar.time = j_2.Z1(it)!!
                    viewModel.apply {
                        item.field.setCorrectValue(calendar.timeInMillis.toString())
                        events.setValue(FormEvent.ItemChanged(position))
                    }
                }
            }
        }
    }

    fun launchOptionsScreen(position: Int, item: FormAdapterViews.FieldType, options: List<String>?){
        // Position and item are saved before the launch because the result arrives later in
        // onActivityResult, which has no other way to tell which field it belongs to.
        positionDropDownSelect = position
        itemDropDownSelect = item

        // 201 is the request code of the option picker screen, handled in onActivityResult
        startActivityForResult(SelectFormOptionActivity.newIntent(this, ArrayList<String>(options.orEmpty()), true), 201)
    }

    /**
     * which is the index of the tapped row in the dialog, so it maps straight back into list in
     * the same order.
     */
    private fun showDialogOptions(list: List<String>, itemSelected: (String) -> Unit) {
        DialogUtils.show(this) {
            setItems(list.toTypedArray()) { _, which -> itemSelected(list[which]) }
        }
    }

    override fun onBackPressed() {
        // In the "Refinance" flow, back shows ExitFeedbackBottomSheet while openBottomSheet is
        // true, and leaves normally otherwise.
        if(navLink=="Refinance"){
            if(openBottomSheet){
                ExitFeedbackBottomSheet(this, loanType).show(
                        supportFragmentManager,
                        ExitFeedbackBottomSheet::class.java.simpleName
                )
            }
            else{
                super.onBackPressed()
            }
        }
        else{
            // For every other navLink, j_2.f2 is called with a label and two local refresh
            // broadcasts go out before the activity closes.
            j_2.f2(this,"Go back on Request Loan Form")
            val intent = Intent("intent_broadcast_liabilities_refresh")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("intent_broadcast_loan_list_refresh"))
            super.onBackPressed()
        }
    }

    /**
     * Finds the value of the parent this field depends on. It scans formItems for any item with a
     * childDependency entry containing this field's identifier text. A selection parent
     * contributes its first selected value, and a plain field contributes toValue(). Spaces are
     * stripped, so "New Delhi" becomes "NewDelhi". A later match overwrites an earlier one, and no
     * match leaves an empty string.
     */
    override fun onFieldValueChanged(item: FormAdapterViews.FieldType, position: Int) {
        var _toValue = ""
        viewModel.formItems.forEach {
            if(it is FormAdapterViews.FieldSelection){
                it.fieldType.field.childDependency?.forEach { v ->
                    if (v.contains(item.field.identifier.toString()) && it.selectedValues.isNotEmpty()) {
                        _toValue = it.selectedValues[0].replace(" ", "")
                    }
                }
            }
            else if(it is FormAdapterViews.FieldType){
                it.field.childDependency?.forEach { v ->
                    if (v.contains(item.field.identifier.toString())) {
                        _toValue = it.field.toValue().replace(" ", "")
                    }
                }
            }
        }
        // Runs in viewModelScope, so the fetch is tied to the ViewModel rather than to this
        // activity instance.
        viewModel.viewModelScope.launch {
            viewModel.fetchDependentOptions(item, _toValue, position)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 201 with RESULT_OK and data delivers the picked option. Any other result, including
        // a cancelled 201, falls through to d.N.
        if(requestCode==201){
            if (resultCode == Activity.RESULT_OK && data != null) {
                val selectedOption = data.getStringExtra("selectedOption").orEmpty()
                viewModel.apply {
                    // If no field was saved, the elvis return leaves onActivityResult without
                    // selecting anything. A missing position becomes -1.
                    onOptionSelected(selectedOption, positionDropDownSelect?:-1, itemDropDownSelect?:return)
                }
                return
            }
        }

        d.N(requestCode, resultCode, data, this, object : k6.a.a.a() {
            override fun onImagesPicked(imageFiles: List<File>, source: k6.a.a.c, type: Int) {
                viewModel.apply {
                    // Picked images go to the second-to-last form item, and only if it is an
                    // Attachment. With 5 items that is index 3. With fewer than 2 items the index
                    // is negative and getOrNull yields null, so nothing happens.
                    val index = formItems.lastIndex - 1
                    val field = formItems.getOrNull(index)
                    if (field is FormAdapterViews.Attachment) {
                        field.files.addAll(imageFiles)
                        events.setValue(FormEvent.ItemChanged(formItems.lastIndex - 1))
                    }
                }
            }
        })
    }

    /**
     * A selection item keeps its flag on the wrapped fieldType. Other item kinds are not changed,
     * but their row is still redrawn.
     */
    override fun onItemCheckChanged(item: FormAdapterViews, position: Int) {
        viewModel.apply {
            if (item is FormAdapterViews.FieldType) {
                item.isSelected = !item.isSelected
            } else if (item is FormAdapterViews.FieldSelection) {
                item.fieldType.isSelected = !item.fieldType.isSelected
            }
            events.setValue(FormEvent.ItemChanged(position))
        }
    }

    override fun onAttachmentRemoved(item: FormAdapterViews.Attachment, imagePos: Int, position: Int) {
        viewModel.apply {
            (formItems.getOrNull(position) as? FormAdapterViews.Attachment)?.let {
                it.files.removeAt(imagePos)
                events.setValue(FormEvent.ItemChanged(position))
            }
        }
    }

    override fun onSheetShown() {

    }

    override fun onSheetDismissed() {

    }

    /**
     * "new-home-loan" is used when the intent carries no usable data. onCreate may overwrite it
     * before choosing which form to fetch.
     */
    private var navLink = "new-home-loan"
    private var id: String = ""
    private var loanType: String = ""


    override fun onRetryClicked() {
    }

    override fun onNotificationDismissed() {
        // The observer turns ErrorCleared into a full notifyDataSetChanged.
        viewModel.events.m(FormEvent.ErrorCleared)
    }

    override fun onItemFocusChanged(pos: Int) {
        // FocusedItemTracker.focusedPosition is shared state read outside this activity. It is
        // updated first so both redraws see the new value.
        if (FocusedItemTracker.focusedPosition != pos) {
            val previousPosition = FocusedItemTracker.focusedPosition
            FocusedItemTracker.focusedPosition = pos
            // Redraw both the row that lost focus and the row that gained it
            findViewById<RecyclerView>(R.id.loanRecycler).post { adapter.notifyItemChanged(previousPosition) }
            findViewById<RecyclerView>(R.id.loanRecycler).post { adapter.notifyItemChanged(pos) }
        }
    }


    /**
     * Observers are registered after the fetch is started. LiveData hands the latest value to an
     * observer once it becomes active, so an early result is not lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_loan)

        setLightStatusBar()

        intent?.apply {
            // Only an ACTION_VIEW intent with non-empty data is parsed. Any other launch keeps the
            // defaults.
            if (action == Intent.ACTION_VIEW && dataString?.isNotEmpty() == true) {
                u.l.e(dataString!!)?.apply {
                    if (g_4.isNotEmpty()) {
                        navLink = g_4.lastOrNull().orEmpty()
                    }

                    // id and loanType are set only when the parsed data has an "id" entry, and
                    // both are left empty otherwise.
                    if (j("id") != null) {
                        id = j("id").orEmpty()
                        loanType = j.orEmpty()
                    }
                }
            }
        }

        // "lap-refinance" and "Refinance" fetch an existing form by id, while "new-home-loan"
        // fetches a blank one. Any other navLink fetches nothing and the list stays empty.
        when (navLink) {
            "lap-refinance" -> viewModel.fetchForm(id, navLink)
            "Refinance" -> { findViewById<RecyclerView>(R.id.stagesRecyclerView).visibility = View.GONE
                j_2.f2(this,"Saw Short Form")
                viewModel.fetchForm(id, navLink)}
            "new-home-loan" -> viewModel.fetchNewLoanForm(navLink)
        }

        findViewById<RecyclerView>(R.id.loanRecycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.loanRecycler).addItemDecoration(
                SpacingItemDecoration(
                        8.dpToPx(this).toInt(), 0, 0, 0
                )
        )
        findViewById<RecyclerView>(R.id.loanRecycler).adapter = adapter
        // With no item animator, the frequent single-row ItemChanged refreshes redraw without
        // animation.
        findViewById<RecyclerView>(R.id.loanRecycler).itemAnimator = null

        findViewById<RecyclerView>(R.id.stagesRecyclerView).layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.stagesRecyclerView).adapter = stagesAdapter


        viewModel.formEvents.observe(this, Observer { event ->
            when (event) {
                is FormEvent.ListChanged -> adapter.setData(event.items)
                is FormEvent.ItemChanged -> adapter.notifyItemChanged(event.position)
                is FormEvent.ValidationError -> {
                    adapter.setData(event.items)
                    // event.position comes from getInvalidPosition, so the list jumps to the
                    // reported invalid row after being republished.
                    findViewById<RecyclerView>(R.id.loanRecycler).scrollToPosition(event.position)
                }
                is FormEvent.ErrorCleared -> adapter.notifyDataSetChanged()
            }
        })
        viewModel.stages.observe(this, Observer { stagesAdapter.setData(it) })
        viewModel.showExitSheet.observe(this, Observer { openBottomSheet = it })
        viewModel.feedbackSubmitted.observe(this, Observer { showFeedbackSheet() })

        findViewById<MaterialButton>(R.id.submitButton).apply {
            // Taps arriving within 500 of the previous accepted tap are dropped, which keeps one
            // press from submitting twice.
            setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    hideKeyboard()
                    if(navLink=="Refinance"){
                        j_2.f2(this@NewLoanActivity,"Click to Save")
                    }
                    viewModel.apply {
                        // With no form items, a tap only hides the keyboard and, in the
                        // "Refinance" flow, calls j_2.f2.
                        if (formItems.isNotEmpty()) {
                            isSubmitClicked = true
                            // A return of -1 means getInvalidPosition found no invalid row, so no
                            // ValidationError is posted.
                            val position = getInvalidPosition(formItems, false)
                            if (position != -1) {
                                events.setValue(FormEvent.ValidationError(formItems, position))
                            }

                            viewModelScope.launch(l0.a()) { submitForm() }
                        }
                    }
                }
            })
        }

        findViewById<Toolbar>(R.id.newloanToolbar).apply {
            // The toolbar's navigation icon follows the same branching as the system back button.
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun onDestroy() {
        // Subscriptions the adapter collected are disposed before super.onDestroy, and any already
        // disposed are skipped.
        adapter.disposables.forEach {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDestroy()
    }

    /**
     * Runs on every feedbackSubmitted emission. The sheet's primary button closes the activity.
     */
    private fun showFeedbackSheet(){
        SuccessBottomSheet.newInstance(
                SuccessBottomSheet.TYPE_SUCCESS,
                "",
                "Thanks for your feedback",
                "Our team will soon contact you shortly.",
                onPrimaryClick = { finish() }
        ).show(
                supportFragmentManager,
                SuccessBottomSheet::class.java.simpleName
        )
    }

    override fun navigateToLink(link: String) {
        openDeeplink("https://"+getString(R.string.deeplink_host)+link)
        finishAffinity()
    }
}
