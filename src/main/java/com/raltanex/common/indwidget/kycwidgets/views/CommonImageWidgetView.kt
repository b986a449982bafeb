/*
 * A MaterialCardView that shows either a single logo or a repeating sequence of animated logos,
 * taken from a CommonImageWidgetConfig. render resets the index, sizes and styles the card, then
 * chooses a branch. For a non-empty animation list, it registers an AnimatorListener on ivLogo
 * that moves currentIndex forward at each animation end and shows the next entry. Otherwise, it
 * binds logo1 with a click CTA. widgetConfig, currentIndex and animationListener are shared by
 * render, that listener and the attach and detach callbacks: detach unregisters the listener, and
 * attach registers it again and shows the current entry.
 */
package com.raltanex.common.indwidget.kycwidgets.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.card.MaterialCardView
import com.google.gson.internal.c_2
import com.raltanex.common.model.AnimationData
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData
import app.common.format.parseColorOrDefault
import app.actions.WidgetCardStyler
import app.widget2.CommonImageWidgetConfig
import `in`.raltanex.R
import app.ui.bindImageUrl
import app.common.view.DebouncedClickListener
import widgetbindings.CommonImageWidgetBinding
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults

class CommonImageWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        MaterialCardView(context, attrs, defStyleAttr), WidgetRenderer<CommonImageWidgetConfig>, DefaultLifecycleObserver {

    private val binding by lazy { CommonImageWidgetBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Stored by render and read again at each animation end and on attach, so the cycle always
     * follows the most recently rendered config.
     */
    var widgetConfig: CommonImageWidgetConfig? = null
    var viewListener: WidgetCallbacks? = null
    /**
     * Position in animationList; it is reset to 0 by render but kept across detach and attach, so
     * a reattached view resumes the same entry.
     */
    private var currentIndex = 0
    /**
     * The listener currently registered on ivLogo, kept so it can be removed; it is null when the
     * rendered config has no animation list.
     */
    private var animationListener: Animator.AnimatorListener? = null

    init {
        // Zero elevation removes the card's shadow.
        elevation = 0f
        addView(binding.root)
    }

    /**
     * Setting a lifecycle registers this view as its observer; the observer callbacks below have
     * empty bodies.
     */
    var lifecycle: Lifecycle? = null
        get() = field
        set(value) {
            field = value
            value?.addObserver(this)
        }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing the listener before adding it keeps one listener from being registered twice
        // after repeated attaches; single-logo configs skip the re-add because of the list check.
        animationListener?.let {
            binding.ivLogo.removeAnimatorListener(it)
        }
        widgetConfig?.commonImageWidgetData?.animationList
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    binding.ivLogo.addAnimatorListener(animationListener)
                    // getOrNull gives null when currentIndex is past the end of the list, and
                    // showLogo then returns without changing anything.
                    showLogo(it.getOrNull(currentIndex), widgetConfig?.widgetSpacingData)
                }
    }

    override fun onDetachedFromWindow() {
        // Unregistering on detach stops animation ends from advancing the index while the view is
        // off screen; the field still holds the listener for the next attach.
        super.onDetachedFromWindow()
        animationListener?.let {
            binding.ivLogo.removeAnimatorListener(it)
        }
    }

    override fun renderWithPayload(widgetConfig: CommonImageWidgetConfig, payload: Any) {
        if (payload is CommonImageWidgetConfig) {
            render(payload)
        }
    }

    override fun render(widgetConfig: CommonImageWidgetConfig) {
        currentIndex = 0
        applySpacingDefaults(widgetConfig)
        val widgetData = widgetConfig.commonImageWidgetData
        // applyPaddingToView chooses whether the widget padding goes on the inner root or on the
        // card itself.
        val paddingView = if (widgetData?.applyPaddingToView == true) {
            binding.root
        } else {
            this
        }
        applyWidgetPaddingDefaults(widgetConfig, view = paddingView)
        // isWrapped makes the card width WRAP_CONTENT and otherwise MATCH_PARENT; the height is
        // left as it was.
        layoutParams = layoutParams.apply {
            width = if (widgetData?.isWrapped == true) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        this.widgetConfig = widgetConfig
        // Without a cardConfig, the card background is made transparent; with one,
        // WidgetCardStyler styles the card with transparent as the default background.
        widgetData?.cardConfig?.let {
            WidgetCardStyler.applyMaterialCardStyle(
                    cardConfig = it,
                    cardView = this@CommonImageWidgetView,
                    defaultBgColor = ContextCompat.getColor(context, R.color.transparent),
            )
        } ?: setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        // Drops the previous render's listener before a new one is created, so only one listener
        // drives the cycle.
        animationListener?.let {
            binding.ivLogo.removeAnimatorListener(it)
            animationListener = null
        }
        binding.ivLogo.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.background.setBackgroundColor(parseColorOrDefault(ContextCompat.getColor(context, R.color.transparent), widgetData?.bgColor))
        widgetData?.animationList?.takeIf { it.isNotEmpty() }?.let {
            // Cycles through the animation list, showing the next item each time an animation ends
            animationListener = object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    val newIndex = currentIndex + 1
                    // The modulo wraps the index; with three entries, index 2 becomes 3 % 3 = 0.
                    // If the list is gone, the modulus falls back to 1, so the index becomes 0.
                    currentIndex = newIndex % (this@CommonImageWidgetView.widgetConfig?.commonImageWidgetData?.animationList?.size ?: 1)
                    showLogo(this@CommonImageWidgetView.widgetConfig?.commonImageWidgetData?.animationList?.getOrNull(currentIndex), this@CommonImageWidgetView.widgetConfig?.widgetSpacingData)

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            }
            binding.ivLogo.addAnimatorListener(animationListener)
            // The first entry is shown at once; every later entry is shown by onAnimationEnd.
            showLogo(widgetConfig.commonImageWidgetData?.animationList?.getOrNull(currentIndex), widgetConfig.widgetSpacingData)
        } ?: run {
            animationListener = null
            binding.root.gravity = c_2.j(Gravity.START, widgetConfig.commonImageWidgetData?.logo1?.alignment.orEmpty())
            // customScreenWidth is the sum of the left and right spacing, so spacing of 16 and 16
            // gives 32; a missing side counts as 0.
            binding.ivLogo.bindImageUrl(widgetData?.logo1, context, customScreenWidth = (widgetConfig.widgetSpacingData?.left ?: 0) + (widgetConfig.widgetSpacingData?.right ?: 0))
            // A tap fires button1's primary CTA together with its secondary CTA; when button1 is
            // null, the tap does nothing.
            binding.ivLogo.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    widgetConfig.commonImageWidgetData?.button1?.let { widgetButton ->
                        viewListener?.defaultTriggerCta(widgetButton.primary, secondaryCta = widgetButton.secondary)
                    }

                }
            })
        }
    }

    /**
     * Returns early for a null entry. Otherwise, it rebinds gravity, image and click listener from
     * the given entry, so each tap triggers the primary CTA of whichever entry is currently shown.
     */
    private fun showLogo(animationData: AnimationData?, spacingData: WidgetConfigSpacingData?) {
        animationData ?: return
        val theGravity = Gravity.START
        binding.root.gravity = c_2.j(theGravity, animationData.logo?.alignment.orEmpty())
        binding.ivLogo.bindImageUrl(animationData.logo, binding.ivLogo.context, customScreenWidth = (spacingData?.left ?: 0) + (spacingData?.right ?: 0))
        binding.ivLogo.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.defaultTriggerCta(cta = animationData.button1?.primary)
            }
        })
    }
}
