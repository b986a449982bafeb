package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the CardView root; there are no child view fields.
 */
public final class CardContainerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public CardContainerBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
