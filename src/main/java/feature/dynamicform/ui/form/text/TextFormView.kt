/*
 * Renders one text field of a dynamic form from a TextFormConfig and writes what the user types
 * back into that config's field. onBind sets the enabled look, label, hint, starting text and
 * keyboard type from config.field. It then installs a fresh text watcher that copies each edit
 * into field.correctValue. The view can be rebound to other configs, so the previous watcher is
 * detached before the text is reset, and only the latest config receives edits.
 */
package feature.dynamicform.ui.form.text

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding5.BindableView
import ui.binding.TextInputFormBinding
import app.dynamicform.config.TextFormConfig
import app.common.format.addAllCapsFilter
import app.common.view.SimpleTextWatcher
import app.common.view.updateVisibility

class TextFormView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : FrameLayout(context, set), BindableView<TextFormConfig> {

    /**
     * Inflated with no parent, so init has to attach the layout root itself.
     */
    private val bindingLazy = lazy {
        TextInputFormBinding.inflate(LayoutInflater.from(context))
    }

    private val binding: TextInputFormBinding by bindingLazy

    private var textWatcher: SimpleTextWatcher? = null

    init {
        addView(binding.root)
    }

    override fun onBind(config: TextFormConfig) {
        binding.apply {
            // A null editable flag counts as not editable, so the field is dimmed to half alpha
            // and disabled.
            inputEditText.alpha = if (config.field.editable == true) 1f else 0.5f
            inputEditText.isEnabled = config.field.editable == true

            tvItemFormViewTextLabel.text = config.field.label
            tvItemFormViewTextLabel.updateVisibility()
            val placeholder = config.field.placeholder
            inputEditText.hint = placeholder
            // Removing the old watcher first means setText below does not write the new text into
            // the previous config. The new watcher is added only afterwards, so the starting text
            // does not trigger it either.
            textWatcher?.let { inputEditText.removeTextChangedListener(it) }
            inputEditText.setText(config.field.newValueText)

            config.field.let {
                // Any type not listed, including null, falls back to plain text input. For
                // example, "textyears" and "number_digit" get a digits-only keyboard.
                when (it.type) {
                    "float" -> {
                        inputEditText.inputType =
                            InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                    }
                    "number", "textyears", "number_digit" -> {
                        inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                    else -> {
                        inputEditText.inputType = InputType.TYPE_CLASS_TEXT
                    }
                }
                if (it.type == "pancard") {
                    inputEditText.addAllCapsFilter()
                }
            }

            val watcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Each edit overwrites correctValue with the full current text, not just the
                    // change.
                    config.field.correctValue = s.toString()
                }
            }
            textWatcher = watcher
            inputEditText.addTextChangedListener(watcher)
        }
    }
}
