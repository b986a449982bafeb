/*
 * Renders a card widget from a NeoCardWidgetConfig. The layout is inflated once in init and its
 * child views are collected into a NeoCardBinding2. bind() then copies titles, images, footer,
 * background color and click handlers from the config into those views. render and
 * renderWithPayload are the WidgetRenderer entry points, and both end in bind. The three nested
 * listeners keep the config they were created with and, after a 500 ms debounce, pass a button's
 * primary action to viewListener, so clicks do nothing while viewListener is null.
 */
package actions

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.model2.NeoCardWidgetConfig
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import `in`.raltanex.R
import app.ui.bindImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.hide
import app.common.view.show
import app.ui.binding.NeoCardBinding2
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults

class NeoCardWidget(
    context: Context
) : FrameLayout(context, null, 0), WidgetRenderer<WidgetConfig> {

    /**
     * The nested click listeners read this when a click happens, so it can be set before or after
     * bind.
     */
    var viewListener: WidgetCallbacks? = null

    private val binding: NeoCardBinding2

    init {
        // The layout is inflated with no parent and not attached, then its root is added as this
        // FrameLayout's child.
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.view_neo_card_widget, null, false)
        binding = bindViews(inflatedView)

        addView(binding.root)
    }

    // Looks up the layout's views, failing with the id of the first one that is missing.
    private fun bindViews(view: View): NeoCardBinding2 {
        // id always holds the view being looked up, so the exception after run names the first
        // missing one. Each failed lookup leaves run through return@run and falls through to the
        // throw. barrier, mainCardBody and parentCard are only checked for presence and are not
        // kept.
        var id = R.id.barrier
        run {
            if (ViewBindings.findChildViewById<Barrier>(view, id) == null) return@run
            id = R.id.btnRefresh
            val btnRefresh = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.card
            val card = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = R.id.footer
            val footer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.ivBankLogo
            val ivBankLogo = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ivIcon
            val ivIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ivInfo
            val ivInfo = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@run
            id = R.id.iv_pencil
            val ivPencil = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.mainCardBody
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) == null) return@run
            id = R.id.parentCard
            if (ViewBindings.findChildViewById<MaterialCardView>(view, id) == null) return@run
            id = R.id.textView4
            val textView4 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvCurrent
            val tvCurrent = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvCurrentBalance
            val tvCurrentBalance = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvTitle1
            val tvTitle1 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvTitle2
            val tvTitle2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvTitle3
            val tvTitle3 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // This cast throws ClassCastException if the layout's root is not a FrameLayout.
            val root = view as FrameLayout
            return NeoCardBinding2(
                root, btnRefresh, card, footer, ivBankLogo, ivIcon, ivInfo, ivPencil,
                textView4, tvCurrent, tvCurrentBalance, tvTitle1, tvTitle2, tvTitle3
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Shows the view only when image has a non-empty png, and otherwise hides it. Width and height
     * are set only when both are present, each passed through numberToDp and truncated to Int. If
     * either is missing, the view keeps its current layout size.
     */
    fun bindImage(imageView: ImageView, image: ImageUrl?) {
        if (image != null && !image.png.isNullOrEmpty()) {
            val imageHeight = image.height
            val imageWidth = image.width
            if (imageHeight != null && imageWidth != null) {
                imageView.layoutParams.apply {
                    height = imageHeight.toFloat().numberToDp(context).toInt()
                    width = imageWidth.toFloat().numberToDp(context).toInt()
                }
            }
            imageView.loadImageUrl(image.png)
            imageView.show()
            return
        }

        imageView.hide()
    }

    fun bind(widgetConfig: NeoCardWidgetConfig) {
        widgetConfig.apply {
            // The spacing defaults 36, 36 and 12 are applied to the config before any view is
            // filled.
            applySpacingDefaults(widgetConfig, 36, 36, 12)
            widgetData?.title1.applyToTextView(binding.tvTitle1)
            widgetData?.title2.applyToTextView(binding.tvTitle2)
            widgetData?.title3.applyToTextView(binding.tvTitle3)
            widgetData?.title4.applyToTextView(binding.tvCurrentBalance)
            widgetData?.title5.applyToTextView(binding.textView4)

            // With a footer, the footer row is shown, tvCurrent is filled, and ivInfo gets its
            // listener and image. Without one, the footer is hidden and ivInfo's listener is
            // cleared, so a rebound view keeps no handler from an earlier config. The run branch
            // runs only when footer is null, because the let block returns the non-null ivInfo.
            widgetData?.footer?.let { footer ->
                binding.footer.isVisible = true
                footer.title1.applyToTextView(binding.tvCurrent)

                binding.ivInfo.apply {
                    setOnClickListener(InfoClickListener(widgetConfig, this@NeoCardWidget))
                    bindImageUrl(footer.button1?.primary?.imgUrl, this@NeoCardWidget.context)
                }
            } ?: run {
                binding.footer.isVisible = false
                binding.ivInfo.setOnClickListener(null)
            }

            // The refresh listener is attached on every bind, whether or not button1 exists. Its
            // click is a no-op when button1 is null.
            binding.btnRefresh.setOnClickListener(RefreshClickListener(widgetConfig, this@NeoCardWidget))

            binding.ivPencil.apply {
                // If button2 is null, the pencil is set to gone. If button2 exists but has no
                // usable image, bindImage hides it instead, and the listener is still attached.
                widgetData?.button2?.let { button ->
                    bindImage(this, button.primary?.imgUrl)
                    setOnClickListener(PencilClickListener(widgetConfig, this@NeoCardWidget))
                } ?: gone()
            }

            bindImage(binding.ivIcon, widgetData?.logo1)
            bindImage(binding.ivBankLogo, widgetData?.logo2)

            // This is a plain let, not ?.let, so bindImage also runs with null and hides
            // btnRefresh when there is no image.
            widgetData?.button1?.primary?.imgUrl.let {
                bindImage(binding.btnRefresh, it)
            }

            // A null or empty bgColor falls back to indcolors_ind_blue. A non-empty string that
            // Color.parseColor cannot read throws IllegalArgumentException.
            widgetData?.bgColor
                ?.takeIf { it.isNotEmpty() }?.let { bgColor ->
                    binding.card.setCardBackgroundColor(Color.parseColor(bgColor))
                } ?: run {
                binding.card.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.indcolors_ind_blue
                    )
                )
            }
        }
    }

    override fun render(widgetConfig: WidgetConfig) {
        bind(widgetConfig as NeoCardWidgetConfig)
    }

    /**
     * Throws if widgetConfig is not a NeoCardWidgetConfig. Only a payload that is itself a
     * NeoCardWidgetConfig is bound, and any other payload leaves the view as it is.
     */
    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        widgetConfig as NeoCardWidgetConfig
        (payload as? NeoCardWidgetConfig)?.let {
            bind(it)
        }
    }

    /**
     * This listener is attached only when the captured config had a non-null footer, so the !! on
     * widgetData and footer holds for that config. A null button1 makes the click a no-op.
     */
    class InfoClickListener(
        private val widgetConfig: NeoCardWidgetConfig,
        private val widget: NeoCardWidget
    ) : DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            widgetConfig.widgetData!!.footer!!.button1?.let {
                val widgetCallback = widget.viewListener
                widgetCallback?.triggerCta(it.primary)
            }
        }
    }

    /**
     * This listener is attached only when the captured config's button2 was non-null, which is
     * what the !! relies on.
     */
    class PencilClickListener(
        private val widgetConfig: NeoCardWidgetConfig,
        private val widget: NeoCardWidget
    ) : DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            val it = widgetConfig.widgetData!!.button2!!
            val widgetCallback = widget.viewListener
            widgetCallback?.triggerCta(it.primary)
        }
    }

    /**
     * Every step uses a safe call, so a missing widgetData or button1 makes the click do nothing.
     */
    class RefreshClickListener(
        private val widgetConfig: NeoCardWidgetConfig,
        private val widget: NeoCardWidget
    ) : DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            widgetConfig.widgetData?.button1?.let {
                val widgetCallback = widget.viewListener
                widgetCallback?.triggerCta(it.primary)
            }
        }
    }
}
