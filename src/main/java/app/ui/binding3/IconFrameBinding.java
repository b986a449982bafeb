package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;

/**
 * Same shape as FramedImageBinding with the field named icon; the two are distinct types and
 * cannot replace each other.
 */
public final class IconFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  public IconFrameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static IconFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.icon;
      AppCompatImageView icon = c.a_2.i(rootView, id);
      if (icon == null) {
        break missingId;
      }
      return new IconFrameBinding((FrameLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
