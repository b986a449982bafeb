/*
 * Read-only text field shown as a date picker input, with a grey calendar icon at the end. Typing
 * and focus are turned off. A debounced tap reports the field's config and an Int tag position to
 * viewListener, which can later push a chosen value back through showNewValue. onBind sets the
 * label, hint, current text and editable state from the DynamicField.
 */
package ui.dateform

import app.common.format.disableTextSelection
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ui.binding.TextInputFormBinding
import app.ui.binding5.BindableView
import ui.invite.individual.InviteIndividualAccountActivity
import app.common.view.DebouncedClickListener
import app.common.view.showIfNotEmpty
import `in`.raltanex.R

class DateFormWidget(
        activity: InviteIndividualAccountActivity
) : FrameLayout(activity, null, 0), BindableView<DateFormConfig> {

    var viewListener: DateFormListener? = null

    /**
     * The first access in init triggers inflation, and the root is added to this FrameLayout.
     */
    private val binding: TextInputFormBinding by lazy(DateFormBindingFactory(activity))

    init {
        addView(binding.root)
        binding.etItemFormViewText.disableTextSelection()
        // Without focus the keyboard never opens. The tap is handled only by the click listener
        // set in onBind.
        binding.etItemFormViewText.isFocusable = false
        binding.etItemFormViewText.isClickable = true
        binding.etItemFormViewText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                /* start = */ null,
                /* top = */ null,
                /* end = */ ContextCompat.getDrawable(activity, R.drawable.ic_calendar),
                /* bottom = */ null
        )
        // Index 2 of the relative drawables is the end slot set just above.
        binding.etItemFormViewText.compoundDrawablesRelative[2].setTint(Color.GRAY)
    }

    override fun onBind(item: DateFormConfig) {
        val field = item.field
        // Editable counts only when it is exactly true, so null dims and disables the field.
        binding.etItemFormViewText.alpha = if (field.editable == true) 1f else 0.5f
        binding.etItemFormViewText.isEnabled = field.editable == true
        // A new listener is set on every bind and captures this bind's item. A tag that is missing
        // or not an Int is passed on as a null position.
        binding.etItemFormViewText.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.onItemClick(tag as? Int, item)
            }
        })
        binding.tvItemFormViewTextLabel.text = field.label
        binding.tvItemFormViewTextLabel.showIfNotEmpty()
        binding.etItemFormViewText.run {
            hint =  field.placeholder
            setText(field.newValueText)
        }
    }

    /**
     * Only the text is refreshed. The label, hint and enabled state keep their values from the
     * last onBind.
     */
    fun showNewValue(formConfig: DateFormConfig) {
        binding.etItemFormViewText.setText(formConfig.field.newValueText)
    }
}
