package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a message text and one action button under a LinearLayout root. The constructor takes the
 * text before the button.
 */
public final class TextButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton actionButton;

  public TextButtonBinding(@NonNull LinearLayout rootLayout, @NonNull TextView messageText,
      @NonNull MaterialButton actionButton) {
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
