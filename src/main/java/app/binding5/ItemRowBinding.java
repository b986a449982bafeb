/*
 * Holds a list row under a ConstraintLayout: two icons, title and subtitle text views, a
 * description image and a close image. The short constructor takes the first four views and finds
 * the description image and close view itself by searching under the root. The long constructor
 * takes all six views already found.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatImageView leftIcon;

   @NonNull
   public final AppCompatImageView rightIcon;

   @NonNull
   public final AppCompatTextView titleText;

   @NonNull
   public final AppCompatTextView subtitleText;

   @NonNull
   public final AppCompatImageView descriptionImage;

   @NonNull
   public final AppCompatImageView close;

   /**
    * Searches the descendants of rootLayout by id for descriptionImage and close, so those two
    * come from the same row as rootLayout.
    */
   public ItemRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
      this.rootLayout = rootLayout;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.descriptionImage = ViewBindings.findChildViewById(rootLayout, R.id.descriptionImage);
      this.close = ViewBindings.findChildViewById(rootLayout, R.id.close);
   }

   /**
    * Stores every view as passed, with no search; use it when the caller has already found the
    * description image and close view.
    */
   public ItemRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView descriptionImage, @NonNull AppCompatImageView close) {
      this.rootLayout = rootLayout;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.descriptionImage = descriptionImage;
      this.close = close;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
