/*
 * Holds the views of the activity_camera layout: two image views, two app-compat image views, a
 * divider, a CameraX PreviewView and a toolbar. inflate builds the view tree and hands the root to
 * bind. bind checks each required child and then builds an instance whose fields are all non-null.
 * A missing child ends bind with a NullPointerException naming its id.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCaptureImage;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivSwipeCamera;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final Toolbar tbAccount;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivCaptureImage, @NonNull ImageView ivFlash,
      @NonNull AppCompatImageView ivSwipeCamera, @NonNull ConstraintLayout main,
      @NonNull MaterialDivider mdDivider, @NonNull PreviewView previewView,
      @NonNull Toolbar tbAccount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCaptureImage = ivCaptureImage;
    this.ivFlash = ivFlash;
    this.ivSwipeCamera = ivSwipeCamera;
    this.main = main;
    this.mdDivider = mdDivider;
    this.previewView = previewView;
    this.tbAccount = tbAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches to the parent. Attachment happens through the explicit addView, which
   * requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout inflated from activity_camera. Each child is looked up
   * beneath it and cast to its field type.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups stop at the first null, with id left at the failing entry; later views such as
    // previewView are never searched once an earlier one is absent.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCaptureImage;
      AppCompatImageView ivCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptureImage == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivSwipeCamera;
      AppCompatImageView ivSwipeCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCamera == null) {
        break missingId;
      }

      // The root doubles as main, so this cast also enforces the root's type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tbAccount;
      Toolbar tbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tbAccount == null) {
        break missingId;
      }

      // rootView fills both the private root and main.
      return new ActivityCameraBinding((ConstraintLayout) rootView, ivBack, ivCaptureImage, ivFlash,
          ivSwipeCamera, main, mdDivider, previewView, tbAccount);
    }
    // The resource name of whichever id was last assigned goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
