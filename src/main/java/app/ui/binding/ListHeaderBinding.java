package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The icon comes before rootView here, unlike the field order. Pass arguments in this
   * signature's order, because getRoot returns the second argument.
   */
  public ListHeaderBinding(@NonNull AppCompatImageView icon, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
