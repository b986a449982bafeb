/*
 * Binds a card layout's icon, label, help image and help text to typed fields. bind looks up each
 * child by ID in a fixed order. It either builds the binding from all four or throws an exception
 * naming the first ID it could not find. The constructor only stores references and does no checks
 * of its own.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CardIconBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatTextView tvHelp;

  public CardIconBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView label, @NonNull AppCompatImageView ivHelp, @NonNull AppCompatTextView tvHelp) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.ivHelp = ivHelp;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static CardIconBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the shared error path. At that point id still holds the ID whose view was not
    // found.
    missingId:
    {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.ivHelp;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }
      id = R.id.tvHelp;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }
      // The root is cast to CardView without a check, so a layout whose root is of another type
      // throws ClassCastException here.
      return new CardIconBinding((CardView) rootView, icon, label, ivHelp, tvHelp);
    }
    // Turns the numeric ID into its resource name for the message. For example, if icon is found
    // but label is not, id is R.id.label and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
