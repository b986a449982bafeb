/*
 * Pairs a checkbox with a title that may contain one clickable link, and passes every change of
 * the checkbox to an optional listener through onCheckedChanged. updateView re-registers the view
 * as the checkbox listener, applies the requested state, builds the title, and chooses between n2
 * and Z0 from the visibility flag.
 */
package com.raltanex.common.widget.indPriraViaView

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.app.core.extensions.addClickableSpan
import com.app.core.extensions.openUrl
import com.raltanex.common.databinding.ViewIndPriraViaBinding
import com.raltanex.common.model.IndPriraViaItem
import g.i.a.g.u.Z0
import g.i.a.g.u.n2

class IndPriraViaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    private val binding by lazy { ViewIndPriraViaBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Set by the caller; while it is null, toggles are not reported to anyone.
     */
    var listener: IndTncViewCheckedListener? = null

    init {
        addView(binding.root)
    }

    fun updateView(
        isCheckBoxVisible: Boolean = true,
        isChecked: Boolean = false,
        data: IndPriraViaItem
    ) {
        binding.cbIndPriraVia.apply {
            setOnCheckedChangeListener(null)
            setOnCheckedChangeListener(this@IndPriraViaView)
            // The listener is registered before this assignment, so a real state change here
            // reaches onCheckedChanged and the listener, as does setChecked.
            this.isChecked = isChecked
        }
        binding.tvIndPriraVia.text = data.title
        // The link is added only when the title, the link text and the URL are all non-empty;
        // otherwise the plain title set above remains.
        if (data.title.isNullOrEmpty().not() && data.navLinkText.isNullOrEmpty().not() && data.navLink.isNullOrEmpty().not()) {
            val spannableString = SpannableString(data.title)
            spannableString.addClickableSpan(
                binding.tvIndPriraVia,
                data.navLinkText
            ) {
                context.openUrl(data.navLink.orEmpty())
            }
            binding.tvIndPriraVia.text = spannableString
        }

        // A true flag calls n2 and a false one calls Z0 on the checkbox.
        if (isCheckBoxVisible) binding.cbIndPriraVia.n2()
        else binding.cbIndPriraVia.Z0()
    }

    fun isChecked() = binding.cbIndPriraVia.isChecked

    fun setChecked(isChecked: Boolean) {
        binding.cbIndPriraVia.isChecked = isChecked
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        listener?.onToggled(isChecked)
    }
}
