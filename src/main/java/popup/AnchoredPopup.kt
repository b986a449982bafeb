package popup

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.actions.FeatureBaseActivity
import app.common.format.findAppCompatActivity
import analytics.track
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.TimerTask

/**
 * Popup shown at [gravity] with a vertical [yOffset] over the window of a weakly held anchor view.
 * Showing it (androidx.activity.h_2 code 13) tracks [openEvent], reports it through
 * [sendUserEventInfo] and, for BaseActivity hosts, dims the background after [dimTimer] ms.
 */
class AnchoredPopup(
    @JvmField val anchorRef: WeakReference<View>?,
    @JvmField val gravity: Int,
    @JvmField val yOffset: Int,
) {
    @JvmField var popupWindow: PopupWindow? = null
    @JvmField var backgroundDim: Boolean? = null
    @JvmField var dimValue: Float? = null
    @JvmField var dimTimer: Long? = null
    @JvmField var openEvent: String? = null
    @JvmField var triggerEvent: String? = null
    @JvmField var triggerType: String? = null
    @JvmField var interactionType: String? = null

    /**
     * If both values are null, function runs at once. Otherwise it runs after the event API call
     * whether that call succeeds or not, and a failure is tracked. If the anchor's activity is
     * gone or is not a FeatureBaseActivity, function never runs.
     */
    fun sendUserEventInfo(eventName: String?, eventType: String?, function: () -> Unit) {
        if (eventName == null && eventType == null) {
            function()
            return
        }
        val mContext = anchorRef?.get()?.findAppCompatActivity() ?: return
        if (mContext is FeatureBaseActivity) {
            mContext.lifecycleScope.launch {
                val obj = JSONObject()
                obj.put("eventName", eventName)
                obj.put("type", eventType)
                val apiResponse = mContext.userConfig?.sendEventApi(obj.toString())
                if (apiResponse !is Result.Success<*>) {
                    mContext.track("send_event_popup_api_failure")
                }
                function()
            }
        }
    }

    /** The callback for event reports whose answer needs no follow-up. */
    class EmptyUnitAction : () -> Unit {
        override fun invoke() {
        }

        companion object {
            @JvmField
            val INSTANCE = EmptyUnitAction()
        }
    }

    /**
     * Runs on the Timer's thread; the dim is applied on the main thread through the activity's
     * lifecycleScope, and only while the popup still exists and dimming was requested.
     */
    class DismissTimerTask(private val activity: AppCompatActivity, private val popup: AnchoredPopup) : TimerTask() {
        override fun run() {
            activity.lifecycleScope.launch {
                val window = popup.popupWindow
                if (window != null && popup.backgroundDim == true) {
                    val container = window.contentView?.parent as View
                    val manager = container.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val layoutParams = container.layoutParams as WindowManager.LayoutParams
                    layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    layoutParams.dimAmount = popup.dimValue ?: 0.7f
                    manager.updateViewLayout(container, layoutParams)
                }
            }
        }
    }
}
