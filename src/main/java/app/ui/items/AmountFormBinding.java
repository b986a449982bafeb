package app.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.raltanex.common.customview.rupeeInputViews.RupeeInput;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * The root is a ScrollView, and innerScroll is another ScrollView within the same binding.
 */
public final class AmountFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialEditText fieldOne;

  @NonNull
  public final MaterialEditText fieldTwo;

  @NonNull
  public final MaterialEditText fieldThree;

  @NonNull
  public final MaterialEditText fieldFour;

  @NonNull
  public final RupeeInput amountInput;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialEditText fieldFive;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialEditText fieldSix;

  @NonNull
  public final MaterialEditText fieldSeven;

  @NonNull
  public final MaterialEditText fieldEight;

  @NonNull
  public final MaterialEditText fieldNine;

  @NonNull
  public final MaterialEditText fieldTen;

  @NonNull
  public final ScrollView innerScroll;

  /**
   * amountInput is the seventh argument, between fieldFour and iconView.
   */
  public AmountFormBinding(@NonNull ScrollView rootView, @NonNull MaterialButton button,
      @NonNull MaterialEditText fieldOne, @NonNull MaterialEditText fieldTwo,
      @NonNull MaterialEditText fieldThree, @NonNull MaterialEditText fieldFour,
      @NonNull RupeeInput amountInput, @NonNull ImageView iconView,
      @NonNull MaterialEditText fieldFive, @NonNull TextView textView,
      @NonNull MaterialEditText fieldSix, @NonNull MaterialEditText fieldSeven,
      @NonNull MaterialEditText fieldEight, @NonNull MaterialEditText fieldNine,
      @NonNull MaterialEditText fieldTen, @NonNull ScrollView innerScroll) {
    this.rootView = rootView;
    this.button = button;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.amountInput = amountInput;
    this.iconView = iconView;
    this.fieldFive = fieldFive;
    this.textView = textView;
    this.fieldSix = fieldSix;
    this.fieldSeven = fieldSeven;
    this.fieldEight = fieldEight;
    this.fieldNine = fieldNine;
    this.fieldTen = fieldTen;
    this.innerScroll = innerScroll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
