/*
 * Inflates the row_camera_preview layout and exposes its ConstraintLayout root together with
 * eleven required child views, among them a CameraX PreviewView, two CardViews and three more
 * ConstraintLayouts. inflate builds the tree and hands it to bind, which resolves the children one
 * at a time in field order. The private constructor stores them only when all eleven are found.
 * Any missing child stops binding with a NullPointerException that names it, so a partially filled
 * binding is never returned.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowCameraPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCameraPreview;

  @NonNull
  public final ConstraintLayout clImageFolder;

  @NonNull
  public final ConstraintLayout clImageWithFolder;

  @NonNull
  public final CardView cvCameraPreview;

  @NonNull
  public final CardView cvImageWithFolder;

  @NonNull
  public final AppCompatImageView ivCaptureImage;

  @NonNull
  public final AppCompatImageView ivExpandCamera;

  @NonNull
  public final AppCompatImageView ivSelectedImage;

  @NonNull
  public final AppCompatImageView ivSwipeCamera;

  /**
   * This CameraX view is found under the root like the others; this class only stores it and does
   * not start or bind any camera.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatTextView tvOpenFolder;

  /**
   * Private and called only from bind. Arguments are positional, so swapping two views of the same
   * type, such as two ConstraintLayouts, would compile yet store the wrong view.
   */
  private RowCameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCameraPreview, @NonNull ConstraintLayout clImageFolder,
      @NonNull ConstraintLayout clImageWithFolder, @NonNull CardView cvCameraPreview,
      @NonNull CardView cvImageWithFolder, @NonNull AppCompatImageView ivCaptureImage,
      @NonNull AppCompatImageView ivExpandCamera, @NonNull AppCompatImageView ivSelectedImage,
      @NonNull AppCompatImageView ivSwipeCamera, @NonNull PreviewView previewView,
      @NonNull AppCompatTextView tvOpenFolder) {
    this.rootView = rootView;
    this.clCameraPreview = clCameraPreview;
    this.clImageFolder = clImageFolder;
    this.clImageWithFolder = clImageWithFolder;
    this.cvCameraPreview = cvCameraPreview;
    this.cvImageWithFolder = cvImageWithFolder;
    this.ivCaptureImage = ivCaptureImage;
    this.ivExpandCamera = ivExpandCamera;
    this.ivSelectedImage = ivSelectedImage;
    this.ivSwipeCamera = ivSwipeCamera;
    this.previewView = previewView;
    this.tvOpenFolder = tvOpenFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller must add the root to a container itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.row_camera_preview, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCameraPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so the failing id survives the break. For example,
      // if previewView is missing, the nine views found before it are discarded and the message
      // names previewView.
      id = R.id.clCameraPreview;
      ConstraintLayout clCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (clCameraPreview == null) {
        break missingId;
      }

      id = R.id.clImageFolder;
      ConstraintLayout clImageFolder = ViewBindings.findChildViewById(rootView, id);
      if (clImageFolder == null) {
        break missingId;
      }

      id = R.id.clImageWithFolder;
      ConstraintLayout clImageWithFolder = ViewBindings.findChildViewById(rootView, id);
      if (clImageWithFolder == null) {
        break missingId;
      }

      id = R.id.cvCameraPreview;
      CardView cvCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cvCameraPreview == null) {
        break missingId;
      }

      id = R.id.cvImageWithFolder;
      CardView cvImageWithFolder = ViewBindings.findChildViewById(rootView, id);
      if (cvImageWithFolder == null) {
        break missingId;
      }

      id = R.id.ivCaptureImage;
      AppCompatImageView ivCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptureImage == null) {
        break missingId;
      }

      id = R.id.ivExpandCamera;
      AppCompatImageView ivExpandCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCamera == null) {
        break missingId;
      }

      id = R.id.ivSelectedImage;
      AppCompatImageView ivSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImage == null) {
        break missingId;
      }

      id = R.id.ivSwipeCamera;
      AppCompatImageView ivSwipeCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCamera == null) {
        break missingId;
      }

      id = R.id.previewView;
      // Like every lookup, the result is assigned to the declared type unchecked, so a view with
      // this id but of another type would surface as a ClassCastException here.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvOpenFolder;
      AppCompatTextView tvOpenFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFolder == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a ConstraintLayout.
      return new RowCameraPreviewBinding((ConstraintLayout) rootView, clCameraPreview, clImageFolder,
          clImageWithFolder, cvCameraPreview, cvImageWithFolder, ivCaptureImage, ivExpandCamera,
          ivSelectedImage, ivSwipeCamera, previewView, tvOpenFolder);
    }
    // Only reached via break; getResourceName turns the failing numeric id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
