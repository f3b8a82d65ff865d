/*
 * Binds the dial-country row layout to its container and two text views, one for the country and
 * one for its flag. inflate creates the layout and hands the root to bind. bind reuses the root as
 * the container, looks up the two text views, and throws if either is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowDialCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, held under a second name; no separate view with this id is searched for.
   */
  @NonNull
  public final ConstraintLayout clCountryCode;

  @NonNull
  public final TextView tvDialCountry;

  @NonNull
  public final TextView tvDialCountryFlag;

  private RowDialCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountryCode, @NonNull TextView tvDialCountry,
      @NonNull TextView tvDialCountryFlag) {
    this.rootView = rootView;
    this.clCountryCode = clCountryCode;
    this.tvDialCountry = tvDialCountry;
    this.tvDialCountryFlag = tvDialCountryFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row is neither sized for nor added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_dial_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting the root here and again in the constructor call both throw ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout clCountryCode = (ConstraintLayout) rootView;
      id = R.id.tvDialCountry;
      TextView tvDialCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvDialCountry == null) {
        break missingId;
      }

      id = R.id.tvDialCountryFlag;
      TextView tvDialCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvDialCountryFlag == null) {
        break missingId;
      }

      return new RowDialCountryBinding((ConstraintLayout) rootView, clCountryCode, tvDialCountry,
          tvDialCountryFlag);
    }
    // The break leaves id on the failed lookup, so getResourceName yields a name like
    // package:id/tvDialCountryFlag for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
