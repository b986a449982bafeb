/*
 * Holds a profile card's views with a CardView as root: title, name, subtitle, amount and change
 * texts, two labels, a LinearLayout container, a CircleImageView avatar and a
 * VerticalSlideUpTextView. All views come in through the constructor and are stored without
 * lookup, and getRoot returns the card.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.raltanex.common.customview.VerticalSlideUpTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {

   @NonNull
   public final CardView cardRoot;

   @NonNull
   public final AppCompatTextView titleText;

   @NonNull
   public final LinearLayout container;

   @NonNull
   public final VerticalSlideUpTextView slideText;

   @NonNull
   public final TextView labelOne;

   @NonNull
   public final TextView labelTwo;

   /**
    * CircleImageView draws its image clipped to a circle.
    */
   @NonNull
   public final CircleImageView avatarImage;

   @NonNull
   public final AppCompatTextView nameText;

   @NonNull
   public final AppCompatTextView subtitleText;

   @NonNull
   public final TextView amountText;

   @NonNull
   public final TextView changeText;

   public ProfileBinding(@NonNull CardView cardRoot, @NonNull AppCompatTextView titleText,
      @NonNull LinearLayout container, @NonNull VerticalSlideUpTextView slideText,
      @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull CircleImageView avatarImage, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView subtitleText, @NonNull TextView amountText,
      @NonNull TextView changeText) {
      this.cardRoot = cardRoot;
      this.titleText = titleText;
      this.container = container;
      this.slideText = slideText;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.avatarImage = avatarImage;
      this.nameText = nameText;
      this.subtitleText = subtitleText;
      this.amountText = amountText;
      this.changeText = changeText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      // The root is the CardView itself, not a layout inside it, so attaching getRoot attaches the
      // whole card.
      return cardRoot;
   }
}
