/*
 * Shows one portfolio action card in a RecyclerView. The card's child views are looked up once,
 * when the holder is constructed. bind then fills them from an ActionCardsFeatureStateResponse and
 * sets a click handler that sends the card's primary button Cta to the shared WidgetCallbacks.
 */
package app.widget.podsummary

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.CardTextBinding
import app.common.view.DebouncedClickListener
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.bindImageUrl
import `in`.raltanex.R

class PortfolioCardViewHolder(
    val context: Context,
    view: View,
    val listener: WidgetCallbacks?
) : RecyclerView.ViewHolder(view) {

    // Looks up the card's child views and fails on the first required id that is missing.
    private val binding: CardTextBinding = run {
        var missingId = R.id.logo1
        val logo1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.logo1)
        if (logo1 != null) {
            missingId = R.id.logo1_text
            val logo1Text = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.logo1_text)
            if (logo1Text != null) {
                missingId = R.id.title1
                val title1 = ViewBindings.findChildViewById<TextView>(view, R.id.title1)
                if (title1 != null) {
                    // The item's root view must be a MaterialCardView, or this cast throws
                    // ClassCastException.
                    return@run CardTextBinding(view as MaterialCardView, logo1, logo1Text, title1)
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun bind(data: ActionCardsFeatureStateResponse) {
        // responseData may be null; the null-safe reads below then pass null to the image and text
        // helpers.
        val responseData = data.data

        binding.logo1.bindImageUrl(responseData?.logo1, context)
        responseData?.logo1Text.applyToTextView(binding.logo1Text)
        responseData?.title1.applyToTextView(binding.title1)

        // setOnClickListener replaces any earlier listener, so a recycled holder always clicks
        // with the data from its most recent bind.
        binding.root.setOnClickListener(
            object :
                DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    // Both listener and button1 may be null, and either one makes the click do
                    // nothing or pass a null Cta.
                    listener?.defaultTriggerCta(data.data?.button1?.primary)
                }
            }
        )
    }
}
