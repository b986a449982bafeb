/*
 * Binds an empty-state portfolio summary response onto a banner card with four title texts, a
 * logo, a background image and two CTA buttons. Every click path reports a CTA to the listener's
 * onCtaLoaded. Button2 sends the empty state's own button2 CTA, while button1 and the whole card
 * send the widget-level button1 CTA. The click handlers capture the response passed to the latest
 * bindData call, so each rebind replaces them.
 */
package app.widget.podsummary

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.ui.binding.BannerCardBinding
import app.ui.bindCtaView
import app.ui.bindImageUrl
import com.raltanex.common.indwidget.homecarouselwidget.PortfolioSummaryEmptyStateResponse
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class HomeCarouselViewHolder(
    val context: Context, view: View,
    val listener: WidgetCallbacks?
) : RecyclerView.ViewHolder(view){

    val binding = BannerCardBinding.bind(view)

    fun bindData(response: PortfolioSummaryEmptyStateResponse) {
        response.data?.emptyState?.title1.applyToTextView(binding.title1)
        response.data?.emptyState?.title2.applyToTextView(binding.title2)
        response.data?.emptyState?.title3.applyToTextView(binding.title3)
        response.data?.emptyState?.title4.applyToTextView(binding.title4)


        binding.logo1.bindImageUrl(
            response.data?.emptyState?.logo1,
            context
        )
        binding.bgImage.bindImageUrl(
            response.data?.emptyState?.bgImage,
            context
        )
        // The corner radius is 40 converted by numberToDp and truncated to an Int. A click does
        // nothing when the CTA or the listener is null.
        binding.button2.bindCtaView(
            response.data?.emptyState?.button2?.primary,
            radius = 40.numberToDp(context).toInt(),
        ) {
            response.data?.emptyState?.button2?.primary?.let {
                listener?.onCtaLoaded(
                    it
                )
            }
        }
        // The button shows the empty-state CTA, while clicks resolve the widget-level button1 CTA
        binding.button1.bindCtaView(
            response.data?.emptyState?.button1?.primary,
            radius = 40.numberToDp(context).toInt(),
        ) {
            response.data?.button1?.primary?.let {
                listener?.onCtaLoaded(
                    it
                )
            }
        }
        // Card clicks go through DebouncedClickListener with a 500 argument, and only its
        // onDebouncedClick callback reports the CTA.
        binding.root.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                response.data?.button1?.primary?.let {
                    listener?.onCtaLoaded(
                        it
                    )
                }
            }

        })


    }
}
