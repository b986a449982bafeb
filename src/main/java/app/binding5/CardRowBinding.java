/*
 * Holds a row's left and right CardViews, an icon and a label under a ConstraintLayout root, which
 * getRoot returns. The constructor only stores what it is given.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CardView leftCard;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CardView rightCard;

  /**
   * leftCard and rightCard share a type, so swapped arguments compile and silently exchange the
   * two cards. The order is left, then right.
   */
  public CardRowBinding(@NonNull ConstraintLayout rootView, @NonNull CardView leftCard,
      @NonNull CardView rightCard, @NonNull ImageView iconView, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.leftCard = leftCard;
    this.labelText = labelText;
    this.rightCard = rightCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
