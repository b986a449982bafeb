/*
 * Groups the views of a two-part card: a MaterialCardView root holding a second MaterialCardView,
 * a LinearLayout, and paired icons and texts labeled A and B. The class has no bind or inflate, so
 * every instance comes from the constructor with views the caller has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DualCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatImageView iconA;

  @NonNull
  public final AppCompatImageView iconB;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView secondaryCard;

  @NonNull
  public final AppCompatTextView textA;

  @NonNull
  public final AppCompatTextView textB;

  /**
   * Assigns each argument to its field unchanged. root and secondaryCard share a type, so swapping
   * them still compiles, but getRoot would then return the inner card.
   */
  public DualCardBinding(@NonNull MaterialCardView root, @NonNull AppCompatImageView iconA,
      @NonNull AppCompatImageView iconB, @NonNull LinearLayout container,
      @NonNull MaterialCardView secondaryCard, @NonNull AppCompatTextView textA,
      @NonNull AppCompatTextView textB) {
    this.root = root;
    this.iconA = iconA;
    this.iconB = iconB;
    this.container = container;
    this.secondaryCard = secondaryCard;
    this.textA = textA;
    this.textB = textB;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
