/*
 * Holds a NestedScrollView root with a MaterialButton and a LinearLayout content area, all
 * supplied by the caller. No ids are resolved, so each field is exactly its argument. getRoot
 * returns the NestedScrollView.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ScrollableActionBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  public ScrollableActionBinding(@NonNull final NestedScrollView root,
      @NonNull final MaterialButton actionButton, @NonNull final LinearLayout contentLayout) {
    this.root = root;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
