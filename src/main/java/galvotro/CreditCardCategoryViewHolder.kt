/*
 * Draws one top-category row with a progress bar and binds its clicks. bind sets each view from a
 * TopCategoriesItemResponse: a text slot takes its plain string when that is non-empty, falls back
 * to the styled variant, and is hidden when neither exists. Two ConstraintSet passes then anchor
 * the value text and arrow according to which views ended up visible, so the steps must keep their
 * order. Every click goes to the onClick lambda: the row passes the item id, while the buttons and
 * the story icon pass an empty id. CategoryItemDelegate inflates the layout, creates the holders
 * and rebinds fully on change payloads.
 */
package galvotro

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.hide
import app.common.view.show
import app.creditcard.TopCategoriesItemResponse
import app.resource.CoreActivity
import app.share.delegate.ViewTypeDelegate
import app.ui.AppUtils2
import app.ui.binding.CategoryNudgeBinding
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults
import app.ui.toIntOr
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R
import `in`.raltanex.R.id.categoryValueTv
import `in`.raltanex.R.id.guidelineTopHorizontal
import kotlinx.coroutines.delay

/**
 * onClick receives a category id, empty for button and icon clicks, and the CTA to trigger, which
 * may be null.
 */
class CreditCardCategoryViewHolder(
    val context: Context,
    view: View,
    val onClick: (String, Cta?) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding = CategoryNudgeBinding.bind(view)

    /**
     * Lets the story icon's CTA callbacks reach onClick through this holder.
     */
    private val ctaListener = DetailsClickListener(this)

    fun bind(item: TopCategoriesItemResponse) {
        binding.categoryIcon.bind(item.storyData, item.logo, ctaListener)

        // Every branch returns binding.categoryTitle because apply returns its receiver, so
        // titleView is always that view; its id is used later as a constraint anchor.
        val titleView = when {
            !item.title.isNullOrEmpty() -> binding.categoryTitle.apply {
                show()
                text = item.title
            }
            item.title1 != null -> binding.categoryTitle.apply {
                show()
                item.title1?.applyToTextView(this)
            }
            else -> binding.categoryTitle.apply { hide() }
        }

        val valueText = when {
            !item.subtitle.isNullOrEmpty() -> binding.categoryValue.apply {
                show()
                text = item.subtitle
            }
            item.subtitle1 != null -> binding.categoryValue.apply {
                show()
                item.subtitle1?.applyToTextView(this)
            }
            else -> binding.categoryValue.apply { hide() }
        }

        // progressAlternativeText is applied on every bind, with no plain-string check as the
        // other text slots have.
        with(binding) {
            item.progressAlternativeText.applyToTextView(this.categorySubtitle)
        }

        // progressValueText is kept so the constraint passes below can read its visibility after
        // this block has set it.
        val progressValueText =   if (item.progressValueStr.isNullOrEmpty().not()) {
            binding.progressValueText.apply {
                show()
                text = item.progressValueStr
            }
        } else if(item.progressValueStr1 != null){
            binding.progressValueText.apply {
                show()
                item.progressValueStr1?.applyToTextView(this)
            }
        } else{
            binding.progressValueText.apply { hide() }

        }

        (item.showProgress == false).let {
            if(it){
                binding.progressBar.apply {
                    hide()
                }

            }else {

                binding.progressBar.apply {
                    show()
                    val className = item.barColor
                    val context = this@CreditCardCategoryViewHolder.context
                    val appColor = context.getColorCompat(R.color.indcolors_green)
                    // The barColor string goes through parseColorOrDefault on the green resource
                    // colour, and the grey resource becomes the track tint.
                    progressTintList = AppUtils2.createColorStateList(appColor.parseColorOrDefault(className))
                    progressBackgroundTintList = AppUtils2.createColorStateList(ContextCompat.getColor(context, R.color.indcolors_tretiary_grey))
                    // progressValue is scaled by 100 before conversion, so 0.45 becomes 45f, and a
                    // null value becomes 0f. Any result below 1, including that 0, is raised to 1,
                    // so the animation target is always at least 1.
                    var progress = toIntOr(item.progressValue?.times(100) ?: 0f, 0)
                    progress = if (progress < 1) 1 else progress

                    // ADDING 0.7 SECS DELAY

                    if (context is CoreActivity) {
                        context.lifecycleScope.launchWhenCreated {
                            delay(700)
                            val animatable = ObjectAnimator.ofInt(this@apply,"progress", 0, progress).setDuration(500)
                            animatable.start()
                        }
                    }
                }

            }
        }

        // Value text follows the guideline when the progress value is shown, otherwise it is centred in the parent
        binding.rootLayout.let {
            val c = ConstraintSet()
            c.clone(it)
            // Visibility was set by the progress value block above, so this check must run after
            // it.
            if (progressValueText.visibility == View.VISIBLE) {
                c.connect(categoryValueTv, TOP, guidelineTopHorizontal, TOP)
                c.clear(categoryValueTv, BOTTOM)
            } else {
                c.connect(categoryValueTv, TOP, PARENT_ID, TOP)
                c.connect(categoryValueTv, BOTTOM, PARENT_ID, BOTTOM)
            }
            c.applyTo(it)
        }


        // START OF RIGHT ARROW CTA LOGIC --------------------------------------------------------------------------------------------------------------------------------
        item.cta?.let {
            // With a CTA present, the arrow is shown unless showEndArrow is explicitly false;
            // without a CTA the arrow is gone.
            val showEndArrow = item.showEndArrow != false
            if (showEndArrow) binding.arrowRightIcon.show() else binding.arrowRightIcon.hide()
        } ?: binding.arrowRightIcon.gone()
        // The listener is replaced on every bind, so a recycled row always reports its current
        // item. Clicks within 500 ms of each other are debounced, and a null id is passed as an
        // empty string.
        binding.rootLayout.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onClick.invoke(item.id ?: "", item.cta?.primary)
            }
        })
        // END OF RIGHT ARROW CTA LOGIC --------------------------------------------------------------------------------------------------------------------------------


        (item.shouldShowDivider == true).let {
            if (it) binding.dividerView.show()
            else binding.dividerView.gone()
        }


        // START OF PRIMARY CTA LOGIC --------------------------------------------------------------------------------------------------------------------------------
        item.button1?.let {
            binding.primaryButton.show()
            // Half of the button's layout height is passed along with the CTA; a height of 96 px
            // passes 48. The button's click forwards its CTA with an empty category id.
            binding.primaryButton.bindCtaView(
                it.primary,
                binding.primaryButton.layoutParams.height / 2,
                onClick = { cta ->
                    onClick.invoke("", cta)
                }
            )
        } ?: binding.primaryButton.hide()
        // END OF PRIMARY CTA LOGIC --------------------------------------------------------------------------------------------------------------------------------


        // With a visible button the arrow and value text are aligned to the title, otherwise to the parent
        binding.rootLayout.let {
            // The button2 block below runs later, so secondary button presence is taken from
            // item.button2, which decides its visibility there.
            val b = binding.primaryButton.visibility == View.VISIBLE
            // The secondary button's presence is read from the item because its visibility has not
            // been set yet at this point.
            val c = item.button2 != null
            val constraintSet = ConstraintSet()
            constraintSet.clone(it)
            // This pass is applied after the first constraint pass. With either button present, it
            // re-centres the arrow and the value text on the title row, overriding the earlier
            // anchoring of the value view.
            if( b || c == true) {
                constraintSet.connect(binding.arrowRightIcon.id,TOP,titleView.id,TOP)
                constraintSet.connect(binding.arrowRightIcon.id,BOTTOM,titleView.id,BOTTOM)
                constraintSet.connect(valueText.id,TOP,titleView.id,TOP)
                constraintSet.connect(valueText.id,BOTTOM,titleView.id,BOTTOM)

            }else{
                // The no-button branch repeats the value text anchoring from the first pass and
                // centres the arrow vertically in the parent.
                if (progressValueText.visibility == View.VISIBLE) {
                    constraintSet.connect(categoryValueTv, TOP, guidelineTopHorizontal, TOP)
                    constraintSet.clear(categoryValueTv, BOTTOM)
                } else {
                    constraintSet.connect(categoryValueTv, TOP, PARENT_ID, TOP)
                    constraintSet.connect(categoryValueTv, BOTTOM, PARENT_ID, BOTTOM)
                }
                constraintSet.connect(binding.arrowRightIcon.id,TOP,PARENT_ID,TOP)
                constraintSet.connect(binding.arrowRightIcon.id,BOTTOM,PARENT_ID,BOTTOM)
            }
            constraintSet.applyTo(it)
        }


        // START OF SECONDARY CTA LOGIC --------------------------------------------------------------------------------------------------------------------------------
        item.button2?.let {
            binding.secondaryButton.show()
            binding.secondaryButton.bindCtaView(
                it.primary,
                binding.secondaryButton.layoutParams.height / 2,
                onClick = { cta ->
                    onClick.invoke("", cta)
                }
            )
        } ?: binding.secondaryButton.hide()
        // END OF SECONDARY CTA LOGIC --------------------------------------------------------------------------------------------------------------------------------


        binding.logoIcon.bindImageUrlWithDefaults(item.logo2)

        // logo2 and logo3 are bound on every call, with the helper's defaults applying to both.
        binding.trendIcon.bindImageUrlWithDefaults(item.logo3)

    }

    /**
     * Builds CreditCardCategoryViewHolder rows for TopCategoriesItemResponse items and sends every
     * click to one shared onClick lambda.
     */
    class CategoryItemDelegate(private val onClick: (categoryId: String, cta: Cta?) -> Unit) :
        ViewTypeDelegate<TopCategoriesItemResponse, RecyclerView.ViewHolder>(
            TopCategoriesItemResponse::class.java
        ) {
        override fun areItemsTheSame(
            item1: TopCategoriesItemResponse,
            item2: TopCategoriesItemResponse
        ): Boolean {
            return item1.id == item2.id
        }

        override fun areContentsTheSame(
            item1: TopCategoriesItemResponse,
            item2: TopCategoriesItemResponse
        ): Boolean {
            return item1 == item2
        }

        /**
         * The new item itself serves as the payload, which bindWithPayload checks for by type.
         */
        override fun getChangePayload(
            item1: TopCategoriesItemResponse,
            item2: TopCategoriesItemResponse
        ): Any {
            return item2
        }

        override fun getViewType(): Int {
            // A fixed number identifies this row type rather than a WidgetType entry.
            return 1100
        }

        override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            // The view is inflated without attaching it, since the parent is only used for layout
            // parameters.
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.view_category_item_with_progressbar, viewGroup, false)
            return CreditCardCategoryViewHolder(viewGroup.context, view, onClick)
        }

        override fun bindViewHolder(item: TopCategoriesItemResponse, viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as CreditCardCategoryViewHolder).bind(item)
        }

        override fun bindWithPayload(
            item: TopCategoriesItemResponse,
            viewHolder: RecyclerView.ViewHolder,
            payload: Any
        ) {
            // A payload of any other type is ignored, and the row keeps what it was showing. A
            // matching payload triggers a full bind with the item.
            if (payload is TopCategoriesItemResponse) {
                (viewHolder as CreditCardCategoryViewHolder).bind(item)
            }
        }
    }
}
