/*
 * Binds the activity_home layout, whose root is a DrawerLayout, to one object that holds typed,
 * non-null references to its views. Callers get an instance from inflate, which inflates the
 * layout and passes the root to bind, or by calling bind directly on a view tree that is already
 * inflated. bind resolves each required id in a fixed order and wraps the included navMain view in
 * its own NavHomeMainBinding. It either builds the instance or throws on the first id it cannot
 * find. Every field is final and set once, so a view tree that is inflated again needs a new
 * binding.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.navigation.NavigationView;

/**
 * The constructor is private and bind calls it only after every lookup has succeeded, so no field
 * of an instance is null.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. It is the same object as main.
   */
  @NonNull
  private final DrawerLayout rootView;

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

  /**
   * This is the same DrawerLayout object as rootView, because bind fills both from one cast of the
   * root.
   */
  @NonNull
  public final DrawerLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final NavigationView navDrawer;

  /**
   * This field holds the nested binding, not the view. The children of navMain are reached through
   * this object.
   */
  @NonNull
  public final NavHomeMainBinding navMain;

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

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clChangePassword, @NonNull ConstraintLayout clContactSupport,
      @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clNavHeader,
      @NonNull ConstraintLayout clSetting, @NonNull ImageView ivChangePassword,
      @NonNull ImageView ivContactSupport, @NonNull ImageView ivLogin, @NonNull ImageView ivSetting,
      @NonNull DrawerLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull NavigationView navDrawer, @NonNull NavHomeMainBinding navMain,
      @NonNull RecyclerView rvPurchasedNumber, @NonNull TextView tvAppVersion,
      @NonNull TextView tvChangePassword, @NonNull TextView tvContactSupport,
      @NonNull TextView tvLogin, @NonNull TextView tvSetting) {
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
    this.main = main;
    this.mdDivider = mdDivider;
    this.navDrawer = navDrawer;
    this.navMain = navMain;
    this.rvPurchasedNumber = rvPurchasedNumber;
    this.tvAppVersion = tvAppVersion;
    this.tvChangePassword = tvChangePassword;
    this.tvContactSupport = tvContactSupport;
    this.tvLogin = tvLogin;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes have no parent to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so that LayoutInflater returns the
    // layout root rather than parent. The parent, if there is one, still supplies the LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and leaves id holding the id it missed.
    // Reaching the return means every view was found.
    missingId: {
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

      // The root itself serves as main. The cast throws a ClassCastException if the view passed to
      // bind is not a DrawerLayout, because no id check guards the type of the root.
      DrawerLayout main = (DrawerLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.navDrawer;
      NavigationView navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }

      id = R.id.navMain;
      // This is looked up as a plain View because it is then wrapped by NavHomeMainBinding.bind,
      // so the field stores a binding rather than the view.
      View navMain = ViewBindings.findChildViewById(rootView, id);
      if (navMain == null) {
        break missingId;
      }
      NavHomeMainBinding binding_navMain = NavHomeMainBinding.bind(navMain);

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

      return new ActivityHomeBinding((DrawerLayout) rootView, clChangePassword, clContactSupport,
          clLogin, clNavHeader, clSetting, ivChangePassword, ivContactSupport, ivLogin, ivSetting,
          main, mdDivider, navDrawer, binding_navMain, rvPurchasedNumber, tvAppVersion,
          tvChangePassword, tvContactSupport, tvLogin, tvSetting);
    }
    // id still holds the first missing id in check order. For example, if both clLogin and
    // tvSetting are absent, clLogin is checked first and is the id named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
