/*
 * Fills the sheet from a successful balance state and wires its controls. Titles go to the
 * headings and the button. The refresh switch is shown only when there is a label for it. Dismiss,
 * amount-formatting and done handlers are attached, and the done handler receives this content.
 */
package app.valdavio

import app.common.view.ViewUtils
import app.resource.UiState
import com.raltanex.common.model.applyToTextView

class ViewStateBinder(private val fragment: ValdaVioBottomSheet) : (UiState<ValdaVioSheetData>) -> Unit {

    override fun invoke(state: UiState<ValdaVioSheetData>) {
        if (state is UiState.Success) {
            val content = state.data
            // Observed only after onViewCreated, by which point onCreateView has set the binding.
            val binding = fragment.binding!!
            applyToTextView(content.title1, binding.tvHeading)
            applyToTextView(content.title2, binding.tvSubHeading)
            applyToTextView(content.title3, binding.tvEditBalance)
            val autoRefresh = content.title4
            // A null title4 or a title4 with empty text hides both the switch and its label.
            if (autoRefresh?.text.isNullOrEmpty()) {
                ViewUtils.hide(binding.refreshSwitch)
                ViewUtils.hide(binding.tvRefreshSwitch)
            } else {
                applyToTextView(autoRefresh, binding.tvRefreshSwitch)
                ViewUtils.show(binding.refreshSwitch)
                ViewUtils.show(binding.tvRefreshSwitch)
            }
            // A missing button1 or primary leaves the call with a null title.
            applyToTextView(content.button1?.primary?.title, binding.doneCta)
            binding.ivCross.setOnClickListener(DismissClickListener(fragment))
            // A new watcher is added each time a Success arrives, while setOnClickListener
            // replaces the previous click listener.
            binding.etEditBalance.addTextChangedListener(AmountTextWatcher(fragment, binding))
            binding.doneCta.setOnClickListener(DoneClickListener(fragment, content, binding))
        }
    }
}
