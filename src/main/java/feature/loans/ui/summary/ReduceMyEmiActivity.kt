/*
 * Hosts a server-driven loan form for reducing an EMI, wiring a RecyclerView adapter to a
 * ViewModel that owns the form items, view state and events. The ViewModel is built lazily, and
 * building it first parses the launching deep link so the loan id is set before the factory runs.
 * Primary and secondary CTA clicks log an analytics event and then send that CTA's request through
 * the ViewModel. Dropdown fields are answered either by an options dialog or by a separate
 * selection screen, whose result comes back under request code 201 and is applied to the field
 * remembered when that screen was opened.
 */
package feature.loans.ui.summary

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.R
import core.analytics.AnalyticsUtils
import core.ui.BaseFormActivity
import core.ui.dialog.DialogUtils
import core.ui.dialog.SuccessBottomSheet
import feature.dynamicform.ui.form.FormActionListener
import feature.dynamicform.ui.form.FormAdapterAdapter
import feature.dynamicform.ui.form.FormAdapterViews
import feature.loans.ui.common.LoanFormView
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class ReduceMyEmiActivity : BaseFormActivity(), FormActionListener, LoanFormView.Listener {
    override fun getActivityTitle() =""
    /**
     * Its disposables are disposed in onDestroy, so subscriptions made by form rows end with the
     * activity.
     */
    private val adapter : FormAdapterAdapter by lazy {  FormAdapterAdapter(this) }
    /**
     * Set when a dropdownSelect field opens the selection screen, so the later result can be
     * applied to that field; if still null, onActivityResult passes -1 as the position.
     */
    private var positionDropDownSelect :Int? = null
    private var itemDropDownSelect : FormAdapterViews.FieldType? = null
    /**
     * Stays 0 when there is no view intent, the link does not parse as an http or https URL, the
     * path is too short, or the id segment is not an integer.
     */
    private var id = 0
    private var selectedOption : String = ""
    /**
     * checkDataFromDeepLink must run before the factory reads id; because this is lazy, that
     * happens on first access, which is in init.
     */
    private val liabilitiesViewModel by lazy {
        checkDataFromDeepLink()
        val factory = ReduceEmiViewModelFactory( id,application)
        ViewModelProvider(this, factory)[ReduceEmiViewModel::class.java] }

    // Reads the loan id from the deep link path and forwards refinance proposals to their own form.
    private fun checkDataFromDeepLink() {
            val action = intent.action
            val data = intent.dataString
            if (Intent.ACTION_VIEW == action) {
                if (!data.isNullOrEmpty()) {
                    val deepLinkUri = data.toHttpUrlOrNull()
                    deepLinkUri?.let {
                        // At least five segments are needed for index 4; for example, a path
                        // a/b/reduce-emi/c/42 yields segments [a, b, reduce-emi, c, 42] and id 42.
                        if(deepLinkUri.pathSegments.size >4){
                            if(deepLinkUri.pathSegments[2]=="reduce-emi"){
                                id = deepLinkUri.pathSegments[4].toIntOrNull() ?: 0
                            }
                        }
                        // Each proposal_type check runs whether or not the path matched, so the
                        // forwarded link carries id 0 when no id was found.
                        if(deepLinkUri.queryParameter("proposal_type") == "Refinance"){
                            openDeeplink("https://${getString(R.string.deeplink_host)}/liabilities/loans/new/form/Refinance?id=${id}")
                            finish()
                        }
                        if(deepLinkUri.queryParameter("proposal_type") == "lap-refinance"){
                            openDeeplink("https://${getString(R.string.deeplink_host)}/liabilities/loans/new/form/lap-refinance?id=${id}")
                            finish()
                        }
                    }
                }
            }
    }

    companion object

    private fun openMessageBottomSheet() {
        SuccessBottomSheet.newInstance(
            "", "Thanks for your feedback", "Our team will soon contact you shortly.",
            confirmCta = FeedbackConfirmAction(this)
        ).show(supportFragmentManager,
            SuccessBottomSheet::class.java.simpleName)
    }

    override fun onSecondaryButtonClicked() {
        val liabilitiesViewModel = liabilitiesViewModel
        // Prefers the CTA's eventName, then its label, then the fixed default below.
        val numericEventValue = liabilitiesViewModel.response.data?.cta?.secondary?.eventName ?: liabilitiesViewModel.response.data?.cta?.secondary?.label


            AnalyticsUtils.trackEvent(
                liabilitiesViewModel.getApplication<Application>(),
                numericEventValue ?: "secondary_cta_clicked"
            )
        // The type defaults to "api"; if the CTA or its request is null, nothing is sent, though
        // the analytics event has already been logged.
        val type = liabilitiesViewModel.response.data?.cta?.secondary?.type ?: "api"
        liabilitiesViewModel.response.data?.cta?.secondary?.let {
            it.request?.let { request ->
                liabilitiesViewModel.sendRequest(type,
                    request
                )
            }
        }
    }

    override fun onPrimaryButtonClicked() {
        val liabilitiesViewModel = liabilitiesViewModel
        val numericEventValue = liabilitiesViewModel.response.data?.cta?.primary?.eventName ?: liabilitiesViewModel.response.data?.cta?.primary?.label


            AnalyticsUtils.trackEvent(
                liabilitiesViewModel.getApplication<Application>(),
                numericEventValue ?: "primary_cta_clicked"
            )

        val type = liabilitiesViewModel.response.data?.cta?.primary?.type ?: "api"
        liabilitiesViewModel.response.data?.cta?.primary?.let {
            it.request?.let { request ->
                liabilitiesViewModel.sendRequest(type,
                    request
                )
            }
        }
    }

    /**
     * This is the first access to liabilitiesViewModel, so the deep link is parsed here; form
     * items and events share one observer class, told apart by its first argument.
     */
    override fun init(recyclerview: RecyclerView, cta: Button) {

        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
        recyclerview.itemAnimator = null
        liabilitiesViewModel.formItems.observe(this, ReduceEmiObserver(0,this))
        liabilitiesViewModel.viewState.observe(this, ReduceEmiStateObserver(this))
        liabilitiesViewModel.events.observe(this, ReduceEmiObserver(1,this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 201 matches the request code used when launching SelectFormOptionActivity in
            // onDatePickerClicked.
            201 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing extra becomes an empty string rather than null.
                    selectedOption = data.getStringExtra("selectedOption").orEmpty()
                    liabilitiesViewModel.onOptionSelected(selectedOption,positionDropDownSelect ?: -1,itemDropDownSelect)
                }
            }
        }
    }

    override fun onDestroy() {
        adapter.disposables.forEach {
            if(!it.isDisposed) it.dispose()
        }
        super.onDestroy()
    }

    override fun onAddAttachmentsClicked() {}

    override fun onAddAttachmentsRemove(item: FormAdapterViews.Attachment, imagePos: Int, itemPos: Int) {}

    override fun onSelectionClicked(item: FormAdapterViews, pos: Int) {}


    override fun onValueChanged(value: Double, position: Int) {}

    override fun onItemFocusChanged(position: Int) {}

    override fun onOptionChanged(item: FormAdapterViews.FieldSelection, selectedValue: String, pos: Int) {}

    override fun onDatePickerClicked(pos: Int, item: FormAdapterViews.FieldType) {
        // A "dropdown" field with options writes the choice straight into the field and then posts
        // ItemUpdated for that position, so the row is redrawn without going through
        // onOptionSelected.
        if(item.field.type=="dropdown"&&item.field.options!=null){
            DialogUtils.showDialog(this,OptionsDialogBuilder(item.field.options?: emptyList()) { selectedItem ->
                val liabilitiesViewModel = liabilitiesViewModel
                val item =item
                val pos = pos
                item.field.setCorrectValue(selectedItem)
                liabilitiesViewModel.formState.value =   ReduceEmiViewModel.State.ItemUpdated(pos)
            })
        }
        else if(item.field.type=="dropdownSelect"&&item.field.options!=null){
            val optionsView = item.field.options?: emptyList()
            startActivityForResult(SelectFormOptionActivity.createIntent(this,
                ArrayList(optionsView),false), 201)
            // Storing these after startActivityForResult is enough, because the result is
            // delivered only later, in onActivityResult.
            positionDropDownSelect = pos
            itemDropDownSelect = item
        }
        else{
        // Any other type, including a dropdown whose options are null, shows a dialog (with an
        // empty list when there are no options) and passes the choice to the ViewModel.
        DialogUtils.showDialog(this,OptionsDialogBuilder(item.field.options?: emptyList()) { selectedItem ->
            liabilitiesViewModel.onOptionSelected(selectedItem, pos,item)
        })
        }
    }

    override fun onDropDownSelectApiClicked(item: FormAdapterViews.FieldType, pos: Int) {}

    override fun onErrorClicked() {}
}
