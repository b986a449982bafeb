package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Linear root with a text. */
public final class LinearTextBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final TextView text;

  /**
   * Both arguments are stored as given. getRoot returns root, never the text view.
   */
  public LinearTextBinding(@NonNull LinearLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override @NonNull public View getRoot() { return root; }
}
