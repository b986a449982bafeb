/*
 * Binds the transactions screen: a FrameLayout with an empty-state image, a progress bar and a
 * RecyclerView, with the list and image also reachable through second getters. The three-argument
 * inflate() delegates to the two-argument one. That one inflates R.layout.fragment_new_transaction
 * detached, finds three children by id, and builds the binding, throwing with the first missing
 * id's resource name. Attaching to a parent happens afterwards and only when asked. Both
 * constructors fill the same fields, the four-view one finding progressView itself.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TransactionsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatImageView emptyStateIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView transactionsList;

  @NonNull
  public final View progressView;

  public TransactionsBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppCompatImageView emptyStateIcon, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView transactionsList) {
    this.rootLayout = rootLayout;
    this.emptyStateIcon = emptyStateIcon;
    this.progressBar = progressBar;
    this.transactionsList = transactionsList;
    // Searched among rootLayout's descendants, so rootLayout must already contain its inflated
    // children.
    this.progressView = ViewBindings.findChildViewById(rootLayout, R.id.progressView);
  }

  public TransactionsBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppCompatImageView emptyStateIcon, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView transactionsList, @NonNull View progressView) {
    this.rootLayout = rootLayout;
    this.emptyStateIcon = emptyStateIcon;
    this.progressBar = progressBar;
    this.transactionsList = transactionsList;
    this.progressView = progressView;
  }

  /** The list under the name the transactions screen observer uses. */
  @NonNull
  public RecyclerView getTransactionsRecycler() {
    return transactionsList;
  }

  /** The empty-state view under the name the transactions screen observer uses. */
  @NonNull
  public AppCompatImageView getEmptyState() {
    return emptyStateIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /** The usual three-argument form; with attachToParent the root is also added to parent. */
  @NonNull
  public static TransactionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation and lookup happen first, detached, so a missing view throws before anything is
    // attached and only a fully bound tree is added to parent.
    TransactionsBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static TransactionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot false keeps rootView as the layout's own root for the FrameLayout cast below;
    // parent, if given, only supplies layout params.
    View rootView = inflater.inflate(R.layout.fragment_new_transaction, parent, false);
    int id;
    missingId: {
      // The ids differ from the field names: emptyState feeds emptyStateIcon, progressView feeds
      // progressBar, and transactionsRecycler feeds transactionsList.
      id = R.id.emptyState;
      AppCompatImageView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.transactionsRecycler;
      RecyclerView transactionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecycler == null) {
        break missingId;
      }

      // The four-view constructor is used, so progressView is then found again by id beneath the
      // root.
      return new TransactionsBinding((FrameLayout) rootView, emptyState, progressView,
          transactionsRecycler);
    }
    // Reached only through break; id still holds the lookup that failed, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
