package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public final class SingleButtonBinding implements a3.a_2 {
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
