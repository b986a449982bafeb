/*
 * Holds a summary row under a ConstraintLayout: title, value and subtitle text views and dividers
 * above and below. The constructor also stores subtitleText a second time under another name, so
 * both names reach one view.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SummaryBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatTextView titleText;

   @NonNull
   public final AppCompatTextView valueText;

   @NonNull
   public final AppCompatTextView subtitleText;

   @NonNull
   public final View dividerTop;

   @NonNull
   public final View dividerBottom;

   /** subtitleText under the name the month-on-month rows use for their second value. */
   @NonNull
   public final AppCompatTextView secondValueText;

   public SummaryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView valueText,
      @NonNull AppCompatTextView subtitleText, @NonNull View dividerTop,
      @NonNull View dividerBottom) {
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.valueText = valueText;
      this.subtitleText = subtitleText;
      this.dividerTop = dividerTop;
      this.dividerBottom = dividerBottom;
      // This is the same object as subtitleText, so text set through secondValueText shows in the
      // subtitle view and overwrites anything set under the other name.
      this.secondValueText = subtitleText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
