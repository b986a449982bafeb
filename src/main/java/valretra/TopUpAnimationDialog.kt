/*
 * Shows a dimmed pop-up card with two titles and an avatar, built from the AnimationPopupData
 * passed in the fragment arguments. onCreateDialog sets up the window. onCreateView inflates the
 * card and fills binding. onViewCreated then copies the lazily loaded data into the views, so
 * binding must already be set when it runs. The avatar goes either to a circular image view or to
 * a Lottie view, and the dialog closes on the cross icon or on a tap outside.
 */
package valretra

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.applyToTextView
import app.binding2.AnimatedAvatarCardBinding
import de.hdodenhof.circleimageview.CircleImageView
import feature.rewards.valretra.model.AnimationPopupData
import app.common.format.numberToDp
import app.common.format.screenWidth
import `in`.raltanex.R
import app.ui.bindImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show

class TopUpAnimationDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; onViewCreated dereferences it with !! on every use.
     */
    var binding: AnimatedAvatarCardBinding? = null

    /**
     * Read from the arguments on first access under the key "animationPopupData". It is null when
     * there are no arguments or the key is absent.
     */
    val animationData by lazy {
        arguments?.getParcelable<AnimationPopupData>("animationPopupData")
    }

    /**
     * A transparent window background lets the card's own shape show over the dim. The width is
     * the screen width minus numberToDp(40f): if that yields 120 on a 1080 px screen, the window
     * is 960 px wide.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.LightTheme).apply {
            window?.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.setDimAmount(0.7f) //Dimming the BG
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            context.run {
                val width = screenWidth(context) - numberToDp(40f, context).toInt()
                window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_topup_animation, container, false)
        // Fails on the first view of the layout that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The barrier is looked up only to check that it is present; its result is not kept.
        ViewBindings.findChildViewById<Barrier>(view, R.id.barrier) ?: missingView(R.id.barrier)
        val ivCross = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_cross) ?: missingView(R.id.iv_cross)
        val logo1 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.logo1) ?: missingView(R.id.logo1)
        val logo1Circle = ViewBindings.findChildViewById<CircleImageView>(view, R.id.logo1_circle) ?: missingView(R.id.logo1_circle)
        val title1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title1) ?: missingView(R.id.title1)
        val title2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title2) ?: missingView(R.id.title2)
        val root = view as CardView
        binding = AnimatedAvatarCardBinding(root, ivCross, logo1, logo1Circle, title1, title2)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without data there is nothing to show, so the dialog closes before any view is touched.
        if (animationData == null) {
            dismiss()
            return
        }
        animationData?.title1.applyToTextView(binding!!.title1)
        animationData?.title2.applyToTextView(binding!!.title2)
        // Only an explicit true for transformCircle picks the circular view. A null logo1 or flag
        // falls through to the Lottie view, and the other view is hidden in each branch.
        val isCircularAvatar = animationData?.logo1?.transformCircle == true
        if (isCircularAvatar) {
            binding!!.logo1.hide()
            binding!!.logo1Circle.show()
            context?.run {
                binding!!.logo1Circle.bindImageUrl(animationData?.logo1, this)
            }
        } else {
            binding!!.logo1Circle.hide()
            binding!!.logo1.show()
            context?.run {
                binding!!.logo1.bindImageUrl(animationData?.logo1, this)
            }
        }
        // A 500 ms debounce ignores repeated taps on the cross in quick succession.
        binding!!.ivCross.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })
    }


    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
