/*
 * Writes the page's limitError into the given text view using the red color resource.
 */
package app.stockorder

import app.ui.setTextFromCommon
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda

class ErrorTitleBinder(
    private val data: StockOrderPageUiData
) : Lambda<Unit>(1), Function1<MaterialTextView, Unit> {

    override fun invoke(view: MaterialTextView) {
        view.setTextFromCommon(data.limitError, R.color.indcolors_red, true)
    }
}
