/*
 * Inflates an order details row, a ConstraintLayout holding a divider, an info icon and a key and
 * value text pair, and binds its four children in one step. Each child is fetched through
 * ViewFinder and cast to its field type; the first missing one ends the call with a
 * NullPointerException naming its id.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.raltanex.R;
import app.viewutil.ViewFinder;

public final class ItemOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatTextView keyText;

  @NonNull
  public final AppCompatTextView valueText;

  public ItemOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView infoIcon, @NonNull AppCompatTextView keyText,
      @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.divider = divider;
    this.infoIcon = infoIcon;
    this.keyText = keyText;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, LinearLayout text) {
    // attachToRoot is false, so the LinearLayout argument only supplies layout parameters for the
    // new row and the row is not added to it; the caller attaches getRoot itself.
    View root = inflater.inflate(R.layout.item_order_details, text, false);
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is kept as a plain View, so it needs no cast, unlike the three views after it.
      View divider = ViewFinder.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      // The explicit cast throws ClassCastException if the view with this id is of another type; a
      // null result passes the cast and is caught by the check below.
      AppCompatImageView infoIcon = (AppCompatImageView) ViewFinder.findChildViewById(root, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.tvKey;
      AppCompatTextView keyText = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView valueText = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a ConstraintLayout
      // for this cast to succeed.
      return new ItemOrderDetailsBinding((ConstraintLayout) root, divider, infoIcon, keyText,
          valueText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
