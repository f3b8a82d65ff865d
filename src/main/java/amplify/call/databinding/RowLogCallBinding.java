/*
 * Binds a row_log_call layout to seven typed child views plus its ConstraintLayout root. Both
 * inflate overloads go through bind, which looks each child up by id in a fixed order and stops at
 * the first one absent, throwing a NullPointerException that names it. Only bind calls the private
 * constructor, so an instance exists only when every child was found, and its final fields never
 * change.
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

public final class RowLogCallBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvCountryFlag;

  private RowLogCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCallOption, @NonNull AppCompatImageView ivCallType,
      @NonNull AppCompatImageView ivDialer, @NonNull Space spSpace, @NonNull TextView tvCallTime,
      @NonNull TextView tvCallerName, @NonNull TextView tvCountryFlag) {
    this.rootView = rootView;
    this.clCallOption = clCallOption;
    this.ivCallType = ivCallType;
    this.ivDialer = ivDialer;
    this.spSpace = spSpace;
    this.tvCallTime = tvCallTime;
    this.tvCallerName = tvCallerName;
    this.tvCountryFlag = tvCountryFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLogCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the row comes back detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the row root, which is what bind
    // casts to ConstraintLayout; the parent, when given, only shapes layout params.
    View root = inflater.inflate(R.layout.row_log_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLogCallBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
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

      // Example: if clCallOption and ivCallType are present but ivDialer is not, id holds
      // R.id.ivDialer at the break and the two views already found are dropped.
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

      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new RowLogCallBinding((ConstraintLayout) rootView, clCallOption, ivCallType, ivDialer,
          spSpace, tvCallTime, tvCallerName, tvCountryFlag);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
