/*
 * Groups a ConstraintLayout root with two buttons, an image and a RecyclerView, and stores them
 * exactly as they are passed to the constructor.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualButtonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button secondaryButton;

  /**
   * Arguments follow the field order: root, primary button, icon, list, then secondary button.
   * Swapping the two Button arguments still compiles but swaps the fields.
   */
  public DualButtonListBinding(@NonNull ConstraintLayout rootView, @NonNull Button primaryButton,
      @NonNull AppCompatImageView icon, @NonNull RecyclerView list,
      @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.icon = icon;
    this.list = list;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
