/*
 * Cycles a list of HTML strings in a TextSwitcher, sliding each new one in from the bottom while
 * the old one leaves at the top. setTexts stores the list and shows its first entry.
 * updateAnimationState then starts a background thread that, about every ten seconds, posts two
 * runnables to the main looper: one re-shows the current text, and one posted five seconds later
 * animates to the next. An interrupt plus the volatile stopped flag ends the thread on detach or
 * lifecycle stop; attach or start begins a new one. createTextView reads styling and the animating
 * flag from XML attributes.
 */
package com.raltanex.common.customview

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import styles.DoubleToggleAttrs
import `in`.raltanex.R
import java.lang.ref.WeakReference

class VerticalSlideUpTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * Grows by one on each next-text step and is reduced modulo the list size when read.
     */
    @Volatile
    private var currentIndex = 0
    internal var slideUpSpeed = 0
    /**
     * Within this class, only createTextView sets this true, and only when XML attributes are
     * given. While it is false, updateAnimationState keeps the view stopped.
     */
    @Volatile
    internal var animating: Boolean = false
    @Volatile
    internal var stopped: Boolean = false
    /**
     * Guards against starting a second animation thread while one is running.
     */
    internal var threadStarted = false
    private var animationThread: Thread? = null
    /**
     * Set on the first setTexts call that changes the list, even when the lifecycle is null.
     * setTexts therefore adds the observer at most once.
     */
    private var lifecycleRegistered = false

    /**
     * Holds a copy of the caller's list. setTexts clears and refills it, so later changes to the
     * caller's list are not seen.
     */
    private val texts = ArrayList<String>()
    internal val textSwitcher: TextSwitcher
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The handler the text runnables are posted to. */
    internal val currentHandler: Handler get() = mainHandler

    init {
        textSwitcher = TextSwitcher(context)
        // The factory runs once for each of the switcher's two TextViews. Both get the same
        // styling, and the attribute side effects on this view run twice with the same values.
        textSwitcher.setFactory {
            createTextView(context, attrs, this)
        }
        // New text enters with bottom_enter and the old leaves with top_exit. These run on
        // setText, not on setCurrentText.
        val animIn = AnimationUtils.loadAnimation(context, R.anim.bottom_enter)
        val animOut = AnimationUtils.loadAnimation(context, R.anim.top_exit)
        textSwitcher.inAnimation = animIn
        textSwitcher.outAnimation = animOut
        addView(textSwitcher, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        isHorizontalFadingEdgeEnabled = false
        // Only the vertical edges fade, 30 pixels deep, so text sliding in or out dims at the top
        // and bottom.
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(30)
    }

    private fun setSlideUpSpeed(speed: Int) {
        slideUpSpeed = speed
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    private fun updateAnimationState() {
        // With fewer than two texts or animation off, an existing thread's loop exits at its next
        // check.
        if (!animating || texts.size <= 1) {
            stopped = true
        } else {
            animating = true
            stopped = false

            // threadStarted is cleared when the thread is interrupted on stop or detach, so a
            // later call starts a new one.
            if (!threadStarted) {
                threadStarted = true
                // Each cycle is five one-second sleeps, a post of CurrentTextRunnable, a
                // five-second sleep and a post of NextTextRunnable, so the text changes about
                // every ten seconds. Sleeping one second at a time lets a set stopped flag end the
                // loop within a second.
                animationThread = Thread {
                    var interval = 0
                    while (!stopped) {
                        try {
                            try {
                                Thread.sleep(1000)
                                interval += 1000
                            } catch (e: InterruptedException) {
                                // An interrupt from onStop or onDetachedFromWindow ends the thread
                                // at once.
                                break
                            }
                            if (interval == 5000) {
                                interval = 0
                                // Text changes are posted to the main looper because the
                                // TextSwitcher, like any view, must be touched on that thread.
                                mainHandler.post(CurrentTextRunnable(WeakReference(textSwitcher)))
                                try {
                                    Thread.sleep(5000)
                                    mainHandler.post(NextTextRunnable(WeakReference(textSwitcher)))
                                } catch (e: InterruptedException) {
                                    break
                                }
                            }
                        } catch (e: Exception) {
                            // Any other exception stops the loop rather than escaping the thread
                            // uncaught.
                            stopped = true
                        }
                    }
                }
                animationThread!!.start()
            }
        }
    }

    fun setTexts(texts: List<String>, lifecycle: Lifecycle?) {
        // Does nothing when the new list equals the stored one element by element.
        if (texts != this.texts) {
            if (!lifecycleRegistered) {
                // Removing first leaves at most one registration of this view on that lifecycle.
                lifecycle?.removeObserver(this)
                lifecycle?.addObserver(this)
                lifecycleRegistered = true
            }
            this.texts.clear()
            this.texts.addAll(texts)
            // A single text is shown without animation, and stopped is set. An empty list leaves
            // the previous text on screen.
            if (this.texts.size == 1) {
                setCurrentTextHtml(textSwitcher, this.texts[0])
                stopped = true
            } else if (this.texts.size > 1) {
                // currentIndex isn't reset. With an index of 4 and three new texts, the next
                // advance shows texts[5 % 3], which is texts[2].
                setCurrentTextHtml(textSwitcher, this.texts[0])
            }
            updateAnimationState()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-runs the start check, so a view attached again after a detach gets a new thread.
        updateAnimationState()
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            animationThread?.interrupt()
        } catch (ignored: Exception) {
        }
        // Clearing threadStarted lets the next attach or onStart begin a new thread. stopped also
        // ends the loop if the interrupt arrives outside a sleep.
        threadStarted = false
        stopped = true
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        // Starts the thread again after onStop, as long as animating is set and there are at least
        // two texts.
        updateAnimationState()
    }

    override fun onStop(owner: LifecycleOwner) {
        try {
            // Same shutdown as onDetachedFromWindow, driven by the lifecycle registered in
            // setTexts.
            animationThread?.interrupt()
        } catch (ignored: Exception) {}
        threadStarted = false
        stopped = true
    }

    private fun advanceText(useCurrent: Boolean, textSwitcher: TextSwitcher?) {
        // Runs on the main looper from the posted runnables. With useCurrent it re-sets the same
        // text without animation; otherwise it moves to the next text and animates it in.
        val textsSize = texts.size
        if (textsSize > 0) {
            // The modulo keeps the index valid even if texts changed size after the runnable was
            // posted. Only the next-text step advances it, so one cycle moves on by one. For
            // example, index 0 shows texts[0], then animates to texts[1] and ends at 1.
            if (!useCurrent) {
                currentIndex++
            }
            val i = currentIndex % textsSize
            val text = texts[i]
            if (useCurrent) {
                setCurrentTextHtml(textSwitcher, text)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textSwitcher?.setText(
                    Html.fromHtml(
                        text,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            } else {
                textSwitcher?.setText(Html.fromHtml(text))
            }
        }
    }

    inner class NextTextRunnable(textSwitcher: WeakReference<TextSwitcher>) : Runnable {
        /**
         * The weak reference is resolved when the runnable is built, so the stored switcher is
         * null if it was already gone then. advanceText and setCurrentTextHtml skip a null
         * switcher.
         */
        private val textSwitcher = textSwitcher.get()

        override fun run() {
            advanceText(false, textSwitcher)
        }
    }

    inner class CurrentTextRunnable(textSwitcher: WeakReference<TextSwitcher>) : Runnable {
        private val textSwitcher = textSwitcher.get()

        override fun run() {
            advanceText(true, textSwitcher)
        }
    }

    companion object {
        /**
         * Reads attributes by index from DoubleToggleAttrs.styleableAttrs: 4 a text resource, 1
         * the slide speed, 0 whether to animate, 3 the text appearance, 5 the color and 2 the line
         * count. Without attrs, only gravity, line spacing and layout params are set.
         */
        fun createTextView(context: Context, attrs: AttributeSet?, view: VerticalSlideUpTextView): TextView {
            val tv = TextView(context)
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.setLineSpacing(24F, 1F)
            attrs?.let {
                val a = context.obtainStyledAttributes(
                    attrs,
                    DoubleToggleAttrs.styleableAttrs,
                    0,
                    0
                )
                val textResId = a.getResourceId(
                    4,
                    0
                )
                if (textResId > 0) {
                    tv.text = context.getText(textResId)
                }
                // Index 1 is read first as a plain int defaulting to 7. When it holds a resource
                // reference, that integer resource replaces the value.
                view.setSlideUpSpeed(
                    a.getInt(
                        1,
                        7
                    )
                )
                val speedRes = a.getResourceId(
                    1,
                    0
                )
                if (speedRes > 0) {
                    view.setSlideUpSpeed(
                        context.resources.getInteger(
                            speedRes
                        )
                    )
                }
                // An absent or true value turns animation on; false leaves animating as it was.
                if (a.getBoolean(
                        0,
                        true
                    )
                ) {
                    view.animating = true
                }
                tv.setTextAppearance(
                    a.getResourceId(
                        3,
                        R.style.IndCommonStyles_Caption
                    )
                )
                // The color at index 5 is read directly, with dark grey as the default. A resource
                // reference there is resolved again through ContextCompat.
                tv.setTextColor(
                    a.getColor(
                        5,
                        ContextCompat.getColor(
                            context,
                            R.color.indcolors_grey_dark
                        )
                    )
                )
                val textColor = a.getResourceId(
                    5,
                    0
                )
                if (textColor > 0) {
                    tv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            textColor
                        )
                    )
                }
                // Defaults to one ellipsized line. A positive count at index 2 raises the limit,
                // while 0 or less keeps one line.
                tv.maxLines = 1
                tv.ellipsize = TextUtils.TruncateAt.END
                val lines = a.getInt(
                    2,
                    1
                )
                if (lines > 0) {
                    tv.maxLines = lines
                }
                // Returns the TypedArray to the framework; it must not be read after this.
                a.recycle()
            }
            tv.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            return tv
        }

        fun setCurrentTextHtml(textSwitcher: TextSwitcher?, text: String) {
            // Used for the first text and for the refresh before each advance; a null switcher
            // makes it a no-op.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textSwitcher?.setCurrentText(
                    Html.fromHtml(
                        text,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            } else {
                textSwitcher?.setCurrentText(Html.fromHtml(text))
            }
        }
    }
}
