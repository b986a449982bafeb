/*
 * A FrameLayout that wraps one inflated checkbox-and-label layout whose label can carry a
 * clickable link. The static bind resets the checkbox to unchecked and installs the view itself as
 * its change listener. It then sets the label text and shows or hides the checkbox. Every later
 * check change is reported to listener with no arguments, so the callback reads the state back
 * through isChecked.
 */
package com.raltanex.common.customview.indPriraViaView

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout
import app.common.format.setClickableSpan
import app.common.view.gone
import app.common.view.show
import app.priravia.PriraViaInflater
import app.priravia.TncCheckListener
import app.priravia.TncNavLinkAction
import app.ui.binding.CheckboxTextBinding
import com.raltanex.common.model.IndPriraViaItem

class IndPriraViaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0),
    CompoundButton.OnCheckedChangeListener {

    /**
     * The lazy binding is first read in init, so the layout is inflated while the view is being
     * constructed.
     */
    private val binding: CheckboxTextBinding by lazy(PriraViaInflater(context))

    var listener: TncCheckListener? = null

    init {
        addView(binding.root)
    }

    fun isChecked() = binding.checkBox.isChecked

    fun setCbGravity(gravity: Int) {
        binding.checkBox.gravity = gravity
    }

    fun setChecked(check: Boolean) {
        binding.checkBox.isChecked = check
    }

    /**
     * Both parameters are ignored, so listener learns only that something changed and must query
     * isChecked itself.
     */
    override fun onCheckedChanged(button: CompoundButton?, check: Boolean) {
        listener?.onCheckChanged()
    }

    companion object {
        @JvmStatic
        fun bind(view: IndPriraViaView, show: Boolean, data: IndPriraViaItem) {
            val binding = view.binding
            val cb = binding.checkBox
            cb.setOnCheckedChangeListener(null)

            // The view is attached before the reset below, so a checkbox that was checked triggers
            // one onCheckChanged call when it is cleared.
            cb.setOnCheckedChangeListener(view)
            cb.isChecked = false

            // Bind data
            val label = data.title
            binding.label.text = label
            // The link is added only when the title and both link fields are non-empty; otherwise
            // the plain title set above stays.
            if(!label.isNullOrEmpty()) {
                val navLink = data.navLinkText
                val link = data.navLink
                if (!navLink.isNullOrEmpty() && !link.isNullOrEmpty()) {
                    // Linkify string
                    val linkifiedString = SpannableString(label)
                    linkifiedString.setClickableSpan(
                        binding.label,
                        data.navLinkText,
                        true,
                        TncNavLinkAction(view, data)
                    )

                    // Set text
                    binding.label.text = linkifiedString
                }
            }

            // Visibility
            if (show) {
                cb.show()
            } else {
                // Only the checkbox visibility toggles; the label is shown either way.
                cb.gone()
            }
        }
    }
}
