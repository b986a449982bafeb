/*
 * Maps fragment_creditcard_statements onto a binding with a spinner and a RecyclerView. inflate
 * creates the tree and passes its root to bind, which finds both children by id and throws if
 * either is absent. The spinner is looked up first, so if both are missing only circular_progress
 * is reported.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * The credit-card statements tab: a spinner above the statements list.
 */
public final class FragmentCreditcardStatementsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final RecyclerView creditCardStatementsRv;

  public FragmentCreditcardStatementsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgress, @NonNull RecyclerView creditCardStatementsRv) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.creditCardStatementsRv = creditCardStatementsRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditcardStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditcardStatementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done on the next lines. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_creditcard_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditcardStatementsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that returned null, and that id is what the error
    // message reports.
    missingId:
    {
      id = R.id.circular_progress;
      ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }
      id = R.id.creditCardStatementsRv;
      RecyclerView creditCardStatementsRv = ViewBindings.findChildViewById(rootView, id);
      if (creditCardStatementsRv == null) {
        break missingId;
      }
      // Throws ClassCastException if rootView is not a LinearLayout, after both lookups have
      // succeeded.
      return new FragmentCreditcardStatementsBinding((LinearLayout) rootView, circularProgress, creditCardStatementsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
