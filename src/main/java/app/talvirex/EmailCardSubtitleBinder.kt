/*
 * Sets a TextView to the card's subtitle, then hands k the view's context, a default black color,
 * the optional subtitle color and the view.
 */
package app.talvirex

import android.widget.TextView
import androidx.lifecycle.g1.k
import `in`.raltanex.R
import com.raltanex.common.model.talviRex.JalraZoEmailCardData

internal class EmailCardSubtitleBinder(
    private val mfEmailCardData: JalraZoEmailCardData?,
) : (TextView) -> Unit {

  override fun invoke(tv: TextView) {
    tv.text = mfEmailCardData?.subtitle
    val subtitleColor = mfEmailCardData?.subtitleColor
    k(tv.context, R.color.indcolors_ind_black, subtitleColor, tv)
  }
}
