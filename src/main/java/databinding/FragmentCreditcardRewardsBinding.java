/*
 * Turns the fragment_creditcard_rewards layout into typed view references. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and either returns a
 * binding holding all of them or throws, naming the first id it could not find. The binding stores
 * only these final references, and callers reach the tree through getRoot or the public fields.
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

import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * The credit-card rewards tab: a spinner, the rewards title and the rewards list, stacked in a
 * vertical LinearLayout (the list's layout params are read as LinearLayout params).
 */
public final class FragmentCreditcardRewardsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final MaterialTextView rewardsTitleTv;

  @NonNull
  public final RecyclerView creditCardRewardsRv;

  public FragmentCreditcardRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgress, @NonNull MaterialTextView rewardsTitleTv,
      @NonNull RecyclerView creditCardRewardsRv) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.rewardsTitleTv = rewardsTitleTv;
    this.creditCardRewardsRv = creditCardRewardsRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditcardRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params from it, but never lets the inflater
   * attach it; attaching happens on the next lines only when asked. With attachToParent true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentCreditcardRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_creditcard_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditcardRewardsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, if the spinner is found but rewardsTitleTv is not,
    // id is R.id.rewardsTitleTv when the block exits.
    missingId:
    {
      id = R.id.circular_progress;
      // findChildViewById returns null when no view with this id exists below rootView, which is
      // the case each check below handles.
      ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }
      id = R.id.rewardsTitleTv;
      MaterialTextView rewardsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTitleTv == null) {
        break missingId;
      }
      id = R.id.creditCardRewardsRv;
      RecyclerView creditCardRewardsRv = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRewardsRv == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentCreditcardRewardsBinding((LinearLayout) rootView, circularProgress, rewardsTitleTv, creditCardRewardsRv);
    }
    // Reached only through a break, so id is the missing view's id, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
