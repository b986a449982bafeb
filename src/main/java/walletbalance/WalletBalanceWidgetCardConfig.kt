/*
 * Wraps WalletBalanceWidgetData as a widget config of the stock wallet-balance type. The config is
 * valid only when that data is present, and its equality, hashing and text form all depend on that
 * data alone.
 */
package walletbalance

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class WalletBalanceWidgetCardConfig(
    @SerializedName("widget_properties")
    var widgetProperties: WalletBalanceWidgetData? = null,
) : WidgetConfig() {

    override val type: String
        get() = WidgetType.STOCK_WALLET_BALANCE_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.STOCK_WALLET_BALANCE_WIDGET.typeInt

    override fun isValidConfig() = widgetProperties != null

    override fun toString(): String {
        return "WalletBalanceWidgetCardConfig(widgetData=$widgetProperties)"
    }

    /**
     * Two configs with equal widgetProperties are equal even if fields inherited from WidgetConfig
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletBalanceWidgetCardConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }
}
