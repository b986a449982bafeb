package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TitledLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * rootView and root2 share a type, and only rootView is returned by getRoot. root2 is kept as
   * secondaryLayout, and nothing checks whether the two are the same view.
   */
  public TitledLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root2,
      @NonNull MaterialTextView title) {
    this.rootLayout = rootView;
    this.secondaryLayout = root2;
    this.titleText = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
