/*
 * Binds one MarketDataList entry into a market data row and keeps that row fed with live values.
 * bind fills the title, subtitle, percentage, status image, card background and click target from
 * the item, then builds a reference from the item's meta url and path and passes
 * liveStatusListener to it through calls to b and then a. Each snapshot the listener receives
 * overwrites the subtitle, the color and text of title2, the progress image and the changeIcon
 * animation. MarketDataAdapterDelegate creates and binds holders, repeats the b-then-a pair on
 * attach and calls b on recycle, while PopupDismissListener calls b for the rows still on screen.
 */
package app.dialogs

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.common.format.loadImageUrl
import app.common.format.loadLottieJson
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.MarketDataItemBinding
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults
import app.ui.isNotNullOrBlank
import app.ui.setViewVisible
import com.raltanex.common.indwidget.ralvitia.model.MarketDataList
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMarketStatusResponse
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import androidx.core.content.ContextCompat

class MarketDataViewHolder(
        val binding: MarketDataItemBinding,
        val pageListener: WidgetCallbacks?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set only by bind; null when the item lacks a url or path, or when building the reference
         * threw.
         */
        var firebaseRef: ie.c_2? = null

        /**
         * One listener object per holder, so the same instance is passed to b and a across binds,
         * attaches, recycles and popup dismissal.
         */
        val liveStatusListener = object : ie.m_2 {
            // The a callback is ignored, so the row keeps its last values.
            override fun a(error: ie.b_2) {}

            override fun b(snapshot: ie.a_2) {

                // A null value returns early and leaves the row as last bound.
                val data =
                    snapshot.b() as MiniAppPortfolioMarketStatusResponse? ?: return

                binding.subtitle.apply {
                    // A null or blank live_price hides the row.
                    text = data.live_price?.toString()
                    setViewVisible(data.live_price?.toString().isNotNullOrBlank())
                }

                binding.title2.apply {

                    // Color comes from live_price_color, with R.color.transparent passed to
                    // parseColorOrDefault as the fallback.
                    setTextColor(
                        parseColorOrDefault(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.transparent
                            ),
                            data.live_price_color
                        )
                    )
                    text = data.percentage_change
                    setViewVisible(data.percentage_change.isNotNullOrBlank())
                }

                binding.progress.apply {

                    // The image loads only for a non-null logo, and the view is shown only when
                    // logo is also not blank.
                    data.logo?.let { loadImageUrl(it) }
                    setViewVisible(data.logo.isNotNullOrBlank())
                }

                binding.changeIcon.apply {

                    // The animation is loaded under the key Index_dropdown; the view is hidden
                    // when lottie is null or blank.
                    data.lottie?.let { loadLottieJson(it, "Index_dropdown") }
                    setViewVisible(data.lottie.isNotNullOrBlank())
                }
            }
        }

        fun bind(data: MarketDataList) {

            // Each text is applied only when non-null, so a null field leaves whatever text a
            // recycled row already showed.
            data.title?.applyToTextView(binding.title)
            data.value?.applyToTextView(binding.subtitle)
            data.percentage?.applyToTextView(binding.title2)
            binding.progress.bindImageUrlWithDefaults(url = data.statusIc)

            // The fixed color is the default parseColorOrDefault gets for titleBgColor, and
            // corners of 12 are converted by numberToDp.
            binding.card.setBackgroundDrawable(
                DrawableFactory.createInsetLayer(
                    color = parseColorOrDefault(Color.parseColor("#2EFFFFFF"), data.titleBgColor),
                    cornerRadius = 12.numberToDp(binding.card.context),
                )
            )

            binding.ctaArrow.bindImageUrlWithDefaults(data.ctaImage)

            // A new listener replaces the old one on each bind, so taps use this item's cta;
            // repeat taps within 500 ms are debounced.
            binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    pageListener?.triggerCta(data.cta)
                }
            })

            val firebaseUrl = data.meta?.fireBaseUrl
            val firebasePath = data.meta?.fireBasePath

            // Stop listening on the previous reference before switching paths
            firebaseRef?.b(liveStatusListener)
            // Cleared first so a missing url or path, or a failed build, leaves the row with no
            // reference from an earlier item.
            firebaseRef = null
            // Both values must be non-empty; for example a url with an empty path skips the build
            // and leaves firebaseRef null.
            if (!firebaseUrl.isNullOrEmpty() && !firebasePath.isNullOrEmpty()) {
                try {
                    firebaseRef = ie.e_2
                        .a(firebaseUrl)
                        .b(firebasePath)
                } catch (e: Exception) {
                    // The failure is wrapped in an IllegalArgumentException carrying its text and
                    // passed to xd.f_2.a().c, and bind carries on with firebaseRef null.
                    xd.f_2.a()
                        .c(IllegalArgumentException("Firebase DB path exception -- $e"))
                }
            }
            // Remove, then add, so the listener is registered only once
            firebaseRef?.b(liveStatusListener)
            firebaseRef?.a(liveStatusListener)
        }

        companion object Indices {
            const val INDEX_NONE = 0
        }

        /**
         * Connects MarketDataList items to MarketDataViewHolder under INDEX_DROPDOWN_VIEW_HOLDER,
         * giving the page callbacks to every holder it creates.
         */
        class MarketDataAdapterDelegate(private val page: WidgetCallbacks) :
            ViewTypeDelegate<MarketDataList, MarketDataViewHolder>(
                MarketDataList::class.java
            ) {



            override fun createViewHolder(group: ViewGroup): MarketDataViewHolder {

                // Inflated with attachToRoot false, since RecyclerView attaches the item view
                // itself.
                return MarketDataViewHolder(
                    MarketDataItemBinding.bind(
                        LayoutInflater.from(group.context)
                            .inflate(R.layout.market_data_item, group, false)
                    ),
                    page
                )
            }

            override fun getViewType(): Int {
                return WidgetType.INDEX_DROPDOWN_VIEW_HOLDER.typeInt
            }

            /**
             * Both checks use ==, so two items match only when equal, and any change counts as a
             * different item.
             */
            override fun areItemsTheSame(oldItem: MarketDataList, newItem: MarketDataList): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MarketDataList,
                newItem: MarketDataList
            ): Boolean {
                return oldItem == newItem
            }

            override fun bindItem(
                item: MarketDataList,
                holder: MarketDataViewHolder
            ) {
                holder.bind(item)
            }

            /**
             * The payload is ignored; the row is fully rebound, which also rebuilds the reference.
             */
            override fun bindWithPayload(
                item: MarketDataList,
                holder: MarketDataViewHolder,
                payload: Any
            ) {
                holder.bind(item)
            }

            /**
             * Repeats the b-then-a pair from the end of bind on the stored reference without
             * rebuilding it; does nothing when firebaseRef is null.
             */
            override fun onViewAttached(holder: MarketDataViewHolder) {
                val index = INDEX_NONE
                val firebaseRef = holder.firebaseRef
                val listener = holder.liveStatusListener
                firebaseRef?.b(listener)
                firebaseRef?.a(listener)
            }

            /**
             * Only b is called and firebaseRef is kept, so a later attach or bind runs the pair
             * again.
             */
            override fun onViewRecycled(holder: MarketDataViewHolder) {
                holder.firebaseRef?.b(holder.liveStatusListener)

            }

        }
    }
