/*
 * Shows one alert from the view model's funds data in a bottom sheet, with a title, subtitle, a
 * coloured bold footer, a list of solution steps and a button that opens a link. onCreateView
 * inflates the layout and builds the binding, throwing if any required view is missing.
 * onViewCreated then sets up the steps list with a single delegate and observes fundsLiveData. The
 * binding exists only between onCreateView and onDestroyView, and every use in between
 * dereferences it with !!.
 */
package app.demat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import app.binding5.FundActionsBinding
import app.common.format.parseColorOrDefault
import app.common.view.LambdaViewModelFactory
import app.common.view.bold
import app.common.view.submitList
import app.resource.UiState
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

internal class DematAlertsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Uses requireActivity() as the owner, so the sheet shares the hosting activity's
     * DematHoldingViewModel. The factory's initializer runs only when no instance exists yet.
     * Being lazy, it must first be read after the fragment is attached.
     */
    private val viewModel: DematHoldingViewModel by lazy {
        ViewModelProvider(
            requireActivity(), LambdaViewModelFactory(
                initializer = {
                    DematHoldingViewModel(requireActivity().application)
                }
            )
        )[DematHoldingViewModel::class.java]
    }

    /**
     * This is null when the fragment has no arguments bundle. A bundle without the key yields 0
     * from getInt, which selects the first alert.
     */
    private val alertIndex: Int? by lazy {
        arguments?.getInt(DEFAULT_KEY)
    }

    private var adapter: DelegatingAdapter? = null

    private var binding: FundActionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_demat_funds_alert, container, false)
        val continueBtn = view.findViewById<MaterialButton>(R.id.continueBtn)
            ?: missingView(view, R.id.continueBtn)
        val footerTv = view.findViewById<MaterialTextView>(R.id.footerTv)
            ?: missingView(view, R.id.footerTv)
        val solutionStepsRv = view.findViewById<RecyclerView>(R.id.solutionStepsRv)
            ?: missingView(view, R.id.solutionStepsRv)
        val subtitleTv = view.findViewById<MaterialTextView>(R.id.subtitleTv)
            ?: missingView(view, R.id.subtitleTv)
        val titleTv = view.findViewById<MaterialTextView>(R.id.titleTv)
            ?: missingView(view, R.id.titleTv)
        // The cast assumes the inflated layout's root is a LinearLayout and fails with
        // ClassCastException otherwise.
        val layout = view as LinearLayout
        binding = FundActionsBinding(layout, continueBtn, footerTv, solutionStepsRv, subtitleTv, titleTv)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment keeps no views after its view is destroyed. The
        // observer is tied to viewLifecycleOwner, so it stops before this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having already set the binding.
        binding!!.solutionStepsRv.let { recyclerView ->
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            val delegateMap =
                mutableMapOf<Class<out Any>, ViewTypeDelegate<*, *>>()
            // Only DematFundsRegularCommissionViewItem has a registered delegate, so every entry
            // in solutionSteps is expected to be of that class.
            val adapterDelegate = DematFundsRegularCommissionViewHolder.DematFundsAdapterDelegate()
            delegateMap[adapterDelegate.itemClass] = adapterDelegate
            adapter = DelegatingAdapter(delegateMap)
            recyclerView.adapter = adapter
            // Turns off nested scrolling, so the list does not take part in nested scrolling with
            // the sheet.
            recyclerView.isNestedScrollingEnabled = false
        }
        // States other than Failure and Success fall into the empty else branch and leave the
        // sheet unchanged.
        val observer = Observer<UiState<*>> { state ->
            when (state) {
                is UiState.Failure -> {
                    (activity as? FeatureBaseActivity)?.apply {
                        // The error dialog appears only when the host is a FeatureBaseActivity;
                        // under any other host the failure is ignored.
                        this.showErrorDialog(state.message, "Error", "Ok")
                    }
                }

                is UiState.Success<*> -> {
                    // This cast is unchecked, so a list holding some other type fails only when an
                    // element is read.
                    @Suppress("UNCHECKED_CAST")
                    val response = state.data as List<DematFundsRegularCommissionViewData>
                    // For example, with 3 alerts an index of 2 picks the last one. An index of 3
                    // or -1 gives null, and the sheet then keeps its layout's default text.
                    val index = alertIndex ?: DEFAULT_INDEX
                    val data = if (index >= DEFAULT_INDEX
                        && index <= response.lastIndex) response[index] else null
                    data?.let {
                        binding!!.apply {
                            titleTv.text = data.title
                            subtitleTv.text = data.subtitle
                            footerTv.text = data.footer
                            activity?.let {
                                // Green is passed to parseColorOrDefault as its default, alongside
                                // the alert's optional footerColor.
                                footerTv.setTextColor(
                                    parseColorOrDefault(
                                        ContextCompat.getColor(it, R.color.indcolors_green),
                                        data.footerColor
                                    )
                                )
                            }
                            footerTv.bold()
                            adapter?.submitList(data.solutionSteps, null)
                            // When there is no cta, the button text is set to null.
                            continueBtn.text = data.cta?.ctaText
                            // The click listener is attached only when an Android nav link exists;
                            // otherwise this code leaves the button without one.
                            data.cta?.navLink?.android?.let {
                                continueBtn.setOnClickListener(OpenLinkClickListener(this@DematAlertsBottomSheet, it))
                            }
                        }
                    }
                }

                else -> {}
            }
        }
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so the binding is
        // non-null whenever the observer runs.
        viewModel.fundsLiveData.observe(viewLifecycleOwner, observer)
    }

    /**
     * Returns Nothing, so it can stand on the right of ?: while each lookup keeps its non-null
     * view type.
     */
    private fun missingView(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        private const val DEFAULT_KEY = "alert_index"
        private const val DEFAULT_INDEX = 0
    }
}
