/*
 * Row holder that fills three text views from an AnalysisItemIndicators: title, chip and subtitle.
 * The binding is built once per holder from the inflated root. That root must be a
 * ConstraintLayout holding title1, title2 and title3. bindItem then applies each non-null model
 * field to its view.
 */
package widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import strategies.AnalysisItemIndicators
import app.ui.binding.TripleTextBinding
import app.common.view.makeVisible
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class TechnicalAnalysisPropertiesViewHolder(
    context: Context,
    itemRoot: View,
    private val listener: WidgetCallbacks?
) : RecyclerView.ViewHolder(itemRoot) {

    // Looks up the required title views, failing with the name of the first one missing
    private val binding: TripleTextBinding = run {
        // missingId moves ahead before each lookup, so on failure it names the first id not found;
        // with title1 present and title2 absent it stays R.id.title2.
        var missingId = R.id.title1
        val title1 = ViewBindings.findChildViewById<AppCompatTextView>(itemRoot, R.id.title1)
        if (title1 != null) {
            missingId = R.id.title2
            val title2 = ViewBindings.findChildViewById<AppCompatTextView>(itemRoot, R.id.title2)
            if (title2 != null) {
                missingId = R.id.title3
                val title3 = ViewBindings.findChildViewById<AppCompatTextView>(itemRoot, R.id.title3)
                if (title3 != null) {
                    return@run TripleTextBinding(
                        itemRoot as ConstraintLayout,
                        title1,
                        title2,
                        title3
                    )
                }
            }
        }
        // The thrown message carries the full resource name of the missing id.
        val resourceName = itemRoot.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    fun bindItem(data: AnalysisItemIndicators) {

        // A null field leaves its view as it was rather than clearing it.
        data.title?.applyToTextView(binding.primaryText)

        // Made visible on each bind, whether or not the model has a chip.
        binding.secondaryText.makeVisible()

        data.chip?.applyToTextView(binding.secondaryText)


        data.subtitle?.applyToTextView(binding.tertiaryText)


    }


}
