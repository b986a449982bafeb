/*
 * Holds a scroll-view form root with a submit button, an icon, eight edit fields, two rupee inputs
 * and a title, all supplied by the caller; the constructor only stores them and getRoot returns
 * the scroll view.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.raltanex.common.customview.rupeeInputViews.RupeeInput;
import com.rengwuxian.materialedittext.MaterialEditText;

/** Scroll root with a button, an image, edit fields, rupee inputs and a text. */
public final class ScrollFormBinding implements ViewBinding {
  @NonNull public final ScrollView scrollRoot;
  @NonNull public final MaterialButton submitButton;
  @NonNull public final ImageView icon;
  /**
   * The eight edit fields share one type and are told apart only by their position in the
   * constructor, so swapping two arguments compiles and silently mixes the fields up.
   */
  @NonNull public final MaterialEditText fieldOne;
  @NonNull public final MaterialEditText fieldTwo;
  @NonNull public final MaterialEditText fieldThree;
  @NonNull public final MaterialEditText fieldFour;
  @NonNull public final MaterialEditText fieldFive;
  @NonNull public final MaterialEditText fieldSix;
  @NonNull public final MaterialEditText fieldSeven;
  @NonNull public final MaterialEditText fieldEight;
  /**
   * Both amount inputs are RupeeInput, so the same order rule holds: amountInputOne is whatever
   * the caller passes twelfth.
   */
  @NonNull public final RupeeInput amountInputOne;
  @NonNull public final RupeeInput amountInputTwo;
  @NonNull public final TextView title;

  /**
   * Fourteen parameters, stored one to one; nothing checks that the views sit under scrollRoot.
   */
  public ScrollFormBinding(@NonNull ScrollView scrollRoot,
                           @NonNull MaterialButton submitButton,
                           @NonNull ImageView icon,
                           @NonNull MaterialEditText fieldOne,
                           @NonNull MaterialEditText fieldTwo,
                           @NonNull MaterialEditText fieldThree,
                           @NonNull MaterialEditText fieldFour,
                           @NonNull MaterialEditText fieldFive,
                           @NonNull MaterialEditText fieldSix,
                           @NonNull MaterialEditText fieldSeven,
                           @NonNull MaterialEditText fieldEight,
                           @NonNull RupeeInput amountInputOne,
                           @NonNull RupeeInput amountInputTwo,
                           @NonNull TextView title) {
    this.scrollRoot = scrollRoot;
    this.submitButton = submitButton;
    this.icon = icon;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.fieldFive = fieldFive;
    this.fieldSix = fieldSix;
    this.fieldSeven = fieldSeven;
    this.fieldEight = fieldEight;
    this.amountInputOne = amountInputOne;
    this.amountInputTwo = amountInputTwo;
    this.title = title;
  }

  @Override @NonNull public View getRoot() { return scrollRoot; }
}
