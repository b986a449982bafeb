package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for item_logo_title_subtitle_icon: a selectable card (the stroke marks the selection)
 * with an icon, a logo and three text lines. The holder looks the views up and builds it.
 */
public final class OrderSwitchIconBinder implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  public OrderSwitchIconBinder(@NonNull MaterialCardView root, @NonNull ImageView ivIcon,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
