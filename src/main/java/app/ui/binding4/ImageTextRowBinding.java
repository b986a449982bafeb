/*
 * Holds a linear-layout row with an image, a label text and a value text, plus one more view found
 * by the textView id. The four-view constructor locates that extra view itself beneath the root.
 * The five-view constructor takes it from the caller.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ImageTextRowBinding implements ViewBinding {
  /**
   * The row icon.
   */
  @NonNull
  public final ImageView image;

  /**
   * The row label.
   */
  @NonNull
  public final TextView labelText;

  /**
   * The row value.
   */
  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View textView;

  /**
   * The parameters come image first and root second, unlike the field order.
   */
  public ImageTextRowBinding(@NonNull ImageView image, @NonNull LinearLayout root,
      @NonNull TextView labelText, @NonNull TextView valueText) {
    this.root = root;
    this.image = image;
    this.labelText = labelText;
    this.valueText = valueText;
    // This lookup searches only under root, so root's children must already be in place when the
    // constructor runs.
    this.textView = ViewBindings.findChildViewById(root, R.id.textView);
  }

  public ImageTextRowBinding(@NonNull ImageView image, @NonNull LinearLayout root,
      @NonNull TextView labelText, @NonNull TextView valueText, @NonNull View textView) {
    this.root = root;
    this.image = image;
    this.labelText = labelText;
    this.valueText = valueText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
