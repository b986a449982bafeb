/*
 * Pairs a MaterialCardView with the MaterialButton inside it, both taken from the caller, and
 * getRoot returns the card.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardActionBinding implements ViewBinding {

   @NonNull
   public final MaterialCardView card;

   @NonNull
   public final MaterialButton actionButton;

   public CardActionBinding(@NonNull MaterialCardView card,
      @NonNull MaterialButton actionButton) {
      this.card = card;
      this.actionButton = actionButton;
   }

   @Override
   @NonNull
   public final View getRoot() {
      // The card is both a field and the root, so card and getRoot reach the same view.
      return card;
   }
}
