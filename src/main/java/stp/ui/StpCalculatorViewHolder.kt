/*
 * Drives one STP calculator card in a RecyclerView. StpCalculatorDelegate inflates the layout and
 * hands StpCalculatorData to bind, which stores the item in itemView.tag so the click and slider
 * listeners, created once per holder, read whatever item is currently bound. The header toggles
 * the calculator panel and replays the bar animations. The slider keeps the amount at or above the
 * minimum and, on release, passes amount, years and item to StpTooltipListener. The delegate can
 * hold a newer calculator result that replaces the adapter's item on each plain bind.
 */
package stp.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding5.StpCalculatorBinding
import app.share.delegate.ViewTypeDelegate
import app.common.format.formatIndianNumber
import app.common.format.formatRupeeDefault
import app.common.format.loadImageUrl
import feature.mutualfunds.models.stp.StpCalculatorData
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.makeVisible
import app.common.view.show

class StpCalculatorViewHolder(
    view: View,
    val onAmountChangeListener: StpTooltipListener
) : RecyclerView.ViewHolder(view) {


  val binding = StpCalculatorBinding.bind(view)

  /**
   * Slider amount as text, reported with selectedYears when a drag ends; nothing in this class
   * writes selectedYears, though the holder itself is passed to the radio listener.
   */
  var sliderAmount = "0"
  var selectedYears = "10"

  init {
    binding.header.setOnClickListener(object : DebouncedClickListener(
      500L
    ) {
      override fun onDebouncedClick(v: View) {
        with(binding) {
          // A closed panel opens and its three bars are animated again; only the third bar also
          // reveals the tick icon. An open panel just closes.
          if (calculator.visibility == View.GONE) {
            calculator.show()
            arrow.isChecked = true
            animateSelection(
              lumpsumWhiteBar, LumpSumGreenBar, lumpsumAmount, null
            )
            animateSelection(
              normalWhiteBar, normalGreenBar, normalAmount, null
            )
            animateSelection(
              roboWhiteBar, roboGreenBar, roboAmount, rightTickIcon
            )
          } else {
            calculator.hide()
            arrow.isChecked = false
          }
        }
      }
    })
  }

  private val sliderListener = object : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
      seekBar: SeekBar,
      progress: Int,
      fromUser: Boolean
    ) {
      // Until the first bind the tag is not StpCalculatorData, so slider events do nothing.
      val data = this@StpCalculatorViewHolder.itemView.tag
      if (data is StpCalculatorData) {
        // Below the minimum investment the slider is pushed back to the minimum
        if (progress >= (data.contentData?.totalInvestmentData?.minAmount ?: 50000.0)) {
          sliderAmount = progress.toString()
        } else {
          binding.amountSlider.progress =
            data.contentData?.totalInvestmentData?.minAmount?.toInt()
              ?: 50000
          sliderAmount =
            data.contentData?.totalInvestmentData?.minAmount?.toInt()?.toString()
              ?: "50000"
        }
        // Reads seekBar.progress rather than the raw argument, so after a reset the label shows
        // the minimum and not the rejected value.
        binding.investmentLabel.text =
          this@StpCalculatorViewHolder.itemView.context?.getString(
            R.string.fmt_label_total_invested_amt,
            seekBar.progress.formatIndianNumber(true)
          )
      }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    // Reports only on release, not on every progress step, so the listener sees one request per
    // drag.
    override fun onStopTrackingTouch(seekBar: SeekBar) {
      val data = this@StpCalculatorViewHolder.itemView.tag
      if (data is StpCalculatorData) {
        onAmountChangeListener.showCalculator(
          this@StpCalculatorViewHolder.sliderAmount,
          this@StpCalculatorViewHolder.selectedYears, data
        )
      }
    }
  }

  init {
    binding.minInstallmentInfo.setOnClickListener(object : DebouncedClickListener(
      500L
    ) {
      override fun onDebouncedClick(v: View) {
        val data = this@StpCalculatorViewHolder.itemView.tag
        if (data is StpCalculatorData) {
          // The tooltip data may be null; it is forwarded as is.
          onAmountChangeListener.showHeaderTooltip(data.contentData?.toolTipData)
        }
      }
    })
  }


  fun bind(itemData: StpCalculatorData) {
    // Must be set first: every listener in this holder finds the current item through this tag.
    itemView.tag = itemData
    binding.heading.text = itemData.headerTitle
    binding.labelHowToInvest.text = itemData.headerSubTitle
        ?: "How much would you like to invest?"
    binding.headingIcon.loadImageUrl(itemData.headerIcon?.svg)

    // With contentData null none of the calculator fields, slider settings or listeners below are
    // touched, and they keep what an earlier bind left.
    itemData.contentData?.run {
      with(binding) {
        binding.riskFactor1Img.loadImageUrl(
          this@run.investmentTypes?.getOrNull(0)?.fieldImg?.svg
        )
        riskFactor2Img.loadImageUrl(
          investmentTypes?.getOrNull(1)?.fieldImg?.svg
        )
        riskFactor3Img.loadImageUrl(
          investmentTypes?.getOrNull(2)?.fieldImg?.svg
        )

        // Detached so the programmatic max and progress changes below do not run the clamp or
        // touch sliderAmount and the label; it is reattached after all fields are set.
        amountSlider.setOnSeekBarChangeListener(null)
        // Max is set before progress because SeekBar clamps progress to its max. Example: an old
        // max of 100000 would cut a 500000 default down to 100000.
        amountSlider.max =
          this@run.totalInvestmentData?.maxAmount?.toInt() ?: 10000000
        maxAmount.text =
          this@run.totalInvestmentData?.maxAmount?.formatIndianNumber(true)
        minAmount.text =
          this@run.totalInvestmentData?.minAmount?.formatRupeeDefault()
        amountSlider.progress =
          this@run.totalInvestmentData?.defaultAmount?.toInt() ?: 0
        // Built from defaultAmount directly, because the slider listener is detached and cannot
        // refresh this label.
        binding.investmentLabel.text =
          this@StpCalculatorViewHolder.itemView.context?.getString(
            R.string.fmt_label_total_invested_amt,
            this@run.totalInvestmentData?.defaultAmount?.formatIndianNumber(true)
          )
        binding.expectedReturns.text =
          this@StpCalculatorViewHolder.itemView.context?.getString(
            R.string.fmt_stp_expected_returns,
            this@run.years?.defaultYears
          )
        binding.labelTotalReturns.text = returnTitle
            ?: this@StpCalculatorViewHolder.itemView.context?.getText(
              R.string.label_total_returns
            )
        // Each year label falls back to its own default when the selector list is null or shorter
        // than three.
        firstRb.text = this@run.investmentYearSelector?.getOrNull(0)
            ?.yearLabel ?: "3Y"
        secondRb.text = this@run.investmentYearSelector?.getOrNull(1)
            ?.yearLabel ?: "5Y"
        thirdRb.text = this@run.investmentYearSelector?.getOrNull(2)
            ?.yearLabel ?: "10Y"
        this@run.investmentTypes?.getOrNull(0)?.let {
          lumpsumAmount.text = it.fieldValue
          labelLumpsum.text = it.fieldName
        }
        this@run.investmentTypes?.getOrNull(1)?.let {
          normalAmount.text = it.fieldValue
          labelNormalStp.text = it.fieldName
        }
        this@run.investmentTypes?.getOrNull(2)?.let {
          roboAmount.text = it.fieldValue
          labelRoboStp.text = it.fieldName
        }
        minInstallment.text = minInstallments
        returnPercentage.text = returnValue
        totalReturns.text = totalReturn
        amountSlider.setOnSeekBarChangeListener(sliderListener)
        // A new radio listener is attached on each bind and gets the holder itself.
        binding.yearSelectorRg.setOnCheckedChangeListener(
          StpCalculatorRadioListener(this@StpCalculatorViewHolder)
        )
        animateSelection(
          lumpsumWhiteBar, LumpSumGreenBar, lumpsumAmount, null
        )
        animateSelection(normalWhiteBar, normalGreenBar, normalAmount, null)
        animateSelection(
          roboWhiteBar, roboGreenBar, roboAmount, rightTickIcon
        )
      }
    }
    // With isWidgetOpen null the panel keeps the visibility it had before this bind.
    itemData.isWidgetOpen?.let { isOpen ->
      with(binding) {
        if (isOpen) {
          calculator.show()
          arrow.isChecked = true
        } else {
          calculator.hide()
          arrow.isChecked = false
        }
      }
    }
  }

  class StpCalculatorDelegate(
    private val onAmountChangeListener: StpTooltipListener
  ) : ViewTypeDelegate<StpCalculatorData, StpCalculatorViewHolder>(
    StpCalculatorData::class.java
  ) {

    override fun getViewType(): Int = 229

    /** The latest calculator result; bound in place of the list's item once set. */
    var updatedItem: StpCalculatorData? = null

    /**
     * Once set, this item is used by every later bindViewHolder call in place of the adapter's
     * item; nothing here clears it.
     */
    fun updateItem(data: StpCalculatorData) {
      updatedItem = data
    }

    override fun createViewHolder(parent: ViewGroup): StpCalculatorViewHolder =
      StpCalculatorViewHolder(
        LayoutInflater.from(parent.context)
          .inflate(R.layout.stp_calculator_view, parent, false),
        onAmountChangeListener
      )


    override fun bindViewHolder(
      item: StpCalculatorData,
      holder: StpCalculatorViewHolder
    ) {
      // updatedItem takes precedence over the item the adapter passes in.
      holder.bind(updatedItem ?: item)
    }

    override fun areItemsTheSame(
      oldItem: StpCalculatorData,
      newItem: StpCalculatorData
    ): Boolean = false

    override fun areContentsTheSame(
      oldItem: StpCalculatorData,
      newItem: StpCalculatorData
    ): Boolean = oldItem == newItem

    /**
     * The whole new item is the payload, so bindWithPayload can rebind from it without a second
     * lookup.
     */
    override fun getChangePayload(
      oldItem: StpCalculatorData,
      newItem: StpCalculatorData
    ): Any? {
      return newItem
    }

    override fun bindWithPayload(
      item: StpCalculatorData,
      holder: StpCalculatorViewHolder,
      payload: Any
    ) {
      // A payload of any other type is ignored and the holder keeps its current content.
      if (payload is StpCalculatorData) {
        holder.bind(payload)
      }
    }
  }

  companion object {

    /**
     * Both animations scale height from 0 to full with the pivot at the bottom-left, so a bar
     * grows upward. The white bar's 400 ms accelerating pass keeps its end state; its listener
     * receives the green bar and the second animation.
     */
    fun animateSelection(
      whiteBar: View,
      greenBar: View,
      headingTv: AppCompatTextView,
      optionalView: View?
    ) {

      greenBar.makeVisible()
      headingTv.makeVisible()
      if (optionalView != null) {
        optionalView.makeVisible()
      }
      // Second pass: 700 ms, decelerating and not kept after it ends. Its listener receives the
      // green bar, heading and optional view.
      val fadeOutAnimation =
        ScaleAnimation(1f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
      fadeOutAnimation.duration = 700
      fadeOutAnimation.repeatCount = 0
      fadeOutAnimation.interpolator = DecelerateInterpolator()
      fadeOutAnimation.fillAfter = false
      fadeOutAnimation.setAnimationListener(
        HideViewsOnAnimationEnd(
          greenBar, headingTv, optionalView
        )
      )

      val animationOff =
        ScaleAnimation(1f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
      animationOff.duration = 400
      animationOff.repeatCount = 0
      animationOff.interpolator = AccelerateInterpolator()
      animationOff.fillAfter = true
      animationOff.setAnimationListener(
        AnimationEndListener(
          greenBar,
          fadeOutAnimation
        )
      )
      // The animation is only assigned here, not started; with no start time set, it runs when the
      // white bar is next drawn.
      whiteBar.animation = animationOff
    }

  }
}
