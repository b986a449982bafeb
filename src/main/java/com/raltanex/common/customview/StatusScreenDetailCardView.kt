/*
 * Shows a status detail card: a title, two info lines and a logo set through properties, above a
 * RecyclerView of label and value rows. init builds a DelegatingAdapter holding a single
 * DetailCardAdapter keyed by its view type and attaches it, so submitList can be called as soon as
 * the view exists. Each text property hides its view when the value is blank and otherwise shows
 * it with the text.
 */
package com.raltanex.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ImageTextListBinding
import app.share.delegate.DelegatingAdapter
import app.common.format.loadImageUrl

class StatusScreenDetailCardView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0) {

    private val layout by lazy { ImageTextListBinding.inflate(LayoutInflater.from(this.context), this, false) }

    internal lateinit var adapter: DelegatingAdapter

    init {
        addView(layout.root)

        with(layout.list) {
            // With no item animator, replaced rows change without animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this.context)
            val detailCardAdapter = DetailCardViewHolder.DetailCardAdapter()
            // Kept in this field so submitList can use it directly.
            this@StatusScreenDetailCardView.adapter = DelegatingAdapter(
                linkedMapOf(detailCardAdapter.viewType to detailCardAdapter)
            )
            this.adapter = this@StatusScreenDetailCardView.adapter
        }
    }

    /**
     * The initial "" goes straight to the field without running the setter, so the view keeps its
     * layout visibility until first assigned; whitespace-only values such as "  " count as blank.
     */
    var itemTitle: String = ""
        set(value) {
            field = value
            if (field.isBlank()) {
                layout.cardTitleTv.isVisible = false
                return
            }
            layout.cardTitleTv.text = field
            layout.cardTitleTv.isVisible = true
        }

    var itemInfo: String = ""
        set(value) {
            field = value
            if (field.isBlank()) {
                layout.cardInfoTv.isVisible = false
                return
            }
            layout.cardInfoTv.text = field
            layout.cardInfoTv.isVisible = true
        }

    var itemInfo2: String = ""
        set(value) {
            field = value
            if (field.isBlank()) {
                layout.cardInfo2Tv.isVisible = false
                return
            }
            layout.cardInfo2Tv.text = field
            layout.cardInfo2Tv.isVisible = true
        }

    var itemLogo: String = ""
        set(value) {
            field = value
            // A blank value leaves the previous image in the view.
            if (field.isNotBlank()) {
                layout.cardLogoIv.loadImageUrl(field)
            }
        }

    /** Shows [fields] as the card's label and value rows. */
    fun submitList(fields: List<CardField>) = adapter.submitList(fields)

    data class CardField(val label: String, val value: String)
}
