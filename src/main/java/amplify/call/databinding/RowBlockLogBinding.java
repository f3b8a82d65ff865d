/*
 * Inflates row_block_log and exposes its root ConstraintLayout plus six child views, with the same
 * field names and ids as the archive-log row binding but a different layout resource. Control runs
 * from inflate to bind to the private constructor. bind stops at the first child it cannot find
 * and throws instead of returning a partial binding.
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

public final class RowBlockLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCallOption;

  @NonNull
  public final AppCompatImageView ivCallType;

  @NonNull
  public final AppCompatImageView ivDialer;

  @NonNull
  public final Space spSpace;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCallerName;

  /**
   * Reachable only from bind, so every argument has already been checked against null.
   */
  private RowBlockLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCallOption, @NonNull AppCompatImageView ivCallType,
      @NonNull AppCompatImageView ivDialer, @NonNull Space spSpace, @NonNull TextView tvCallTime,
      @NonNull TextView tvCallerName) {
    this.rootView = rootView;
    this.clCallOption = clCallOption;
    this.ivCallType = ivCallType;
    this.ivDialer = ivDialer;
    this.spSpace = spSpace;
    this.tvCallTime = tvCallTime;
    this.tvCallerName = tvCallerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBlockLogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBlockLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when asked for, is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.row_block_log, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBlockLogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the first missing view's
      // id. If only tvCallerName is missing, all five earlier lookups succeed and their results
      // are then discarded.
      id = R.id.clCallOption;
      ConstraintLayout clCallOption = ViewBindings.findChildViewById(rootView, id);
      if (clCallOption == null) {
        break missingId;
      }

      id = R.id.ivCallType;
      AppCompatImageView ivCallType = ViewBindings.findChildViewById(rootView, id);
      if (ivCallType == null) {
        break missingId;
      }

      id = R.id.ivDialer;
      AppCompatImageView ivDialer = ViewBindings.findChildViewById(rootView, id);
      if (ivDialer == null) {
        break missingId;
      }

      id = R.id.spSpace;
      Space spSpace = ViewBindings.findChildViewById(rootView, id);
      if (spSpace == null) {
        break missingId;
      }

      id = R.id.tvCallTime;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tvCallerName;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RowBlockLogBinding((ConstraintLayout) rootView, clCallOption, ivCallType, ivDialer,
          spSpace, tvCallTime, tvCallerName);
    }
    // The message carries the resource name of the missing view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
