/*
 * Holds a scrolling screen: a ConstraintLayout root with a background ImageView, a
 * NestedScrollView, a RecyclerView and a nested binding for an included section. getRoot returns
 * the outer layout.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * This field is a binding object, not a View. The section's views are reached through its own
   * fields.
   */
  @NonNull
  public final CardActionBinding includedSection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  public ScrollContentBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull CardActionBinding includedSection,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.includedSection = includedSection;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
