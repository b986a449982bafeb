/*
 * Builds a notification card from CustomNotificationBannerData, tied to an anchor view held by a
 * weak reference, and shows it in a PopupWindow. The popup can dim the background, close itself
 * after a delay, and handle clicks. The init block does all view setup once, so showPopup or
 * showWithTimeout only display what init already built. If the anchor was gone at construction,
 * nothing is built. User closes go through onDismiss, which saves cache data and marks the
 * dismissal, while timeouts go through hidePopup; both clear the popup and binding. CTA clicks
 * reach trackAndDispatchCta, which tracks the event, sends it through sendUserEventInfo and then
 * runs ReferralCtaAction.
 */
package app.banner.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.actions.FeatureBaseActivity
import app.common.format.findApplication
import app.common.format.findAppCompatActivity
import app.common.format.loadBitmapSuspend
import app.common.format.parseColorOrDefault
import app.common.view.getDimen
import app.common.view.gone
import app.common.view.show
import app.data.coroutines.CommonRepository
import app.ui.bindImageUrl
import app.ui.DrawableFactory.createInsetLayer
import app.ui.isNotNullOrBlank
import app.ui.loadImage
import app.ui.saveBitmapForSharing
import app.ui.toLongOr
import app.ui.binding.BannerCardBinding
import app.logger.log
import crash.CrashReporter
import analytics.track
import analytics.trackContextEvent
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.applyToTextView
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import `in`.raltanex.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

/**
 * displayMode is the gravity passed to showAtLocation, while gravity only picks the enter and exit
 * animation. anchorRef is weak so the banner does not keep the anchor's view tree reachable.
 */
class CommonNotificationBanner(
    private val anchorRef: WeakReference<View>,
    private val gravity: Int,
    private val bannerData: CustomNotificationBannerData,
    private val displayMode: Int
) {

    /**
     * A new window is made on each showPopup call, and hidePopup and onDismiss set this back to
     * null. DismissTimerTask checks it for null to tell whether the banner is still open.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * These three are set only when the data has an image or a Lottie image. Otherwise they stay
     * null, so there is no dimming and no dim timer.
     */
    private var backgroundDim :Boolean?=null
    /**
     * This is the dimAmount used with FLAG_DIM_BEHIND and defaults to 0.7 when the data gives
     * none. The range runs from 0 (no darkening) to 1 (fully dark).
     */
    private var dimValue : Float?= null
    /**
     * This is the delay in milliseconds before DismissTimerTask runs; null or 0 schedules nothing.
     */
    private var dimTimer : Long?= null
    /**
     * TOP and BOTTOM gravity pick a window animation. Any other gravity leaves this null, and the
     * popup keeps its default animation.
     */
    private var animationStyle: Int? = null
    /**
     * This is the auto-close delay in milliseconds, where -1 means no auto-close.
     */
    private var timeoutMillis: Long = 0L
    /**
     * These are copied from bannerData in init. triggerEvent is sent as the event name when a CTA
     * is clicked.
     */
    var openEvent: String? = null
    var closeEvent: String? = null
    var triggerEvent: String? = null
    var triggerType: String? = null
    var interactionType: String? = null

    /**
     * This holds the inflated card and is set to null when the banner closes. After that, binding
     * reads null and cacheUserData can no longer find a context.
     */
    private var viewBinding: BannerCardBinding? = null

    /** The banner's views while it is built; callers may update the message text as it shows. */
    val binding: BannerCardBinding? get() = viewBinding
    /**
     * Only onDismiss sets this. The posted show in showPopup checks it, so a dismissal before the
     * post runs keeps the popup from ever appearing.
     */
    private var dismissed = false

    /** Whether the user closed the banner (swipe or close button), not a timeout. */
    val isDismissedByUser: Boolean get() = dismissed

    /**
     * A swipe in any direction closes the banner through onDismiss, so it counts as a user
     * dismissal.
     */
    private val swipeListener = object : SwipeListener {
            override fun onSwipeUp() {
                onDismiss()
            }

            override fun onSwipeDown() {
                onDismiss()
            }

            override fun onSwipeLeft() {
                onDismiss()
            }

            override fun onSwipeRight() {
                onDismiss()
            }
        }
    init {
        openEvent = bannerData.openEvent
        closeEvent = bannerData.closeEvent
        triggerEvent = bannerData.triggerEvent
        triggerType = bannerData.triggerType
        interactionType = bannerData.interactionType
        // All view setup needs the anchor's context. If the anchor has already been collected,
        // viewBinding stays null and the card has no content.
        anchorRef.get()?.let { anchorNode ->
            dismissed = false
            // The layout is inflated with no parent because it becomes the content of a
            // PopupWindow rather than part of the anchor's view hierarchy.
            val inflater: LayoutInflater =
                (anchorNode.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            viewBinding =
                BannerCardBinding.bind(
                    inflater.inflate(
                        R.layout.item_ind_common_notification_info_card,
                        null,
                        false
                    )
                )
            // Each color string is parsed with white passed as the default. The message color also
            // sets the link color, so links match the message text.
            bannerData.titleColor?.let {
                viewBinding?.title?.setTextColor(parseColorOrDefault(ContextCompat.getColor(anchorNode.context, android.R.color.white), it))
            }
            bannerData.messageColor?.let {
                viewBinding?.message?.setTextColor(parseColorOrDefault(ContextCompat.getColor(anchorNode.context, android.R.color.white), it))
            }
            bannerData.messageColor?.let {
                viewBinding?.message?.setLinkTextColor(parseColorOrDefault(ContextCompat.getColor(anchorNode.context, android.R.color.white), it))
            }

            if (!bannerData.title.isNullOrBlank()) {
                bannerData.title.let {
                    viewBinding?.title?.text = bannerData.title
                    viewBinding?.title?.show()
                }
            } else {
                viewBinding?.title?.gone()
            }

            // A null message becomes empty and the rest is parsed as compact HTML. Trailing
            // newlines from the parsed result are trimmed so no blank line sits under the text.
            viewBinding?.message?.let { view ->
                view.text = HtmlCompat.fromHtml(bannerData.message.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd('\n')
            }
            // LinkMovementMethod makes the links in the HTML message clickable.
            viewBinding?.message?.movementMethod = LinkMovementMethod.getInstance()
            // The aspect ratio defaults to 3.0, and the dim settings are read only in this branch.
            // For example, referralScreenType "LOTTIE" (case ignored) with a lottieImage takes the
            // full-width Lottie path. A type that is not lottie, with an image, gets a rounded 58
            // by 58 image. A lottieImage without the lottie type and without an image leaves the
            // image hidden.
            if (bannerData.image != null || bannerData.lottieImage != null) {
                viewBinding?.image?.show()
                val aspectRatio = bannerData.aspectRatio?.toDouble() ?: 3.0
                val isLottie = bannerData.referralScreenType.equals("lottie", true)
                backgroundDim =  bannerData.isBackgroundDim ?: false
                dimValue = bannerData.backgroundDimValue ?: 0.7f
                dimTimer = bannerData.dimTimer
                when{
                    isLottie && bannerData.lottieImage != null -> {
                        val lottieData = ImageUrl(lottie = bannerData.lottieImage, aspectRatio = aspectRatio, isLoop =  bannerData.isLottieLoop==true)

                        // Lottie mode turns the card into an image-only banner: text and CTA are
                        // hidden, padding is removed, and the root starts fully transparent and
                        // unclickable. EnableViewCallback receives the binding as the image load's
                        // success callback. BannerDismissCallback receives this banner.
                        viewBinding?.apply {
                            root.apply {
                                alpha = 0f
                                isClickable = false
                            }
                            title.gone()
                            message.gone()
                            cta.gone()
                            val imageParam = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            image.apply {
                                layoutParams = imageParam
                            }
                            parentCard.setPadding(0, 0, 0, 0)
                            // setPadding takes raw pixels, so this is 24 px on each side, not dp.
                            dismissBanner.setPadding(24, 24, 24, 24)
                            image.bindImageUrl(
                                lottieData,
                                anchorNode.context,
                                onSuccess = EnableViewCallback(this),
                                bannerDismissCallback = BannerDismissCallback(this@CommonNotificationBanner)
                            )
                        }
                    }
                    bannerData.image != null -> {
                        val imageData = ImageUrl(image = bannerData.image, isRounded = true, height = 58, width = 58)
                        viewBinding?.image?.bindImageUrl(imageData, anchorNode.context, true)
                    }
                    else -> viewBinding?.image?.gone()
                }
            } else {
                viewBinding?.image?.gone()
            }

            // In Lottie mode with a primary CTA, a Lottie image makes the whole image the click
            // target and the button stays hidden. Without a Lottie image, the button shows the
            // primary label instead. Outside Lottie mode, the button appears only when a primary
            // CTA exists.
            if (bannerData.referralScreenType.equals("lottie", true)) {
                if (bannerData.cta?.primary != null) {
                    if (bannerData.lottieImage != null) {
                        viewBinding?.cta?.gone()
                        viewBinding?.image?.setOnClickListener(
                            BannerClickListener(
                                anchorNode,
                                this,
                                bannerData
                            )
                        )
                    } else {
                        viewBinding?.cta?.show()
                        viewBinding?.cta?.text = bannerData.cta?.primary?.label ?: ""
                        viewBinding?.cta?.setOnClickListener(
                            BannerCtaClickListener(
                                anchorNode,
                                this,
                                bannerData
                            )
                        )
                    }
                } else {
                    viewBinding?.cta?.gone()
                }

            } else {
                if (bannerData.cta?.primary != null) {
                    viewBinding?.cta?.show()
                    viewBinding?.cta?.text = bannerData.cta?.primary?.label ?: ""
                    viewBinding?.cta?.setOnClickListener(
                        BannerCtaClickListener(
                            anchorNode,
                            this,
                            bannerData
                        )
                    )
                } else {
                    viewBinding?.cta?.gone()
                }
            }

            // The close button is wired through BannerTrackingClickListener with the anchor and
            // this banner.
            viewBinding?.dismissBanner?.setOnClickListener(
                BannerTrackingClickListener(
                    anchorNode,
                    this
                )
            )

            // The root's touch listener turns swipes into swipeListener calls, so any swipe on the
            // card closes it.
            viewBinding?.root?.setOnTouchListener(SwipeTouchListener(anchorNode.context, swipeListener))

            if (anchorNode.context is FeatureBaseActivity) {
                (anchorNode.context as Activity).run {
                    val displayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                }
            }
            // When mMessage has text, it is applied last, after the HTML message was set. It is
            // bold only when the plain message is also nonblank.
            viewBinding?.message?.let {
                if (bannerData.mMessage?.text.isNotNullOrBlank() == true) {
                    bannerData.mMessage.applyToTextView(
                        textView = it,
                        isBoldFont = bannerData.message.isNotNullOrBlank(),
                    )
                }
            }
            viewBinding?.icon?.let { i ->
                i.loadImage(bannerData.icon)
            }

            // The fill comes from bgColor with transparent as the default, and the corner radius
            // from 8 through getDimen. A nonblank outlineColor adds a stroke in that color, with
            // an inset from 1 through getDimen.
            viewBinding?.parentCard?.let { parentView->
                if (bannerData.outlineColor.isNotNullOrBlank()){
                    parentView.background = createInsetLayer(
                        fillColor = parseColorOrDefault(ContextCompat.getColor(anchorNode.context, R.color.transparent), bannerData.bgColor),
                        cornerRadius = 8.getDimen(anchorNode.context),
                        insetValue = 1.getDimen(anchorNode.context).toInt(),
                        strokeColor = parseColorOrDefault(
                            ContextCompat.getColor(anchorNode.context, R.color.transparent),
                            bannerData.outlineColor
                        )
                    )
                }else{
                    parentView.background = createInsetLayer(
                        fillColor = parseColorOrDefault(ContextCompat.getColor(anchorNode.context, R.color.transparent), bannerData.bgColor),
                        cornerRadius = 8.getDimen(anchorNode.context),
                    )
                }
            }
        }

        if (gravity == Gravity.TOP) animationStyle = R.style.topAnimation
        else if (gravity == Gravity.BOTTOM) animationStyle = R.style.bottomAnimation
        // -1 is the no-timeout marker, which showWithTimeout overwrites.
        timeoutMillis = -1L
    }


    /**
     * This closes the banner without counting as a user dismissal: dismissed stays false and no
     * cache data is saved, which is how the timeout path ends. If dismiss throws, the exception is
     * only logged, and the binding and popup stay set.
     */
    fun hidePopup() {
        try {
            popupWindow?.dismiss()
            viewBinding = null
            popupWindow = null
        } catch (e: Exception) {
            e.toString().log()
        }
    }

    /**
     * This is the user-initiated close. cacheUserData runs first because it reads its context from
     * viewBinding, which is cleared two lines later. dismissed is set before the window closes, so
     * isDismissedByUser and a still-pending show in showPopup both see it. Called before
     * showPopup's post runs, it keeps the popup from showing at all.
     */
    fun onDismiss() {
        try {
            cacheUserData(bannerData.dismissCta)
            dismissed = true
            popupWindow?.dismiss()
            viewBinding = null
            popupWindow = null
        } catch (e: Exception) {
            e.toString().log()
        }

    }


    /**
     * A blank or whitespace-only imageUrl shares the text at once. Otherwise the bitmap loads in
     * the activity's lifecycle scope, with the progress bar shown on a FeatureBaseActivity, and
     * the work is cancelled if that activity is destroyed. A null bitmap still shares the message,
     * without an image.
     */
    fun shareOrDownload(
        mContext: FragmentActivity,
        message: String,
        packageName: String,
        imageUrl: String
    ) {
        if (imageUrl.isEmpty() || imageUrl.trim().isEmpty()) {
            startShareChooser(mContext, message, packageName, null)
            return
        }
        mContext.lifecycleScope.launch {
            (mContext as? FeatureBaseActivity)?.showProgressBar()
            val bitmap = mContext.loadBitmapSuspend(imageUrl)
            (mContext as? FeatureBaseActivity)?.hideProgressBar()
            if (bitmap != null) {
                val uri: Uri? = bitmap.saveBitmapForSharing(context = mContext)
                startShareChooser(mContext, message, packageName, uri)
            } else {
                startShareChooser(mContext, message, packageName, null)
            }
        }
    }

    /**
     * Saves the cache list of the given [Cta] through the common repository.
     */
    fun cacheUserData(cta: Cta?) {
        // Nothing is saved for a null CTA or for a null or empty cacheList.
        if (cta == null) return
        if (cta.cacheList.isNullOrEmpty()) return
        // The context comes from the banner's own views, so this must run while viewBinding is
        // still set, as onDismiss ensures.
        val context = viewBinding?.root?.context
        val repo = CommonRepository.getInstance(context?.findApplication() as BaseApplication)
        repo.saveToCache(cta.cacheList)
    }

    /**
     * This posts the event as JSON through the activity's userConfig, then runs function. With
     * both arguments null, function runs immediately and nothing is sent. If the anchor's activity
     * is gone or is not a FeatureBaseActivity, it returns without ever running function.
     */
    fun sendUserEventInfo(eventName: String?,eventType: String?,function: () -> Unit){
        if (eventName==null && eventType==null) {
            function()
            return
        }
        val mContext = anchorRef.get()?.findAppCompatActivity() ?: return
        if (mContext is FeatureBaseActivity) {
            mContext.lifecycleScope.launch {
                val config = mContext.userConfig
                // JSONObject.put with a null value removes the key, so a null name or type is
                // simply absent from the sent JSON.
                val obj = JSONObject()
                obj.put("eventName",eventName)
                obj.put("type",eventType)
                val apiResponse = config?.sendEventApi(obj.toString())
                // A null config gives a null response, which lands in the else branch. function
                // therefore runs on every outcome inside the coroutine; only the failure tracking
                // differs.
                when (apiResponse) {
                    is Result.Success<*> -> {
                        function()
                    }else -> {
                        mContext.track("send_event_popup_api_failure")
                        function()
                    }
                }
            }
        }
    }

    /** trackAndDispatchCta for this banner, as its click listeners call it. */
    fun trackAndDispatchCta(mContext: FeatureBaseActivity, bannerData: CustomNotificationBannerData) =
        Companion.trackAndDispatchCta(this, mContext, bannerData)

    companion object {

        /**
         * Tracks the primary CTA event, reports it through [sendUserEventInfo] and then handles the CTA.
         */
        fun trackAndDispatchCta(
            self: CommonNotificationBanner,
            mContext: FeatureBaseActivity,
            bannerData: CustomNotificationBannerData
        ) {
            // Missing CTA data still tracks an event, with an empty name and no params, instead of
            // skipping the call.
            val eventName = bannerData.cta?.primary?.eventName ?: ""
            val eventProps = bannerData.cta?.primary?.eventProps?.toList() ?: listOf()
            mContext.trackContextEvent(name = eventName, params = eventProps)
            // This version's banner CTA (ReferCta) has no target: ReferralCtaAction shares a referral
            // link or opens the primary navlink, and dismisses the banner.
            self.sendUserEventInfo(self.triggerEvent, bannerData.cta?.primary?.eventName, ReferralCtaAction(self, mContext, bannerData))
        }

        fun startShareChooser(
            mContext: FragmentActivity,
            message: String,
            packageName: String,
            uri: Uri?,
        ) {
            try {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                if (packageName.isNotEmpty()) {
                    val pm = mContext.packageManager
                    val isInstalled = try {
                        pm.getPackageInfo(packageName, 0)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                    if (isInstalled) {
                        shareIntent.setPackage(packageName)
                    }
                }
                shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                if (uri == null) {
                    shareIntent.type = "text/plain"
                } else {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    shareIntent.type = "image/*"
                }
                mContext.startActivity(Intent.createChooser(shareIntent, message))
            } catch (e: java.lang.Exception) {
                CrashReporter.instance().recordException(Exception("Intent Chooser Failed -- $e"))
            }
        }
    }

    /**
     * The window is not focusable (last constructor argument false), so key input stays with the
     * activity. The show is deferred with View.post onto the UI queue, where it waits until the
     * anchor is attached, because showAtLocation uses the anchor's window.
     */
    fun showPopup(onDismissCallback : (() -> Unit)?) {
        anchorRef.get()?.let { nodeView ->
            popupWindow = PopupWindow(
                viewBinding?.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false
            )
            animationStyle?.let {
                popupWindow?.animationStyle = it
            }
            popupWindow?.elevation = 16f
            // This callback runs on every dismissal path, whether by user, by timeout or from a
            // direct hidePopup call.
            popupWindow?.setOnDismissListener {
                onDismissCallback?.invoke()
            }
            nodeView.post {
                if (dismissed) return@post
                // displayMode is applied as gravity within the anchor's window, with zero x and y
                // offsets.
                popupWindow?.showAtLocation(nodeView, displayMode, 0, 0)
                // Dimming must come after showAtLocation: only then is the content attached, with
                // a parent carrying the popup window's WindowManager.LayoutParams. Adding
                // FLAG_DIM_BEHIND and dimAmount, then calling updateViewLayout, darkens everything
                // behind the popup.
                if (backgroundDim == true) {
                    val manager = popupWindow?.contentView?.parent as View
                        val mManager =  manager.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val layoutParams = manager.layoutParams as WindowManager.LayoutParams
                        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                        layoutParams.dimAmount = dimValue ?: 0.7f
                        mManager.updateViewLayout(manager, layoutParams)
                }
                // For example, dimTimer 3000 schedules a one-shot task after 3000 ms on the
                // Timer's own thread. The task runs DismissTimerTask and then cancels the Timer so
                // its thread ends. The activity is looked up when this post runs, not when the
                // task fires.
                if (dimTimer != null && dimTimer != 0L){
                    val timerTask = Timer()
                    val dismissTask = DismissTimerTask(anchorRef.get()?.findAppCompatActivity() as AppCompatActivity, this@CommonNotificationBanner)
                    timerTask.schedule(object : TimerTask() {
                        override fun run() = try { dismissTask.run() } finally { timerTask.cancel() }
                    },dimTimer!!)
                }

            }
        }
    }

    /**
     * This shows the banner and, for a non-null timeout, starts a CountDownTimer that calls
     * hidePopup at the end. For example, 5000 closes the banner after about 5 seconds without
     * marking a user dismissal. A null timeout maps to -1, and the banner stays until closed
     * another way. It ticks every 1000 ms, but onTick does nothing.
     */
    fun showWithTimeout(timeout: Long?) {
        timeoutMillis = timeout?.toLong() ?: -1L
        timeoutMillis = timeout.toLongOr(-1L)
        showPopup(null)
        if (timeoutMillis != -1L) {
            object : CountDownTimer(timeoutMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // Automatically call hidePopup when timeout finishes
                    hidePopup()
                }
            }.start()
        }
    }

    /**
     * This is called from the Timer thread in showPopup and moves its work onto the activity's
     * lifecycle scope, whose main dispatcher can update windows. Nothing runs if that lifecycle is
     * already destroyed.
     */
    class DismissTimerTask(private val activity: AppCompatActivity,private val banner: CommonNotificationBanner) : TimerTask() {

        override fun run() {
            activity.lifecycleScope.launch {
                banner.apply {
                    // Only while the popup is still open and dimming is on, this sets the same
                    // FLAG_DIM_BEHIND and dimAmount as showPopup and updates the window. The popup
                    // stays open.
                    if (popupWindow!=null && backgroundDim == true) {
                        val manager = popupWindow?.contentView?.parent as View
                        val mManager =  manager.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val layoutParams = manager.layoutParams as WindowManager.LayoutParams
                        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                        layoutParams.dimAmount = dimValue ?: 0.7f
                        mManager.updateViewLayout(manager, layoutParams)
                    }
                }
            }
        }
    }

}
