/*
 * Binds a frame layout to its single image child. bind finds zeroStateIv by ID and wraps the root
 * and that image. The constructor stores both references without checks.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * The view_credit_card_detail_empty_item row: a frame holding the zero-state image.
 */
public final class IconFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView zeroStateIv;

  public IconFrameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView zeroStateIv) {
    this.rootView = rootView;
    this.zeroStateIv = zeroStateIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  /**
   * With only one lookup, the error path can only ever report zeroStateIv.
   */
  @NonNull
  public static IconFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.zeroStateIv;
      AppCompatImageView zeroStateIv = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateIv == null) {
        break missingId;
      }
      // The root must really be a FrameLayout, since the cast is unchecked.
      return new IconFrameBinding((FrameLayout) rootView, zeroStateIv);
    }
    // Converts the failed ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
