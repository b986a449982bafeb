package app.charting

import android.database.DataSetObservable
import android.graphics.RectF

/**
 * The data of a line chart: [valueCount] points, point i at x = i with label [getLabel] and value
 * [getValue]. [paddedBounds] spans the points (left/right the first and last x, top/bottom the
 * smallest and largest value); [fillRatio] is the share of the height the line fills. Observers
 * registered on [observable] are told when the data changes.
 */
abstract class ChartBase : spark.SparkAdapter() {
    val observable = DataSetObservable()

    // As the spark chart view reads it: one point per value, drawn at its value, the line using
    // fillRatio of the height.
    override fun count(): Int = valueCount

    override fun getItem(index: Int): Any = getValue(index)

    override fun getY(index: Int): Float = getValue(index)

    override fun scale(): Float = fillRatio

    abstract val valueCount: Int

    abstract fun getLabel(i: Int): Any

    abstract fun getValue(i: Int): Float

    open val fillRatio: Float
        get() = 1.0f

    open val paddedBounds: RectF
        get() {
            val count = valueCount
            var minY = Float.MAX_VALUE
            var maxY = -Float.MAX_VALUE
            for (i in 0 until count) {
                val y = getValue(i)
                if (y < minY) minY = y
                if (y > maxY) maxY = y
            }
            if (count == 0) {
                minY = 0f
                maxY = 0f
            }
            return RectF(0f, minY, (count - 1).coerceAtLeast(0).toFloat(), maxY)
        }
}
