/*
 * A bottom sheet that inflates a scrollable layout with cancel and continue buttons, an error
 * text, an info card, an options list and a free-text reason box, and routes user actions through
 * a MutualFundsTalviRexViewModel scoped to the activity. onCreateView builds the binding by hand.
 * onViewCreated hands this fragment to the click listeners, the text watcher, the
 * DeleteOptionsAdapter and two ViewModel observers, and onDestroyView drops the binding. Actions
 * come back through onEmailAction: UserInput2 shows or hides the reason box and the soft keyboard
 * here, and every other action goes to the ViewModel.
 */
package com.raltanex.android.ui.talvirex.refresh

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.BaseBottomSheetFragment
import app.actions.FeatureBaseActivity
import app.ui.binding.InfoCardBinding
import app.binding5.ScrollContentBinding
import app.cards.DividerDecoration
import app.common.view.LambdaViewModelFactory
import app.talvirex.DebouncedRefreshClickListener
import app.talvirex.EmailActionScreenHandler
import app.talvirex.EmailActionUiStateObserver
import app.talvirex.EmailCardListener
import app.talvirex.EmailSearchTextWatcher
import app.talvirex.RetryClickListener
import feature.mutualfunds.data.MutualFundRepository
import app.data.coroutines.CommonRepository
import app.ui.bindTextWithDefaults
import app.ui.setContentIf
import com.google.android.material.button.MaterialButton
import com.raltanex.common.ClearFocusEditText
import com.raltanex.core.BaseApplication
import `in`.raltanex.R

class DeleteTrackingAccountBottomSheet : BaseBottomSheetFragment(), EmailCardListener {

    private var _binding: ScrollContentBinding? = null

    /**
     * Throws NullPointerException while _binding is null, so every read, including those in
     * onEmailAction, must happen between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private var adapter: DeleteOptionsAdapter? = null

    /**
     * Keyed on the activity, so fragments of the same activity asking for this class share one
     * instance, and the factory runs only when none exists yet. Being lazy, the first read must
     * come after attach, or requireActivity throws.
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
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.delete_tracking_account_bottommsheet, container, false)
        // Binds the required views; yields the id of the first one that is missing
        val missingId = run {
            // Each failed lookup returns its own id from run, so missingId is the first absent
            // view in this order; a layout lacking both R.id.error and R.id.title reports
            // R.id.error.
            val button3 = ViewBindings.findChildViewById<MaterialButton>(root, R.id.cancel)
                ?: return@run R.id.cancel
            // Checked only for presence; the guideline is not kept in the binding.
            ViewBindings.findChildViewById<Guideline>(root, R.id.centerGuide)
                ?: return@run R.id.centerGuide
            val button4 = ViewBindings.findChildViewById<MaterialButton>(root, R.id.continueBtn)
                ?: return@run R.id.continueBtn
            val textView4 = ViewBindings.findChildViewById<TextView>(root, R.id.error)
                ?: return@run R.id.error
            val includedLayout = ViewBindings.findChildViewById<View>(root, R.id.infoCard)
                ?: return@run R.id.infoCard
            val infoCard = InfoCardBinding.bind(includedLayout)
            val clearFocusEditText = ViewBindings.findChildViewById<ClearFocusEditText>(root, R.id.otherReason)
                ?: return@run R.id.otherReason
            val textView5 = ViewBindings.findChildViewById<TextView>(root, R.id.otherReasonTitle)
                ?: return@run R.id.otherReasonTitle
            val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.reasonBox)
                ?: return@run R.id.reasonBox
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler)
                ?: return@run R.id.recycler
            val textView6 = ViewBindings.findChildViewById<TextView>(root, R.id.title)
                ?: return@run R.id.title
            // Throws ClassCastException if the layout root is not a NestedScrollView.
            val scrollView = root as NestedScrollView
            _binding = ScrollContentBinding(
                scrollView,
                button3,
                button4,
                textView4,
                infoCard,
                clearFocusEditText,
                textView5,
                constraintLayout,
                recyclerView,
                textView6
            )
            // Because run is inline, this returns from onCreateView itself, so the throw below is
            // reached only after a failed lookup.
            return scrollView
        }
        throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the reference lets the old view hierarchy
        // go.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancel.setOnClickListener(RetryClickListener(this))

        binding.continueBtn.setOnClickListener(DebouncedRefreshClickListener(this))

        binding.otherReason.addTextChangedListener(EmailSearchTextWatcher(this))

        binding.recycler.layoutManager = LinearLayoutManager(context)
        // The list sits inside the NestedScrollView, so turning off its own nested scrolling lets
        // the outer view scroll the whole sheet as one.
        binding.recycler.isNestedScrollingEnabled = false

        adapter = DeleteOptionsAdapter(this)
        binding.recycler.adapter = adapter

        val decoration = DividerDecoration(binding.recycler.context, false)
        // getDrawable can return null, in which case the decoration is added without a custom
        // drawable.
        ContextCompat.getDrawable(binding.recycler.context, R.drawable.bg_item_payments_options)?.let {
            decoration.setDrawable(it)
        }
        binding.recycler.addItemDecoration(decoration)
        // Tied to viewLifecycleOwner, these observers are removed as the view is destroyed, before
        // _binding is cleared.
        viewModel.statusCardConfig.observe(
            viewLifecycleOwner,
            EmailActionScreenHandler(this)
        )
        viewModel.loadingEvent.observe(
            viewLifecycleOwner,
            EmailActionUiStateObserver(this)
        )
    }

    override fun onEmailAction(action: RefreshAction) {
        // Null when the context is not a FeatureBaseActivity; every keyboard call below is then
        // skipped.
        val inputM =
            (context).let { it as? FeatureBaseActivity }
                ?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        when (action) {
            is RefreshAction.UserInput2 -> {
                binding.reasonBox.setContentIf(action.visibility) {
                    // also runs on null too, so a missing userInput or hint clears the field's
                    // hint instead of keeping the earlier one.
                    action.data.userInput?.hint.also {
                        binding.otherReason.hint = it
                    }
                    binding.otherReasonTitle.bindTextWithDefaults(action.data.userInput?.title)

                    // showSoftInput acts on the focused view, so focus is requested first.
                    binding.otherReason.requestFocus()
                    inputM?.showSoftInput(binding.otherReason, InputMethodManager.SHOW_IMPLICIT)
                }
                // When the box is hidden, the keyboard is dismissed through the root view's window
                // token; if the view is already gone the token is null and nothing happens.
                if (!action.visibility) {
                    val token = view?.rootView?.windowToken
                    token?.let {
                        inputM?.hideSoftInputFromWindow(it, 0)
                    }
                }
            }
            else -> {
                viewModel.handleEvent(action)
            }
        }

    }

}
