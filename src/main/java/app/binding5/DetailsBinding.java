/*
 * Keeps the views of a details block under a ConstraintLayout root: six labels, one more text
 * view, a FlexboxLayout of tags and two ConstraintLayout Group helpers. All references arrive
 * through the constructor and are stored unchanged, and getRoot returns the root layout.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;

public final class DetailsBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout rootLayout;

   /**
    * A ConstraintLayout Group sets visibility on every view it references at once, so toggling
    * firstGroup or secondGroup shows or hides their members together. Those members are declared
    * in the layout, not in this class.
    */
   @NonNull
   public final Group firstGroup;

   @NonNull
   public final AppCompatTextView labelOne;

   @NonNull
   public final AppCompatTextView labelTwo;

   @NonNull
   public final AppCompatTextView labelThree;

   @NonNull
   public final AppCompatTextView labelFour;

   @NonNull
   public final AppCompatTextView labelFive;

   @NonNull
   public final AppCompatTextView labelSix;

   @NonNull
   public final Group secondGroup;

   @NonNull
   public final AppCompatTextView textView;

   /**
    * FlexboxLayout wraps its children onto new lines as they fill the width, so tag views added to
    * it flow across several rows.
    */
   @NonNull
   public final FlexboxLayout tagsLayout;

   public DetailsBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group firstGroup,
      @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
      @NonNull AppCompatTextView labelThree, @NonNull AppCompatTextView labelFour,
      @NonNull AppCompatTextView labelFive, @NonNull AppCompatTextView labelSix,
      @NonNull Group secondGroup, @NonNull AppCompatTextView textView,
      @NonNull FlexboxLayout tagsLayout) {
      this.rootLayout = rootLayout;
      this.firstGroup = firstGroup;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.labelSix = labelSix;
      this.secondGroup = secondGroup;
      this.textView = textView;
      this.tagsLayout = tagsLayout;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
