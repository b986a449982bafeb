/*
 * Holds the views of a settings row rooted in a LinearLayout: an icon, a title, two cards, two
 * rows, a switch and two further texts. The constructor stores each argument once, and getRoot
 * returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Settings row binding
 */
public final class SettingsRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final SwitchMaterial toggleSwitch;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Cards, rows and texts come in same-typed pairs or triples. Callers must keep firstCard before
   * secondCard and firstRow before secondRow, and keep titleText, subtitleText and descriptionText
   * in their parameter positions, because a swap still compiles.
   */
  public SettingsRowBinding(@NonNull LinearLayout root, @NonNull ImageView iconView,
      @NonNull TextView titleText, @NonNull MaterialCardView firstCard,
      @NonNull MaterialCardView secondCard, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow, @NonNull SwitchMaterial toggleSwitch,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText) {
    this.root = root;
    this.iconView = iconView;
    this.titleText = titleText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.toggleSwitch = toggleSwitch;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
