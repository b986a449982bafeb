/*
 * Holds a card layout's root CardView together with its action button and icon image, all passed
 * in by the caller. No lookup happens here, so each field is exactly the argument given, and
 * getRoot returns the CardView.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class CardActionBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconImage;

  public CardActionBinding(@NonNull final CardView root,
      @NonNull final MaterialButton actionButton, @NonNull final ImageView iconImage) {
    this.root = root;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
