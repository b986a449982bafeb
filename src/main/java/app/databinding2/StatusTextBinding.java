/*
 * Holds a ConstraintLayout with a title TextView and a message TextView, both given by the caller.
 * The two texts share a type, so the constructor's argument order alone decides which is which.
 * getRoot returns the layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class StatusTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public StatusTextBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView titleText, @NonNull final TextView messageText) {
    this.root = root;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
