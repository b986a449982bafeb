/*
 * Renders a list of add-funds entries as views inside the fragment's content layout, replacing
 * whatever was shown before. An entry can add a numbered text line and, when it has data fields,
 * an inflated card. The card lists each field as an uppercase gray label, then a black value with
 * a copy icon, then a divider. Tapping a value passes that TextView to CopyClickListener, which
 * copies its text. The class is itself a function of the list, so it can be handed to any (List)
 * -> Unit callback such as an observer. The fragment's binding must be non-null whenever it runs.
 */
package app.bankselect

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import app.common.format.numberToDp
import app.common.format.setTextSizeDimen
import app.ui.getLayoutInflater
import `in`.raltanex.R
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings
import feature.stocks.models.response.DwAccountOnlineAddFundsData
import java.util.Locale

internal class BankInfoRenderer(private val fragment: TordaRiaBankInfoFragment) :
    (List<DwAccountOnlineAddFundsData>?) -> Unit {
    override fun invoke(data: List<DwAccountOnlineAddFundsData>?) {
        // The progress indicator is hidden before any view work, so it goes away even if rendering
        // later throws.
        fragment.hideProgress()
        with(fragment.requireContext()) {
            val tf =
                ResourcesCompat.getFont(applicationContext, R.font.basier400)
            // Clearing first makes every call a full re-render; without it a second delivery would
            // stack new rows under the old ones.
            fragment.binding!!.contentLayout.removeAllViews()
            // count advances only for entries that show text, so numbering skips entries without
            // it: texts A, empty, B render as "1. A" and "2. B".
            var count = 0
            // A null list is not accepted here; the !! throws.
            for (item in data!!) {
                if (item.text.isNullOrEmpty().not()) {
                    val tv = TextView(this)
                    count++
                    tv.text = "${count}. ${item.text}"
                    tv.setTextColor(Color.BLACK)
                    // setPadding takes raw pixels, so this top gap of 15 is not scaled by screen
                    // density.
                    tv.setPadding(0, 15, 0, 0)
                    tv.setTextSizeDimen(R.dimen.font_m_extra)
                    tv.typeface = tf
                    fragment.binding!!.contentLayout.addView(tv)
                }



                if (item.dataFields.isNullOrEmpty().not()) {
                    val parent = fragment.binding!!.contentLayout
                    // The card is inflated with the content layout as parent but not attached
                    // (false). Layout params then come from that parent, and the card is added
                    // only after all its rows are filled.
                    val childView: View = parent.getLayoutInflater()
                        .inflate(
                            R.layout.dw_addfund_online_bank_info_card_item,
                            fragment.binding!!.contentLayout,
                            false
                        )
                    val dataLayout: LinearLayout =
                        ViewBindings.findChildViewById<LinearLayout>(childView, R.id.bankInfoCardParentLayout)
                            ?: throw NullPointerException(
                                "Missing required view with ID: "
                                    .plus(childView.resources.getResourceName(R.id.bankInfoCardParentLayout))
                            )
                    // The root of the inflated layout must be a MaterialCardView or this cast
                    // throws.
                    val cardView = childView as MaterialCardView
                    // The heading line is skipped for both null and empty text.
                    item.dataFieldsHeading?.let { text ->
                        if (text.isNotEmpty()) {
                            val heading = TextView(this)
                            heading.text = text
                            heading.setPadding(0, 15, 0, 0)
                            heading.setTextColor(Color.GRAY)
                            heading.setTextSizeDimen(R.dimen.font_m)
                            heading.typeface = tf
                            dataLayout.addView(heading)
                        }
                    }

                    for (datafield in item.dataFields!!) {
                        // A null label or value falls back to an empty string, so a row is still
                        // drawn for that field.
                        val label = datafield.label ?: ""
                        val value = datafield.value ?: ""

                        val labelView = TextView(this)
                        labelView.text = label.uppercase(Locale.getDefault())
                        labelView.setPadding(0, 15, 0, 0)
                        labelView.setTextColor(Color.GRAY)
                        labelView.setTextSizeDimen(R.dimen.font_m)
                        labelView.typeface = tf
                        dataLayout.addView(labelView)

                        val valueView = TextView(this)
                        valueView.text = value
                        valueView.setTextColor(Color.BLACK)
                        valueView.setPadding(0, 15, 0, 0)
                        valueView.setTextSizeDimen(R.dimen.font_m)
                        valueView.typeface = tf
                        valueView.compoundDrawablePadding =
                            18.numberToDp(fragment.requireContext()).toInt()
                        // The copy icon sits at the end of the value text, separated from it by
                        // compoundDrawablePadding.
                        valueView.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_copy, 0
                        )
                        // Each value row gets its own listener bound to that TextView, so a tap
                        // copies exactly the text shown in that row.
                        valueView.setOnClickListener(
                            CopyClickListener(
                                fragment,
                                valueView
                            )
                        )
                        dataLayout.addView(valueView)

                        val mview = View(this)
                        // A full-width divider whose height is 1 run through numberToDp. It is
                        // added after every field, including the last one in the card.
                        val px = 1.numberToDp(fragment.requireContext()).toInt()
                        mview.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, px
                        )
                        mview.setBackgroundColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.divider
                            )
                        )
                        dataLayout.addView(mview)
                    }
                    fragment.binding!!.contentLayout.addView(cardView)

                }
            }
        }
    }
}
