/*
 * Holds fixed references to the views of a card laid out in a ConstraintLayout: a root, an action
 * button, a title, an icon and two text lines. Nothing here inflates or searches a layout, so
 * whoever builds it must already have found each view, and getRoot hands the stored root back
 * through the ViewBinding interface.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class ActionCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  /**
   * Stores each argument as given; the fields are final, so a binding keeps pointing at these
   * exact views for its whole life.
   */
  public ActionCardBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull MaterialTextView title,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView caption) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
