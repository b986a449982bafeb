/*
 * Bottom sheet that shows a title and a list of content rows from an InfoIconData argument stored
 * under the "data" key. onCreateView inflates the layout, checks that each required child view
 * exists and builds the binding. onViewCreated then sets up a vertical list with one delegate,
 * makes the close icon dismiss the sheet, and fills in the title and items. onViewCreated depends
 * on the binding that onCreateView set.
 */
package app.investments.stockdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener
import app.common.view.setItems
import app.dialogs.BaseBottomSheet
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ImageRecyclerBinding2
import com.google.android.material.textview.MaterialTextView
import feature.stocks.ui.usminiapp.model.InfoIconData
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class MiniAppDetailInfoBottomSheet : BaseBottomSheet() {
    private var binding: ImageRecyclerBinding2? = null
    private var adapter: DelegatingAdapter? = null
    /**
     * Read once, on first access. It is null when there are no arguments or nothing parcelable
     * under "data", and then the title and list are left unfilled.
     */
    private val infoIconData by lazy {
        arguments?.getParcelable<InfoIconData>("data")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottomsheet_mini_app_detail_info, container, false)
        // missingId always holds the view being checked, so the exception names the first required
        // child that was not found. The divider is checked only for presence and is not kept in
        // the binding.
        var missingId = R.id.ivMiniAppDetailInfoBsClose
        val iconView = ViewBindings.findChildViewById(view, R.id.ivMiniAppDetailInfoBsClose) as AppCompatImageView?
        if (iconView != null) {
            missingId = R.id.rvMiniAppDetailInfoBsContent
            val recyclerView = ViewBindings.findChildViewById(view, R.id.rvMiniAppDetailInfoBsContent) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.tvMiniAppDetailInfoBsTitle
                val titleView = ViewBindings.findChildViewById(view, R.id.tvMiniAppDetailInfoBsTitle) as MaterialTextView?
                if (titleView != null) {
                    missingId = R.id.viewMiniAppDetailInfoBsDivider
                    if ((ViewBindings.findChildViewById(view, R.id.viewMiniAppDetailInfoBsDivider) as View?) != null) {
                        val root = view as ConstraintLayout
                        binding = ImageRecyclerBinding2(root, iconView, recyclerView, titleView)
                        return root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion holds because onCreateView either set binding or threw.
        binding!!.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                layoutManager = layoutManager
                // Only the info content delegate is registered, keyed by its item class.
                val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
                val delegate: ViewTypeDelegate<*, *> = InfoContentViewHolder.InfoContentAdapterDelegate()
                delegates[delegate.itemClass] = delegate
                // Inside the RecyclerView's apply, the bare name sets the RecyclerView's adapter.
                // The `also` stores the same instance in the fragment field, which setItems uses
                // below.
                adapter = DelegatingAdapter(delegates).also { this@MiniAppDetailInfoBottomSheet.adapter = it }
            }

            iconView.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    dismiss()
                }
            })

            // This runs after the adapter has been created, because setItems goes through the
            // fragment's adapter field.
            infoIconData?.apply {
                titleView.text = this.title
                adapter?.setItems(contentData, null)
            }
        }

    }


}
