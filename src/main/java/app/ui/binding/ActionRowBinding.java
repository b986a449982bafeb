/*
 * Gives callers typed access to the six views of one row layout. The constructor stores each view
 * it is handed in a final field, and getRoot returns the outer LinearLayout. Nothing here inflates
 * or searches, so the views must already exist and be passed in the right slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActionRowBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView label;

  public ActionRowBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView icon,
      @NonNull LinearLayout actionRow, @NonNull TextView text, @NonNull Button button,
      @NonNull TextView label) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.actionRow = actionRow;
    this.text = text;
    this.button = button;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is rootLayout, not the inner actionRow, even though both are LinearLayouts.
    return rootLayout;
  }
}
