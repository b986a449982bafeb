/*
 * Wraps the item_image_button layout, a LinearLayout root with image and text children. inflate
 * builds the tree, checks the two required children by ID and throws if either is absent. The
 * shorter constructor then fills the image field with one more lookup.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class ImageButtonItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final AppCompatImageView image;

    /**
     * Stores the given views and finds image by ID beneath rootView. The four-argument constructor
     * skips that lookup.
     */
    public ImageButtonItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.image = ViewBindings.findChildViewById(rootView, R.id.image);
    }

    public ImageButtonItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView label, @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageButtonItemBinding inflate(@NonNull LayoutInflater inflater, LinearLayout root) {
      // root only lends layout parameters to the new view and is not attached to it, so the caller
      // must add getRoot() itself.
      View rootView = inflater.inflate(R.layout.item_image_button, root, false);
      int id;
      // Leaving this labeled block by break keeps id at the lookup that failed. The code after the
      // block turns that id into the error message.
      missingId: {
        id = R.id.image;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
          break missingId;
        }
        id = R.id.label;
        AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
          break missingId;
        }
        return new ImageButtonItemBinding((LinearLayout) rootView, icon, label);
      }
      // If the label view is absent, id holds R.id.label and the message ends with a name of the
      // form package:id/label.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
