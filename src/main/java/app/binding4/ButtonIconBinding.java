/*
 * Holds references to the views of a LinearLayout-rooted layout with two buttons, an icon and a
 * close image, and getRoot returns that LinearLayout. One constructor receives every view. The
 * other receives three and finds imageClose and buttonContinue itself by id beneath the root.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ButtonIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final MaterialButton buttonContinue;

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, not
   * rootView itself, so both ids must sit inside the root for these two lookups to find them.
   */
  public ButtonIconBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView icon) {
    this.rootLayout = rootView;
    this.actionButton = button;
    this.iconImage = icon;
    this.imageClose = ViewBindings.findChildViewById(rootView, R.id.imageClose);
    this.buttonContinue = ViewBindings.findChildViewById(rootView, R.id.buttonContinue);
  }

  public ButtonIconBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView icon, @NonNull AppCompatImageView imageClose, @NonNull MaterialButton buttonContinue) {
    this.rootLayout = rootView;
    this.actionButton = button;
    this.iconImage = icon;
    this.imageClose = imageClose;
    this.buttonContinue = buttonContinue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
