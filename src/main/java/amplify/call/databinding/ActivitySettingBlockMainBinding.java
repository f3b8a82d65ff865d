/*
 * Binds the layout activity_setting_block_main to typed view references. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind resolves each required child by
 * ID and returns a binding holding all of them, or throws naming the first ID it could not find.
 * The root must itself be a ConstraintLayout, and it is exposed both through getRoot and through
 * the main field.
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

public final class ActivitySettingBlockMainBinding implements ViewBinding {
  /**
   * Holds the same object as main; it stays private so callers reach it through getRoot, as
   * ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ImageView ivAddBlock;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvBlockList;

  @NonNull
  public final Toolbar tbBlock;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, so all fields can be final and
   * non-null.
   */
  private ActivitySettingBlockMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressBar, @NonNull ImageView ivAddBlock,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull MaterialDivider mdDivider, @NonNull ProgressBar pbLoader,
      @NonNull RecyclerView rvBlockList, @NonNull Toolbar tbBlock, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.clProgressBar = clProgressBar;
    this.ivAddBlock = ivAddBlock;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.pbLoader = pbLoader;
    this.rvBlockList = rvBlockList;
    this.tbBlock = tbBlock;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBlockMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBlockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Attaching is done by
    // hand below so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_setting_block_main, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBlockMainBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block and skips the return, with id still holding the
    // ID just tried. Only a full pass reaches the constructor.
    missingId: {
      id = R.id.clProgressBar;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException instead of yielding null.
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      id = R.id.ivAddBlock;
      ImageView ivAddBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBlock == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is used as main without any lookup. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here, but only after the three lookups above have succeeded.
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

      id = R.id.rvBlockList;
      RecyclerView rvBlockList = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockList == null) {
        break missingId;
      }

      id = R.id.tbBlock;
      Toolbar tbBlock = ViewBindings.findChildViewById(rootView, id);
      if (tbBlock == null) {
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

      return new ActivitySettingBlockMainBinding((ConstraintLayout) rootView, clProgressBar,
          ivAddBlock, ivBack, main, mdDivider, pbLoader, rvBlockList, tbBlock, tvNoDataFound,
          tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
