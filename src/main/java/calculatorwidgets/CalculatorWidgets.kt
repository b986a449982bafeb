package calculatorwidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class CalculatorWidgetConfig : WidgetConfig() {
    override val type: String get() = "calculator_widget"
    override val typeInt: Int get() = 5909
}
