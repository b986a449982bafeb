/*
 * Holds a ConstraintLayout root together with an inner ConstraintLayout, a text view and a
 * LinearLayout container, all handed in by the caller; getRoot returns the outer layout.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout rootLayout;

   /**
    * This field is separate from rootLayout, and getRoot never returns this inner layout.
    */
   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final AppCompatTextView textView;

   @NonNull
   public final LinearLayout container;

   public ContentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView textView,
      @NonNull LinearLayout container) {
      this.rootLayout = rootLayout;
      this.contentLayout = contentLayout;
      this.textView = textView;
      this.container = container;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
