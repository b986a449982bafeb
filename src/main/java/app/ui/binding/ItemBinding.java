/*
 * Binds a list-style item whose ConstraintLayout root holds two images and a text label. bind
 * checks for five children in a fixed order and keeps three of them. The first missing child ends
 * the search and is reported by name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * Item binding
 */
public final class ItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView topIcon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageView middleIcon;

  public ItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView topIcon,
      @NonNull AppCompatImageView middleIcon, @NonNull AppCompatTextView label) {
    this.root = root;
    this.topIcon = topIcon;
    this.middleIcon = middleIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // bind requires bottomBarrier and divider to exist, yet passes neither to the constructor or
      // keeps it in a field.
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(view, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      // The view with id image becomes topIcon, itemImage becomes middleIcon, and itemText becomes
      // label.
      id = R.id.image;
      AppCompatImageView topIcon = ViewBindings.findChildViewById(view, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.itemImage;
      AppCompatImageView middleIcon = ViewBindings.findChildViewById(view, id);
      if (middleIcon == null) {
        break missingId;
      }

      id = R.id.itemText;
      AppCompatTextView label = ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      // The constructor takes middleIcon before label, matching this call rather than the order in
      // which the fields are declared.
      return new ItemBinding((ConstraintLayout) view, topIcon, middleIcon, label);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
