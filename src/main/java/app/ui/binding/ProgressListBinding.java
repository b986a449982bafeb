/*
 * Holds a ConstraintLayout root with its container, icon, progress bar, list and title views, plus
 * four more views: title, progress, overlay and previewImage. The two constructors differ only in
 * where those four come from. The short one looks them up by id under rootView, while the long one
 * takes them as arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ProgressListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View overlay;

  @NonNull
  public final View previewImage;

  /**
   * The six passed-in views are stored as given, then the other four are filled by id lookup, so
   * their values depend on what the tree under rootView holds.
   */
  public ProgressListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatImageView icon, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    // Each result is cast to the field's type, so a view of another class under R.id.progress, for
    // instance, would throw ClassCastException.
    this.title = ViewBindings.findChildViewById(rootView, R.id.title);
    this.progress = ViewBindings.findChildViewById(rootView, R.id.progress);
    this.overlay = ViewBindings.findChildViewById(rootView, R.id.overlay);
    this.previewImage = ViewBindings.findChildViewById(rootView, R.id.previewImage);
  }

  /**
   * Stores all ten arguments with no lookup or check, so progressBar and progress are the same
   * view or different views as the caller chooses.
   */
  public ProgressListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatImageView icon, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView title, @NonNull ProgressBar progress, @NonNull View overlay, @NonNull View previewImage) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.title = title;
    this.progress = progress;
    this.overlay = overlay;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
