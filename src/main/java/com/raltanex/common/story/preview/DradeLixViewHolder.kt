/*
 * Shows a story-category card in a RecyclerView that either cycles through its previews on a timer
 * or shows only the first one. The adapter delegate inflates the item layout, optionally sizes it
 * from a CardSize converted to dp, and hands each StoryCategories to the holder's bindCategories.
 * bindCategories styles the card, preloads background images and sets the dot count. It then
 * either launches a coroutine on the lifecycle scope that calls bindPreview for each preview with
 * a per-preview delay and reports the adapter position when done, or binds the first preview
 * alone. The holder observes the lifecycle only while attached: pause cancels a running cycle and
 * resume rebinds the stored category, which starts it again.
 */
package com.raltanex.common.story.preview

import app.share.delegate.ViewTypeDelegate
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetCardStyler
import com.bumptech.glide.Glide
import com.raltanex.common.model.Cta
import com.raltanex.common.model.StoryCategories
import com.raltanex.common.model.StoryPreviews
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.PagerCardBinding
import `in`.raltanex.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.actionmodel.CardSize
import app.dradelix.CategorySelectionHandler
import app.ui.DrawableFactory
import app.ui.animateTextData
import app.ui.bindImageUrlWithDefaults
import app.ui.orZeroInt
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.transformImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show

class DradeLixViewHolder(
    private val rootView: View,
    private val lifecycleOwner: Lifecycle?,
    private val actionHandler: WidgetCallbacks?,
    private val omPreviewFinished: (Int) -> Unit,
) : RecyclerView.ViewHolder(rootView), DefaultLifecycleObserver {

    private val binding = PagerCardBinding.bind(rootView)
    /**
     * The running preview cycle, kept so a rebind or a pause can cancel it.
     */
    private var autoScrollJob: Job? = null
    /**
     * Number of previews in the bound category, 0 when the list is null; bindPreview compares
     * positions against it to decide on the dots.
     */
    private var previewCount = 0
    /**
     * Last bound category, kept so onResume can rebind it after a pause.
     */
    private var categories: StoryCategories? = null
    /**
     * CTA of the preview currently on screen, possibly null.
     */
    private var cta : Cta? = null


    companion object {
        const val INITIAL_INDEX = 0
    }

    init {
        // Registering while attached lets onPause and onResume reach this holder; with a null
        // lifecycle neither fires.
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                lifecycleOwner?.addObserver(this@DradeLixViewHolder)
            }

            override fun onViewDetachedFromWindow(v: View) {
                lifecycleOwner?.removeObserver(this@DradeLixViewHolder)
            }
        })
        // The click reads cta when it fires, so it triggers whichever preview is showing at that
        // moment.
        binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                actionHandler?.triggerCta(cta)
            }
        })
    }

    override fun onResume(owner: LifecycleOwner) {
        // Rebinding restarts a startPreview cycle from the first preview, not from where the pause
        // stopped it.
        if (binding.root.isAttachedToWindow) {
            categories?.let { bindCategories(it) }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // A cycle cancelled here ends inside delay, so omPreviewFinished is not called for it.
        autoScrollJob?.cancel()
    }

    fun bindCategories(item: StoryCategories) {
            categories = item
            item.cardConfig?.let {
                // Copies the card config with null as its first argument and 16 as its fifth,
                // keeping the second to fourth from the original, then styles the bordered card
                // with it.
                it.copy(null, it.component2(), it.component3(), it.component4(), 16)
            }?.also {
                WidgetCardStyler.applyMaterialCardStyle(it, binding.cardWithBorder, null)
            }
            // Preload every background image so switching previews shows them immediately
            item.previews?.forEach {
                val context = rootView.context
                val imageUrl = transformImageUrl(context, it?.bgImage?.png)
                Glide.with(context).load(imageUrl).preload()
            }
            previewCount = item.previews?.size ?: 0
            // The dot count is set only when there is at least one preview.
            if (previewCount > INITIAL_INDEX) {
                binding.dots.setDotCount(previewCount)
            }

            // Dots start hidden; bindPreview shows them for later positions.
            binding.dots.hide()
            if (item.startPreview) {
                val previewItems = item.previews
                // Cancels a cycle left from an earlier bind, so a recycled holder does not run two
                // at once.
                autoScrollJob?.cancel()
                autoScrollJob =
                    lifecycleOwner?.coroutineScope?.launch {
                        previewItems?.forEachIndexed { index, preview ->
                            bindPreview(preview, index)
                            // Each preview stays for its own duration, 1000 ms when none is given.
                            delay(preview?.previewDuration ?: 1000L)
                        }
                        // Runs after the last preview's delay; three previews of 2000 ms each
                        // report the position about 6 s after binding.
                        omPreviewFinished(bindingAdapterPosition)
                    }
            } else {
                val previewForValue = item.previews?.firstOrNull()
                bindPreview(previewForValue, INITIAL_INDEX)
            }
    }

    fun bindPreview(item: StoryPreviews?, position: Int) {
        cta = item?.cta
        // Passes the item's layout-param width, which createViewHolder sets from sizeConfig when
        // one is given.
        binding.title.animateTextData(itemView.layoutParams.width.toFloat(), item?.title)
        item?.title.applyToTextView(binding.title)
        binding.subtitle1.animateTextData(itemView.layoutParams.width.toFloat(), item?.subTitle1)
        item?.subTitle1.applyToTextView(binding.subtitle1)
        item?.subTitle2.applyToTextView(binding.subtitle2)
        binding.icon.bindImageUrlWithDefaults(item?.icon)

        val spacing = item?.interItemSpacing
        // Configured spacing is used only when the title is visible; otherwise setPadding picks 16
        // or 0 from the position.
        if (spacing != null && binding.title.isVisible) {
            val padding = spacing.numberToDp(rootView.context).toInt()
            binding.subtitle1.setPadding(
                binding.subtitle1.paddingLeft,
                padding,
                binding.subtitle1.paddingRight,
                binding.subtitle1.paddingBottom
            )
        } else {
            setPadding(position)
        }

        // With 3 previews, positions 1 and 2 show the dots at that position, and position 0 hides
        // them.
        if (position in 1 until previewCount) {
            binding.dots.apply { setCurrentPosition(position); show() }
        } else {
            binding.dots.hide()
        }

        val gradientColors = item?.gradientColors
        if (gradientColors != null) {
            // Each color string is parsed with transparent passed as the default.
            val colors = gradientColors.map {
                parseColorOrDefault(
                    ContextCompat.getColor(binding.root.context, R.color.transparent),
                    it
                )
            }
            binding.overlay.background =
                DrawableFactory.createGradient(colors.toIntArray(), GradientDrawable.Orientation.TOP_BOTTOM)
            binding.overlay.show()
        } else {
            binding.overlay.hide()
        }
        binding.bgImage.loadImageUrl(item?.bgImage?.png)
    }

    // Without a configured spacing, the subtitle sits 16dp below a visible title on later previews
    private fun setPadding(position: Int) {
        // Position 2 with a visible title gives 16 converted to pixels; position 0, or a hidden
        // title, gives 0.
        val spacing: Number = if (position > 0 && binding.title.isVisible) 16f else 0
        spacing.numberToDp(itemView.context)
            .toInt().run {
                binding.subtitle1.setPadding(
                    binding.subtitle1.paddingLeft, this, binding.subtitle1.paddingRight,
                    binding.subtitle1.paddingBottom
                )

            }
    }

    class DradeLixAdapter(
        private val lifecycleOwner: Lifecycle?,
        private val actionHandler: WidgetCallbacks?,
        private val onPreviewFinished: CategorySelectionHandler,
        private val sizeConfig: CardSize?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(StoryCategories::class.java) {

        override fun layout() = R.layout.item_preview
        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            (holder as DradeLixViewHolder).bindCategories(item as StoryCategories)
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_preview, parent, false)
            // Without a CardSize the inflated layout params stay as they are; with one, a null
            // width or height becomes 0.
            sizeConfig?.run {
                itemView.layoutParams = itemView.layoutParams.apply {
                    width = this@run.width?.let {
                        it.numberToDp(parent.context).toInt()
                    }.orZeroInt()
                    height = this@run.height?.let {
                        it.numberToDp(parent.context).toInt()
                    }.orZeroInt()
                }
            }
            return DradeLixViewHolder(
                itemView,
                lifecycleOwner,
                actionHandler,
                onPreviewFinished
            )
        }

        /**
         * Both checks compare whole StoryCategories with equals, so any changed field counts as a
         * different item.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as StoryCategories == newItem as StoryCategories
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as StoryCategories == newItem as StoryCategories
        }
    }
}
