/*
 * Pairs a NestedScrollView root with one MaterialButton; with no bind or inflate here, an instance
 * comes only from the constructor, which stores both views as given.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonScrollBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton button;

  public ButtonScrollBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
