/*
 * Gathers a large screen's views, seventy-six in all counting the root, into final fields so
 * screen code can reach them directly. Every reference comes in through the single constructor,
 * which stores its arguments without lookup or checking. There is no inflate or bind here, so
 * whoever builds the view tree must find each view and pass it in the right slot. getRoot returns
 * the outer ConstraintLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.IndTickerView;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class PortfolioDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final ImageView iconImage;

  /**
   * One of four LottieAnimationView fields, with loadingAnimation, emptyAnimation and
   * progressAnimation. Each is a separate view with its own playback state, so starting one does
   * not affect the others.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  /**
   * Flow is a ConstraintLayout virtual helper: it positions the views whose ids it references but
   * draws nothing itself, so changing its referenced ids or wrap mode rearranges those views.
   * chipFlow, tagFlow, filterFlow and buttonFlow are four such helpers.
   */
  @NonNull
  public final Flow chipFlow;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final MaterialTextView helperText;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * dividerTop, dividerBottom and separator are typed as plain View, so only View methods such as
   * visibility or background apply without a cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked. optionGroup and sortGroup
   * are separate groups, so a choice in one does not clear the other.
   */
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final Flow tagFlow;

  @NonNull
  public final Flow filterFlow;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LottieAnimationView emptyAnimation;

  /**
   * primarySwitch and secondarySwitch are independent two-state toggles; reading one tells nothing
   * about the other.
   */
  @NonNull
  public final SwitchMaterial primarySwitch;

  /**
   * searchInput, noteInput and limitValue are TextInputEditText fields. getText returns an
   * Editable that changes as the user types, so call toString on it when a fixed snapshot is
   * needed.
   */
  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final LottieAnimationView progressAnimation;

  /**
   * A NestedScrollView may host only one direct child, so extra scrolling content must go inside
   * that child rather than beside it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final TextView plainText;

  @NonNull
  public final MaterialTextView badgeText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final SwitchMaterial secondarySwitch;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final MaterialTextView amountText;

  /**
   * IndTickerView is a project custom view, and seven fields use it: tickerView, firstTicker to
   * fourthTicker, stockPrice and stockPriceChange.
   */
  @NonNull
  public final IndTickerView tickerView;

  @NonNull
  public final MaterialTextView changeText;

  @NonNull
  public final ConstraintLayout changeLayout;

  @NonNull
  public final MaterialTextView percentText;

  @NonNull
  public final ImageView trendImage;

  @NonNull
  public final ImageView trendIcon;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final MaterialTextView messageText;

  /**
   * Holds the list view only; filling it is left to the caller through an adapter.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final MaterialTextView detailText;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final MaterialTextView extraText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * avatarImage, logoImage and thumbImage are CircleImageView, which draws its image cropped to a
   * circle. It supports only center-crop scaling, so setting another scale type throws.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView logoImage;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView subNameText;

  /**
   * firstTicker through fourthTicker are four distinct views with no array over them, so code must
   * address each one by its field.
   */
  @NonNull
  public final IndTickerView firstTicker;

  @NonNull
  public final IndTickerView secondTicker;

  @NonNull
  public final IndTickerView thirdTicker;

  @NonNull
  public final IndTickerView fourthTicker;

  @NonNull
  public final Flow buttonFlow;

  @NonNull
  public final View separator;

  @NonNull
  public final CircleImageView thumbImage;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView oldPriceText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as AppCompatTextView, so it offers text-view methods only.
   */
  @NonNull
  public final AppCompatTextView bottomInfoCard;

  @NonNull
  public final TextInputEditText limitValue;

  @NonNull
  public final AppCompatTextView stockName;

  @NonNull
  public final IndTickerView stockPrice;

  @NonNull
  public final IndTickerView stockPriceChange;

  @NonNull
  public final AppCompatTextView stockDetailSubtitle;

  @NonNull
  public final AppCompatTextView stockNameTop;

  /**
   * A plain ImageView, unlike the circular image fields above.
   */
  @NonNull
  public final ImageView stockIconTop;

  /**
   * Takes all seventy-six views by position, in the same order as the field declarations. Twenty
   * parameters are MaterialTextView, so misordering two of them compiles and silently binds the
   * wrong views. When adding or removing a view, keep the fields, this parameter list, the
   * assignments and every call site in step.
   */
  public PortfolioDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView valueText, @NonNull ImageView iconImage,
      @NonNull LottieAnimationView loadingAnimation,
      @NonNull LottieAnimationView successAnimation, @NonNull MaterialTextView captionText,
      @NonNull ImageView startIcon, @NonNull ImageView endIcon, @NonNull Flow chipFlow,
      @NonNull MaterialTextView labelText, @NonNull MaterialTextView helperText,
      @NonNull MaterialButton actionButton, @NonNull View dividerTop,
      @NonNull View dividerBottom, @NonNull MaterialTextView footerText,
      @NonNull ConstraintLayout contentLayout, @NonNull RadioGroup optionGroup, @NonNull Flow tagFlow,
      @NonNull Flow filterFlow, @NonNull RadioGroup sortGroup,
      @NonNull ConstraintLayout summaryLayout, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull LottieAnimationView emptyAnimation,
      @NonNull SwitchMaterial primarySwitch, @NonNull TextInputEditText searchInput,
      @NonNull LottieAnimationView progressAnimation, @NonNull NestedScrollView scrollView,
      @NonNull MaterialTextView headerText, @NonNull TextView plainText,
      @NonNull MaterialTextView badgeText, @NonNull ImageView badgeImage,
      @NonNull ConstraintLayout badgeLayout, @NonNull SwitchMaterial secondarySwitch,
      @NonNull ImageView arrowImage, @NonNull ImageView checkImage,
      @NonNull MaterialTextView amountText, @NonNull IndTickerView tickerView,
      @NonNull MaterialTextView changeText, @NonNull ConstraintLayout changeLayout,
      @NonNull MaterialTextView percentText, @NonNull ImageView trendImage,
      @NonNull ImageView trendIcon, @NonNull TextInputEditText noteInput,
      @NonNull MaterialTextView messageText, @NonNull RecyclerView itemList,
      @NonNull MaterialTextView infoText, @NonNull MaterialTextView detailText,
      @NonNull ConstraintLayout detailLayout, @NonNull MaterialTextView extraText,
      @NonNull ConstraintLayout bottomLayout, @NonNull CircleImageView avatarImage,
      @NonNull CircleImageView logoImage, @NonNull MaterialTextView nameText,
      @NonNull MaterialTextView subNameText, @NonNull IndTickerView firstTicker,
      @NonNull IndTickerView secondTicker, @NonNull IndTickerView thirdTicker,
      @NonNull IndTickerView fourthTicker, @NonNull Flow buttonFlow, @NonNull View separator,
      @NonNull CircleImageView thumbImage, @NonNull ConstraintLayout footerLayout,
      @NonNull MaterialTextView priceText, @NonNull MaterialTextView oldPriceText,
      @NonNull ImageView closeIcon, @NonNull AppCompatTextView bottomInfoCard, @NonNull TextInputEditText limitValue, @NonNull AppCompatTextView stockName, @NonNull IndTickerView stockPrice, @NonNull IndTickerView stockPriceChange, @NonNull AppCompatTextView stockDetailSubtitle, @NonNull AppCompatTextView stockNameTop, @NonNull ImageView stockIconTop) {
    // Each assignment copies a reference only; the binding shares the views with the tree, so
    // changes made through a field act on the live view.
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.iconImage = iconImage;
    this.loadingAnimation = loadingAnimation;
    this.successAnimation = successAnimation;
    this.captionText = captionText;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.chipFlow = chipFlow;
    this.labelText = labelText;
    this.helperText = helperText;
    this.actionButton = actionButton;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.optionGroup = optionGroup;
    this.tagFlow = tagFlow;
    this.filterFlow = filterFlow;
    this.sortGroup = sortGroup;
    this.summaryLayout = summaryLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.emptyAnimation = emptyAnimation;
    this.primarySwitch = primarySwitch;
    this.searchInput = searchInput;
    this.progressAnimation = progressAnimation;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.plainText = plainText;
    this.badgeText = badgeText;
    this.badgeImage = badgeImage;
    this.badgeLayout = badgeLayout;
    this.secondarySwitch = secondarySwitch;
    this.arrowImage = arrowImage;
    this.checkImage = checkImage;
    this.amountText = amountText;
    this.tickerView = tickerView;
    this.changeText = changeText;
    this.changeLayout = changeLayout;
    this.percentText = percentText;
    this.trendImage = trendImage;
    this.trendIcon = trendIcon;
    this.noteInput = noteInput;
    this.messageText = messageText;
    this.itemList = itemList;
    this.infoText = infoText;
    this.detailText = detailText;
    this.detailLayout = detailLayout;
    this.extraText = extraText;
    this.bottomLayout = bottomLayout;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.subNameText = subNameText;
    this.firstTicker = firstTicker;
    this.secondTicker = secondTicker;
    this.thirdTicker = thirdTicker;
    this.fourthTicker = fourthTicker;
    this.buttonFlow = buttonFlow;
    this.separator = separator;
    this.thumbImage = thumbImage;
    this.footerLayout = footerLayout;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.closeIcon = closeIcon;
    this.bottomInfoCard = bottomInfoCard;
    this.limitValue = limitValue;
    this.stockName = stockName;
    this.stockPrice = stockPrice;
    this.stockPriceChange = stockPriceChange;
    this.stockDetailSubtitle = stockDetailSubtitle;
    this.stockNameTop = stockNameTop;
    this.stockIconTop = stockIconTop;
  }

  /**
   * Returns the root only; the binding does not attach it anywhere.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
