/*
 * Holds a ConstraintLayout card with an image, a RecyclerView, a text and an ivCross image. The
 * four-argument constructor finds ivCross below root by id, and the five-argument one takes it
 * from the caller.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatImageView ivCross;

  public RecyclerCardBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView text) {
    this.root = root;
    this.image = image;
    this.recyclerView = recyclerView;
    this.text = text;
    // Searches the children of root for ivCross; a match whose class is not AppCompatImageView
    // throws ClassCastException here.
    this.ivCross = ViewBindings.findChildViewById(root, R.id.ivCross);
  }

  /**
   * No lookups happen here; all five views are stored as passed.
   */
  public RecyclerCardBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView text, @NonNull AppCompatImageView ivCross) {
    this.root = root;
    this.image = image;
    this.recyclerView = recyclerView;
    this.text = text;
    this.ivCross = ivCross;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
