/*
 * Binds a card layout with a CardView root that shows a button, an image and two lines of text
 * inside a ConstraintLayout. bind builds it from an inflated tree: it requires all five children
 * and otherwise throws a NullPointerException naming the first id it could not find. The
 * constructor is for callers that already hold the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CardButtonBinding2 implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public CardButtonBinding2(@NonNull CardView root, @NonNull MaterialButton button,
      @NonNull AppCompatImageView image, @NonNull ConstraintLayout container,
      @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.root = root;
    this.button = button;
    this.image = image;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static CardButtonBinding2 bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Lookups run in the order button, image, container, primaryText, secondaryText. If several
      // are absent only the first in this order is reported: with both image and container
      // missing, the error names image.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }
      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }
      // rootView is cast to CardView only after all five children are found, so a different root
      // type throws ClassCastException here.
      return new CardButtonBinding2((CardView) rootView, button, image, container, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
