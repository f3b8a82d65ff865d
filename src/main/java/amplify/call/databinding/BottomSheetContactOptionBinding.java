/*
 * Binds the bottom_sheet_contact_option layout to thirteen typed child-view fields plus a
 * ConstraintLayout root. Both inflate overloads produce the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order, stops at the first one that is absent, and
 * reports it by resource name. When every lookup succeeds, bind hands all the views to the private
 * constructor, so a binding object never holds a null view. Callers read the public fields to fill
 * in text and icons, and use getRoot to show the tree.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

public final class BottomSheetContactOptionBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContactCost;

  @NonNull
  public final ConstraintLayout clContactInvite;

  /**
   * ivContactCoast and ivContactCoastDone are separate views with separate ids; bind fails if
   * either is absent, so the layout must keep both even when one is hidden.
   */
  @NonNull
  public final AppCompatImageView ivContactCoast;

  @NonNull
  public final AppCompatImageView ivContactCoastDone;

  @NonNull
  public final AppCompatImageView ivContactInvite;

  @NonNull
  public final AppCompatImageView ivContactInviteDone;

  /**
   * mdDivider and mdDividerOne are Material Components dividers; they are looked up by id like the
   * other views and must be present for bind to succeed.
   */
  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final MaterialDivider mdDividerOne;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumberCost;

  @NonNull
  public final TextView tvContactNumberCostDes;

  @NonNull
  public final TextView tvContactNumberInvite;

  @NonNull
  public final TextView tvContactNumberInviteDes;

  private BottomSheetContactOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContactCost, @NonNull ConstraintLayout clContactInvite,
      @NonNull AppCompatImageView ivContactCoast, @NonNull AppCompatImageView ivContactCoastDone,
      @NonNull AppCompatImageView ivContactInvite, @NonNull AppCompatImageView ivContactInviteDone,
      @NonNull MaterialDivider mdDivider, @NonNull MaterialDivider mdDividerOne,
      @NonNull TextView tvContactName, @NonNull TextView tvContactNumberCost,
      @NonNull TextView tvContactNumberCostDes, @NonNull TextView tvContactNumberInvite,
      @NonNull TextView tvContactNumberInviteDes) {
    // Stores the references without checking them; the constructor is private and called only from
    // bind, which has already rejected every null.
    this.rootView = rootView;
    this.clContactCost = clContactCost;
    this.clContactInvite = clContactInvite;
    this.ivContactCoast = ivContactCoast;
    this.ivContactCoastDone = ivContactCoastDone;
    this.ivContactInvite = ivContactInvite;
    this.ivContactInviteDone = ivContactInviteDone;
    this.mdDivider = mdDivider;
    this.mdDividerOne = mdDividerOne;
    this.tvContactName = tvContactName;
    this.tvContactNumberCost = tvContactNumberCost;
    this.tvContactNumberCostDes = tvContactNumberCostDes;
    this.tvContactNumberInvite = tvContactNumberInvite;
    this.tvContactNumberInviteDes = tvContactNumberInviteDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContactOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root has no layout params
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContactOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so inflate returns the layout root rather than
    // the parent, and bind searches the right tree. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_contact_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContactOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return with id left on the failing view. For example, if
    // the first six lookups succeed but mdDivider is absent, id is R.id.mdDivider, the remaining
    // six lookups never run, and the method throws naming mdDivider.
    missingId: {
      id = R.id.clContactCost;
      ConstraintLayout clContactCost = ViewBindings.findChildViewById(rootView, id);
      if (clContactCost == null) {
        break missingId;
      }

      id = R.id.clContactInvite;
      ConstraintLayout clContactInvite = ViewBindings.findChildViewById(rootView, id);
      if (clContactInvite == null) {
        break missingId;
      }

      id = R.id.ivContactCoast;
      AppCompatImageView ivContactCoast = ViewBindings.findChildViewById(rootView, id);
      if (ivContactCoast == null) {
        break missingId;
      }

      id = R.id.ivContactCoastDone;
      AppCompatImageView ivContactCoastDone = ViewBindings.findChildViewById(rootView, id);
      if (ivContactCoastDone == null) {
        break missingId;
      }

      id = R.id.ivContactInvite;
      AppCompatImageView ivContactInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivContactInvite == null) {
        break missingId;
      }

      id = R.id.ivContactInviteDone;
      AppCompatImageView ivContactInviteDone = ViewBindings.findChildViewById(rootView, id);
      if (ivContactInviteDone == null) {
        break missingId;
      }

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.mdDividerOne;
      MaterialDivider mdDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (mdDividerOne == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactNumberCost;
      TextView tvContactNumberCost = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumberCost == null) {
        break missingId;
      }

      id = R.id.tvContactNumberCostDes;
      TextView tvContactNumberCostDes = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumberCostDes == null) {
        break missingId;
      }

      id = R.id.tvContactNumberInvite;
      TextView tvContactNumberInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumberInvite == null) {
        break missingId;
      }

      id = R.id.tvContactNumberInviteDes;
      TextView tvContactNumberInviteDes = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumberInviteDes == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here, after all the lookups have succeeded.
      return new BottomSheetContactOptionBinding((ConstraintLayout) rootView, clContactCost,
          clContactInvite, ivContactCoast, ivContactCoastDone, ivContactInvite, ivContactInviteDone,
          mdDivider, mdDividerOne, tvContactName, tvContactNumberCost, tvContactNumberCostDes,
          tvContactNumberInvite, tvContactNumberInviteDes);
    }
    // getResourceName gives the package:id/entry form of the id recorded before the break, so the
    // exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
