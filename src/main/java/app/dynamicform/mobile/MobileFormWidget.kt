/*
 * Shows a mobile-number form field as a label, a country-prefix box and a numeric input, all
 * inflated once and added to this frame. onBind sets the label, hint, enabled look and initial
 * text from the field. If the field's secondary default is empty, onBind fills it with "+91" and
 * writes that value back into the field. Each edit to the input is copied into the field's
 * correctValue, and a tap on the prefix box is passed to viewListener with a null tag. updateValue
 * refreshes the text and prefix later, after the field has changed.
 */
package app.dynamicform.mobile

import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding5.BindableView
import ui.binding.ItemFormViewMobileBinding
import ui.invite.individual.InviteIndividualAccountActivity
import app.common.view.SimpleTextWatcher
import app.common.view.ViewUtils

class MobileFormWidget(activity: InviteIndividualAccountActivity) :
    FrameLayout(activity, null, 0),
    BindableView<MobileFormConfig> {
    /**
     * Inflated without a parent, so init can add the root to this frame itself.
     */
    private val binding: ItemFormViewMobileBinding by lazy {
        ItemFormViewMobileBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false
        )
    }
    var viewListener: ValueChangeListener? = null

    init {
        addView(binding.root)
    }

    // Refreshes the number and the country prefix from the config
    fun updateValue(formConfig: MobileFormConfig) {
        val field = formConfig.field
        binding.etItemFormViewMobile.setText(field.newValueText)
        val subDefaultValue = field.secondaryDefaultValue
        if (subDefaultValue.isNullOrEmpty()) {
            // The fallback is stored in the field too, so later reads of secondaryDefaultValue
            // match the shown prefix.
            formConfig.field.secondaryDefaultValue = "+91"
            binding.tvItemFormViewMobilePrefix.text = "+91"
        } else {
            binding.tvItemFormViewMobilePrefix.text = subDefaultValue
        }
    }

    override fun onBind(config: MobileFormConfig) {
        val field = config.field
        // Only an explicit true enables the field; false or null shows it disabled at half
        // opacity.
        val enabled = field.editable == true
        binding.etItemFormViewMobile.alpha = if (enabled) 1f else 0.5f
        binding.etItemFormViewMobile.isEnabled = enabled

        binding.layoutItemFormViewMobilePrefix.setOnClickListener {
            viewListener?.onValueChanged(null, config)
        }

        binding.tvItemFormViewMobileLabel.apply {
            text = field.label
            ViewUtils.styleLabel(this)
        }

        binding.etItemFormViewMobile.apply {
            hint = field.placeholder
            inputType = InputType.TYPE_CLASS_NUMBER
            if (field.editable == true){
                binding.tvItemFormViewMobilePrefix.alpha=1f
                binding.tvItemFormViewMobilePrefix.isEnabled=true
                ViewUtils.enable(binding.layoutItemFormViewMobilePrefix)
            }else{
                binding.tvItemFormViewMobilePrefix.alpha=.5f
                binding.tvItemFormViewMobilePrefix.isEnabled=false
                ViewUtils.disable(binding.layoutItemFormViewMobilePrefix)
            }
            // This text is set before the watcher below is added, so on the first bind it is not
            // copied into correctValue.
            setText(field.newValueText)


            val subDefaultValue = field.secondaryDefaultValue
            binding.tvItemFormViewMobilePrefix.apply {
                if (subDefaultValue.isNullOrEmpty()) {
                    field.secondaryDefaultValue = "+91"
                    text = "+91"
                } else {
                    text = subDefaultValue
                }
            }
            addTextChangedListener(object : SimpleTextWatcher() {
                // Stores the raw input text after each edit, including an empty string when the
                // input is cleared.
                override fun afterTextChanged(s: Editable) {
                    val value = s.toString()
                    field.correctValue = value
                }
            })

        }
    }
    private companion object{
        const val defaultType=0
    }
}
