/*
 * Holds references to a ConstraintLayout root and its icon, image and text views. Callers
 * construct it directly. The shorter constructor takes four views and looks up the rest; the
 * longer one takes all of them.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView image;

  /**
   * subTitle, title and image are found by ID beneath rootView, so the layout must contain them
   * with matching types when this runs. Note that textOne comes before icon in the parameter list.
   */
  public ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textOne,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView textTwo) {
    this.rootView = rootView;
    this.icon = icon;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.subTitle = ViewBindings.findChildViewById(rootView, R.id.subTitle);
    this.title = ViewBindings.findChildViewById(rootView, R.id.title);
    this.image = ViewBindings.findChildViewById(rootView, R.id.image);
  }

  /**
   * Performs no lookups: every field comes from an argument. The first arguments follow the
   * shorter constructor's order, with the three extra views appended.
   */
  public ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textOne,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView textTwo, @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.icon = icon;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.subTitle = subTitle;
    this.title = title;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
