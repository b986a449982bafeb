/*
 * Binds an empty-state view: a ConstraintLayout root with an animation, two call-to-action texts,
 * and the views with ids ivZeroState, ctaOne, ctaTwo and parentZeroState. bind finds the children
 * by id and passes them to the nine-argument constructor, reusing some views for more than one
 * field. The five-argument constructor instead looks up the last four fields itself under the
 * root. A required view that bind cannot find ends in a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import in.raltanex.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

/**
 * Empty state binding
 */
public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView ctaOneText;

  @NonNull
  public final MaterialTextView ctaTwoText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView ivZeroState;

  @NonNull
  public final AppCompatTextView ctaOne;

  @NonNull
  public final AppCompatTextView ctaTwo;

  @NonNull
  public final View parentZeroState;

  /**
   * The four looked-up fields keep findChildViewById's result as is, so each one is null if
   * rootView has no descendant with that id.
   */
  public EmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView animationView,
      @NonNull MaterialTextView ctaOneText, @NonNull MaterialTextView ctaTwoText) {
    this.rootView = rootView;
    this.ctaOneText = ctaOneText;
    this.ctaTwoText = ctaTwoText;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.ivZeroState = ViewBindings.findChildViewById(rootView, R.id.ivZeroState);
    this.ctaOne = ViewBindings.findChildViewById(rootView, R.id.ctaOne);
    this.ctaTwo = ViewBindings.findChildViewById(rootView, R.id.ctaTwo);
    this.parentZeroState = ViewBindings.findChildViewById(rootView, R.id.parentZeroState);
  }

  public EmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView animationView,
      @NonNull MaterialTextView ctaOneText, @NonNull MaterialTextView ctaTwoText, @NonNull AppCompatImageView ivZeroState, @NonNull AppCompatTextView ctaOne, @NonNull AppCompatTextView ctaTwo, @NonNull View parentZeroState) {
    this.rootView = rootView;
    this.ctaOneText = ctaOneText;
    this.ctaTwoText = ctaTwoText;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.ivZeroState = ivZeroState;
    this.ctaOne = ctaOne;
    this.ctaTwo = ctaTwo;
    this.parentZeroState = parentZeroState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The lookups by R.id.ctaOne here and below return the same view, and so do those by
      // R.id.ctaTwo. So ctaOneText and ctaOne are one object typed two ways, as are ctaTwoText and
      // ctaTwo. This works because MaterialTextView extends AppCompatTextView.
      id = R.id.ctaOne;
      MaterialTextView ctaOneText = ViewBindings.findChildViewById(view, id);
      if (ctaOneText == null) {
        break missingId;
      }

      id = R.id.ctaTwo;
      MaterialTextView ctaTwoText = ViewBindings.findChildViewById(view, id);
      if (ctaTwoText == null) {
        break missingId;
      }

      id = R.id.ivZeroState;
      // The view with id ivZeroState is read as a LottieAnimationView and later passed as both
      // animationView and ivZeroState.
      LottieAnimationView ivZeroState = ViewBindings.findChildViewById(view, id);
      if (ivZeroState == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a child, so rootView and contentLayout refer
      // to one view.
      ConstraintLayout contentLayout = (ConstraintLayout) view;

      id = R.id.ctaOne;
      AppCompatTextView ctaOne = ViewBindings.findChildViewById(view, id);
      if (ctaOne == null) {
        break missingId;
      }
      id = R.id.ctaTwo;
      AppCompatTextView ctaTwo = ViewBindings.findChildViewById(view, id);
      if (ctaTwo == null) {
        break missingId;
      }
      id = R.id.parentZeroState;
      // parentZeroState must be a descendant; if only the root carried that id, findChildViewById
      // would not return it and bind would throw.
      View parentZeroState = ViewBindings.findChildViewById(view, id);
      if (parentZeroState == null) {
        break missingId;
      }
      return new EmptyStateBinding((ConstraintLayout) view, contentLayout, ivZeroState, ctaOneText,
          ctaTwoText, ivZeroState, ctaOne, ctaTwo, parentZeroState);
    }
    // Turns the last requested id into its resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
