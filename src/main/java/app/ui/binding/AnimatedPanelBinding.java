/*
 * Holds direct references to the views of the animated_panel layout so callers can reach them
 * without repeated lookups. bind builds a binding by finding each required child by id under a
 * given root, and inflate first inflates the layout and then calls bind. Every field is set once
 * in the constructor and never changes afterwards. bind fails with a NullPointerException naming
 * the first required id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * Animated panel binding
 */
public final class AnimatedPanelBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView leftAnimation;

  @NonNull
  public final LottieAnimationView rightAnimation;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatTextView title1;

  /**
   * The calendar card's content container: the same view as root.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Assigns each argument to the field of the same name with no checks, and also gives root to the
   * parent field, so those two fields hold one object.
   */
  public AnimatedPanelBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout contentRow,
      @NonNull View divider, @NonNull LottieAnimationView leftAnimation,
      @NonNull LottieAnimationView rightAnimation, @NonNull ConstraintLayout panel,
      @NonNull MaterialTextView messageText, @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2, @NonNull AppCompatTextView title1) {
    this.root = root;
    this.contentRow = contentRow;
    this.divider = divider;
    this.leftAnimation = leftAnimation;
    this.rightAnimation = rightAnimation;
    this.panel = panel;
    this.messageText = messageText;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.title1 = title1;
    this.parent = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }


  @NonNull
  public static AnimatedPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
    // and the caller must add the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps the return value
    // the inflated root rather than the parent, while passing parent still lets the root's layout
    // params be built for it; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.animated_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the view that was not found; the lookups run in a fixed order and stop at the first
    // miss.
    missingId:
    {
      id = R.id.contentRow;
      // findChildViewById searches the root's descendants, not the root itself, so an id carried
      // only by the root is not found.
      LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.leftAnimation;
      LottieAnimationView leftAnimation = ViewBindings.findChildViewById(rootView, id);
      if (leftAnimation == null) {
        break missingId;
      }
      id = R.id.rightAnimation;
      LottieAnimationView rightAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rightAnimation == null) {
        break missingId;
      }
      id = R.id.panel;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }
      id = R.id.messageText;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }
      id = R.id.icon2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }
      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AnimatedPanelBinding((ConstraintLayout) rootView, contentRow, divider, leftAnimation, rightAnimation, panel, messageText, icon1, icon2, title1);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
