/*
 * Wraps the inflated settings-archive layout in an object whose public final fields hold that
 * layout's views, so callers reach them without repeated lookups. An instance comes only from
 * bind. Callers reach bind directly on an existing view, or through an inflate overload, which
 * inflates the layout and hands its root to bind. bind resolves every required view before
 * building the object and throws one exception naming the first missing id, so a returned binding
 * never holds a null view.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

public final class ActivitySettingArchiveBinding implements ViewBinding {
  /**
   * Holds the same object as main, since bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvArchiveList;

  @NonNull
  public final Toolbar tbArchive;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private, so instances come only from bind, which has already checked each view for null before
   * calling here.
   */
  private ActivitySettingArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressBar, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvArchiveList,
      @NonNull Toolbar tbArchive, @NonNull TextView tvNoDataFound, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.clProgressBar = clProgressBar;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.pbLoader = pbLoader;
    this.rvArchiveList = rvArchiveList;
    this.tbArchive = tbArchive;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and always false for attachment, so the returned
    // view is the layout's own top view; attaching is done by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingArchiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found; the only way out without reaching the code after the block is the return.
    missingId: {
      id = R.id.clProgressBar;
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a top view that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rvArchiveList;
      RecyclerView rvArchiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvArchiveList == null) {
        break missingId;
      }

      id = R.id.tbArchive;
      Toolbar tbArchive = ViewBindings.findChildViewById(rootView, id);
      if (tbArchive == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new ActivitySettingArchiveBinding((ConstraintLayout) rootView, clProgressBar, ivBack,
          main, mdDivider, pbLoader, rvArchiveList, tbArchive, tvNoDataFound, tvPageTitle);
    }
    // Example: if tvNoDataFound is absent, the earlier lookups succeed, id still holds
    // R.id.tvNoDataFound, and the message ends with its resource name in package:id/entry form;
    // views later in the order are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
