/*
 * Binds a ConstraintLayout-rooted card with an info image, logos and two titles. bind looks up the
 * required ids under the root and throws a NullPointerException naming the first one missing. Both
 * constructors store the views they are given, and the five-argument one also finds logo1, title1
 * and title2 itself by id under rootLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class InfoCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView infoCta;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView firstTitle;

  @NonNull
  public final AppCompatTextView secondTitle;

  @NonNull
  public final AppCompatImageView logo1;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  /**
   * The last three fields come from id lookups under rootLayout at construction, so they reflect
   * the tree at that moment. An id that is absent from the tree leaves its field null.
   */
  public InfoCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView infoCta,
      @NonNull AppCompatImageView logo, @NonNull AppCompatTextView firstTitle,
      @NonNull AppCompatTextView secondTitle) {
    this.rootLayout = rootLayout;
    this.infoCta = infoCta;
    this.logo = logo;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
    this.logo1 = ViewBindings.findChildViewById(rootLayout, R.id.logo1);
    this.title1 = ViewBindings.findChildViewById(rootLayout, R.id.title1);
    this.title2 = ViewBindings.findChildViewById(rootLayout, R.id.title2);
  }

  /**
   * Stores all eight views as given, with no lookups; bind uses this form.
   */
  public InfoCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView infoCta,
      @NonNull AppCompatImageView logo, @NonNull AppCompatTextView firstTitle,
      @NonNull AppCompatTextView secondTitle, @NonNull AppCompatImageView logo1, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2) {
    this.rootLayout = rootLayout;
    this.infoCta = infoCta;
    this.logo = logo;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
    this.logo1 = logo1;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Looks up the ids in the order below and returns only if every one resolves; otherwise it
   * reports the id of the first failed lookup.
   */
  @NonNull
  public static InfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // info_cta is checked first, so a layout missing it reports info_cta even when later ids are
      // missing too.
      id = R.id.info_cta;
      AppCompatImageView infoCta = ViewBindings.findChildViewById(rootView, id);
      if (infoCta == null) {
        break missingId;
      }

      id = R.id.logo1;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.logo1;
      AppCompatImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }
      return new InfoCardBinding((ConstraintLayout) rootView, infoCta, logo, title1, title2, logo1, title1, title2);
    }
    // id still holds the failed lookup's id here, turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
