/*
 * inflate creates the recycler title tree, optionally adds it to a parent, and hands it to bind.
 * bind finds the list and two title views by id and throws a NullPointerException naming the first
 * id it cannot find. The three-argument constructor instead looks up only tvTitle itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvTitle;

  public RecyclerTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  public RecyclerTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's XML layout params are not
   * applied and nothing is attached.
   */
  @NonNull
  public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attaching is done by hand below, so the returned root is
    // the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.recycler_title, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTitleBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the missing view; a layout
    // without titleTv ends with the resource name of R.id.titleTv.
    int id;
    missingId:
    {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // rootView is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when all three ids are found.
      return new RecyclerTitleBinding((ConstraintLayout) rootView, recyclerView, titleTv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
