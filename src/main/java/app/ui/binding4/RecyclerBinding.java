package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
  /**
   * The list view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final LinearLayout root;

  public RecyclerBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView messageText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
