/*
 * Wraps the selected-image bottom sheet layout so callers reach its views through typed fields
 * instead of repeated id lookups. Either inflate overload builds the layout and hands the root to
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves each child id in a
 * fixed order and throws with the resource name of the first id it cannot find. The resulting
 * object never changes after construction.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetSelectedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View idView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvSelectedImage;

  @NonNull
  public final TextView tvNoPhotoFound;

  @NonNull
  public final TextView tvNoPhotoFoundDetail;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private BottomSheetSelectedImageBinding(@NonNull ConstraintLayout rootView, @NonNull View idView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvSelectedImage,
      @NonNull TextView tvNoPhotoFound, @NonNull TextView tvNoPhotoFoundDetail) {
    this.rootView = rootView;
    this.idView = idView;
    this.main = main;
    this.rvSelectedImage = rvSelectedImage;
    this.tvNoPhotoFound = tvNoPhotoFound;
    this.tvNoPhotoFoundDetail = tvNoPhotoFoundDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params for the root, and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_selected_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectedImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.idView;
      View idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      // main is not looked up by id: it is the root itself, so a root that is not a
      // ConstraintLayout throws ClassCastException here, but only after idView was found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvSelectedImage;
      RecyclerView rvSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedImage == null) {
        break missingId;
      }

      id = R.id.tvNoPhotoFound;
      TextView tvNoPhotoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhotoFound == null) {
        break missingId;
      }

      id = R.id.tvNoPhotoFoundDetail;
      TextView tvNoPhotoFoundDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhotoFoundDetail == null) {
        break missingId;
      }

      return new BottomSheetSelectedImageBinding((ConstraintLayout) rootView, idView, main,
          rvSelectedImage, tvNoPhotoFound, tvNoPhotoFoundDetail);
    }
    // If idView and rvSelectedImage are found but tvNoPhotoFound is not, id still holds
    // R.id.tvNoPhotoFound, and getResourceName gives a name in package:type/entry form ending in
    // id/tvNoPhotoFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
