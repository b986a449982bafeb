/*
 * Holds direct references to the views of the activity_add_mutual_funds layout, so callers reach
 * them without repeated lookups. inflate builds the layout with no parent and checks that three
 * required children exist. It then calls the three-argument constructor, which fills the two extra
 * image fields by searching the root once more. The five-argument constructor takes every view
 * from the caller and does no lookups.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;
import androidx.appcompat.widget.AppCompatImageView;

public final class AddMutualFundsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * imageClose and imageBack are found by id among rootView's descendants and stay null when no
   * descendant carries that id; inflate uses the same two ids for backIcon and closeIcon, so on
   * that path each pair refers to one view.
   */
  public AddMutualFundsBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.imageClose = ViewBindings.findChildViewById(rootView, R.id.imageClose);
    this.imageBack = ViewBindings.findChildViewById(rootView, R.id.imageBack);
  }

  public AddMutualFundsBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView closeIcon, @NonNull AppCompatImageView imageClose, @NonNull AppCompatImageView imageBack) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.imageClose = imageClose;
    this.imageBack = imageBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMutualFundsBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_add_mutual_funds, null, false);
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found, and the exception message reports its resource name.
    int id;
    missingId: {
      // The fragment holder is only checked for presence, it is not kept in the binding
      id = R.id.fundFragmentHolder;
      FrameLayout fundFragmentHolder = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (fundFragmentHolder == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (closeIcon == null) {
        break missingId;
      }

      return new AddMutualFundsBinding((FrameLayout) root, backIcon, closeIcon);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
