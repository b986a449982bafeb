/*
 * Custom view that shows a dropdown form field as a read-only text input with a grey down arrow.
 * The binding is inflated and attached once in init. onBind applies editability, label, hint and
 * current value from the config and routes debounced taps to viewListener, while setValueText
 * refreshes only the shown value after a choice.
 */
package feature.dynamicform.ui.form.dropdownselect

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.common.format.disableTextSelection
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.dropdownselect.DropDownSelectFormConfig
import app.dropdownselect.DropDownSelectListener
import app.ui.binding5.BindableView
import `in`.raltanex.R
import ui.binding.TextInputFormBinding

class DropDownSelectFormView(
    context: Context,
    attributeSet: AttributeSet? = null
): FrameLayout(context, attributeSet, 0), BindableView<DropDownSelectFormConfig> {

    var viewListener: DropDownSelectListener? = null

    /**
     * Inflated lazily without a parent, then attached by init through addView.
     */
    private val binding: TextInputFormBinding by lazy {
        TextInputFormBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(binding.root)
        binding.etItemFormViewText.disableTextSelection()
        // Not focusable so no keyboard opens, while clicks still reach the listener set in onBind.
        binding.etItemFormViewText.isFocusable = false
        binding.etItemFormViewText.isClickable = true
        // Drawable
        binding.etItemFormViewText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_grey),
            null
        )
        // Index 2 of the relative drawables is the end slot, where the arrow was just placed.
        binding.etItemFormViewText.compoundDrawablesRelative[2].setTint(Color.GRAY)
    }

    override fun onBind(d: DropDownSelectFormConfig) {
        val field = d.field
        // A null editable counts as not editable, so the field is dimmed to half alpha and
        // disabled.
        binding.etItemFormViewText.alpha = if(field.editable == true) 1f else .5f
        binding.etItemFormViewText.isEnabled = field.editable == true
        // Each bind replaces the previous listener; repeat taps within 500 ms are ignored.
        binding.etItemFormViewText.setOnClickListener(object: DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // The position comes from this view's tag cast to Int?, so a null tag gives a null
                // position.
                viewListener?.onOptionSelected(
                    position = tag as Int?,
                    config = d
                )
            }
        })
        // Label
        binding.tvItemFormViewTextLabel.text = field.label
        // The label text is set but then hidden, so only the hint and value show.
        binding.tvItemFormViewTextLabel.hide()
        // Text
        val hint = field.placeholder
        binding.etItemFormViewText.hint = hint
        binding.etItemFormViewText.setText(field.newValueText)
    }

    /**
     * Changes only the text, keeping the listener and enabled state from the last onBind.
     */
    fun setValueText(formConfig: DropDownSelectFormConfig) {
        binding.etItemFormViewText.setText(formConfig.field.newValueText)
    }
}
