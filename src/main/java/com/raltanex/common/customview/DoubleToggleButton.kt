/*
 * Shows a two-segment toggle inside a horizontal scroll view, with a title and an optional number
 * in each segment. The init block binds both segments and reads titles, numbers, number visibility
 * and six color resource ids from the styled attributes. It then sets padding and number
 * visibility and attaches the left and right click listeners. updateSelection colors the chosen
 * segment with the active colors and the other with the inactive ones, then reports the index to
 * onSelectedListener. The colors are stored as resource ids and resolved against the context on
 * every selection.
 */
package com.raltanex.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.core.view.isGone
import app.common.format.numberToDp
import app.home.views.DoubleToggleLeftClickListener
import app.home.views.DoubleToggleRightClickListener
import app.ui.binding.CardTitleNumberBinding
import app.ui.binding.ScrollableDualItemBinding
import attrs.DoubleToggleAttrs
import compat.ContextColors
import `in`.raltanex.R
import app.viewutil.ViewFinder as ChildViewFinder
class DoubleToggleButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

  private val binding: ScrollableDualItemBinding

  /**
   * These setters use binding; during construction they only run from the attribute block, after
   * binding is assigned.
   */
  var title1 = ""
    set(value) {
      field = value
      binding.firstItem.tvTitle.text = value
    }

  var title2 = ""
    set(value) {
      field = value
      binding.secondItem.tvTitle.text = value
    }

  var num1 = ""
    set(value) {
      field = value
      binding.firstItem.tvNumber.text = value
    }

  var num2 = ""
    set(value) {
      field = value
      binding.secondItem.tvNumber.text = value
    }

  /**
   * Read only during init, so it fixes number visibility and padding for the lifetime of the view.
   */
  private var showNumbers = false

  /**
   * These fields hold color resource ids, not resolved colors; they stay 0 until init assigns
   * them.
   */
  private var activeBgColor = 0
  private var inactiveBgColor = 0
  private var activeTextColor = 0
  private var inactiveTextColor = 0
  private var activeNumBgColor = 0
  private var inactiveNumBgColor = 0

  var onSelectedListener: ((Int) -> Unit)? = null

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.item_double_toggle_button, this, false)
    addView(view)

    // Both toggles are required; a missing one fails with its resource name
    val firstToggle = ChildViewFinder.find(view, R.id.toggle1) as View?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toggle1))
    val firstItem = CardTitleNumberBinding.bind(firstToggle)
    val secondToggle = ChildViewFinder.find(view, R.id.toggle2) as View?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toggle2))
    val secondItem = CardTitleNumberBinding.bind(secondToggle)
    binding = ScrollableDualItemBinding(view as HorizontalScrollView, firstItem, secondItem)

    // Defaults for when there are no attrs. When attrs exist, the fallbacks below differ for the
    // inactive background (white), active text (white) and inactive text (textColorPrimary).
    activeBgColor = R.color.double_toggle_bg_active
    inactiveBgColor = R.color.double_toggle_bg_inactive
    activeTextColor = R.color.double_toggle_text_active
    inactiveTextColor = R.color.double_toggle_text_inactive
    activeNumBgColor = R.color.double_toggle_bg_number_active
    inactiveNumBgColor = R.color.double_toggle_bg_number_inactive

    // With null attrs, updateSelection is not called here, so neither segment is colored until
    // setButtonSelected or updateSelection runs.
    attrs?.let { attributeSet ->
      val typedArray =
        context.obtainStyledAttributes(attributeSet, DoubleToggleAttrs.STYLEABLE, 0, 0)

      // The numeric indices are positions in DoubleToggleAttrs.STYLEABLE and must match that
      // array's order. If a string is missing, the current value is kept, which is empty at this
      // point.
      this.title1 = typedArray.getString(9) ?: title1
      this.title2 = typedArray.getString(10) ?: title2
      this.num1 = typedArray.getString(6) ?: num1
      this.num2 = typedArray.getString(7) ?: num2
      this.showNumbers =
        typedArray.getBoolean(8, showNumbers)

      this.activeBgColor = typedArray.getResourceId(
        0, R.color.double_toggle_bg_active
      )
      this.inactiveBgColor = typedArray.getResourceId(
        3, android.R.color.white
      )
      this.activeTextColor = typedArray.getResourceId(
        2, android.R.color.white
      )
      this.inactiveTextColor = typedArray.getResourceId(
        5, R.color.textColorPrimary
      )
      this.activeNumBgColor = typedArray.getResourceId(
        1, R.color.double_toggle_bg_number_active
      )
      this.inactiveNumBgColor = typedArray.getResourceId(
        4, R.color.double_toggle_bg_number_inactive
      )

      // The TypedArray is recycled only after every read, because reading from it after recycle is
      // not allowed.
      typedArray.recycle()
      // onSelectedListener is still null during construction, so this initial selection notifies
      // no one.
      updateSelection(DEFAULT_SELECTION)
    }

    // Each title gets horizontal padding of 48 when numbers are shown and 16 otherwise, converted
    // through numberToDp.
    val width = (if (showNumbers) 48 else 16).numberToDp(context).toInt()

    firstItem.apply {
      tvNumber.text = num1
      tvTitle.text = title1
      tvTitle.setPadding(
        width,
        tvTitle.paddingTop,
        width,
        tvTitle.paddingBottom
      )
      // Numbers are hidden, not just emptied, when showNumbers is false.
      tvNumber.isGone = !showNumbers
    }
    secondItem.apply {
      tvNumber.text = num2
      tvTitle.text = title2
      tvTitle.setPadding(
        width,
        tvTitle.paddingTop,
        width,
        tvTitle.paddingBottom
      )
      tvNumber.isGone = !showNumbers
    }

    // Each listener receives this view; which index each one selects is decided in those listener
    // classes.
    firstItem.bgToggle.setOnClickListener(DoubleToggleLeftClickListener(this))
    secondItem.bgToggle.setOnClickListener(DoubleToggleRightClickListener(this))
  }

  fun setButtonSelected(position: Int) {
    this.updateSelection(position)
  }

  fun updateSelection(index: Int) {
    // leftItem means the active segment, not the one on the left. Index 0 activates the first
    // segment, and any other value (1, -1 or 5) activates the second.
    val (leftItem, rightItem) = if (index == 0) {
      binding.firstItem to binding.secondItem
    } else {
      binding.secondItem to binding.firstItem
    }

    with(leftItem) {
      bgToggle.setBackgroundColor(
        ContextColors.getColor(this@DoubleToggleButton.context, activeBgColor)
      )
      // The number badge is tinted through backgroundTintList, so its background drawable keeps
      // its shape.
      tvNumber.backgroundTintList =
        ContextColors.getColorStateList(this@DoubleToggleButton.context, activeNumBgColor)
      tvNumber.setTextColor(
        ContextColors.getColor(
          this@DoubleToggleButton.context,
          activeTextColor
        )
      )
      tvTitle.setTextColor(
        ContextColors.getColor(
          this@DoubleToggleButton.context,
          activeTextColor
        )
      )
    }

    with(rightItem) {
      bgToggle.setBackgroundColor(
        ContextColors.getColor(this@DoubleToggleButton.context, inactiveBgColor)
      )
      tvNumber.backgroundTintList =
        ContextColors.getColorStateList(this@DoubleToggleButton.context, inactiveNumBgColor)
      tvNumber.setTextColor(
        ContextColors.getColor(
          this@DoubleToggleButton.context,
          inactiveTextColor
        )
      )
      tvTitle.setTextColor(
        ContextColors.getColor(
          this@DoubleToggleButton.context,
          inactiveTextColor
        )
      )
    }

    // The raw index is passed on unchanged, even values other than 0 or 1, and it is reported
    // again when the current segment is reselected.
    onSelectedListener?.invoke(index)
  }

  companion object {
    /**
     * Selection applied after the styled attributes are read, making the first segment active.
     */
    const val DEFAULT_SELECTION = 0
  }
}
