/*
 * Shows one calendar year of account statements in a three-column grid and lets the user step
 * between years and request downloads. onCreateView inflates the layout and builds the binding,
 * failing fast if a required view is absent. onViewCreated then wires the back button, the adapter
 * and the year arrows, and requests the current year. The year is kept in an IntRef shared with
 * the arrow listeners, which update the year text and re-request data. Two LiveData observers on
 * the view model turn load and download states into progress, list, empty-label and error updates.
 */
package accountstatement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseFeatureFragment
import app.common.format.showFragmentToast
import app.databinding2.ListWithIconsBinding
import app.resource.UiState
import `in`.raltanex.R
import feature.stocks.models.response.DwProfileViewState
import java.util.Calendar
import kotlin.jvm.internal.Ref

class AccountStatementsFragment : BaseFeatureFragment() {
    /**
     * Public so the year listeners can reach it; set in onCreateView and cleared in onDestroyView,
     * so it is only non-null while the view exists.
     */
    var binding: ListWithIconsBinding? = null
    /**
     * Created in onViewCreated before the observers are registered, so the statement observer can
     * always reach it.
     */
    private lateinit var accountStatementAdapter: AccountStatementMonthAdapter
    /**
     * Scoped to this fragment and built through the application-based factory.
     */
    val viewModel by viewModels<DwAccountCatalogueViewModel> {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val viewLayout =
            inflater.inflate(
                R.layout.layout_account_statements_dw,
                container,
                false
            )
        // Required views are looked up in turn; the first missing one is reported by its id
        var missingId = R.id.arrow_left
        // run is inline, so the return inside it returns from onCreateView; control reaches the
        // throw only after a return@run on a missing view.
        run {
            val arrowLeft = viewLayout.findViewById<AppCompatImageView>(missingId) ?: return@run
            missingId = R.id.arrow_right
            val arrowRight = viewLayout.findViewById<AppCompatImageView>(missingId) ?: return@run
            missingId = R.id.bluebackbtn
            val backButton = viewLayout.findViewById<ImageView>(missingId) ?: return@run
            missingId = R.id.labelSwitchAmount
            // Looked up only to confirm it exists; like the other unnamed lookups, it is not
            // passed to the binding.
            viewLayout.findViewById<AppCompatTextView>(missingId) ?: return@run
            missingId = R.id.labelYear
            viewLayout.findViewById<AppCompatTextView>(missingId) ?: return@run
            missingId = R.id.monthssRv
            val monthsList = viewLayout.findViewById<RecyclerView>(missingId) ?: return@run
            missingId = R.id.noAccountDataLabel
            val noDataLabel = viewLayout.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.progessBarDw
            val progressBar = viewLayout.findViewById<ProgressBar>(missingId) ?: return@run
            missingId = R.id.progress
            viewLayout.findViewById<ProgressBar>(missingId) ?: return@run
            missingId = R.id.year
            val yearText = viewLayout.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.yearSelect
            viewLayout.findViewById<LinearLayout>(missingId) ?: return@run
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            val root = viewLayout as ConstraintLayout
            binding = ListWithIconsBinding(
                backButton,
                progressBar,
                noDataLabel,
                yearText,
                arrowLeft,
                arrowRight,
                root,
                monthsList
            )
            return root
        }
        throw NullPointerException(
            "Missing required view with ID: " + viewLayout.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to the destroyed views; any binding!! from here until the next
        // onCreateView would throw.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView either set binding or threw, so it is non-null here.
        val binding = binding!!
        binding.image.setOnClickListener(BackClickListener(this))
        accountStatementAdapter =
            AccountStatementMonthAdapter(DownloadRequestCallback(this@AccountStatementsFragment))
        // The span count works out as 2 or 0 = 2, then 2 or 1 = 3, so the grid has three columns.
        val manager =
            GridLayoutManager(
                requireContext(),
                2.or(0).or(1) /* gratuitous bit twiddling */
            )
        binding.itemList.layoutManager = manager
        binding.itemList.adapter = accountStatementAdapter

        // The year text starts at the current year and becomes the source of the year that is
        // fetched.
        val yearNow = Calendar.getInstance().get(Calendar.YEAR)
        binding.emptyText.text = "$yearNow"
        // Shared with the year arrows, which move it back and forth
        val yearFetching = Ref.IntRef()
        // Parsed back from the text just written, so it equals yearNow.
        yearFetching.element = binding.emptyText.text.toString().toInt()
        // Requests the whole year from its first to its last day, e.g. year Y gives "Y-01-01" to
        // "Y-12-31".
        viewModel.fetchAccountStatement(
            "${yearFetching.element}-01-01", "${yearFetching.element}-12-31", "statement"
        )
        binding.leftIcon.setOnClickListener(PreviousYearClickListener2(yearFetching, this))
        binding.rightIcon.setOnClickListener(NextYearClickListener2(yearFetching, this))
        // Only an AccountStatement success changes the list; any other success payload just hides
        // progress.
        viewModel.profileStateLiveData.observe(viewLifecycleOwner, { uiState ->
            when (uiState) {
                is UiState.Success -> {
                    hideProgress()
                    val value = uiState.data as DwProfileViewState
                    if (value is DwProfileViewState.AccountStatement) {
                        val adapterData = value.list
                        if (adapterData.isNotEmpty()) {
                            this.binding!!.titleText.visibility = View.GONE
                            this.binding!!.itemList.visibility = View.VISIBLE
                            // Items are replaced in full and the whole list is redrawn, so rows
                            // from the previously shown year never remain.
                            accountStatementAdapter.items.clear()
                            accountStatementAdapter.items.addAll(adapterData)
                            accountStatementAdapter.notifyDataSetChanged()
                        } else {
                            // INVISIBLE keeps the list's space in the layout while the empty label
                            // is shown.
                            this.binding!!.titleText.visibility = View.VISIBLE
                            this.binding!!.itemList.visibility = View.INVISIBLE
                        }
                    }
                }
                is UiState.Failure -> {
                    hideProgress()
                    showError(uiState.message)
                }
                is UiState.Idle -> {
                    showProgress()
                }
                else -> {}
            }
        })

        // A successful download passes the returned data to openDeeplink only when it is non-null;
        // the loading bar is hidden on both success and failure.
        viewModel.downloadAccountStatement.observe(viewLifecycleOwner, { result ->
            when (result) {
                is UiState.Success -> {
                    hideProgress()
                    result.data.data?.let {
                        openDeeplink(it)
                        showFragmentToast(getString(R.string.download_in_progress), 0)
                    }
                    this.binding!!.loadingBar.visibility = View.GONE

                }
                is UiState.Failure -> {
                    hideProgress()
                    this.binding!!.loadingBar.visibility = View.GONE
                    showError(result.message)
                }
                is UiState.Idle -> {
                    showProgress()
                }
            }
        })
    }
}
