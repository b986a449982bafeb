package app.widgets

import android.content.Context
import android.widget.FrameLayout
import com.raltanex.common.model.Cta

/**
 * Input field widget. Its config carries the CTA whose click event is logged when the field
 * takes focus (see app.listeners.SwitchingFocusListener).
 */
class InputFieldView(context: Context) : FrameLayout(context) {

    var widgetConfig: Config? = null

    class Config(private val widgetData: Data?) {
        fun widgetData(): Data? = widgetData
    }

    class Data(private val inputField: InputField?) {
        fun inputField(): InputField? = inputField
    }

    class InputField(private val cta: Cta?) {
        fun cta(): Cta? = cta
    }
}
