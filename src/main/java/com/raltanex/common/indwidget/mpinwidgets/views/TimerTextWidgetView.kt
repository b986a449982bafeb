/*
 * Shows a widget whose single CTA button stays hidden behind a countdown toast until a resend
 * timer runs out. render and renderWithPayload pass the config to bindWidgetConfig. That method
 * applies padding, background, toast and button, then starts a ResendTimer. ResendTimer shares the
 * binding and the stored widgetConfig with the view: it rewrites the toast each second and brings
 * the button back when it finishes. Once lifecycle is set, onStop cancels and drops the timer, and
 * onResume restarts it from the stored config only if no timer is left.
 */
package com.raltanex.common.indwidget.mpinwidgets.views

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.raltanex.common.indwidget.kycwidgets.config.ToastWidgetData
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import androidx.core.content.ContextCompat as ColorCompat
import app.ui.binding.ButtonToastBinding
import app.common.format.parseColorOrDefault
import app.common.format.numberToDp
import `in`.raltanex.R
import app.ui.bindCtaView
import viewhelpers.enable
import app.common.view.hide
import app.common.view.show
import app.widget2.ToastWidgetConfig
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.selvonex.TimerTextWidgetConfig

class TimerTextWidgetView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context, null, 0), WidgetRenderer<WidgetConfig>, DefaultLifecycleObserver {
    /**
     * The layout is inflated without a parent and is attached to this FrameLayout in init.
     */
    private val binding = ButtonToastBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_timer_text_widget, null, false)
    )

    /**
     * Null after onStop; onResume uses that null as its signal to start a new countdown.
     */
    private var timer: ResendTimer? = null

    /**
     * Kept so that onResume and ResendTimer.onFinish can read the config that was last bound.
     */
    private var widgetConfig: TimerTextWidgetConfig? = null

    var viewListener: WidgetCallbacks? = null

    var lifecycle: Lifecycle? = null
        set(value) {
            // Registering here is what makes onResume and onStop run; if lifecycle is never set,
            // the timer is not cancelled when the owner stops.
            field = value
            field?.addObserver(this)
        }

    init {
        addView(binding.root)
    }

    private fun bindWidgetConfig(config: TimerTextWidgetConfig) = with(binding) {
        widgetConfig = config

        // Configured spacing goes through numberToDp; when it is absent, the plain pixel fallbacks
        // are 16 on the sides and 0 at top and bottom.
        root.setPadding(
            config.widgetSpacingData?.left?.numberToDp(context)?.toInt() ?: 16,
            config.widgetSpacingData?.top?.numberToDp(context)?.toInt() ?: 0,
            config.widgetSpacingData?.right?.numberToDp(context)?.toInt() ?: 16,
            config.widgetSpacingData?.bottom?.numberToDp(context)?.toInt() ?: 0
        )

        // The background changes only when the config gives a colour; a colour that fails to parse
        // falls back to the white colour resource.
        config.widgetProperties?.backgroundColor?.let {
            root.setBackgroundColor(
                parseColorOrDefault(
                    it,
                    ColorCompat.getColor(context, R.color.indcolors_ind_white)
                )
            )
        }

        // The toast is bound and shown whenever the config has one, and hidden otherwise.
        config.widgetProperties?.toast.also {
            errorWidget.apply {
                if (it != null) {
                    bindConfig(ToastWidgetConfig(toastWidgetData = it))
                    show()
                } else {
                    hide()
                }
            }
        }

        button1.also {
            if (config.widgetProperties?.button == null) {
                it.hide()
            } else {
                it.show()
                // On click, the button hides, the toast shows and a fresh countdown starts before
                // the CTA is dispatched by type: "fetch_input_api" goes to onCtaClicked with
                // false, "upload_document" goes to onCtaLongPressed, and any other type, including
                // null, goes to defaultTriggerCta.
                button1.bindCtaView(config.widgetProperties?.button?.primary, button1.layoutParams.height/2, {
                    binding.button1.hide()
                    binding.errorWidget.show()
                    startTimer(config.widgetProperties?.timerLength, config.widgetProperties?.toast)

                    val cta = config.widgetProperties?.button?.primary
                    when (cta?.type) {
                        "fetch_input_api" -> {
                            viewListener?.onCtaClicked(cta, false)
                        }
                        "upload_document" -> {
                            viewListener?.onCtaLongPressed(cta)
                        }
                        else -> {
                            viewListener?.defaultTriggerCta(cta)
                        }
                    }
                }, 1500)
                // Only an explicit disabled=true disables the button; a null flag counts as
                // enabled, and a disabled button is dimmed to 0.3 alpha.
                button1.isEnabled = config.widgetProperties?.button?.primary?.disabled != true

                if(button1.isEnabled) button1.alpha = 1f
                else button1.alpha = 0.3f
            }
        }

        // Every bind restarts the countdown, so a rebind also resets the time left.
        startTimer(config.widgetProperties?.timerLength, config.widgetProperties?.toast?:null)
    }


    /**
     * The length is taken in seconds and turned into milliseconds: 45 gives 45000, and null gives
     * 30000. Any running timer is cancelled first, so only one countdown drives the view.
     */
    fun startTimer(timerLength: Int?, toastWidgetData: ToastWidgetData?){
        // initialise resend timer length with value from config
        val timerVal = timerLength?.let { (it * 1000L) } ?: 30000L
         timer?.cancel()
         timer = ResendTimer(timerVal, this, toastWidgetData)
         timer?.start()
    }

    override fun render(widgetConfig: WidgetConfig) =
        bindWidgetConfig(widgetConfig as TimerTextWidgetConfig)

    /**
     * The cast fails for any config that is not a TimerTextWidgetConfig; the view is rebound only
     * when the payload is itself such a config, and any other payload is ignored.
     */
    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        widgetConfig as TimerTextWidgetConfig

        if (payload is TimerTextWidgetConfig) {
            bindWidgetConfig(payload)
        }
    }

    // Keeps the resend button hidden and shows the remaining seconds in the toast until it runs out
    class ResendTimer(
        millisInFuture: Long,
        private val view: TimerTextWidgetView,
        private val toastWidgetData: ToastWidgetData?
    ) : CountDownTimer(millisInFuture, 1000) {
        /**
         * While time remains, each tick hides the button and replaces the toast's title1 text.
         * Integer division gives whole seconds, so 29400 ms shows "Resend in 29 sec". The text is
         * updated only when both the toast and its title1 exist.
         */
        override fun onTick(tillFinish: Long) {
            if(tillFinish > 0) {
                view.binding.apply {
                    button1.hide()
                    errorWidget.show()

                    toastWidgetData?.let { toastData ->
                        toastData.title1?.apply {
                            val newToast = toastData.copy(
                                title1 = copy(text = "Resend in ${tillFinish.div(1000)} sec")
                            )
                            errorWidget.bindConfig(ToastWidgetConfig(toastWidgetData = newToast))
                        }
                    }
                }
            } else {
                view.binding.button1.enable()
                view.binding.errorWidget.hide()
            }
        }

        /**
         * Hides the toast, shows the button when the config has one, and calls enable on it once
         * the countdown ends.
         */
        override fun onFinish() {
            if (view.widgetConfig?.widgetProperties?.button != null) view.binding.button1.show()
            view.binding.button1.enable()
            view.binding.errorWidget.hide()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    /**
     * A restart after onStop begins a full new countdown, not the time that was left.
     */
    override fun onResume(owner: LifecycleOwner) {
        if(timer == null) {
            widgetConfig?.let {
                startTimer(it.widgetProperties?.timerLength, it.widgetProperties?.toast?:null)
            }
        }
    }
    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {
        // Cancelling stops ticks to a view that is no longer shown, and nulling the field lets
        // onResume know it must restart.
        timer?.cancel()
        timer = null
    }

    override fun onDestroy(owner: LifecycleOwner) {

    }
}
