/*
 * Renders one CtaDetails item in a RecyclerView as a row with an icon and a text label, and
 * reports clicks to a CtaDetailsListener. The nested delegate inflates view_nav_section, builds
 * the holder and casts the untyped list items to CtaDetails. Both normal binds and payload binds
 * go through bind.
 */
package com.raltanex.common.indwidget.profilewidgets.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.NavSectionBinding
import app.ui.bindImageUrl
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.getIcon
import `in`.raltanex.R
import profile.widgets2.CtaDetailsListener
import app.viewutil.ViewFinder

class NavSectionViewHolder(view: View, val listener: CtaDetailsListener, private val context: Context) : RecyclerView.ViewHolder(view) {
    private val binding: NavSectionBinding

    init {
        // Looks up the layout's views and reports the first one that is missing
        var missingId = R.id.iv_nav
        // The root cast and the label lookup run only once the icon is found. missingId therefore
        // names iv_nav when the icon is absent, and tv_nav_label when only the label is absent.
        val ivNav = ViewFinder.findChildViewById<LottieAnimationView>(view, R.id.iv_nav)
        var root: LinearLayout? = null
        var tvNavLabel: TextView? = null
        if (ivNav != null) {
            // This cast throws a ClassCastException if view_nav_section's root is not a
            // LinearLayout.
            root = view as LinearLayout
            tvNavLabel = ViewFinder.findChildViewById<TextView>(view, R.id.tv_nav_label)
            if (tvNavLabel == null) {
                missingId = R.id.tv_nav_label
            }
        }
        if (root == null || ivNav == null || tvNavLabel == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        binding = NavSectionBinding(root, ivNav, tvNavLabel)
    }

    fun bind(data: CtaDetails) {
        // An animatable icon from the primary CTA takes precedence. primary.imgUrl is used only
        // when that icon resolves to null.
        binding.ivNav.bindImageUrl(data.primary?.animatable?.getIcon() ?: data.primary?.imgUrl, context)
        data.primary?.title.applyToTextView(binding.tvNavLabel)
        // Setting the listener on every bind replaces the previous one, so a recycled row reports
        // only its current item.
        binding.root.setOnClickListener {
            listener.onCtaClicked(data)
        }
    }

    class NavSectionAdapterDelegate(private val listener: CtaDetailsListener) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CtaDetails::class.java) {

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            item as CtaDetails
            holder as NavSectionViewHolder
            holder.bind(item)
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return NavSectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_nav_section, parent, false), listener, parent.context)
        }

        override fun getLayoutId() = R.layout.view_nav_section

        /**
         * Identity and content both use equals on CtaDetails, so any field change makes the two
         * items compare as different.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as CtaDetails
            newItem as CtaDetails
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as CtaDetails
            newItem as CtaDetails
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: Any, newItem: Any) = newItem as CtaDetails

        /**
         * The row is rebound only when the payload is a CtaDetails. Any other payload leaves the
         * row unchanged.
         */
        override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
            item as CtaDetails
            holder as NavSectionViewHolder
            (payload as? CtaDetails)?.let { holder.bind(it) }
        }
    }
}
