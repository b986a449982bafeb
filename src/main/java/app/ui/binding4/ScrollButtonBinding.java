/*
 * Holds a NestedScrollView root with a MaterialButton and a text view. Instances come only from
 * the constructor, which stores the three views, and getRoot returns the scroll view as a plain
 * View.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ScrollButtonBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView text;

  public ScrollButtonBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton button,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
