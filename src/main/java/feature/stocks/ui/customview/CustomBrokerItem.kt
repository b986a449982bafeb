/*
 * Defines a card-style broker row whose visible parts are switched by one of three broker modes. A
 * binding is inflated on first use, and the public properties write straight into its views.
 * Setting `type` reapplies the visibility table for the chosen mode, while `name`, `subtext` and
 * `brokerIcon` push text or an image URL into their views each time they are assigned.
 */
package feature.stocks.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.binding4.FrameCardBinding
import app.common.format.loadImageDrawable
import app.common.format.loadImageUrl
import `in`.raltanex.R

class CustomBrokerItem(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflation is deferred until the first property setter or helper touches `binding`, and it
     * attaches the layout directly under this FrameLayout.
     */
    private val binding by lazy { FrameCardBinding.inflate(LayoutInflater.from(context), this, true) }

    enum class BrokerType {
        BUY,
        CONNECT,
        CONNECTED
    }

    /**
     * The initial BUY value is set without running the setter, so no visibility is applied until
     * `type` is assigned at least once.
     */
    var type: BrokerType = BrokerType.BUY
        set(value) {
            field = value
            setTypeUI(binding)
        }

    var name: String = ""
        set(value) {
            field = value
            binding.brokerNameTv.text = name
        }

    private var subtext: String = ""
        set(value) {
            field = value
            binding.subtextTv.text = subtext
        }

    var brokerIcon: String = ""
        set(value) {
            field = value
            binding.brokerIconIv.loadImageUrl(brokerIcon)
        }

    /**
     * BUY shows the selection radio, subtext and CTA and hides the clickable icon and status;
     * CONNECT and CONNECTED match except that only CONNECTED shows `connectionStatus`.
     */
    private fun setTypeUI(binding: FrameCardBinding) = with(binding) {
        when (type) {
            BrokerType.BUY -> {
                selectionIv.isVisible = true
                brokerIconIv.isVisible = true
                brokerNameTv.isVisible = true
                subtextTv.isVisible = true
                textBtnCta.isVisible = true
                clickableItemIcon.isVisible = false
                connectionStatus.isVisible = false

            }

            BrokerType.CONNECT -> {
                selectionIv.isVisible = false
                brokerIconIv.isVisible = true
                brokerNameTv.isVisible = true
                subtextTv.isVisible = false
                textBtnCta.isVisible = false
                clickableItemIcon.isVisible = true
                connectionStatus.isVisible = false
            }

            BrokerType.CONNECTED -> {
                selectionIv.isVisible = false
                brokerIconIv.isVisible = true
                brokerNameTv.isVisible = true
                subtextTv.isVisible = false
                textBtnCta.isVisible = false
                clickableItemIcon.isVisible = true
                connectionStatus.isVisible = true
            }
        }
    }

    /**
     * The background is the same in both branches; only the radio drawable changes between checked
     * and unchecked.
     */
    private fun setItemSelected(selected: Boolean) {
        if (selected) {
            binding.contentLayout.background =
                context.getDrawable(R.drawable.bg_rounded_rectangle_white_with_shadow)
            binding.selectionIv.loadImageDrawable(context.getDrawable(R.drawable.ic_radio_checked_2))
        } else {
            binding.contentLayout.background =
                context.getDrawable(R.drawable.bg_rounded_rectangle_white_with_shadow)
            binding.selectionIv.loadImageDrawable(context.getDrawable(R.drawable.ic_radio_unchecked_2))
        }
    }

    init {
        attrs?.let {
            val arrayType = context.obtainStyledAttributes(it, R.styleable.Custom_Icon)
            arrayType.recycle()
        }
    }
}
