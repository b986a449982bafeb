/*
 * Holds a card with a leading and a trailing icon, title and subtitle text, a SwitchMaterial and a
 * RecyclerView under a CardView root. The constructor only stores them, and getRoot returns the
 * card.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwitchMaterial toggleSwitch;

  @NonNull
  public final ImageView trailingIcon;

  /**
   * Both icons are ImageView and both texts are TextView. The order is title, leading, trailing,
   * list, subtitle, switch, so a swapped pair compiles without error.
   */
  public SwitchCardBinding(@NonNull CardView rootView, @NonNull TextView titleText,
      @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon,
      @NonNull RecyclerView itemList, @NonNull TextView subtitleText,
      @NonNull SwitchMaterial toggleSwitch) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.leadingIcon = leadingIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toggleSwitch = toggleSwitch;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
