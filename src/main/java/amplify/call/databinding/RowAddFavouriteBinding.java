/*
 * Inflates the row_add_favourite layout and holds final, typed references to its ConstraintLayout
 * root and six child views. Both inflate overloads end in bind. bind looks up every child by id
 * before the private constructor stores them, so a caller either receives a binding with every
 * field set or gets an exception. Nothing changes after construction, and callers read the public
 * fields directly.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowAddFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddToFavContacts;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final Space spSpace;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvCountryFlag;

  /**
   * Private, so the only way to get an instance is through bind, after each lookup has found its
   * view.
   */
  private RowAddFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddToFavContacts, @NonNull AppCompatImageView ivUserIcon,
      @NonNull Space spSpace, @NonNull TextView tvCallNumber, @NonNull TextView tvCallerName,
      @NonNull TextView tvCountryFlag) {
    this.rootView = rootView;
    this.clAddToFavContacts = clAddToFavContacts;
    this.ivUserIcon = ivUserIcon;
    this.spSpace = spSpace;
    this.tvCallNumber = tvCallNumber;
    this.tvCallerName = tvCallerName;
    this.tvCountryFlag = tvCountryFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. Attach is always
    // false here, and any add is done separately below.
    View root = inflater.inflate(R.layout.row_add_favourite, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddFavouriteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the failing id behind. If
      // tvCallNumber were absent, the three views already found are discarded and the message
      // names tvCallNumber.
      id = R.id.clAddToFavContacts;
      ConstraintLayout clAddToFavContacts = ViewBindings.findChildViewById(rootView, id);
      if (clAddToFavContacts == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.spSpace;
      Space spSpace = ViewBindings.findChildViewById(rootView, id);
      if (spSpace == null) {
        break missingId;
      }

      id = R.id.tvCallNumber;
      TextView tvCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tvCallerName;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RowAddFavouriteBinding((ConstraintLayout) rootView, clAddToFavContacts, ivUserIcon,
          spSpace, tvCallNumber, tvCallerName, tvCountryFlag);
    }
    // getResourceName converts the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
