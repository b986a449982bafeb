package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import a3.a_2;

public final class IconRowBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  /**
   * image is taken before rootView. rootView and container are both LinearLayout, so swapping them
   * compiles but changes what getRoot returns.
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
}
