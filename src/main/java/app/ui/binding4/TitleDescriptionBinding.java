/*
 * Binds an existing linear-layout root to its title and description text views. bind searches the
 * given root by id, description first. It either builds the binding or throws a
 * NullPointerException naming the absent id.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.viewutil.ViewLookup;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

public final class TitleDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  public TitleDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Takes a view that is already inflated; nothing is inflated here. If both texts are missing,
   * the message names descriptionText, the first lookup.
   */
  @NonNull
  public static TitleDescriptionBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TitleDescriptionBinding((LinearLayout) rootView, descriptionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
