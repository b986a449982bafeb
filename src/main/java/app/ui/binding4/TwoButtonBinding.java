/*
 * Holds a LinearLayout root with a message TextView and two MaterialButtons. Because both buttons
 * share a type, the constructor cannot tell them apart: the first button argument becomes
 * positiveButton and the second negativeButton, so callers must keep that order.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class TwoButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final TextView messageText;

  public TwoButtonBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton positiveButton,
      @NonNull MaterialButton negativeButton, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
