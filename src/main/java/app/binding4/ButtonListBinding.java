package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  /**
   * The parameters button, title and list are stored as actionButton, titleText and itemList. The
   * order is root, button, title, list, and nothing is checked for null.
   */
  public ButtonListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull TextView title, @NonNull RecyclerView list) {
    this.rootLayout = rootView;
    this.actionButton = button;
    this.titleText = title;
    this.itemList = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
