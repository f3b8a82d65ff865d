/*
 * Binds the activity_map layout, a ConstraintLayout root, to typed fields for a Google Maps
 * MapView, a Toolbar, a MaterialDivider, two ImageViews and two TextViews. inflate inflates the
 * layout and hands the root to bind. bind resolves seven ids in order and either builds the
 * instance or throws a NullPointerException naming the first missing id. The class only looks
 * views up and makes no calls on the MapView itself.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.divider.MaterialDivider;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTargetToLocation;

  /**
   * This is the same ConstraintLayout object as rootView, filled from one cast in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  /**
   * This field is typed as the Google Maps MapView. A view of any other type under this id makes
   * bind fail with a ClassCastException instead of a NullPointerException.
   */
  @NonNull
  public final MapView mvLocationSelection;

  @NonNull
  public final Toolbar tbMsg;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvPageTitle;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTargetToLocation, @NonNull ConstraintLayout main,
      @NonNull MaterialDivider mdDivider, @NonNull MapView mvLocationSelection,
      @NonNull Toolbar tbMsg, @NonNull TextView tvLocationAddress, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTargetToLocation = ivTargetToLocation;
    this.main = main;
    this.mdDivider = mdDivider;
    this.mvLocationSelection = mvLocationSelection;
    this.tbMsg = tbMsg;
    this.tvLocationAddress = tvLocationAddress;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned even when a parent is given. The
    // parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    // parent must be non-null on this path, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block with id still set to that id. Reaching the
    // return means all seven lookups succeeded.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTargetToLocation;
      ImageView ivTargetToLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetToLocation == null) {
        break missingId;
      }

      // The root is used as main without any lookup. A root of another type throws a
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.mvLocationSelection;
      MapView mvLocationSelection = ViewBindings.findChildViewById(rootView, id);
      if (mvLocationSelection == null) {
        break missingId;
      }

      id = R.id.tbMsg;
      Toolbar tbMsg = ViewBindings.findChildViewById(rootView, id);
      if (tbMsg == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new ActivityMapBinding((ConstraintLayout) rootView, ivBack, ivTargetToLocation, main,
          mdDivider, mvLocationSelection, tbMsg, tvLocationAddress, tvPageTitle);
    }
    // For example, if mvLocationSelection and tvPageTitle are both missing, mvLocationSelection is
    // checked first and is the id named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
