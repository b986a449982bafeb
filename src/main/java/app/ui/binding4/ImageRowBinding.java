/*
 * Wraps a row layout with a linear-layout root, an image and a back-button view. inflate builds
 * the view tree from the image_row layout and hands it to bind. bind finds both children by id and
 * throws a NullPointerException naming the first id it cannot find. The two-argument constructor
 * searches for the back button under the root itself instead of taking it as an argument.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ImageRowBinding implements ViewBinding {
  /**
   * The image widget.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout root;

  /**
   * The field is typed as a plain View, so any widget carrying the backButton id fits.
   */
  @NonNull
  public final View backButton;

  public ImageRowBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView image) {
    this.root = root;
    this.image = image;
    this.backButton = ViewBindings.findChildViewById(root, R.id.backButton);
  }

  public ImageRowBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView image, @NonNull View backButton) {
    this.root = root;
    this.image = image;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and only added by hand when asked. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the code after the block can name the missing one. For
    // example, a tree with image but no backButton leaves id at R.id.backButton.
    int id;
    missingId:
    {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.backButton;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      return new ImageRowBinding((LinearLayout) rootView, image, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
