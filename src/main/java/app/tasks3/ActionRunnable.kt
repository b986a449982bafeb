/*
 * Picks one of five jobs by kind and casts first, second and third to the types that job expects,
 * so whoever builds an ActionRunnable must pair the right kind with matching arguments or run
 * throws ClassCastException. Kind 0 forwards a prepared surface to a camera session callback, and
 * kind 2 hands second and third to o0_2.g. Kind 1 starts loading an emoji font on the given
 * executor and reports any failure to the loader callback. Kind 3 wraps a metric payload in a new
 * record builder and dispatches it with an extension state. Every other kind shows a Balloon at an
 * anchor: it sets sizes, tint and animation styles, then works out drop-down offsets from the
 * placement.
 */
package app.tasks3

import android.content.res.ColorStateList
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Handler
import android.view.Surface
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.fragment.app.o0_2
import app.balloon.BalloonAlign
import app.balloon.BalloonAnimation
import app.balloon.BalloonPlacement
import app.balloon.DismissRunnable
import app.balloon.PlacementType
import app.balloon.overlay.OverlayAnimation
import app.metrics.Lifecycle
import app.metrics.proto.ExtensionState
import app.metrics.proto.MetricPayload
import app.metrics.proto.MetricRecord
import app.ui.views.CircularRevealRunnable
import app.ui.widget.ImageViewTint
import com.skydoves.balloon.Balloon
import `in`.raltanex.R
import java.util.concurrent.ThreadPoolExecutor
import kotlin.math.roundToInt

// Runs one of several posted tasks, selected by [kind].
class ActionRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Runnable {

    override fun run() {
        // Kinds are tested as 0 to 3. Every other value, including negatives, falls through to the
        // Balloon branch, so no kind value is ignored.
        when (kind) {
            0 -> SessionCallbackCompat.onSurfacePrepared(
                (first as CheckBoxSelectableView.SessionHolder).callback,
                second as CameraCaptureSession,
                third as Surface
            )
            1 -> {
                val loader = first as EmojiCompatInitializer.b_2
                val loaderCallback = second as androidx.emoji2.text.f_2.h_2
                val threadPoolExecutor = third as ThreadPoolExecutor
                try {
                    // c_2.a may return null for loader.a. The null case is turned into an
                    // exception so it takes the same failure path as any other error.
                    val font = androidx.emoji2.text.c_2.a(loader.a)
                    if (font == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val fontProviderHelper = font.a as androidx.emoji2.text.k_2.b_2
                    // The executor is assigned while holding d's monitor, so other code that
                    // synchronizes on that same object sees the assignment consistently.
                    synchronized(fontProviderHelper.d) {
                        fontProviderHelper.f = threadPoolExecutor
                    }
                    font.a.a(androidx.emoji2.text.g_2(loaderCallback, threadPoolExecutor))
                } catch (throwable: Throwable) {
                    // Every throwable goes to the callback, including the missing-provider
                    // RuntimeException and a failed cast to the helper type. The executor is then
                    // shut down, so it accepts no further tasks after a failed start.
                    loaderCallback.a(throwable)
                    threadPoolExecutor.shutdown()
                }
            }
            // second may be null here, while third must be a Rect.
            2 -> o0_2.g(second as View?, third as Rect)
            3 -> {
                val transport = first as Lifecycle
                val payload = second as MetricPayload
                val extensionState = third as ExtensionState
                val recordBuilder = MetricRecord.newBuilder()
                // copyOnWrite runs before setPayload, so the builder's instance is its own mutable
                // copy when the payload is written into it.
                recordBuilder.copyOnWrite()
                MetricRecord.setPayload(recordBuilder.instance, payload)
                // The builder is passed on unbuilt, together with the extension state.
                transport.dispatchLog(recordBuilder, extensionState)
            }
            else -> {
                with(first as Balloon) {
                    val mainAnchor = second as View
                    val placement = third as BalloonPlacement
                    // Every showing step below runs only when b(mainAnchor) returns true;
                    // otherwise this kind does nothing.
                    if (b(mainAnchor)) {
                        val builder = this.b_5
                        f = true
                        val autoDismissDuration = builder.N
                        // A value of -1 posts nothing. For example, N = 3000 posts the
                        // DismissRunnable to run after 3000 ms.
                        if (autoDismissDuration != -1L) {
                            (h.value as Handler).postDelayed(j.value as DismissRunnable, autoDismissDuration)
                        }

                        val builder2 = this.b_5
                        // When H is non-null, only c_4.d is passed to m; otherwise k receives both
                        // c_4.f and c_4.d.
                        if (builder2.H != null) {
                            val balloonCard = c_4.d
                            m(balloonCard)
                        } else {
                            k(c_4.f, c_4.d)
                        }

                        // Both specs are 0, which encodes MeasureSpec.UNSPECIFIED with size zero.
                        // So c_4.a is measured at whatever size it requests before i() and h() are
                        // read for the width and height.
                        c_4.a.measure(0, 0)
                        d.setWidth(i())
                        d.setHeight(h())
                        // -1 is MATCH_PARENT in both directions.
                        c_4.f.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
                        // c_4.c gets a square builder.o by builder.o size, with alpha F and no
                        // padding.
                        c_4.c.setLayoutParams(FrameLayout.LayoutParams(builder.o, builder.o))
                        c_4.c.setAlpha(builder.F)
                        c_4.c.setPadding(0, 0, 0, 0)
                        // Int.MIN_VALUE marks n as unset, so the tint falls back to u. Any other
                        // n, including 0, is used as the color.
                        if (builder.n != Int.MIN_VALUE) ImageViewTint.setTintList(c_4.c, ColorStateList.valueOf(builder.n))
                        else ImageViewTint.setTintList(c_4.c, ColorStateList.valueOf(builder.u))

                        c_4.c.setOutlineProvider(ViewOutlineProvider.BOUNDS)

                        // View.post queues this on c_4.d's message queue, so it runs after run
                        // returns, once the sizes and layout params above are set.
                        c_4.d.post(androidx.room.n_2(3, this, mainAnchor, c_4.c))
                        j()

                        // The overlay falls back to the balloon's own style when an overlay style is set
                        val animationStyle = builder.P
                        // Q only picks the branch here. When Q is Int.MIN_VALUE, S decides the
                        // style (FADE gives the fade style, anything else the normal style).
                        // Otherwise e receives P, the same value that is checked for d below.
                        if (builder.Q == Int.MIN_VALUE) {
                            when (builder.S) {
                                OverlayAnimation.FADE -> e.setAnimationStyle(R.style.Balloon_Fade_Anim)
                                else -> e.setAnimationStyle(R.style.Balloon_Normal_Anim)
                            }
                        } else {
                            e.setAnimationStyle(animationStyle)
                        }

                        // When P equals Int.MIN_VALUE, R chooses the style; any other P is applied
                        // to d unchanged. R values not listed leave d's style untouched.
                        if (animationStyle == Int.MIN_VALUE) {
                            when (builder.R) {
                                BalloonAnimation.ELASTIC -> d.setAnimationStyle(R.style.Balloon_Elastic_Anim)
                                BalloonAnimation.CIRCULAR -> {
                                    val contentView = d.getContentView()
                                    // The content view is hidden before the reveal runnable is
                                    // posted, so it stays invisible until that runnable runs with
                                    // builder.T.
                                    contentView.setVisibility(View.INVISIBLE)
                                    contentView.post(CircularRevealRunnable(contentView, builder.T))
                                    d.setAnimationStyle(R.style.Balloon_Normal_Dispose_Anim)
                                }

                                BalloonAnimation.FADE -> d.setAnimationStyle(R.style.Balloon_Fade_Anim)
                                BalloonAnimation.OVERSHOOT -> d.setAnimationStyle(R.style.Balloon_Overshoot_Anim)
                                BalloonAnimation.NONE -> d.setAnimationStyle(R.style.Balloon_None_Anim)
                                else -> {}
                            }
                        } else {
                            d.setAnimationStyle(animationStyle)
                        }

                        // This is posted on c_4.b's queue, so like the post above it runs only
                        // after run returns.
                        c_4.b.post(androidx.activity.l_2(this, 15))

                        val placementType = placement.type
                        val yOff = placement.yOffset
                        val xOff = placement.xOffset
                        // DROPDOWN passes xOffset and yOffset unchanged. ALIGNMENT and CENTER
                        // derive both offsets from placement.anchor's measured size and the i()
                        // and h() sizes, and only the x value is multiplied by X.
                        val offsetData: Pair<Int, Int> = when (placementType) {
                            PlacementType.DROPDOWN -> Pair(xOff, yOff)
                            else -> {
                                val direction = builder.X
                                val align = placement.align
                                val anchor = placement.anchor
                                when (placementType) {
                                    PlacementType.ALIGNMENT -> {
                                        // Example with an anchor of 100 by 40, i() = 60, h() = 30,
                                        // zero offsets and X = 1: TOP gives (50-30, -(40+30)) =
                                        // (20, -70), BOTTOM gives (20, 0), START gives (-60,
                                        // -(15+20)) = (-60, -35), and END gives (100, -35).
                                        val anchorHalfWidth = (anchor.measuredWidth * 0.5f).roundToInt()
                                        val anchorHalfHeight = (anchor.measuredHeight * 0.5f).roundToInt()
                                        // roundToInt rounds ties towards positive infinity, so an
                                        // odd size such as 61 gives 31, not 30.
                                        val balloonHalfWidth = (i() * 0.5f).roundToInt()
                                        val balloonHalfHeight = (h() * 0.5f).roundToInt()
                                        when (align) {
                                            // With X = -1, the x of 20 from the example above
                                            // becomes -20, while y stays as computed.
                                            BalloonAlign.TOP -> Pair(
                                                (anchorHalfWidth - balloonHalfWidth + xOff) * direction,
                                                -(anchor.measuredHeight + h()) + yOff
                                            )
                                            BalloonAlign.BOTTOM -> Pair(
                                                (anchorHalfWidth - balloonHalfWidth + xOff) * direction,
                                                yOff
                                            )
                                            BalloonAlign.START -> Pair(
                                                (-i() + xOff) * direction,
                                                -(balloonHalfHeight + anchorHalfHeight) + yOff
                                            )
                                            BalloonAlign.END -> Pair(
                                                (anchor.measuredWidth + xOff) * direction,
                                                -(balloonHalfHeight + anchorHalfHeight) + yOff
                                            )
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    }
                                    // With the same numbers, CENTER gives TOP (20, -50), BOTTOM
                                    // (20, -20), START (50-60, -35) = (-10, -35) and END (50,
                                    // -35). Unlike ALIGNMENT, TOP and BOTTOM subtract half the
                                    // anchor height instead of the full height or nothing.
                                    PlacementType.CENTER -> {
                                        val anchorHalfWidth = (anchor.measuredWidth * 0.5f).roundToInt()
                                        val anchorHalfHeight = (anchor.measuredHeight * 0.5f).roundToInt()
                                        val balloonHalfWidth = (i() * 0.5f).roundToInt()
                                        val balloonHalfHeight = (h() * 0.5f).roundToInt()
                                        when (align) {
                                            BalloonAlign.TOP -> Pair(
                                                (anchorHalfWidth - balloonHalfWidth + xOff) * direction,
                                                -(h() + anchorHalfHeight) + yOff
                                            )
                                            BalloonAlign.BOTTOM -> Pair(
                                                (anchorHalfWidth - balloonHalfWidth + xOff) * direction,
                                                -anchorHalfHeight + yOff
                                            )
                                            BalloonAlign.START -> Pair(
                                                (anchorHalfWidth - i() + xOff) * direction,
                                                -balloonHalfHeight - anchorHalfHeight + yOff
                                            )
                                            BalloonAlign.END -> Pair(
                                                (anchorHalfWidth + xOff) * direction,
                                                -balloonHalfHeight - anchorHalfHeight + yOff
                                            )
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                        // The view passed here is mainAnchor, not placement.anchor, even though
                        // the offsets came from the latter's size.
                        d.showAsDropDown(mainAnchor, offsetData.first, offsetData.second)
                    }
                }
            }
        }
    }
}
