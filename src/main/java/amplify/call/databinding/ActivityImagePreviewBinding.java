/*
 * Binds the activity_image_preview layout, a ConstraintLayout root with four required ImageViews,
 * to typed fields. inflate inflates the layout and passes its root to bind. bind looks up the four
 * ids in order and either returns a new instance or throws a NullPointerException naming the first
 * id it could not find.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPreviewClose;

  @NonNull
  public final ImageView ivPreviewImage;

  @NonNull
  public final ImageView ivShareImage;

  /**
   * This is the same ConstraintLayout object as rootView, taken from the single cast in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownload, @NonNull ImageView ivPreviewClose,
      @NonNull ImageView ivPreviewImage, @NonNull ImageView ivShareImage,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivPreviewClose = ivPreviewClose;
    this.ivPreviewImage = ivPreviewImage;
    this.ivShareImage = ivShareImage;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root. The parent only
    // supplies LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the return to the throw, with id left holding the id that was
    // missing.
    missingId: {
      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivPreviewClose;
      ImageView ivPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewClose == null) {
        break missingId;
      }

      id = R.id.ivPreviewImage;
      ImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      id = R.id.ivShareImage;
      ImageView ivShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage == null) {
        break missingId;
      }

      // This throws a ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, ivDownload,
          ivPreviewClose, ivPreviewImage, ivShareImage, main);
    }
    // For example, if only ivShareImage is absent, the three earlier lookups succeed and the
    // message ends with the resource name of ivShareImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
