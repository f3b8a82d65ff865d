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
 * A ViewBinding class to handle interactions with the views in the row layout for a favourite item.
 * This class allows efficient access to the various views in the row, such as ImageView, TextView, and ConstraintLayout.
 *
 */
public final class RowFavouriteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFavourite;

    @NonNull
    public final ConstraintLayout clFavouriteIcon;

    @NonNull
    public final AppCompatImageView ivFavUser;

    @NonNull
    public final AppCompatImageView ivRemove;

    @NonNull
    public final TextView tvCountryFlag;

    @NonNull
    public final TextView tvFavUserName;

    @NonNull
    public final TextView tvFavUserNumber;

    /**
     * Constructor for RowFavouriteBinding, initializes references to the views in the row layout using the ViewBinding pattern.
     *
     * @param rootView The root view of the binding.
     * @param clFavourite ConstraintLayout representing the favourite item view.
     * @param clFavouriteIcon ConstraintLayout representing the favourite icon view.
     * @param ivFavUser ImageView for the favourite user icon.
     * @param ivRemove ImageView for the remove icon.
     * @param tvCountryFlag TextView displaying the country flag.
     * @param tvFavUserName TextView displaying the favourite user's name.
     * @param tvFavUserNumber TextView displaying the favourite user's number.
     */
    private RowFavouriteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFavourite,
                                @NonNull ConstraintLayout clFavouriteIcon, @NonNull AppCompatImageView ivFavUser,
                                @NonNull AppCompatImageView ivRemove, @NonNull TextView tvCountryFlag,
                                @NonNull TextView tvFavUserName, @NonNull TextView tvFavUserNumber) {
        this.rootView = rootView;
        this.clFavourite = clFavourite;
        this.clFavouriteIcon = clFavouriteIcon;
        this.ivFavUser = ivFavUser;
        this.ivRemove = ivRemove;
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
    public static RowFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent only supplies layout parameters. It is attached below
        // only when asked.
        View root = inflater.inflate(R.layout.row_favourite, parent, false);
        // With attachToParent true and a null parent, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFavouriteBinding bind(@NonNull View rootView) {
        // Holds the last looked-up ID, so the error message names the missing view. clFavourite
        // sets no ID because it cannot be missing.
        int id;
        // The labeled block lets any missing child skip the constructor. The lookup order decides
        // which missing ID is reported first.
        missingId: {
            // The root itself is the favourite view, so it is cast rather than looked up.
            // clFavourite and getRoot() are the same object, and a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout clFavourite = (ConstraintLayout) rootView;

            id = R.id.clFavouriteIcon;
            ConstraintLayout clFavouriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (clFavouriteIcon == null) {
                break missingId;
            }

            id = R.id.ivFavUser;
            AppCompatImageView ivFavUser = ViewBindings.findChildViewById(rootView, id);
            if (ivFavUser == null) {
                break missingId;
            }

            id = R.id.ivRemove;
            AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            // The country flag here is a TextView, unlike the image view used for the flag in the
            // home add row. Code shared between the two rows cannot treat the flag the same way.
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


            return new RowFavouriteBinding((ConstraintLayout) rootView, clFavourite, clFavouriteIcon, ivFavUser, ivRemove,
                    tvCountryFlag, tvFavUserName, tvFavUserNumber);
        }
        // Only reached after a break. It reports the resource name of the missing child and throws
        // rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
