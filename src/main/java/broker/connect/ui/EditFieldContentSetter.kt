/*
 * Styles an edit field held by the given view holder. Its background becomes an inset layer filled
 * with the field's colour, with tertiary grey as the fallback, and its hint comes from the field's
 * placeholder. The layout argument only supplies the context for the colour lookup.
 */
package broker.connect.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding4.EditFieldViewHolder
import app.common.format.parseColorOrDefault
import app.ui.DrawableFactory
import feature.stocks.models.response.EditField
import `in`.raltanex.R

class EditFieldContentSetter(private val view: EditFieldViewHolder) :
    (ConstraintLayout, EditField) -> Unit {

    override fun invoke(layout: ConstraintLayout, field: EditField) {
        view.run {
            editField.background = DrawableFactory.createInsetLayer(
                bgColor = parseColorOrDefault(
                    defaultColor = ContextCompat.getColor(layout.context, R.color.indcolors_tretiary_grey),
                    colorStr = field.bgColor
                ),
                radius = com.google.android.gms.internal.firebase_auth_api.a_2.a(layout, "getContext(...)", 8)
            )

            placeholder.hint = field.placeholder
        }
    }
}
