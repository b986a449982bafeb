/*
 * Runs a drag-to-claim reward screen. onCreateView builds the binding by hand from the inflated
 * layout, and onViewCreated reads card_id from the launching intent's deep link, asks the view
 * model for actionable data and observes both the data and the drag result. It also starts the
 * animations and wires a touch listener on the dragged icon and a drag listener on the target.
 * handleClaimReward logs an event, vibrates, then opens a link, posts a JSON body through the view
 * model or finishes. binding exists only between onCreateView and onDestroyView, so every
 * binding!! use must fall inside that window.
 */
package rewards.ui

import app.support2.d
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.mireVan.RippleBackground
import com.raltanex.core.BaseApplication
import app.resource.CoreActivity
import feature.rewards.model.ActionableData
import app.actions.BaseFeatureFragment
import app.binding2.RippleCardBinding
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.common.view.ViewUtils
import app.mirevan.DragTouchListener
import `in`.raltanex.R
import analytics.AnalyticsHelper
import app.ui.AppUtils2
import app.ui.DrawableFactory
import rewards.viewmodel.TechStarClaimViewModel
import app.ui.parseIntOrDefault
import okhttp3.HttpUrl.Companion.toHttpUrl
import androidx.viewbinding.ViewBindings

class TechStarSwipeUpFragment : BaseFeatureFragment() {

    /**
     * handleClaimReward reads this for analytics and to pick the CTA path; when it is null,
     * neither type check matches and the activity finishes.
     */
    var actionableData: ActionableData? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; any access outside that span throws.
     */
    var binding: RippleCardBinding? = null
    /**
     * Stays empty unless the deep link carries a card_id query parameter.
     */
    var cardId = ""
    var isSwipeCompleted = false
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider, with
     * construction delegated to CreateViewModelLambda.
     */
    val viewModel: TechStarClaimViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(CreateViewModelLambda(this)))
            .get(TechStarClaimViewModel::class.java)
    }

    /**
     * Created once per fragment instance and reattached to each new target view.
     */
    val dragListener = DragHandleListener(this)

    /**
     * Replaced every time onViewCreated runs, because it holds views from the current layout.
     */
    var dragTouchListener: DragTouchListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_tech_star_swipe_up, container, false)

        // Looks up a required child view and fails with its resource name when it is absent.
        fun requireChild(id: Int): View =
            ViewBindings.findChildViewById(view, id) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )

        // Each lookup fails at once with the missing resource's name, so a layout mismatch
        // surfaces here rather than as a later null.
        val cardOne = requireChild(R.id.cardOne) as MaterialCardView
        val cardThree = requireChild(R.id.cardThree) as MaterialCardView
        val cardTitleTv = requireChild(R.id.cardTitleTv) as MaterialTextView
        val cardTwo = requireChild(R.id.cardTwo) as MaterialCardView
        val closeIv = requireChild(R.id.closeIv) as AppCompatImageView
        val content = requireChild(R.id.content) as RippleBackground
        val dragView = requireChild(R.id.dragView) as AppCompatImageView
        // The guideline is checked for presence but never kept.
        requireChild(R.id.guideline) as Guideline
        val ivCommodityLogo = requireChild(R.id.ivCommodityLogo) as AppCompatImageView
        val loadingAnimation = requireChild(R.id.loadingAnimation) as FrameLayout
        val loadingLottieView = requireChild(R.id.loadingLottieView) as LottieAnimationView
        val lottieView = requireChild(R.id.lottieView) as LottieAnimationView
        // The layout's root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        val swipeInfoTnc = requireChild(R.id.swipeInfoTnc) as MaterialTextView
        val swipeInfoTv = requireChild(R.id.swipeInfoTv) as MaterialTextView
        val targetParent = requireChild(R.id.targetParent) as MaterialCardView
        val tvDesc = requireChild(R.id.tvDesc) as MaterialTextView
        val tvHeading = requireChild(R.id.tvHeading) as MaterialTextView

        // Arguments are positional, so their order must match RippleCardBinding's constructor;
        // root is passed twice.
        this.binding = RippleCardBinding(
            root, cardOne, cardThree, cardTitleTv, cardTwo, closeIv, content, dragView,
            ivCommodityLogo, loadingAnimation, loadingLottieView, lottieView, root,
            swipeInfoTnc, swipeInfoTv, targetParent, tvDesc, tvHeading
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the two observers registered in onViewCreated before the binding is released.
        viewModel.actionableCardData.removeObservers(viewLifecycleOwner)
        viewModel.dragResponse.removeObservers(viewLifecycleOwner)
        val ripple = this.binding!!.ripple
        // Ends a running ripple animator and resets its flag so the next view starts from a
        // stopped state.
        if (ripple.isRippleAnimationRunning) {
            ripple.animatorSet?.end()
            ripple.isRippleAnimationRunning = false
        }
        this.binding!!.animationOne.d()
        this.binding!!.animationTwo.d()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taps within 500 ms of the previous one are ignored; a handled tap finishes the host
        // activity.
        this.binding!!.iconOne.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                activity?.finish()
            }
        })

        // toHttpUrl throws IllegalArgumentException for malformed or non-http(s) input, which is
        // caught and leaves cardId unchanged.
        val deepLinkUrl = activity?.intent?.getStringExtra("deeplink_url")
        val httpUrl = if (deepLinkUrl != null) {
            try {
                deepLinkUrl.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
        } else null
        if (httpUrl != null) {
            val url = httpUrl.toString()
            if (url.contains("event_id")) httpUrl.queryParameter("event_id")
            if (url.contains("card_id")) cardId = httpUrl.queryParameter("card_id").orEmpty()
        }

        // Runs before fetchActionableData, which is passed deepLinkQueryParams.
        extractQueryParamsFromDeepLink()
        viewModel.fetchActionableData(deepLinkQueryParams)
        // Both observers are bound to the view lifecycle, so they stop with this view.
        viewModel.actionableCardData.observe(
            viewLifecycleOwner,
            Observer(ActionableStateHandler(fragment = this))
        )
        viewModel.dragResponse.observe(viewLifecycleOwner, Observer(PostDragResultHandler(fragment = this)))

        this.binding!!.apply {
            // Without a context, none of the background or animation setup happens; animationOne
            // only receives its asset here and is played later by setLoadingState.
            context?.let {
                linearLayout.background =
                    DrawableFactory.blueGradient(it, GradientDrawable.Orientation.TOP_BOTTOM)
                ripple.startAnimation()
                animationTwo.setAnimation("lottie_drag_view_motion.json")
                animationOne.setAnimation("lottie_dragdrop_inprogress.json")
                animationTwo.setRepeatCount(LottieDrawable.INFINITE)
                animationTwo.playAnimation()
            }

            // The host activity must be a CoreActivity, or this cast throws ClassCastException.
            dragTouchListener = DragTouchListener(
                iconTwo,
                cardThree,
                targetParent,
                DropCompletionListener(owner = this@TechStarSwipeUpFragment),
                requireActivity() as CoreActivity
            )
            targetParent.setOnDragListener(dragListener)
            iconTwo.setOnTouchListener(dragTouchListener)
        }
    }

    /**
     * true hides the ripple, loops animationOne and shows the frame; false reverses that.
     */
    fun setLoadingState(shouldShowLoader: Boolean) {
        binding!!.apply {
            if (shouldShowLoader) {
                ViewUtils.hide(ripple)
                animationOne.apply {
                    playAnimation()
                    setRepeatCount(LottieDrawable.INFINITE)
                    playAnimation()
                }
                ViewUtils.show(frame)
            } else {
                ViewUtils.show(ripple)
                animationOne.d()
                ViewUtils.gone(frame)
            }
        }
    }

    fun handleClaimReward() {
        // Each value is turned into a string, so a missing field is logged as "null".
        AnalyticsHelper.trackFragmentPairs(
            this, "RR_claim_reward_swiped", arrayOf(
                "reward_type" to "${actionableData?.rewardType}",
                "holding_type" to "${actionableData?.holdingType}",
                "holding_name" to "${actionableData?.holdingName}",
                "swipe_action" to "${actionableData?.swipeAction}"
            ),
            false
        )

        context?.let { AppUtils2.vibrate(it) }
        // Matching is case-sensitive, and a null type matches neither "nav" nor "api".
        if (actionableData?.cta?.primary?.type.equals("nav", false)) {
            // When the android link is absent, nothing happens and the activity stays open.
            actionableData?.cta?.primary?.request?.navlink?.android?.let {
                openDeeplink(it)
                activity?.finish()
            }
        } else if (actionableData?.cta?.primary?.type.equals("api", false)) {
            val data = actionableData?.cta?.primary?.request?.data
            val map = HashMap<String, Any>()
            map.clear()
            if (data == null) {
                // With no request data the body holds only card_id, parsed from cardId with 0 as
                // the default; cardId "42" gives {"card_id":42}.
                map["card_id"] = parseIntOrDefault(0, cardId)
            } else {
                for (key in data.keys()) {
                    map[key] = data.get(key)
                }
            }
            // The map is serialized with the application's JSON converter before being passed to
            // dragComplete.
            viewModel.dragComplete(BaseApplication.jsonConverter().toJson(map))
        } else {
            // Any other type, including null, just closes the screen.
            activity?.finish()
        }
    }
}
