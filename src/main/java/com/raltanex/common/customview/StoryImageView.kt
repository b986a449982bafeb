/*
 * Shows a story logo centered in a frame that hides itself when there is nothing to show,
 * optionally layers a seen or unseen background over it, and turns taps into CTA callbacks. Each
 * bind picks the image, swaps the background and installs a fresh listener, which later marks the
 * story seen.
 */
package com.raltanex.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.ImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.creditcard.StoryData2 as StoryData
import app.ui.bindImageUrlWithDefaults
import app.home.views.CtaDetailsCallback

class StoryImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val mainImageView: LottieAnimationView by lazy {
        LottieAnimationView(context)
    }

    private val bgImageView: LottieAnimationView by lazy {
        LottieAnimationView(context)
    }

    init {
        val mainImageParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        val bgImageParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        mainImageParams.gravity = Gravity.CENTER
        bgImageParams.gravity = Gravity.CENTER

        with(mainImageView) {
            layoutParams = mainImageParams
        }

        with(bgImageView) {
            layoutParams = bgImageParams
        }

        addView(mainImageView)
    }

    fun bind(
        storyData: StoryData?,
        url: ImageUrl?,
        listener: CtaDetailsCallback?,
    ) {
        // With no logo and no url, the frame is hidden and the click listener from the previous
        // bind is left in place.
        if (storyData?.logo == null && url == null) {
            ViewUtils.hide(this)
            return
        }
        ViewUtils.show(this)

        // The story's own logo wins; url is the fallback when storyData is null or has no logo.
        val imageUrl = storyData?.run {
            logo ?: url
        } ?: url

        bindImageUrlWithDefaults(mainImageView, imageUrl)

        // The frame copies whatever visibility binding left on the main image, so a main image
        // that ends up hidden takes the frame with it.
        val visibility = mainImageView.visibility == View.VISIBLE
        setVisibility(if (visibility) View.VISIBLE else View.GONE)

        // Detaching first keeps repeated binds from adding the same child twice and drops a
        // background the new story lacks; being added after the main image, it draws above it.
        removeView(bgImageView)
        if (storyData?.seenLogo != null || storyData?.unseenLogo != null) {
            // A null isSeen counts as unseen.
            val bgImageUrl = if (storyData.isSeen == true)
                storyData.seenLogo
            else
                storyData.unseenLogo

            bindImageUrlWithDefaults(bgImageView, bgImageUrl)
            addView(bgImageView)
        }

        setOnClickListener(
            CtaClickListener(
                storyData = storyData,
                listener = listener,
                storyImageView = this
            )
        )
    }

    class CtaClickListener(
        private val storyData: StoryData?,
        private val storyImageView: StoryImageView,
        private val listener: CtaDetailsCallback?,
    ) : DebouncedClickListener(500) {
        override fun onDebouncedClick(v: View) {
            // Mutates the shared story object, so a later bind with the same storyData shows the
            // seen logo; the background is redrawn even when no CTA follows.
            storyData?.isSeen = true
            bindImageUrlWithDefaults(storyImageView.bgImageView, storyData?.seenLogo)
            val cta = storyData?.cta ?: return
            listener?.onCtaClicked(cta)
        }
    }
}
