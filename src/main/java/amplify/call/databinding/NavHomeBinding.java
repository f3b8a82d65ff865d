/*
 * Binds the navigation panel layout, exposing its sixteen child views as typed fields: five nested
 * ConstraintLayouts, four image views, a divider, a RecyclerView and five text views. The inflate
 * overloads build the layout and hand its root to bind, which looks up the sixteen ids in field
 * order. If any lookup returns null, bind stops and throws with that id's resource name. The
 * ConstraintLayout root is cast only once every view is found. Callers then attach listeners, set
 * texts and configure the list through the public final fields; the binding itself changes nothing
 * on the views.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

public final class NavHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChangePassword;

  @NonNull
  public final ConstraintLayout clContactSupport;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clNavHeader;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ImageView ivContactSupport;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final RecyclerView rvPurchasedNumber;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSetting;

  /**
   * Private, so bind is the only caller, after all sixteen lookups have returned non-null views.
   */
  private NavHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChangePassword, @NonNull ConstraintLayout clContactSupport,
      @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clNavHeader,
      @NonNull ConstraintLayout clSetting, @NonNull ImageView ivChangePassword,
      @NonNull ImageView ivContactSupport, @NonNull ImageView ivLogin, @NonNull ImageView ivSetting,
      @NonNull MaterialDivider mdDivider, @NonNull RecyclerView rvPurchasedNumber,
      @NonNull TextView tvAppVersion, @NonNull TextView tvChangePassword,
      @NonNull TextView tvContactSupport, @NonNull TextView tvLogin, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.clChangePassword = clChangePassword;
    this.clContactSupport = clContactSupport;
    this.clLogin = clLogin;
    this.clNavHeader = clNavHeader;
    this.clSetting = clSetting;
    this.ivChangePassword = ivChangePassword;
    this.ivContactSupport = ivContactSupport;
    this.ivLogin = ivLogin;
    this.ivSetting = ivSetting;
    this.mdDivider = mdDivider;
    this.rvPurchasedNumber = rvPurchasedNumber;
    this.tvAppVersion = tvAppVersion;
    this.tvChangePassword = tvChangePassword;
    this.tvContactSupport = tvContactSupport;
    this.tvLogin = tvLogin;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below does the attaching and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.nav_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so with clLogin and tvSetting both
      // missing the message names clLogin and the later ids are never searched. A view found under
      // an id but of another type throws ClassCastException at its assignment.
      id = R.id.clChangePassword;
      ConstraintLayout clChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (clChangePassword == null) {
        break missingId;
      }

      id = R.id.clContactSupport;
      ConstraintLayout clContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (clContactSupport == null) {
        break missingId;
      }

      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.clNavHeader;
      ConstraintLayout clNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (clNavHeader == null) {
        break missingId;
      }

      id = R.id.clSetting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.ivChangePassword;
      ImageView ivChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePassword == null) {
        break missingId;
      }

      id = R.id.ivContactSupport;
      ImageView ivContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivContactSupport == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.rvPurchasedNumber;
      RecyclerView rvPurchasedNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchasedNumber == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvContactSupport;
      TextView tvContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a layout with a non-ConstraintLayout
      // root and a missing child reports the missing id first.
      return new NavHomeBinding((ConstraintLayout) rootView, clChangePassword, clContactSupport,
          clLogin, clNavHeader, clSetting, ivChangePassword, ivContactSupport, ivLogin, ivSetting,
          mdDivider, rvPurchasedNumber, tvAppVersion, tvChangePassword, tvContactSupport, tvLogin,
          tvSetting);
    }
    // If every view up to rvPurchasedNumber is found but tvAppVersion is not, id holds
    // R.id.tvAppVersion and getResourceName yields a package:type/entry name ending in
    // id/tvAppVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
