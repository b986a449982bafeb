/*
 * Bottom sheet that lists the statement months passed in its arguments and, on a tap, reloads data
 * for that month in an activity-scoped view model. newInstance stores the list and a page type.
 * onViewCreated picks the view model from the type, sets up the RecyclerView and fills the
 * adapter. A tap logs the CTA's analytics event, then starts a statements job for the month, or
 * derives a statement id from the matching month's deep link and starts a detail load.
 */
package app.statement

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.MarginItemDecoration
import app.dialogs.BaseBottomSheet
import app.resource.UiState
import app.coroutines.scope as getViewModelCoroutineScope
import analytics.AnalyticsHelper
import app.ui.binding3.LinearListBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import ui.creditcardDetail.CreditCardDetailViewModel
import ui.creditcardDetail.GetCreditCardDetailCoroutine
import app.creditcard2.CreditCardStatementsViewModel as CreditCardStatementViewModel
import app.creditcard2.GetCreditCardStatementsJob
import ui.monthFilter.SelectMonthStatementViewItem
import okhttp3.HttpUrl.Companion.toHttpUrl

class SelectMonthStatementSheet : BaseBottomSheet() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super builds the dialog for it to take effect.
        setStyle(0, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    private val adapter = lazy {
        // Throws NullPointerException if the tapped item has a null rewardMonth, since the month
        // is forced non-null.
        MonthStatementAdapter(
            onItemClick = { rewardMonth, cta ->
                val month: Long = rewardMonth!!
                AnalyticsHelper.trackFragment(
                    this,
                    eventName = cta?.eventName ?: "",
                    extraParams = cta?.eventProps?.let {
                        // CTA event properties become the extra params; without a CTA the event
                        // name is empty and there are no params.
                        it.toList()
                    } ?: emptyList(),
                    withContext = false
                )

                when (val viewModel = viewModel) {
                    is CreditCardStatementViewModel -> {
                        viewModel.mutableState.setValue(UiState.Idle)
                        viewModel.getViewModelCoroutineScope().launch(
                            block = GetCreditCardStatementsJob(viewModel, month, null)
                        )

                        // The sheet closes right after the launch, while the job keeps running in
                        // the view model's scope.
                        dismiss()
                    }

                    is CreditCardDetailViewModel -> {
                        // Takes the first month in the page data whose rewardMonth equals the
                        // tapped one; no page data or no match leaves the deep link null.
                        val statement = viewModel.pageData?.months?.find {
                            it.rewardMonth == month
                        }
                        val deepLink = statement?.cta?.primary?.request?.navlink?.android

                        var url: HttpUrl? = null
                        if (deepLink != null) {
                            // An unparsable link is ignored and treated like a missing one.
                            try {
                                url = deepLink.toHttpUrl()
                            } catch (e: IllegalArgumentException) {
                                // The deep link is not a valid URL
                            }
                        }
                        // Example: a link ending in ?statementId=42 gives 42; a missing link or
                        // parameter, or a non-numeric value, gives 0, which is still stored and
                        // loaded.
                        val statementId: Long = url?.queryParameter("statementId")
                            ?.toLongOrNull() ?: 0
                        viewModel.cardId = statementId

                        viewModel.mutableViewState.setValue(UiState.Idle)
                        viewModel.getViewModelCoroutineScope().launch(
                            block = GetCreditCardDetailCoroutine(viewModel, statementId, null)
                        )

                        dismiss()
                    }
                }
            }
        )
    }

    /**
     * Stays null for any other type; taps then only log analytics, and the sheet stays open.
     */
    private var viewModel: ViewModel? = null


    companion object Factory {

        fun newInstance(
            type: String?,
            list: ArrayList<SelectMonthStatementViewItem>?
        ): SelectMonthStatementSheet {
            return SelectMonthStatementSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("list", list)
                    putString("type", type)
                }
            }
        }
    }

    private val itemsArgument = lazy {
        arguments?.getParcelableArrayList<SelectMonthStatementViewItem>(
            "list")
    }
    private var binding: LinearListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.select_month_statement_bottomsheet, container,
            false)
        // As in the adapter's view holder, id follows the lookup so the exception names the first
        // missing view.
        var id = R.id.bottomsheetTitleTv
        if (ViewBindings.findChildViewById(view, R.id.bottomsheetTitleTv) as MaterialTextView? != null) {
            id = R.id.monthsRv
            val list = ViewBindings.findChildViewById(view, R.id.monthsRv) as RecyclerView?
            if (list != null) {
                val layout = view as LinearLayout
                binding = LinearListBinding(layout, list)
                return layout
            }
        }
        // The layout lacks the view whose id was looked up last
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = when (arguments?.getString("type")) {
            "my_statement_page" -> {
                // With the activity as owner, the sheet gets the same instance as anything else
                // using that activity's scope.
                ViewModelProvider(requireActivity())[CreditCardStatementViewModel::class.java]
            }
            "credit_card_detail_page" -> {
                ViewModelProvider(requireActivity())[CreditCardDetailViewModel::class.java]
            }
            else -> {
                // An unknown or missing type keeps the view model set earlier, which is null on
                // first creation.
                viewModel
            }
        }

        binding!!.apply {
            list.layoutManager = LinearLayoutManager(context)
            list.addItemDecoration(MarginItemDecoration(20), -1)
            list.adapter = adapter.value

            // A missing list argument ends setup here, leaving an attached but empty list.
            val newItems = itemsArgument.value?.toList() ?: return
            val start = adapter.value.itemCount
            adapter.value.items.addAll(newItems)
            adapter.value.notifyItemRangeInserted(start, newItems.size)
        }
    }
}
