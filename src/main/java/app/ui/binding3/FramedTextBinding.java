package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Wraps one MaterialTextView in a FrameLayout; text goes through the text field, since getRoot
 * returns the frame.
 */
public final class FramedTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialTextView text;

  public FramedTextBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
