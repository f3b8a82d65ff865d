/*
 * Wraps an inflated row_favourite_home layout so its nine child views can be reached as typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind, which can also be called directly on an existing row; bind is the only caller of the
 * private constructor. Each field is final and set once there, so a binding keeps pointing at the
 * same views for its whole life. Binding fails with a NullPointerException naming the first
 * missing child, or with a ClassCastException if the root is not a ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowFavouriteHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAddFav;

  @NonNull
  public final CardView cvFav;

  @NonNull
  public final AppCompatImageView ivAddCountryFlag;

  @NonNull
  public final AppCompatImageView ivAddFavUser;

  @NonNull
  public final AppCompatImageView ivFavUser;

  @NonNull
  public final TextView tvAddFavUserName;

  @NonNull
  public final TextView tvCountryFlag;

  @NonNull
  public final TextView tvFavUserName;

  @NonNull
  public final TextView tvFavUserNumber;

  private RowFavouriteHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAddFav,
      @NonNull CardView cvFav, @NonNull AppCompatImageView ivAddCountryFlag,
      @NonNull AppCompatImageView ivAddFavUser, @NonNull AppCompatImageView ivFavUser,
      @NonNull TextView tvAddFavUserName, @NonNull TextView tvCountryFlag,
      @NonNull TextView tvFavUserName, @NonNull TextView tvFavUserNumber) {
    this.rootView = rootView;
    this.cvAddFav = cvAddFav;
    this.cvFav = cvFav;
    this.ivAddCountryFlag = ivAddCountryFlag;
    this.ivAddFavUser = ivAddFavUser;
    this.ivFavUser = ivFavUser;
    this.tvAddFavUserName = tvAddFavUserName;
    this.tvCountryFlag = tvCountryFlag;
    this.tvFavUserName = tvFavUserName;
    this.tvFavUserNumber = tvFavUserNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFavouriteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFavouriteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself rather than the parent, while the
    // parent still supplies layout params; attaching is left to addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_favourite_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFavouriteHomeBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view was
      // absent.
      id = R.id.cvAddFav;
      CardView cvAddFav = ViewBindings.findChildViewById(rootView, id);
      if (cvAddFav == null) {
        break missingId;
      }

      id = R.id.cvFav;
      CardView cvFav = ViewBindings.findChildViewById(rootView, id);
      if (cvFav == null) {
        break missingId;
      }

      // The lookup order decides what is reported: if ivAddCountryFlag and tvFavUserName are both
      // missing, the block breaks at ivAddCountryFlag and only that id is named.
      id = R.id.ivAddCountryFlag;
      AppCompatImageView ivAddCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivAddFavUser;
      AppCompatImageView ivAddFavUser = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFavUser == null) {
        break missingId;
      }

      id = R.id.ivFavUser;
      AppCompatImageView ivFavUser = ViewBindings.findChildViewById(rootView, id);
      if (ivFavUser == null) {
        break missingId;
      }

      id = R.id.tvAddFavUserName;
      TextView tvAddFavUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFavUserName == null) {
        break missingId;
      }

      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      id = R.id.tvFavUserName;
      TextView tvFavUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFavUserName == null) {
        break missingId;
      }

      id = R.id.tvFavUserNumber;
      TextView tvFavUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFavUserNumber == null) {
        break missingId;
      }

      return new RowFavouriteHomeBinding((ConstraintLayout) rootView, cvAddFav, cvFav,
          ivAddCountryFlag, ivAddFavUser, ivFavUser, tvAddFavUserName, tvCountryFlag,
          tvFavUserName, tvFavUserNumber);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message reads
    // as a view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
