/*
 * Binds a progress screen under a ConstraintLayout root: an icon, title and subtitle text views, a
 * ProgressBar and twelve included rows, each wrapped in an AmountRowBinding from another package.
 * The constructor receives everything already built, including the twelve nested bindings, and
 * stores them; getRoot returns the root layout.
 */
package app.binding5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AmountRowBinding;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatImageView iconView;

   @NonNull
   public final AppCompatTextView titleText;

   @NonNull
   public final AppCompatTextView subtitleText;

   /**
    * Each infoRow field is a whole nested binding, so a row's own text views are reached through
    * it, such as infoRowOne's fields, not through this class.
    */
   @NonNull
   public final AmountRowBinding infoRowOne;

   @NonNull
   public final AmountRowBinding infoRowTwo;

   @NonNull
   public final AmountRowBinding infoRowThree;

   @NonNull
   public final AmountRowBinding infoRowFour;

   @NonNull
   public final AmountRowBinding infoRowFive;

   @NonNull
   public final AmountRowBinding infoRowSix;

   @NonNull
   public final AmountRowBinding infoRowSeven;

   @NonNull
   public final AmountRowBinding infoRowEight;

   @NonNull
   public final AmountRowBinding infoRowNine;

   @NonNull
   public final AmountRowBinding infoRowTen;

   @NonNull
   public final AmountRowBinding infoRowEleven;

   @NonNull
   public final AmountRowBinding infoRowTwelve;

   /**
    * The ProgressBar is stored as it is; whether it spins or shows a value depends on how the
    * layout declares it.
    */
   @NonNull
   public final ProgressBar progressBar;

   /**
    * The twelve AmountRowBinding parameters are positional and share one type, so swapping two
    * arguments still compiles but fills the wrong rows. Pass them in the order the field names
    * follow.
    */
   public ProgressBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AmountRowBinding infoRowOne,
      @NonNull AmountRowBinding infoRowTwo, @NonNull AmountRowBinding infoRowThree,
      @NonNull AmountRowBinding infoRowFour, @NonNull AmountRowBinding infoRowFive,
      @NonNull AmountRowBinding infoRowSix, @NonNull AmountRowBinding infoRowSeven,
      @NonNull AmountRowBinding infoRowEight, @NonNull AmountRowBinding infoRowNine,
      @NonNull AmountRowBinding infoRowTen, @NonNull AmountRowBinding infoRowEleven,
      @NonNull AmountRowBinding infoRowTwelve, @NonNull ProgressBar progressBar) {
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.infoRowOne = infoRowOne;
      this.infoRowTwo = infoRowTwo;
      this.infoRowThree = infoRowThree;
      this.infoRowFour = infoRowFour;
      this.infoRowFive = infoRowFive;
      this.infoRowSix = infoRowSix;
      this.infoRowSeven = infoRowSeven;
      this.infoRowEight = infoRowEight;
      this.infoRowNine = infoRowNine;
      this.infoRowTen = infoRowTen;
      this.infoRowEleven = infoRowEleven;
      this.infoRowTwelve = infoRowTwelve;
      this.progressBar = progressBar;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
