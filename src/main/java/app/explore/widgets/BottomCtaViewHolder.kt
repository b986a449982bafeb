/*
 * Shows a bottom-of-list widget with up to two actions: a main button for the primary CTA and a
 * card for the secondary CTA. The nested delegate inflates the layout, builds the holder and, on
 * each bind, shows or hides each action depending on whether its CTA is present. Clicks go through
 * the two debounced listener classes, which read the CTA from the bound widget and call the
 * holder's shared listener. The holder binds its child views by hand in init and fails at once if
 * the layout lacks one of them.
 */
package app.explore.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.miniapp.widgets.MastHeadActionListener
import app.share.delegate.ViewTypeDelegate
import app.common.view.ViewUtils
import com.google.android.material.button.MaterialButton
import com.raltanex.common.indwidget.ralvitia.model.BottomCtaWidget
import `in`.raltanex.R
import app.ui.binding.ButtonCardBinding

class BottomCtaViewHolder(
    val listener: MastHeadActionListener?,
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Creates and binds holders for BottomCtaWidget items, passing the same listener to every
     * holder it creates.
     */
    class BottomCtaDelegate(private val listener: MastHeadActionListener?) :
        ViewTypeDelegate<BottomCtaWidget, BottomCtaViewHolder>(BottomCtaWidget::class.java) {

        override fun onCreateViewHolder(parent: ViewGroup): BottomCtaViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.layout_mini_app_portfolio_explore_bottom_cta,
                parent,
                false
            )
            return BottomCtaViewHolder(listener, view)
        }

        /**
         * This number must differ from the view types of other delegates in the same adapter, or
         * items could be bound with the wrong holder.
         */
        override fun viewType(): Int = 532

        /**
         * Item identity and content use the same whole-object equality, so any changed field makes
         * the item count as a different one rather than an update of the same one.
         */
        override fun areItemsTheSame(oldItem: BottomCtaWidget, newItem: BottomCtaWidget): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BottomCtaWidget, newItem: BottomCtaWidget): Boolean {
            return oldItem == newItem
        }

        /**
         * Each action's visibility is decided again on every bind, so a recycled holder never
         * keeps a button from a previous widget that lacked that CTA.
         */
        override fun onBindViewHolder(data: BottomCtaWidget, holder: BottomCtaViewHolder) {
            val primaryCta = data.data?.primary
            val secondaryCta = data.data?.secondary
            holder.binding.apply {
                if (primaryCta == null) {
                    ViewUtils.hide(ctaMain)
                } else {
                    ViewUtils.show(ctaMain)
                    // The !! reads the same primary value that was just found non-null above.
                    ctaMain.text = data.data!!.primary!!.label
                    // A new listener holding this widget is set on each bind, so clicks always
                    // report the currently bound data.
                    ctaMain.setOnClickListener(BottomCtaPrimaryClickListener(data, holder))
                }

                if (secondaryCta == null) {
                    ViewUtils.hide(faqCard)
                } else {
                    ViewUtils.show(faqCard)
                    // The !! reads the same secondary value that was just found non-null above.
                    tvFaq.text = data.data!!.secondary!!.label
                    faqCard.setOnClickListener(BottomCtaSecondaryClickListener(data, holder))
                }
            }
        }
    }

    val binding: ButtonCardBinding

    /**
     * Each required child is looked up by id, and a missing one throws a NullPointerException
     * naming that id's resource name, so a broken layout fails when the holder is created, not on
     * bind.
     */
    init {
        val ctaMain = ViewBindings.findChildViewById<MaterialButton>(view, R.id.ctaMain)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ctaMain)
            )
        val faqCard = ViewBindings.findChildViewById<CardView>(view, R.id.faqCard)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.faqCard)
            )
        val tvFaq = ViewBindings.findChildViewById<TextView>(view, R.id.tvFaq)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvFaq)
            )
        // The root view must be a LinearLayout, otherwise this cast throws.
        binding = ButtonCardBinding(view as LinearLayout, ctaMain, faqCard, tvFaq)
    }
}
