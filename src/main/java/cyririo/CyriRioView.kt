package cyririo

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.lifecycle.Lifecycle
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.ui.bindImageUrl
import com.raltanex.common.indwidget.cyririo.CyriRioConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgetbindings.CyriRioBinding
import android.graphics.Color

/**
 * Filters bar: a left title and button on one side, a right title and up to two buttons on the
 * other. Each button keeps its Cta in its title's tag; the click listeners read it from there.
 */
class CyriRioView(context: Context) : FrameLayout(context), WidgetRenderer<CyriRioConfig> {

    var lifecycle: Lifecycle? = null

    var viewListener: WidgetCallbacks? = null

    val binding: CyriRioBinding = CyriRioBindingFactory(context).invoke()

    init {
        addView(binding.root)
        binding.cta1.setOnClickListener(FirstButtonClickListener(this))
        binding.cta2.setOnClickListener(SecondButtonClickListener(this))
        binding.cta3.setOnClickListener(ThirdButtonClickListener(this))
    }

    override fun render(widgetConfig: CyriRioConfig) {
        applySpacingDefaults(widgetConfig)
        val data = widgetConfig.widgetData
        binding.root.setBackgroundColor(parseColorOrDefault(Color.TRANSPARENT, data?.bgColor))
        data?.leftTitle.applyToTextView(binding.leftTitle)
        data?.rightTitle.applyToTextView(binding.rightTitle)
        // leftButton fills the first slot, rightButtons the second and third in order.
        bindButton(binding.cta1, binding.title1, binding.ic1, data?.leftButton)
        bindButton(binding.cta2, binding.title, binding.ic, data?.rightButtons?.getOrNull(0))
        bindButton(binding.cta3, binding.title3, binding.ic3, data?.rightButtons?.getOrNull(1))
    }

    override fun renderWithPayload(widgetConfig: CyriRioConfig, payload: Any) {
        render(if (payload is CyriRioConfig) payload else widgetConfig)
    }

    private fun bindButton(container: View, title: TextView, icon: ImageView, cta: Cta?) {
        title.tag = cta
        if (cta == null) {
            container.hide()
            return
        }
        container.show()
        cta.title.applyToTextView(title)
        if (cta.imgUrl != null) {
            icon.show()
            icon.bindImageUrl(cta.imgUrl)
        } else {
            icon.hide()
        }
    }
}
