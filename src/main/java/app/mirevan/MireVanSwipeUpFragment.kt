/*
 * Base fragment for a drag-to-target screen, with a swipe-up MotionLayout around it; subclasses
 * supply the target, swipe-end and close hooks. The binding is created in onCreateView, then
 * styled and animated in onViewCreated. A drag listener is built and attached in onResume, and the
 * binding is torn down in onDestroyView. Dropping the drag view on the target plays an in-progress
 * animation, hides the drag widgets and calls onTargetReached. MotionTransitionListener rebuilds
 * the drag listener after every completed transition.
 */
package app.mirevan

import app.support2.d
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.actions.BaseFeatureFragment
import app.common.format.dpToPx
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.ui.DrawableFactory
import app.ui.binding.BaseFragmentMireVanSwipeUpBinding
import app.ui.vibrate
import com.airbnb.lottie.LottieDrawable
import app.resource.CoreActivity
import `in`.raltanex.R

abstract class MireVanSwipeUpFragment : BaseFeatureFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! here relies on being
     * called in that window.
     */
    var binding: BaseFragmentMireVanSwipeUpBinding? = null
    /**
     * Replaced on each initDragTouchListener call, and read by MotionTransitionListener when it
     * reattaches the listener.
     */
    var dragTouchListener: DragTouchListener? = null
    override fun getLayout(): Int = R.layout.base_fragment_earn_commodity_swipe_up

    abstract fun onTargetReached()

    abstract fun onSwipeEnd()

    abstract fun onCloseClicked()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            context?.let {
                val drawable = DrawableFactory.blueGradient(it, GradientDrawable.Orientation.TOP_BOTTOM)
                secondMotion.background = drawable

                marketCloseLayout.background = DrawableFactory.createGradientWithDefaults(
                    intArrayOf(ContextCompat.getColor(it, R.color.white_color)),
                    cornerRadius = 8.dpToPx(it).toInt(),
                    alpha = 10
                )

                // This animation is ended in onDestroyView if content reports it as started.
                content.startAnimation()
                lottieView.run {
                    setAnimation("lottie_drag_view_motion.json")
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            }
            // The subclass close hook runs before the back press is dispatched.
            closeIv.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    onCloseClicked()
                    requireActivity().onBackPressed()
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = BaseFragmentMireVanSwipeUpBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.run {
            inProgressLottieView.d()
            lottieView.d()
            // The animator set is ended only if content reports it started, and the flag is then
            // cleared.
            content.run {
                if (started) {
                    animatorSet?.end()
                    started = false
                }
            }
        }
        // Dropping the binding releases the view references after the view is destroyed.
        binding = null
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * A new listener on every resume starts drag state and cached bounds over.
     */
    override fun onResume() {
        super.onResume()
        binding!!.run {
            initDragTouchListener()
            dragView.setOnTouchListener(dragTouchListener)
            val transitionListener = MotionTransitionListener(
                fragment = this@MireVanSwipeUpFragment,
                binding = this
            )
            secondMotion.setTransitionListener(transitionListener)
        }
    }

    /**
     * Builds and stores a new listener but does not attach it; callers must set it on dragView.
     * The host must be a CoreActivity or the cast throws.
     */
    fun initDragTouchListener() {
        binding!!.run {
            val dragListener = object : DragTouchListener.DragListener {
                override fun onDragStarted() {
                }

                // On a hit the device vibrates, the looping in-progress animation starts, and the
                // target, hint animation and drag view are hidden.
                override fun onDroppedOnTarget() {
                    context?.vibrate()
                    binding!!.run {
                        inProgressLottieView.run {
                            setAnimation("lottie_dragdrop_inprogress.json")
                            repeatCount = LottieDrawable.INFINITE
                            playAnimation()
                        }
                        targetParent.hide()
                        lottieView.hide()
                        dragView.hide()
                    }
                    // The subclass hook runs last, after the drag widgets are hidden.
                    onTargetReached()
                }

                override fun onDroppedOutside() {
                }
            }
            dragTouchListener = DragTouchListener(
                dragView = dragView,
                targetView = targetParent,
                parentView = dragViewParent,
                dragListener = dragListener,
                coreActivity = requireActivity() as CoreActivity,
            )
        }
    }
}
