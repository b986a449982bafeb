/*
 * Holds twelve typed view references: the root, three cta containers, three ImageView icons and
 * five MaterialTextView titles. The constructor only stores what it is given.
 */
package widgetbindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Typed handles to the views of the view_filters_view_widget layout. cyririo.CyriRioBindingFactory
 * inflates the layout and looks the children up; this class only holds them.
 */
public final class CyriRioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cta1;

  @NonNull
  public final ConstraintLayout cta2;

  @NonNull
  public final ConstraintLayout cta3;

  /**
   * The icons are named ic, ic1 and ic3, and the titles title, title1 and title3. No field in this
   * class ends in 2, so the names do not follow one numbered pattern.
   */
  @NonNull
  public final ImageView ic;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic3;

  @NonNull
  public final MaterialTextView leftTitle;

  @NonNull
  public final MaterialTextView rightTitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView title1;

  @NonNull
  public final MaterialTextView title3;

  public CyriRioBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cta1,
      @NonNull ConstraintLayout cta2, @NonNull ConstraintLayout cta3, @NonNull ImageView ic,
      @NonNull ImageView ic1, @NonNull ImageView ic3, @NonNull MaterialTextView leftTitle,
      @NonNull MaterialTextView rightTitle, @NonNull MaterialTextView title,
      @NonNull MaterialTextView title1, @NonNull MaterialTextView title3) {
    this.rootView = rootView;
    this.cta1 = cta1;
    this.cta2 = cta2;
    this.cta3 = cta3;
    this.ic = ic;
    this.ic1 = ic1;
    this.ic3 = ic3;
    this.leftTitle = leftTitle;
    this.rightTitle = rightTitle;
    this.title = title;
    this.title1 = title1;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot is declared to return View rather than ConstraintLayout. Callers that need
    // ConstraintLayout methods on the root should read rootView, which has that type.
    return rootView;
  }
}
