/*
 * A FrameLayout that inflates a rupee amount field with a title, an error label and three
 * quick-add buttons, and keeps a Long copy of the typed amount. A text listener copies every edit
 * into enterAmount. The buttons and enterAmount(Long) write new text, and that text reaches
 * enterAmount through the same listener. isValid compares the copied value with min and max and
 * then shows or hides the error label.
 */
package com.raltanex.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.widget.addTextChangedListener
import app.common.format.formatRupee
import com.raltanex.core.R
import kotlinx.android.synthetic.main.view_new_rupee_input_layout.view.*

class NewRupeeInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int =0): FrameLayout(context, attrs, defStyle){

    val view: View
    var min = 0L
    var max = 10000000L
    var enterAmount: Long = 0L

    init {
        view = LayoutInflater.from(context).inflate(R.layout.view_new_rupee_input_layout, this, true)
        attrs.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.RupeeInput)
            val hint = ta.getString(R.styleable.RupeeInput_android_hint)
            val title = ta.getString(R.styleable.RupeeInput_android_label)
            // The TypedArray is recycled once both strings are read, because it must not be used
            // after recycle.
            ta.recycle()

            view.tvRupeeTitle.text = title
            view.etRupeeAmount.hint = hint
        }

        view.etRupeeAmount.addTextChangedListener{
            enterAmount =
                if (it.toString().isEmpty()) {
                    // An empty field maps to 0, so clearing the text resets the amount.
                    0
                } else {
                    it.toString().toLong()
                }
        }

        // each button's tag holds the amount it adds
        view.addRupee500.setOnClickListener { updateAmount(it) }
        view.addRupee1000.setOnClickListener { updateAmount(it) }
        view.addRupee1500.setOnClickListener { updateAmount(it) }
    }

    /** The same check as [isValid], under the name the amount screens call. */
    fun validate(showError: Boolean = true): Boolean = isValid(showError)

    // Validation
    fun isValid(showError: Boolean = true): Boolean {
        // An empty field fails at once and neither shows nor hides the error label, whatever
        // showError is.
        if (view.etRupeeAmount.text.isEmpty()) {
            return false
        }

        val errorMessage = try {
            var message: String? = null
            if (enterAmount < min) {
                message =
                    "Amount can't be less than minimum value: ${min.formatRupee()}"
            }
            // This runs after the min check, so if min is above max the max message wins. With min
            // 500, max 100 and an amount of 200, the max message is the one shown.
            if (enterAmount > max) {
                message =
                    "Amount can't be more than maximum value: ${max.formatRupee()}"
            }

            if (message == null) {
                view.tvRupeeError.visibility = GONE
                // Returning inside the try leaves the method, so showErrorMessage is skipped.
                return true
            }

            if (!showError) {
                // With showError false, any error shown earlier stays visible.
                return false
            }
            message
        } catch (e: Exception) {
            return false
        }
        showErrorMessage(errorMessage)
        return false
    }

    // Show error message
    fun showErrorMessage(error: String){
        view.tvRupeeError.run {
            text = error
            visibility = VISIBLE
        }
    }

    // set the amount and move the cursor to the end
    fun enterAmount(amount:Long){

        // setText fires the text listener, which updates enterAmount from this text.
        view.etRupeeAmount?.setText("${amount}")
        view.etRupeeAmount?.setSelection(view.etRupeeAmount?.text?.length ?: 0)

    }

    val amount get() = enterAmount

    val editText: EditText get() = view.etRupeeAmount

    // set label to this view
    fun setLabel(title: String){
        view.tvRupeeTitle.text = title
    }

    // set hint to this view
    fun setHint(hint: String){
        view.etRupeeAmount.hint = hint
    }

     fun updateAmount(tagView: View) {
         val value = tagView.tag.toString().toInt()
         // For example, 1200 plus a tag of 500 gives 1700, and setText then feeds 1700 back
         // through the listener.
         enterAmount += value
         view.etRupeeAmount.setText(buildString { append(enterAmount) })
         view.etRupeeAmount.setSelection(view.etRupeeAmount.text.length)
     }

}
