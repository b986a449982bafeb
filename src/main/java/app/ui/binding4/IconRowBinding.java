/*
 * Inflates or binds the icon_row layout, whose LinearLayout root holds an image, an inner
 * LinearLayout and a text view. Both inflate overloads end in bind, which looks up the three
 * children in order and throws, naming the first one missing.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class IconRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  /**
   * image comes before rootView in the argument list, unlike the field order.
   */
  public IconRowBinding(@NonNull ImageView image, @NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching and adds the root by hand below; with a parent given,
    // the inflater can still use it to build the root's layout parameters.
    View root = inflater.inflate(R.layout.icon_row, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconRowBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      return new IconRowBinding(image, (LinearLayout) rootView, container, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
