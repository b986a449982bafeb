/*
 * Holds a plain ScrollView root with a text view and a Button, set once in the constructor; unlike
 * ScrollButtonBinding, it uses the platform ScrollView and Button types.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ScrollTextButtonBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button button;

  public ScrollTextButtonBinding(@NonNull ScrollView rootView, @NonNull TextView text,
      @NonNull Button button) {
    this.rootView = rootView;
    this.text = text;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
