/*
 * A card view that inflates its layout into itself, checks and wraps the child views in a binding,
 * and exposes properties whose setters push values straight into those views. The binding is
 * declared first because property initializers and init run in declaration order, and every setter
 * uses it. Initializers set the backing fields without running the setters. When attrs is null,
 * the views therefore keep what the layout defines. Otherwise init reads each XML attribute once
 * and assigns it through the setter.
 */
package com.raltanex.common.customview.newgraphiccard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.card.MaterialCardView
import app.ui.binding.MaterialCardPairBinding
import app.common.format.setEndDrawable
import `in`.raltanex.R
import styleable.DoubleToggleAttrs
import androidx.core.content.ContextCompat

class NewGraphicCard(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * The layout is inflated without attaching and then added by hand. Any missing child fails at
     * once with a NullPointerException that names the resource.
     */
    private val binding: MaterialCardPairBinding = run {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_new_graphic_card, this, false)
        addView(view)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val container = view.findViewById<ConstraintLayout>(R.id.constraint) ?: throw missingView(R.id.constraint)
        // The guideline is only checked for presence and is not kept.
        view.findViewById<Guideline>(R.id.glIvStart) ?: throw missingView(R.id.glIvStart)
        val image = view.findViewById<ImageView>(R.id.ivLogo) ?: throw missingView(R.id.ivLogo)
        // The layout root must be a MaterialCardView, or this cast throws. The same card is passed
        // to the binding in two positions.
        val card = view as MaterialCardView
        val desc = view.findViewById<TextView>(R.id.tvDesc) ?: throw missingView(R.id.tvDesc)
        val titleView = view.findViewById<TextView>(R.id.tvTitle) ?: throw missingView(R.id.tvTitle)
        MaterialCardPairBinding(card, container, image, card, desc, titleView)
    }

    /**
     * Null leaves the current background untouched. The color goes on the inner container, not on
     * the card.
     */
    var cardBackgroundColor : Int? = null
        set(value) {
            field = value
            value?.let { binding.container.setBackgroundColor(value) }
        }
    /**
     * The listener goes to the binding's secondCard, not to this FrameLayout itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.secondCard.setOnClickListener(l)
    }

    /**
     * The title text is shown in the binding's subtitle view, and description text in its title
     * view.
     */
    var title: String = ""
        set(value) {
            field = value
            binding.subtitle.text = field
        }
    var description: String = ""
        set(value) {
            field = value
            binding.title.text = field
        }

    var icon: Int = R.drawable.ic_graphic_ind_safe
        set(value) {
            field = value
            binding.image.setImageResource(value)
        }
    var showArrowAtDescEnd : Boolean = false
        set(value) {
            field = value
            // Passing null clears any end drawable already set.
            binding.title.setEndDrawable(if (field) { ContextCompat.getDrawable(context, R.drawable.ic_circle_arrow) } else {null})
        }

    init {

        attrs?.let {
            // Attribute indices: 0 card color, 1 description, 2 icon, 3 arrow, 4 title
            val a = context.obtainStyledAttributes(
                it,
                DoubleToggleAttrs.NewGraphicCard,
                0,
                0
            )
            // getString returns null when the attribute is absent, so the current value is kept.
            title = a.getString(4) ?: title
            description = a.getString(1) ?: description
            // The fallback color means the setter always gets a non-null value here, so the
            // background is always set when attrs exist.
            cardBackgroundColor = a.getColor(
                0,
                ContextCompat.getColor(context, R.color.newGraphicCardDefaultBackground))
            icon = a.getResourceId(2, icon)
            showArrowAtDescEnd = a.getBoolean(3, showArrowAtDescEnd)
            // The TypedArray must not be read after recycle, so every read comes before this.
            a.recycle()
        }

    }
}
