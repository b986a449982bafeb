package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import a3.a_2;

/**
 * The root is a NestedScrollView, so getRoot returns the scroll view; it holds two texts, a submit
 * button and an included header.
 */
public final class ScrollBinding implements a_2 {

   @NonNull
   public final NestedScrollView scrollView;

   @NonNull
   public final AppCompatTextView titleText;

   @NonNull
   public final AppCompatTextView subtitleText;

   /**
    * A nested binding, not a View; use its getRoot for the included layout.
    */
   @NonNull
   public final TextRowsBinding headerInclude;

   @NonNull
   public final AppCompatButton submitButton;

   public ScrollBinding(@NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull TextRowsBinding headerInclude, @NonNull AppCompatButton submitButton) {
      this.scrollView = scrollView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.headerInclude = headerInclude;
      this.submitButton = submitButton;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return scrollView;
   }
}
