/*
 * Binds a ConstraintLayout that holds two Lottie animations, three texts and a change view. bind
 * walks the six ids in a fixed order and returns a binding once all are found, or throws an
 * exception naming the first missing id. The root it receives serves as both rootView and
 * contentLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import in.raltanex.R;

public final class ChangeIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView changeIconView;

  @NonNull
  public final LottieAnimationView progressView;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView title2View;

  @NonNull
  public final View change;

  /**
   * Stores the eight views as given. bind passes the same ConstraintLayout for rootView and
   * contentLayout, so after bind the two fields name one object.
   */
  public ChangeIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView changeIconView,
      @NonNull LottieAnimationView progressView, @NonNull MaterialTextView subtitleView,
      @NonNull MaterialTextView titleView, @NonNull MaterialTextView title2View, @NonNull View change) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.changeIconView = changeIconView;
    this.progressView = progressView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.title2View = title2View;
    this.change = change;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeIconBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a ConstraintLayout fails with ClassCastException
    // before any lookup runs.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    int id;
    // id always holds the id being tried. A failed lookup breaks out of this labeled block with id
    // still set, so the code after the block reports exactly that view.
    missingId: {
      id = R.id.changeIcon;
      LottieAnimationView changeIconView = ViewBindings.findChildViewById(rootView, id);
      if (changeIconView == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.title2;
      MaterialTextView title2View = ViewBindings.findChildViewById(rootView, id);
      if (title2View == null) {
        break missingId;
      }

      id = R.id.change;
      View change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }
      return new ChangeIconBinding((ConstraintLayout) rootView, constraintLayout, changeIconView,
          progressView, subtitleView, titleView, title2View, change);
    }
    // getResourceName turns the numeric id into its package:type/name text. For example, a missing
    // title2 gives the message prefix followed by the package name and ":id/title2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
