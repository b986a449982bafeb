/*
 * Row holder that shows an AnalysisItems model as a card with a logo and one text. The binding is
 * looked up once from the inflated root, which must be a CardView holding logo1 and title1.
 * bindItem sets the text only when present and always loads the image through bindImageUrl with
 * the stored context.
 */
package widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.bindImageUrl
import strategies.AnalysisItems
import app.ui.binding.CardImageTextBinding
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class TechnicalAnalysisViewHolder(
    private val context: Context,
    itemRoot: View,
    private val listener: WidgetCallbacks?
) : RecyclerView.ViewHolder(itemRoot) {

    // Looks up the required logo and title views, failing with the name of the first one missing
    private val binding: CardImageTextBinding = run {
        // On failure missingId names the first view not found: logo1 if the logo is absent,
        // otherwise title1.
        var missingId = R.id.logo1
        val logo1 = ViewBindings.findChildViewById<AppCompatImageView>(itemRoot, R.id.logo1)
        if (logo1 != null) {
            missingId = R.id.title1
            val title1 = ViewBindings.findChildViewById<AppCompatTextView>(itemRoot, R.id.title1)
            if (title1 != null) {
                return@run CardImageTextBinding(
                    itemRoot as CardView,
                    logo1,
                    title1
                )
            }
        }
        val resourceName = itemRoot.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun bindItem(data: AnalysisItems) {

        // A null text leaves the view's current text in place.
        data.text?.applyToTextView(binding.text)

        binding.image.bindImageUrl(data.image,context)

    }


}
