/*
 * Renders a card-style calendar widget from a CalendarViewWidgetConfig: a title, two icons with
 * click listeners, a divider and a grid of cells built into contentRow. render applies card
 * styling, then uses month cells if there are any, or else day cells. In day mode it adds a
 * weekday header row and pads the list with blank cells so that dates fall under the right
 * weekday, working from rangeConfig's dates and formatter. Cells go into rows of four in month
 * mode or seven in day mode, and tapping a cell that has second-line text sends its cta to
 * viewListener. Each render call rebuilds the grid from scratch, so it can be called again with a
 * new config.
 */
package calendar2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.c_2
import androidx.core.content.ContextCompat
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applyPadding
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import app.ui.binding.AnimatedPanelBinding
import app.ui.binding.CalendarGridItemBinding
import app.ui.bindImageUrlWithDefaults
import app.ui.isNotNullOrBlank
import app.ui.toFloatOr
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import crash.CrashReporter
import `in`.raltanex.R
import java.text.SimpleDateFormat
import java.util.Calendar

class CalendarView2(context: Context) :
    MaterialCardView(context, null, 0), WidgetRenderer<CalendarViewWidgetConfig> {
    private val binding by lazy { AnimatedPanelBinding.inflate(LayoutInflater.from(context)) }
    /**
     * One shared blank item, added once for every padding slot before the first date and after the
     * last date in day mode.
     */
    private val emptyItem = CalendarGridItem()

    init {
        addView(binding.root)
        binding.icon1.setOnClickListener(CalendarLeftIconClickListener(this))
        binding.icon2.setOnClickListener(CalendarRightIconClickListener(this))
    }

    var viewListener: WidgetCallbacks? = null
    /**
     * Holds the config from the most recent render; renderWithPayload also goes through render, so
     * it stays current on both paths.
     */
    internal var widgetConfig : CalendarViewWidgetConfig? = null

    /**
     * The payload is ignored, so a payload update redraws the whole widget just as a full render
     * does.
     */
    override fun renderWithPayload(
        widgetConfig: CalendarViewWidgetConfig,
        payload: Any
    ) {
        render(widgetConfig)
    }

    override fun render(widgetConfig: CalendarViewWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        applyWidgetPaddingDefaults(widgetConfig, view = binding.parent)
        this.widgetConfig = widgetConfig
        val indWidgetData = widgetConfig.widgetData
        val cardConfig = indWidgetData?.cardConfig
        cardElevation = cardConfig?.elevation.toFloatOr(0f)
        // The radius is the config's radius converted with numberToDp, or 0 when the card config
        // or its radius is missing.
        radius = if (cardConfig != null) {
            cardConfig.radius?.numberToDp(context) ?: 0f
        } else {
            0f
        }
        binding.parent.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.transparent
            ).parseColorOrDefault(cardConfig?.color)
        )
        indWidgetData?.title1?.applyToTextView(binding.title1)

        binding.icon1.bindImageUrlWithDefaults(indWidgetData?.leftIconCta?.imgUrl)
        binding.icon2.bindImageUrlWithDefaults(indWidgetData?.rightIconCta?.imgUrl)
        with(binding.divider) {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.indcolors_grey_light
                ).parseColorOrDefault(
                    indWidgetData?.divColor
                )
            )
        }

        // Clears earlier rows so that a repeated render rebuilds the grid instead of adding a
        // second copy below the first.
        binding.contentRow.removeAllViews()

        val monthData = indWidgetData?.monthData ?: listOf()

        val dayData = indWidgetData?.dayData ?: listOf()

        // Month cells take priority, and day cells are used only when monthData is empty; the cast
        // widens the element type so either list fits the same mutable list.
        val gridItems = (monthData as List<CalendarGridItem?>).ifEmpty { dayData }.toMutableList()

        // Counts leading blank cells from minDate's weekday, where Calendar numbers Sunday as 1
        // through Saturday as 7. For example, a Wednesday (4) gives (4 - 2 + 7) % 7 = 2 blanks
        // when startDayIndex is 2 (Monday first), and 4 - 1 = 3 blanks for any other value (Sunday
        // first).
        val startDay = try {
            val startDate =
                SimpleDateFormat(indWidgetData?.rangeConfig?.formatter).parse(indWidgetData?.rangeConfig?.minDate)
            val calendar = Calendar.getInstance().apply {
                time = startDate
            }
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

            if(indWidgetData?.rangeConfig?.startDayIndex == 2){
                (dayOfWeek - 2 + 7) % 7
            } else {
                dayOfWeek - 1
            }

        } catch (e: Exception) {
            // Any exception, such as a missing formatter or a date the pattern cannot parse, is
            // reported, and the grid then gets no leading blanks.
            e.printStackTrace()
            CrashReporter.getInstance().report(Exception("CalendarView startDay return failure $e"))
            0
        }

        val endDay = try {
            val endDate =
                SimpleDateFormat(indWidgetData?.rangeConfig?.formatter).parse(indWidgetData?.rangeConfig?.maxDate)
            val calendar = Calendar.getInstance().apply {
                time = endDate
            }
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

            // Counts trailing blank cells: 6 minus maxDate's column, where startDayIndex defaults
            // to 1. For example, Wednesday (4) with index 2 gives 6 - 2 = 4 blanks. The extra + 7
            // and % 7 keep the column non-negative, so Sunday (1) with index 2 becomes column 6
            // and gets 0 blanks.
            6 - ((dayOfWeek - (indWidgetData?.rangeConfig?.startDayIndex ?: 1)) % 7 + 7) % 7

        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.getInstance().report(Exception("CalendarView endDay return failure $e"))
            0
        }

        // One seventh of the screen width (for example, 1080 px gives 154 px), used as the cell
        // height in day mode so that the seven equal-width cells come out roughly square.
        val iconWidth = context.screenWidth() / 7

        // Month mode uses four cells per row, wrap-content height and padding 6; day mode below
        // switches to seven fixed-height cells with padding 2.
        var rowsPerWeek = 4
        var cellPadding = 6
        var squareSize = ViewGroup.LayoutParams.WRAP_CONTENT
        if (monthData.isEmpty()) {
            rowsPerWeek = 7
            cellPadding = 2
            squareSize = iconWidth

            // The header order follows startDayIndex in the same way as the startDay calculation:
            // 2 starts the week on Monday and any other value starts it on Sunday.
            val daysTitle = when(indWidgetData?.rangeConfig?.startDayIndex){
                2-> listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
                else-> listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
            }

            val gridtitles =
                daysTitle.map { it ->
                    val styleData = indWidgetData?.dayStripStyle
                    // The strip falls back to this grey and the Overline2 font when dayStripStyle
                    // or its fields are missing.
                    val color = styleData?.color ?: "#47494C"
                    val font = styleData?.font ?: "Overline2"
                    val text = it
                    CalendarGridItem(
                        title1 = IndTextData(
                            color = color,
                            font = font,
                            text =
                            text
                        )
                    )
                }
            val topRow = LinearLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val padding = 3.numberToDp(context).toInt()
                setPadding(0, padding, 0, padding)
                orientation = LinearLayout.HORIZONTAL
            }

            gridtitles.forEach { gridItem ->
                val cellBinding = CalendarGridItemBinding.inflate(LayoutInflater.from(context))
                applyPadding(0, 0, 16, 16, context, cellBinding.parent, null)
                gridItem.title1.applyToTextView(cellBinding.title1)
                // Header cells show only the weekday name, with no second line.
                cellBinding.title2.hide()
                val layoutParams =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f  // Each item takes equal space
                        gravity = Gravity.CENTER_VERTICAL
                    }
                cellBinding.root.layoutParams = layoutParams
                topRow.addView(cellBinding.root)
            }

            // Index 0 places the header above every date row; contentRow was emptied above, so the
            // header is also its first child.
            binding.contentRow.addView(topRow, 0)
            // Blank cells align the first and last dates with their weekday columns
            repeat(startDay){
                gridItems.add(0, emptyItem)
            }
            repeat(endDay){
                gridItems.add(gridItems.size, emptyItem)
            }
        }

        (0 until gridItems.size step rowsPerWeek).forEach { rowIndex ->
            val row = LinearLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val padding = 5.numberToDp(context).toInt()
                setPadding(0, padding, 0, padding)
                orientation = LinearLayout.HORIZONTAL
            }
            // Each pass of the outer loop fills one row with items rowIndex through rowIndex +
            // rowsPerWeek - 1. For example, 30 days plus 3 leading and 2 trailing blanks make 35
            // items, which gives five full rows of seven.
            binding.contentRow.addView(row)
            (rowIndex until (rowIndex + rowsPerWeek)).forEach { index ->
                val item = gridItems.getOrNull(index) ?: return
                // Once index runs past the list, the bare return above exits render itself, not
                // just the lambda, because forEach is inline; this can happen only in the final
                // row, which then keeps just its filled cells.
                val cellBinding = CalendarGridItemBinding.inflate(LayoutInflater.from(context))
                applyPadding(0, 0, cellPadding, cellPadding, context, cellBinding.parent, null)
                item.title1.applyToTextView(cellBinding.title1)
                item.title2.applyToTextView(cellBinding.title2)

                // Only cells whose second-line text is not blank get a click handler; a tap passes
                // that item's cta to viewListener and does nothing when no listener is set.
                if(item.title2?.text.isNotNullOrBlank()){
                    cellBinding.root.setOnClickListener(object : DebouncedClickListener(0L) {
                        override fun onDebouncedClick(view: View) {
                            c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
                            viewListener?.triggerCta(item.cta)
                        }
                    })
                }

                with(cellBinding.title2){
                    // A blank second line is hidden with gone(), so single-line cells do not keep
                    // space for it.
                    if(item.title2?.text.isNullOrBlank()){
                        gone()
                    } else {
                        show()
                    }
                }

                // Width 0 with weight 1 splits each row evenly; the height is squareSize, so day
                // cells are screen width / 7 tall and month cells wrap their content.
                val layoutParams =
                    LinearLayout.LayoutParams(0, squareSize).apply {
                        weight = 1f  // Each item takes equal space
                        gravity = Gravity.CENTER_VERTICAL
                    }
                cellBinding.root.layoutParams = layoutParams
                row.addView(cellBinding.root)
            }
        }
    }
}
