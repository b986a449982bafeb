/*
 * Shows a non-cancellable UPI intent status dialog. It inflates its layout, logs a page event and
 * fills the title, three banner icons, caption, bank info widget and footer toast from dialogData.
 * dialogData has to be assigned before the view is created, because onViewCreated reads it once
 * and binds nothing when it is null. The binding exists only between onCreateView and
 * onDestroyView, and each presenter takes it on first use.
 */
package payments.upi.intent

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.raltanex.common.model.DialogData
import com.raltanex.common.model.applyToTextView
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.TraceMachine
import app.creditcard.TitleSubtitleBackgroundWidgetConfig
import app.widget2.ToastWidgetConfig
import app.widgets.factory2.ToastWidgetHolder
import `in`.raltanex.R
import app.ui.AnalyticsTracker
import app.ui.bindImageUrlWithDefaults
import app.ui.binding4.LottieStatusBinding
import creditcard.widgets.TitleSubtitleBackgroundWidget

@Instrumented
class PaymentsUpiIntentDialog : DialogFragment(), TraceFieldInterface {

    var dialogData: DialogData? = null
    var binding: LottieStatusBinding? = null

    /**
     * Lazy, so the widget wraps whichever binding is current the first time it is accessed, which
     * requires the view to exist then.
     */
    val bankInfoPresenter by lazy {
        binding!!.bankInfo.let(::TitleSubtitleBackgroundWidget)
    }
    val footerToastPresenter by lazy { binding!!.footerToast.let { ToastWidgetHolder(it, null) } }

    override fun getTheme(): Int = R.style.RoundedCornersDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Retries entering the trace until the call stops throwing NoSuchFieldError; the
        // exitMethod call before returning closes that trace.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "PaymentsUpiIntentDialog#onCreateView", null)
            } catch (e: NoSuchFieldError) {
                continue
            }
            break
        }
        val view = inflater.inflate(R.layout.dialog_payments_upi_intent, container, false)
        binding = LottieStatusBinding.bind(view)
        TraceMachine.exitMethod()
        return view
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Dialog width is 90% of the full display width, e.g. 1080 px gives 972 px, while the
        // height wraps its content; it is set in onStart, after the dialog and its window have
        // been created.
        val percentageWidth = 90.toFloat() / 100
        val screenWidth = Rect(0, 0, Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels).width()
        val dialogWidth = screenWidth * percentageWidth

        dialog?.window?.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and touches outside do not dismiss the dialog, so it has to be closed from
        // code.
        isCancelable = false
        dialogData?.let { data ->
            AnalyticsTracker.trackPageEvent(this, data.pageEventName, data.pageEventProps)

            binding!!.apply {
                data.title1?.applyToTextView(title1)
                leftIcon.bindImageUrlWithDefaults(data.horizontalBanner?.leftIcon)
                centerIcon.bindImageUrlWithDefaults(data.horizontalBanner?.centerIcon)
                rightIcon.bindImageUrlWithDefaults(data.horizontalBanner?.rightIcon)
                data.bannerCaption.applyToTextView(caption)
            }

            // Both widgets are bound only inside the null check, so without dialogData they keep
            // whatever their layouts show by default.
            bankInfoPresenter.bind(TitleSubtitleBackgroundWidgetConfig(data.bankInfo))
            footerToastPresenter.bind(ToastWidgetConfig(data.footerToast))
        }
    }
}
