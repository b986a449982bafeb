/*
 * Builds the view binding for a profile card by inflating item_profile_card and looking up its
 * five child views by ID. Each lookup is checked in turn. The first missing view stops
 * construction with a NullPointerException that names its resource. Otherwise all five views,
 * together with the root, go into a ProfileWidgetBinding. Each invoke call inflates a new view
 * tree that is not attached to any parent.
 */
package profile.widgets2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ProfileWidgetBinding
import com.google.android.material.card.MaterialCardView
import `in`.raltanex.R

/**
 * The function type allows a null result, but invoke narrows it to non-null. Callers that hold it
 * as the function type still see a nullable value.
 */
internal class ProfileCardBindingFactory(private val context: Context) : () -> ProfileWidgetBinding? {
    override operator fun invoke(): ProfileWidgetBinding {
        // With a null parent, the layout root's layout_ attributes produce no LayoutParams, so
        // whoever adds the view must supply them.
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_profile_card, null, false)
        val profileOptionsCard = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.layout_profile_options)
        val profileOptionsList = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_profile_options)
        val cardSectionTitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_card_section_title)
        val sectionTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_section_title)
        val viewIndicator = ViewBindings.findChildViewById<View>(rootView, R.id.viewIndicator)
        // All lookups run first and the checks follow in this fixed order, so when several views
        // are absent only the earliest one in this order is reported.
        if (profileOptionsCard == null) {
            val s = rootView.resources.getResourceName(R.id.layout_profile_options)
            throw NullPointerException("Missing required view with ID: ".plus(s))
        }
        if (profileOptionsList == null) {
            val s = rootView.resources.getResourceName(R.id.rv_profile_options)
            throw NullPointerException("Missing required view with ID: ".plus(s))
        }
        if (cardSectionTitle == null) {
            val s = rootView.resources.getResourceName(R.id.tv_card_section_title)
            throw NullPointerException("Missing required view with ID: ".plus(s))
        }
        if (sectionTitle == null) {
            val s = rootView.resources.getResourceName(R.id.tv_section_title)
            throw NullPointerException("Missing required view with ID: ".plus(s))
        }
        if (viewIndicator == null) {
            val s = rootView.resources.getResourceName(R.id.viewIndicator)
            throw NullPointerException("Missing required view with ID: ".plus(s))
        }
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return ProfileWidgetBinding(rootView as ConstraintLayout, profileOptionsCard, profileOptionsList, cardSectionTitle, sectionTitle, viewIndicator)
    }
}
