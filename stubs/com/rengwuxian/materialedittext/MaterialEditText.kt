// Stand-in for MaterialEditText (com.rengwuxian.materialedittext:library), whose AAR is served but
// cannot load here (it extends the old android.support AppCompatEditText, which is not served):
// a plain AppCompat EditText.
package com.rengwuxian.materialedittext

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class MaterialEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** The label the field floats above its text; this plain field shows it as its hint. */
    fun setFloatingLabelText(text: CharSequence?) {
        hint = text
    }

    /** The field's text: an EditText always holds an Editable once constructed. */
    override fun getText(): Editable = super.getText() ?: Editable.Factory.getInstance().newEditable("")
}
