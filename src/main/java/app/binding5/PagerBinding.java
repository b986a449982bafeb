package app.binding5;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import a3.a_2;

/**
 * Holds a ViewPager2 screen with back and next icons, two radio buttons, a radio group and an
 * included header.
 */
public final class PagerBinding implements a_2 {

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatImageView backIcon;

   @NonNull
   public final AppCompatButton actionButton;

   /**
    * A nested binding for an included layout, not a View; reach its views through its own fields.
    */
   @NonNull
   public final SummaryCardBinding headerInclude;

   @NonNull
   public final AppCompatImageView nextIcon;

   @NonNull
   public final AppCompatRadioButton firstRadio;

   @NonNull
   public final AppCompatRadioButton secondRadio;

   @NonNull
   public final RadioGroup radioGroup;

   @NonNull
   public final ViewPager2 viewPager;

   @NonNull
   public final TextView hintText;

   /**
    * Ten views in fixed order; swapping two arguments of the same type, such as backIcon and
    * nextIcon, compiles but binds them wrongly.
    */
   public PagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatButton actionButton, @NonNull SummaryCardBinding headerInclude,
      @NonNull AppCompatImageView nextIcon, @NonNull AppCompatRadioButton firstRadio,
      @NonNull AppCompatRadioButton secondRadio, @NonNull RadioGroup radioGroup,
      @NonNull ViewPager2 viewPager, @NonNull TextView hintText) {
      this.rootLayout = rootLayout;
      this.backIcon = backIcon;
      this.actionButton = actionButton;
      this.headerInclude = headerInclude;
      this.nextIcon = nextIcon;
      this.firstRadio = firstRadio;
      this.secondRadio = secondRadio;
      this.radioGroup = radioGroup;
      this.viewPager = viewPager;
      this.hintText = hintText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
