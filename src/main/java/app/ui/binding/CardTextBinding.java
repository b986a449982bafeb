package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Card text binding
 */
public final class CardTextBinding implements ViewBinding {
  /**
   * The root is a MaterialCardView, so card styling such as corner radius and elevation applies to
   * root itself.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * subtitleText is a plain TextView while titleText is an AppCompatTextView, so AppCompat-only
   * calls work on the title alone.
   */
  @NonNull
  public final TextView subtitleText;

  public CardTextBinding(@NonNull MaterialCardView root, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView titleText, @NonNull TextView subtitleText) {
    this.root = root;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
