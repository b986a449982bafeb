/*
 * Wraps a LinearLayout and its MaterialButton, both given by the caller. getRoot returns the
 * LinearLayout, and no view is looked up or inflated here.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class SingleButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton actionButton;

  public SingleButtonBinding(@NonNull final LinearLayout root,
      @NonNull final MaterialButton actionButton) {
    this.root = root;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
