/*
 * Holds a LinearLayout root with a FrameLayout and two image views, all passed in by the caller
 * and stored without lookups or checks; getRoot returns the LinearLayout for attaching to a
 * parent.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  public TwoIconBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameView,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo) {
    this.rootView = rootView;
    this.frameView = frameView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
