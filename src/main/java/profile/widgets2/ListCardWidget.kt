/*
 * Shows a card holding a vertical list of title, subtitle and logo items taken from a
 * TitleSubtitleLogoConfig. The inflated layout's root is a RecyclerView, wrapped in a
 * DualRecyclerBinding that uses it for both of its slots. Setting listener builds a new
 * DelegatingAdapter around a TitleSubtitleLogoItemDelegate and attaches it to that list. render
 * and renderWithPayload both reach bindConfig, which submits the items to the adapter only through
 * a null-safe call, so listener must be set before rendering or no items are submitted.
 */
package profile.widgets2

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.common.format.numberToDp
import app.common.view.submitItems
import app.profile.widget.TitleSubtitleLogoItemDelegate
import app.share.delegate.DelegatingAdapter
import app.ui.binding.DualRecyclerBinding
import profile.widgets.TitleSubtitleLogoConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import `in`.raltanex.R

public class ListCardWidget(
    context: Context,
) : MaterialCardView(context, null, 0),
    WidgetRenderer<TitleSubtitleLogoConfig> {
    /**
     * Inflated on first use, which is the addView call in init; the cast means the layout's root
     * must itself be a RecyclerView, or a ClassCastException is thrown.
     */
    private val binding by lazy {
        (
            LayoutInflater.from(context).inflate(R.layout.view_title_subtitle_logo_list_widget, null, false)
                ?: throw NullPointerException("rootView")
        ).let {
            (it as RecyclerView).let { recyclerView ->
                DualRecyclerBinding(recyclerView, recyclerView)
            }
        }
    }
    private var adapter: DelegatingAdapter? = null

    var listener: WidgetCallbacks? = null
        set(value) {
            field = value
            // Every assignment replaces the adapter, so items held by the previous adapter are not
            // carried over until bindConfig runs again.
            adapter =
                DelegatingAdapter(
                    linkedMapOf(
                        TitleSubtitleLogoItemDelegate(value).run {
                            itemClass to this
                        },
                    ),
                )
            binding.firstList.apply {
                layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        false,
                    )
                isNestedScrollingEnabled = false
                // The label is needed because a bare adapter inside apply would refer to the
                // RecyclerView's own adapter property.
                adapter = this@ListCardWidget.adapter
            }
        }

    init {
        addView(binding.rootView)
        radius = 12.numberToDp(context)
    }

    private fun bindConfig(widgetConfig: TitleSubtitleLogoConfig) {
        applySpacingDefaults(widgetConfig, 16, 16)
        // Elevation falls back to 2 when widgetProperties or cardElevation is null, then goes
        // through numberToDp like the radius.
        cardElevation = (widgetConfig.widgetProperties?.cardElevation ?: 2).numberToDp(context)
        adapter?.submitItems(widgetConfig.widgetProperties?.titleSubtitleLogoItemList, null)
    }

    override fun render(widgetConfig: TitleSubtitleLogoConfig) {
        bindConfig(widgetConfig)
    }

    override fun renderWithPayload(
        widgetConfig: TitleSubtitleLogoConfig,
        payload: Any,
    ) {
        // Only a payload that is itself a config gets bound; on this path widgetConfig is ignored
        // and any other payload does nothing.
        if (payload is TitleSubtitleLogoConfig) {
            bindConfig(payload)
        }
    }
}
