/*
 * Shows a bottom sheet that is driven by a JSON string passed in its arguments and steps through
 * that data's list of animation entries one after another. onCreateView builds the binding by
 * hand. onViewCreated then parses the JSON, reports analytics, sizes the animation view, binds
 * entry 0 and, for a non-empty list, registers an end listener. On each animation end, the
 * listener moves animationIndex on and calls bindAnimation again. bindAnimation fills the logo,
 * toast, titles and button, and sends button clicks to listPage.
 */
package polling

import app.actions.BaseBottomSheetFragment
import android.animation.Animator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import bindings.TradeConfirmationBinding
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView
import com.raltanex.common.model.AnimationData
import com.raltanex.common.model.CtaBottomSheetData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.BaseApplication
import app.common.format.numberToDp
import `in`.raltanex.R
import app.ui.AnalyticsTracker
import app.ui.bindCtaView
import app.ui.bindImageUrl
import app.common.view.ViewUtils
import app.widget2.ToastWidgetConfig

/**
 * Bottom sheet that shows the polling animation data, cycling through its animation list.
 */
class PollingBottomSheet : BaseBottomSheetFragment() {

    companion object {
        const val INITIAL_INDEX = 0.toInt()
    }

    /**
     * Position in the parsed animation list of the entry bound now; each animation end advances it
     * and wraps it back to 0.
     */
    var animationIndex: Int = INITIAL_INDEX

    /**
     * Receives the CTA from the primary button click in bindAnimation; while it is null, clicks
     * are dropped.
     */
    var listPage: WidgetCallbacks? = null

    /** The page callbacks under the name the widgets list navigator sets them by. */
    var callback: WidgetCallbacks?
        get() = listPage
        set(value) { listPage = value }

    /**
     * Raw JSON for CtaBottomSheetData, read once from the "polling_data" argument; it is null when
     * there are no arguments or no such key.
     */
    private val pollingData: String? by lazy {
        arguments?.getString("polling_data")
    }

    //To bind the Animation data to the view
    fun bindAnimation(data: AnimationData?) {
        // A null entry binds nothing, which covers an empty or absent animation list at the first
        // bind.
        data ?: return
        // The binding exists only between onCreateView and onDestroyView, so this must be called
        // within that span.
        val binding = binding!!
        //bind Logo
        binding.lottie.apply {
            // The entry's logo goes to the lottie view, and that view is made visible.
            bindImageUrl(
                data.logo,
                context,
                true
            )
            ViewUtils.show(this)

        }
        //bind toast
        data.toast?.let {
            // Each entry decides the toast afresh: shown with its config when present, hidden
            // otherwise. A null title below, by contrast, leaves its view as the previous entry
            // set it.
            binding.toast.bindConfig(ToastWidgetConfig(it))
            ViewUtils.show(binding.toast)
        } ?: kotlin.run {
            //if data's toast is null then remove toast view
            ViewUtils.hide(binding.toast)
        }
        //bind title 1 text if non-null
        data.title1?.applyToTextView(
            binding.title1
        )
        //bind title 2 text if non-null
        data.title2?.applyToTextView(
            binding.title2
        )
        //bind primary button cta
        binding.button1.bindCtaView(
            data.button1?.primary,
            onClick = { cta ->
                listPage?.let { listPage ->
                    listPage.defaultTriggerCta(cta)
                }
            }
        )
    }

    /**
     * Defaults to false when the argument or the whole arguments bundle is missing.
     */
    private val isFullScreen: Boolean by lazy {
        arguments?.getBoolean("isFullScreen", false) ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full-screen mode sets the sheet's behaviour state and turns off dragging. It applies
        // only when the dialog is a BottomSheetDialog.
        if (isFullScreen) {
            // will show dialog in full screen
            (dialog as? BottomSheetDialog)?.behavior?.setState(3)
            (dialog as? BottomSheetDialog)?.behavior?.isDraggable = false
        }
        return dialog
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; each !! on it relies on that window.
     */
    private var binding: TradeConfirmationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.bottomsheet_polling, container, false)
        // id of the next required child view, reported when it is missing
        var missingId = R.id.button1
        // Each required child is looked up in turn. missingId is moved forward first, so a failure
        // reports the first id not found. For example, if title1 is absent, the error names
        // R.id.title1.
        val button1 = ViewBindings.findChildViewById(view, R.id.button1) as Button?
        if (button1 != null) {
            missingId = R.id.lottie
            val lottie = ViewBindings.findChildViewById(view, R.id.lottie) as LottieAnimationView?
            if (lottie != null) {
                missingId = R.id.title1
                val title1 = ViewBindings.findChildViewById(view, R.id.title1) as AppCompatTextView?
                if (title1 != null) {
                    missingId = R.id.title2
                    val title2 = ViewBindings.findChildViewById(view, R.id.title2) as AppCompatTextView?
                    if (title2 != null) {
                        missingId = R.id.toast
                        val toast = ViewBindings.findChildViewById(view, R.id.toast) as ToastWidgetView?
                        if (toast != null) {
                            binding = TradeConfirmationBinding(view as ConstraintLayout, button1, lottie, title1, title2, toast)
                            // When the fragment is recreated from saved state, it dismisses itself
                            // rather than showing again, but it still returns the view.
                            if (savedInstanceState != null) {
                                dismissAllowingStateLoss()
                            }
                            return binding!!.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // The listeners are removed before the binding is dropped, so a later animation end does
        // not schedule a rebind.
        binding!!.lottie.removeAllAnimatorListeners()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toggleUserDismiss(false)
        // In full screen, the animation view is pinned to the root's top and bottom so that it
        // spans the container's height.
        if (isFullScreen) {
            val binding = binding!!
            ConstraintSet().run {
                //binder animation to full container
                clone(binding.root)
                connect(binding.lottie.id, ConstraintSet.TOP, binding.root.id, ConstraintSet.TOP)
                connect(binding.lottie.id, ConstraintSet.BOTTOM, binding.root.id, ConstraintSet.BOTTOM)
                applyTo(binding.root)
            }
        }
        // Analytics below are reported even when the parsed data is null; the event names and
        // properties are then passed as null.
        val bottomSheetData = BaseApplication.jsonParser()
            .fromJson(CtaBottomSheetData::class.java, pollingData) as CtaBottomSheetData?
        AnalyticsTracker.trackPageInit(this, bottomSheetData?.pageInitEventName, bottomSheetData?.pageInitEventData)
        AnalyticsTracker.trackPageEvent(
            this, bottomSheetData?.pageEventName, bottomSheetData?.pageEventProps?.toMap()
        )
        bottomSheetData?.let {
            val binding = binding!!
            binding.lottie.layoutParams = binding.lottie.layoutParams.apply {
                // Sizes from the data are converted with numberToDp. A missing width falls back to
                // MATCH_PARENT and a missing height to WRAP_CONTENT. The same fallbacks apply when
                // there is no context.
                width = context?.let { context -> it.width?.numberToDp(context)?.toInt() } ?: ViewGroup.LayoutParams.MATCH_PARENT
                height = context?.let { context -> it.height?.numberToDp(context)?.toInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // The end listener is attached only for a non-empty list; with no entries nothing would
        // ever rotate.
        if ((bottomSheetData?.animationList?.size ?: 0) >= 1) {
            binding!!.lottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    //ignored
                }

                override fun onAnimationEnd(animation: Animator) {
                    // launchWhenStarted defers the rebind until the fragment is at least started,
                    // so ends that arrive while it is stopped wait instead of touching the view.
                    this@PollingBottomSheet.lifecycleScope.launchWhenStarted {
                        // Example with 3 entries: the index goes 0→1→2→0. The `?: 1` keeps the
                        // modulo divisor non-zero when the list is absent.
                        animationIndex = (animationIndex + 1) % (bottomSheetData?.animationList?.size ?: 1)
                        val nextAnimationData = bottomSheetData?.animationList?.getOrNull(animationIndex)
                        //bind next animation
                        bindAnimation(nextAnimationData)
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                    //ignored
                }

                override fun onAnimationStart(animation: Animator) {
                    //ignored
                }
            })
        }
        //initially bind first animation
        bindAnimation(bottomSheetData?.animationList?.getOrNull(animationIndex))
    }

}
