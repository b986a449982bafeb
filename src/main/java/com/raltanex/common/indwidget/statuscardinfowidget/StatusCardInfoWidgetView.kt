package com.raltanex.common.indwidget.statuscardinfowidget

import android.view.View
import app.common.format.copyToClipboard
import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.indwidget.statuscardinfowidget.model.CardFieldData
import app.common.view.DebouncedClickListener

/**
 * Copies button1's primary label, or nothing if there is none. Debounced at 1 s, twice the other
 * listeners.
 */
class CopyClickListener(
    private val data: CardFieldData,
    private val view: StatusCardInfoWidgetView
) : DebouncedClickListener(1_000) {
    override fun onDebouncedClick(v: View) {
        data.button1.primary?.label?.let {
            view.context?.copyToClipboard(it, "Copied to Clipboard")
        }
    }
}

class ViewDetailsClickListener(
    private val data: CardFieldData,
    private val view: StatusCardInfoWidgetView
) : DebouncedClickListener(500) {
    /**
     * `as?` checks only that eventProps is a Map, not its key or value types; any non-Map value
     * becomes null.
     */
    override fun onDebouncedClick(v: View) {
        // Always forwarded, even when the second button carries no primary CTA
        val ctaData = ButtonCtaData(
            type = data.button2?.primary?.type,
            request = data.button2?.primary?.request,
            eventName = data.button2?.primary?.eventName,
            eventProps = data.button2?.primary?.eventProps as? Map<String, Any>,
            disabled = data.button2?.primary?.disabled,
            widgetBottomSheetData = data.button2?.primary?.widgetBottomSheetData,
            data = data.button2?.primary?.data,
            broadcast = data.button2?.primary?.broadcast
        )
        // viewListener is read at click time, so it can be set after this listener is attached.
        view.viewListener?.onCtaClick(ctaData)
    }
}

class InfoClickListener(
    private val data: CardFieldData,
    private val view: StatusCardInfoWidgetView
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        // No callback when infoCta is absent.
        data.infoCta?.let {
            view.viewListener?.onCtaClick(it)
        }
    }
}
