/*
 * Inflates a layout whose root is a CardView and wraps it. The binding holds no other views. Both
 * inflate overloads end in bind, which performs the cast.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;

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

  /**
   * Inflates with no parent and without attaching, so the card's layout attributes get no parent
   * to resolve against.
   */
  @NonNull
  public static CardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, then added with addView when attachToParent is true.
   * That path needs a non-null parent.
   */
  @NonNull
  public static CardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast throws a ClassCastException when rootView is not a CardView.
   */
  @NonNull
  public static CardContainerBinding bind(@NonNull View rootView) {
    return new CardContainerBinding((CardView) rootView);
  }
}
