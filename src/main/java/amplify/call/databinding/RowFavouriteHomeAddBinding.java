package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A ViewBinding class to handle interactions with the views in the row layout for home add favourite.
 * This class allows efficient access to the individual views in the row, such as ImageView and TextView.
 *
 */
public final class RowFavouriteHomeAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCountryFlag;

    @NonNull
    public final AppCompatImageView ivFavUser;

    @NonNull
    public final TextView tvFavUserName;

    @NonNull
    public final TextView tvFavUserNumber;

    /**
     * Constructor for RowFavouriteHomeAddBinding, initializes references to the views in the row layout using the ViewBinding pattern.
     *
     * @param rootView The root view of the binding.
     * @param ivCountryFlag ImageView displaying the country flag.
     * @param ivFavUser ImageView for the favourite user icon.
     * @param tvFavUserName TextView displaying the favourite user's name.
     * @param tvFavUserNumber TextView displaying the favourite user's number.
     */
    private RowFavouriteHomeAddBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCountryFlag,
                                       @NonNull AppCompatImageView ivFavUser, @NonNull TextView tvFavUserName,
                                       @NonNull TextView tvFavUserNumber) {
        this.rootView = rootView;
        this.ivCountryFlag = ivCountryFlag;
        this.ivFavUser = ivFavUser;
        this.tvFavUserName = tvFavUserName;
        this.tvFavUserNumber = tvFavUserNumber;

    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFavouriteHomeAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFavouriteHomeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then attaches manually, so the result is always the row's own root.
        View root = inflater.inflate(R.layout.row_favourite_home_add, parent, false);
        // With attachToParent true and a null parent, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFavouriteHomeAddBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the error message names the view that was not found.
        int id;
        // The block exits early on the first missing child. The root is not looked up, only cast
        // when constructing.
        missingId: {
            // The flag here is an AppCompatImageView. Code expecting a TextView flag, as in the
            // favourite row, will not fit this row.
            id = R.id.ivCountryFlag;
            AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivCountryFlag == null) {
                break missingId;
            }

            id = R.id.ivFavUser;
            AppCompatImageView ivFavUser = ViewBindings.findChildViewById(rootView, id);
            if (ivFavUser == null) {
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


            // Throws ClassCastException if the root is not a ConstraintLayout, even after every
            // child was found.
            return new RowFavouriteHomeAddBinding((ConstraintLayout) rootView, ivCountryFlag, ivFavUser,
                    tvFavUserName, tvFavUserNumber);
        }
        // Only reached after a break. The message carries the resource name of the first missing
        // view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
