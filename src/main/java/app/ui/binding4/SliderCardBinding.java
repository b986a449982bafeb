/*
 * Holds a LinearLayout root and twenty-two child views for a card with a Slider, a CheckBox, a
 * MaterialButton, three icons, a SolviRelView, an IndDividerView, ten text views and a footer.
 * There is no bind or inflate, so the constructor is the only way to create one. It stores each
 * argument in the field of the same name, and getRoot returns the root.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.dividerView.IndDividerView;
import com.raltanex.common.indwidget.solvirel.SolviRelView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;

public final class SliderCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SolviRelView ribbon;

  @NonNull
  public final Slider slider;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final IndDividerView divider;

  /**
   * text1 to text9 share the MaterialTextView type with titleText, so the ten text parameters must
   * be passed in exact order.
   */
  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView text2;

  @NonNull
  public final MaterialTextView text3;

  @NonNull
  public final MaterialTextView text4;

  @NonNull
  public final MaterialTextView text5;

  @NonNull
  public final MaterialTextView text6;

  @NonNull
  public final MaterialTextView text7;

  @NonNull
  public final MaterialTextView text8;

  @NonNull
  public final MaterialTextView text9;

  /**
   * footer shares the LinearLayout type with rootView, the first argument, so the compiler does
   * not catch the two being swapped.
   */
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatTextView tvGenericAddMandateSetupMaxlimitText;

  /**
   * Twenty-three parameters in field order, with the root first and
   * tvGenericAddMandateSetupMaxlimitText last.
   */
  public SliderCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull CheckBox checkBox, @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull FrameLayout frame,
      @NonNull ConstraintLayout container, @NonNull SolviRelView ribbon, @NonNull Slider slider,
      @NonNull MaterialTextView titleText, @NonNull IndDividerView divider,
      @NonNull MaterialTextView text1, @NonNull MaterialTextView text2,
      @NonNull MaterialTextView text3, @NonNull MaterialTextView text4,
      @NonNull MaterialTextView text5, @NonNull MaterialTextView text6,
      @NonNull MaterialTextView text7, @NonNull MaterialTextView text8,
      @NonNull MaterialTextView text9, @NonNull LinearLayout footer, @NonNull AppCompatTextView tvGenericAddMandateSetupMaxlimitText) {
    // Each assignment copies the parameter of the same name, so adding a view means adding a
    // field, a parameter and an assignment here.
    this.rootView = rootView;
    this.button = button;
    this.checkBox = checkBox;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.frame = frame;
    this.container = container;
    this.ribbon = ribbon;
    this.slider = slider;
    this.titleText = titleText;
    this.divider = divider;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.footer = footer;
    this.tvGenericAddMandateSetupMaxlimitText = tvGenericAddMandateSetupMaxlimitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer LinearLayout, not footer or container.
    return rootView;
  }
}
