/*
 * Pairs a FrameLayout root with the one MaterialButton inside it; the constructor stores both as
 * given, and getRoot returns the frame.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class SingleButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  public SingleButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
