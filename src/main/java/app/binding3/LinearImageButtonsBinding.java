package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Linear root with one image, two buttons and two texts. */
public final class LinearImageButtonsBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final ImageView image;
  @NonNull public final Button buttonFirst;
  @NonNull public final Button buttonSecond;
  @NonNull public final TextView textFirst;
  @NonNull public final TextView textSecond;

  /**
   * Arguments are stored by position. The two Buttons and the two TextViews share types, so
   * swapping either pair still compiles.
   */
  public LinearImageButtonsBinding(@NonNull LinearLayout root,
                                   @NonNull ImageView image,
                                   @NonNull Button buttonFirst,
                                   @NonNull Button buttonSecond,
                                   @NonNull TextView textFirst,
                                   @NonNull TextView textSecond) {
    this.root = root;
    this.image = image;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  /**
   * Only root is returned. The image, buttons and texts are reached through their fields.
   */
  @Override @NonNull public View getRoot() { return root; }
}
