package chartwidgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.LineChartBinding

/** The line chart widget's view: the line chart layout inflated into this frame. */
class LineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding: LineChartBinding = LineChartBinding.inflate(LayoutInflater.from(context), this, true)
}
