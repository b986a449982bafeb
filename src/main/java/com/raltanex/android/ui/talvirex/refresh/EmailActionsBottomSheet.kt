/*
 * A bottom sheet that lists email actions in a RecyclerView, fed by the deleteOptions LiveData of
 * a MutualFundsTalviRexViewModel scoped to the activity. onCreateView builds the binding by hand,
 * onViewCreated wires a DelegatingAdapter with a single EmailActionDelegate plus two observers,
 * and onDestroyView clears the binding. Row taps come back through onEmailAction, which passes
 * every action to the ViewModel unchanged. DeleteTrackingAccountBottomSheet resolves the ViewModel
 * the same way, so both sheets share its state when hosted by one activity.
 */
package com.raltanex.android.ui.talvirex.refresh

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.BaseBottomSheetFragment
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.binding5.RecyclerContainerBinding
import app.cards.DividerDecoration
import app.common.view.LambdaViewModelFactory
import app.talvirex.EmailCardListener
import app.talvirex.ListSubmitter
import app.talvirex.RefreshStateObserver
import feature.mutualfunds.data.MutualFundRepository
import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import java.util.LinkedHashMap

class EmailActionsBottomSheet : BaseBottomSheetFragment(), EmailCardListener {


    private var _binding: RecyclerContainerBinding? = null
    /**
     * Throws while _binding is null, so it can only be read between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private var adapter: DelegatingAdapter? = null
    /**
     * Resolved against the activity, so other fragments of that activity asking for this class get
     * the same instance; the factory runs only on first creation.
     */
    private val viewModel: MutualFundsTalviRexViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory {
                MutualFundsTalviRexViewModel(
                    MutualFundRepository.getInstance(activity?.applicationContext as BaseApplication),
                    CommonRepository.getInstance(activity?.applicationContext as BaseApplication),
                    activity?.applicationContext as BaseApplication
                )
            }
        ).get(MutualFundsTalviRexViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_tracking_email_actions, container, false)
        // A missing list fails at once, with its resource name in the message.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.actions_recycler)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.actions_recycler)
            )
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        val layout = view as ConstraintLayout
        _binding = RecyclerContainerBinding(layout, recyclerView)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            // Delegates are keyed by their model class; only the email action delegate is
            // registered, with this fragment as its row-tap listener.
            val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val delegate = EmailActionViewHolder.EmailActionDelegate(this@EmailActionsBottomSheet)
            delegates[delegate.modelClass] = delegate
            // Inside apply, a bare adapter means the RecyclerView's property, so the fragment's
            // own field needs the label.
            this@EmailActionsBottomSheet.adapter = DelegatingAdapter(delegates)
            adapter = this@EmailActionsBottomSheet.adapter
            val decoration = DividerDecoration(context, false)
            ContextCompat.getDrawable(context, R.drawable.bg_item_payments_options)?.let { divider ->
                decoration.setDrawable(divider)
            }
            addItemDecoration(decoration)
        }
        // Both observers follow the view lifecycle, so they are removed as the view is destroyed,
        // before _binding is cleared.
        viewModel.deleteOptions.observe(viewLifecycleOwner, ListSubmitter((this)))
        viewModel.loadingEvent.observe(viewLifecycleOwner, RefreshStateObserver(this))

    }

    override fun onEmailAction(action: RefreshAction) {
        viewModel.handleEvent(action)
    }
}
