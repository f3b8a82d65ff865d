/*
 * Binds the row_dial_pad layout's views to typed, final fields so callers can reach every key of
 * the pad without looking views up themselves. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up 34 child views by id in a fixed order and uses the root itself
 * as dialPadHolder. It then calls the private constructor, which only stores the references. If
 * any looked-up view is absent, bind stops at the first one and throws, so a returned instance
 * never has a null field.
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

/**
 * A ViewBinding class for handling interactions with a dial pad's views.
 * This class allows efficient interaction with the views in the dial pad layout.
 *
 */
public final class RowDialPadBinding implements ViewBinding {
    /**
     * Holds the same object that bind received; getRoot returns it, and when built by bind it is
     * also the object stored in dialPadHolder.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each of the twelve holder fields is found by id among the root's descendants, so the layout
     * must declare a ConstraintLayout with the matching id or bind fails.
     */
    @NonNull
    public final ConstraintLayout clDialPadAsteriskHolder;

    @NonNull
    public final ConstraintLayout clDialPadEightHolder;

    @NonNull
    public final ConstraintLayout clDialPadFiveHolder;

    @NonNull
    public final ConstraintLayout clDialPadFourHolder;

    @NonNull
    public final ConstraintLayout clDialPadHashtagHolder;

    @NonNull
    public final ConstraintLayout clDialPadNineHolder;

    @NonNull
    public final ConstraintLayout clDialPadOneHolder;

    @NonNull
    public final ConstraintLayout clDialPadSevenHolder;

    @NonNull
    public final ConstraintLayout clDialPadSixHolder;

    @NonNull
    public final ConstraintLayout clDialPadThreeHolder;

    @NonNull
    public final ConstraintLayout clDialPadTwoHolder;

    @NonNull
    public final ConstraintLayout clDialPadZeroHolder;

    /**
     * Not found by id: bind fills it with the root view itself, so it is the same object as
     * rootView rather than a separate child.
     */
    @NonNull
    public final ConstraintLayout dialPadHolder;

    /**
     * The digit TextViews are looked up after all holders, so a missing holder is reported before
     * any missing TextView.
     */
    @NonNull
    public final TextView tvDial0;

    @NonNull
    public final TextView tvDial1;

    @NonNull
    public final TextView tvDial2;

    @NonNull
    public final TextView tvDial3;

    @NonNull
    public final TextView tvDial4;

    @NonNull
    public final TextView tvDial5;

    @NonNull
    public final TextView tvDial6;

    @NonNull
    public final TextView tvDial7;

    @NonNull
    public final TextView tvDial8;

    @NonNull
    public final TextView tvDial9;

    @NonNull
    public final TextView tvDialAsterisk;

    /**
     * Required like every other TextView: bind throws if the layout has no view with this id, even
     * though nothing here reads it.
     */
    @NonNull
    public final TextView tvDialDummy;

    @NonNull
    public final TextView tvDialHashtag;

    /**
     * The nine tvDialLatter fields cover keys 1 through 9 only; no such field exists for 0, the
     * asterisk or the hashtag.
     */
    @NonNull
    public final TextView tvDialLatter1;

    @NonNull
    public final TextView tvDialLatter2;

    @NonNull
    public final TextView tvDialLatter3;

    @NonNull
    public final TextView tvDialLatter4;

    @NonNull
    public final TextView tvDialLatter5;

    @NonNull
    public final TextView tvDialLatter6;

    @NonNull
    public final TextView tvDialLatter7;

    @NonNull
    public final TextView tvDialLatter8;

    @NonNull
    public final TextView tvDialLatter9;

    /**
     * Constructor for RowDialPadBinding, initializes references to the views in the dial pad layout using the ViewBinding pattern.
     *
     * @param rootView                     The root view of the binding.
     * @param clDialPadAsteriskHolder      ConstraintLayout holder for the asterisk button.
     * @param clDialPadEightHolder         ConstraintLayout holder for the 8 button.
     * @param clDialPadFiveHolder          ConstraintLayout holder for the 5 button.
     * @param clDialPadFourHolder          ConstraintLayout holder for the 4 button.
     * @param clDialPadHashtagHolder       ConstraintLayout holder for the hashtag button.
     * @param clDialPadNineHolder          ConstraintLayout holder for the 9 button.
     * @param clDialPadOneHolder           ConstraintLayout holder for the 1 button.
     * @param clDialPadSevenHolder         ConstraintLayout holder for the 7 button.
     * @param clDialPadSixHolder           ConstraintLayout holder for the 6 button.
     * @param clDialPadThreeHolder         ConstraintLayout holder for the 3 button.
     * @param clDialPadTwoHolder           ConstraintLayout holder for the 2 button.
     * @param clDialPadZeroHolder          ConstraintLayout holder for the 0 button.
     * @param dialPadHolder                ConstraintLayout holder for the entire dial pad.
     * @param tvDial0                      TextView for the 0 button.
     * @param tvDial1                      TextView for the 1 button.
     * @param tvDial2                      TextView for the 2 button.
     * @param tvDial3                      TextView for the 3 button.
     * @param tvDial4                      TextView for the 4 button.
     * @param tvDial5                      TextView for the 5 button.
     * @param tvDial6                      TextView for the 6 button.
     * @param tvDial7                      TextView for the 7 button.
     * @param tvDial8                      TextView for the 8 button.
     * @param tvDial9                      TextView for the 9 button.
     * @param tvDialAsterisk               TextView for the asterisk button.
     * @param tvDialDummy                  TextView for the dummy button.
     * @param tvDialHashtag                TextView for the hashtag button.
     * @param tvDialLatter1                TextView for the letters of the 1 button.
     * @param tvDialLatter2                TextView for the letters of the 2 button.
     * @param tvDialLatter3                TextView for the letters of the 3 button.
     * @param tvDialLatter4                TextView for the letters of the 4 button.
     * @param tvDialLatter5                TextView for the letters of the 5 button.
     * @param tvDialLatter6                TextView for the letters of the 6 button.
     * @param tvDialLatter7                TextView for the letters of the 7 button.
     * @param tvDialLatter8                TextView for the letters of the 8 button.
     * @param tvDialLatter9                TextView for the letters of the 9 button.
     */
    private RowDialPadBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout clDialPadAsteriskHolder,
                              @NonNull ConstraintLayout clDialPadEightHolder,
                              @NonNull ConstraintLayout clDialPadFiveHolder,
                              @NonNull ConstraintLayout clDialPadFourHolder,
                              @NonNull ConstraintLayout clDialPadHashtagHolder,
                              @NonNull ConstraintLayout clDialPadNineHolder,
                              @NonNull ConstraintLayout clDialPadOneHolder,
                              @NonNull ConstraintLayout clDialPadSevenHolder,
                              @NonNull ConstraintLayout clDialPadSixHolder,
                              @NonNull ConstraintLayout clDialPadThreeHolder,
                              @NonNull ConstraintLayout clDialPadTwoHolder,
                              @NonNull ConstraintLayout clDialPadZeroHolder,
                              @NonNull ConstraintLayout dialPadHolder,
                              @NonNull TextView tvDial0,
                              @NonNull TextView tvDial1,
                              @NonNull TextView tvDial2,
                              @NonNull TextView tvDial3,
                              @NonNull TextView tvDial4,
                              @NonNull TextView tvDial5,
                              @NonNull TextView tvDial6,
                              @NonNull TextView tvDial7,
                              @NonNull TextView tvDial8,
                              @NonNull TextView tvDial9,
                              @NonNull TextView tvDialAsterisk,
                              @NonNull TextView tvDialDummy,
                              @NonNull TextView tvDialHashtag,
                              @NonNull TextView tvDialLatter1,
                              @NonNull TextView tvDialLatter2,
                              @NonNull TextView tvDialLatter3,
                              @NonNull TextView tvDialLatter4,
                              @NonNull TextView tvDialLatter5,
                              @NonNull TextView tvDialLatter6,
                              @NonNull TextView tvDialLatter7,
                              @NonNull TextView tvDialLatter8,
                              @NonNull TextView tvDialLatter9 ) {
        // Only assigns references and does no lookups or checks; being private, it is reached only
        // through bind, which has already checked every argument for null.
        this.rootView = rootView;
        this.clDialPadAsteriskHolder = clDialPadAsteriskHolder;
        this.clDialPadEightHolder = clDialPadEightHolder;
        this.clDialPadFiveHolder = clDialPadFiveHolder;
        this.clDialPadFourHolder = clDialPadFourHolder;
        this.clDialPadHashtagHolder = clDialPadHashtagHolder;
        this.clDialPadNineHolder = clDialPadNineHolder;
        this.clDialPadOneHolder = clDialPadOneHolder;
        this.clDialPadSevenHolder = clDialPadSevenHolder;
        this.clDialPadSixHolder = clDialPadSixHolder;
        this.clDialPadThreeHolder = clDialPadThreeHolder;
        this.clDialPadTwoHolder = clDialPadTwoHolder;
        this.clDialPadZeroHolder = clDialPadZeroHolder;
        // When called from bind this receives the cast root, so it and rootView refer to one view.
        this.dialPadHolder = dialPadHolder;
        this.tvDial0 = tvDial0;
        this.tvDial1 = tvDial1;
        this.tvDial2 = tvDial2;
        this.tvDial3 = tvDial3;
        this.tvDial4 = tvDial4;
        this.tvDial5 = tvDial5;
        this.tvDial6 = tvDial6;
        this.tvDial7 = tvDial7;
        this.tvDial8 = tvDial8;
        this.tvDial9 = tvDial9;
        this.tvDialAsterisk = tvDialAsterisk;
        this.tvDialDummy = tvDialDummy;
        this.tvDialHashtag = tvDialHashtag;
        this.tvDialLatter1 = tvDialLatter1;
        this.tvDialLatter2 = tvDialLatter2;
        this.tvDialLatter3 = tvDialLatter3;
        this.tvDialLatter4 = tvDialLatter4;
        this.tvDialLatter5 = tvDialLatter5;
        this.tvDialLatter6 = tvDialLatter6;
        this.tvDialLatter7 = tvDialLatter7;
        this.tvDialLatter8 = tvDialLatter8;
        // After this line every field is set and, being final, can never be reassigned, so a
        // binding stays tied to one inflated view tree.
        this.tvDialLatter9 = tvDialLatter9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to bind, which for inflate is the freshly inflated row_dial_pad
        // view, attached to a parent only if inflate was asked to attach it.
        return rootView;
    }

    @NonNull
    public static RowDialPadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no parent to build LayoutParams for the root, so the
        // root's layout_ attributes are dropped and the caller must supply params when adding the
        // view.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it directly.
     */
    @NonNull
    public static RowDialPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is always false here: passing parent only lets the inflater build
        // LayoutParams of the parent's type, while the actual attaching is left to the next step.
        View root = inflater.inflate(R.layout.row_dial_pad, parent, false);
        if (attachToParent) {
            // Attaching after inflation, rather than through the inflater, means root stays the
            // layout's own root view, which bind needs because it casts root to ConstraintLayout.
            parent.addView(root);
        }
        // Any failure in bind, a missing view or a root that is not a ConstraintLayout, propagates
        // out of inflate after the view may already have been added to parent.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere. The view must be a ConstraintLayout containing all
     * 34 ids; otherwise bind throws instead of returning a partial binding.
     */
    @NonNull
    public static RowDialPadBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each lookup sets id first and breaks out of this block on null. Falling through to the
        // code after the block therefore happens only on failure, because the success path returns
        // from inside it.
        missingId: {
            // Lookup order decides which id is reported: if both tvDial3 and tvDialLatter5 were
            // missing, the search stops at tvDial3 and only that name appears in the exception.
            id = R.id.clDialPadAsteriskHolder;
            ConstraintLayout clDialPadAsteriskHolder = ViewBindings.findChildViewById(rootView, id);
            if (clDialPadAsteriskHolder == null) {
                break missingId;
            }

            id = R.id.clDialPadEightHolder;
            ConstraintLayout clDialPadEightHolder = ViewBindings.findChildViewById(rootView, id);
            if (clDialPadEightHolder == null) {
                break missingId;
            }

            id = R.id.clDialPadFiveHolder;
            ConstraintLayout clDialPadFiveHolder = ViewBindings.findChildViewById(rootView, id);
            if (clDialPadFiveHolder == null) {
                break missingId;
            }

            id = R.id.clDialPadFourHolder;
            ConstraintLayout clDialPadFourHolder = ViewBindings.findChildViewById(rootView, id);
            if (clDialPadFourHolder == null) {
                break missingId;
            }

            id = R.id.clDialPadHashtagHolder;
            ConstraintLayout clDialPadHashtagHolder = ViewBindings.findChildViewById(rootView, id);
            if (clDialPadHashtagHolder == null) {
                break missingId;
            }

            id = R.id.clDialPadNineHolder;
            ConstraintLayout clDialPadNineHolder = ViewBindings.findChildViewById(rootView, id);
            if (clDialPadNineHolder == null) {
                break missingId;
            }

            id = R.id.clDialPadOneHolder;
            ConstraintLayout clDialPadOneHolder = ViewBindings.findChildViewById(rootView, id);
            if (clDialPadOneHolder == null) {
                break missingId;
            }

            id = R.id.clDialPadSevenHolder;
            ConstraintLayout clDialPadSevenHolder = ViewBindings.findChildViewById(rootView, id);
            if (clDialPadSevenHolder == null) {
                break missingId;
            }

            id = R.id.clDialPadSixHolder;
            ConstraintLayout clDialPadSixHolder = ViewBindings.findChildViewById(rootView, id);
            if (clDialPadSixHolder == null) {
                break missingId;
            }

            id = R.id.clDialPadThreeHolder;
            ConstraintLayout clDialPadThreeHolder = ViewBindings.findChildViewById(rootView, id);
            if (clDialPadThreeHolder == null) {
                break missingId;
            }

            id = R.id.clDialPadTwoHolder;
            ConstraintLayout clDialPadTwoHolder = ViewBindings.findChildViewById(rootView, id);
            if (clDialPadTwoHolder == null) {
                break missingId;
            }

            id = R.id.clDialPadZeroHolder;
            ConstraintLayout clDialPadZeroHolder = ViewBindings.findChildViewById(rootView, id);
            if (clDialPadZeroHolder == null) {
                break missingId;
            }

            // The root is cast rather than searched for. If it is not a ConstraintLayout this
            // throws ClassCastException, but only after all twelve holder lookups have succeeded.
            ConstraintLayout dialPadHolder = (ConstraintLayout) rootView;

            id = R.id.tvDial0;
            TextView tvDial0 = ViewBindings.findChildViewById(rootView, id);
            if (tvDial0 == null) {
                break missingId;
            }

            id = R.id.tvDial1;
            TextView tvDial1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDial1 == null) {
                break missingId;
            }

            id = R.id.tvDial2;
            TextView tvDial2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDial2 == null) {
                break missingId;
            }

            id = R.id.tvDial3;
            TextView tvDial3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDial3 == null) {
                break missingId;
            }

            id = R.id.tvDial4;
            TextView tvDial4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDial4 == null) {
                break missingId;
            }

            id = R.id.tvDial5;
            TextView tvDial5 = ViewBindings.findChildViewById(rootView, id);
            if (tvDial5 == null) {
                break missingId;
            }

            id = R.id.tvDial6;
            TextView tvDial6 = ViewBindings.findChildViewById(rootView, id);
            if (tvDial6 == null) {
                break missingId;
            }

            id = R.id.tvDial7;
            TextView tvDial7 = ViewBindings.findChildViewById(rootView, id);
            if (tvDial7 == null) {
                break missingId;
            }

            id = R.id.tvDial8;
            TextView tvDial8 = ViewBindings.findChildViewById(rootView, id);
            if (tvDial8 == null) {
                break missingId;
            }

            id = R.id.tvDial9;
            TextView tvDial9 = ViewBindings.findChildViewById(rootView, id);
            if (tvDial9 == null) {
                break missingId;
            }

            id = R.id.tvDialAsterisk;
            TextView tvDialAsterisk = ViewBindings.findChildViewById(rootView, id);
            if (tvDialAsterisk == null) {
                break missingId;
            }

            id = R.id.tvDialDummy;
            TextView tvDialDummy = ViewBindings.findChildViewById(rootView, id);
            if (tvDialDummy == null) {
                break missingId;
            }

            id = R.id.tvDialHashtag;
            TextView tvDialHashtag = ViewBindings.findChildViewById(rootView, id);
            if (tvDialHashtag == null) {
                break missingId;
            }

            id = R.id.tvDialLatter1;
            TextView tvDialLatter1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialLatter1 == null) {
                break missingId;
            }

            id = R.id.tvDialLatter2;
            TextView tvDialLatter2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialLatter2 == null) {
                break missingId;
            }

            id = R.id.tvDialLatter3;
            TextView tvDialLatter3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialLatter3 == null) {
                break missingId;
            }

            id = R.id.tvDialLatter4;
            TextView tvDialLatter4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialLatter4 == null) {
                break missingId;
            }

            id = R.id.tvDialLatter5;
            TextView tvDialLatter5 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialLatter5 == null) {
                break missingId;
            }

            id = R.id.tvDialLatter6;
            TextView tvDialLatter6 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialLatter6 == null) {
                break missingId;
            }

            id = R.id.tvDialLatter7;
            TextView tvDialLatter7 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialLatter7 == null) {
                break missingId;
            }

            id = R.id.tvDialLatter8;
            TextView tvDialLatter8 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialLatter8 == null) {
                break missingId;
            }

            id = R.id.tvDialLatter9;
            TextView tvDialLatter9 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialLatter9 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly; since most
            // parameters share a type, swapping two of them would still compile and would bind the
            // wrong views.
            return new RowDialPadBinding((ConstraintLayout) rootView, clDialPadAsteriskHolder,
                    clDialPadEightHolder, clDialPadFiveHolder, clDialPadFourHolder, clDialPadHashtagHolder,
                    clDialPadNineHolder, clDialPadOneHolder, clDialPadSevenHolder, clDialPadSixHolder,
                    clDialPadThreeHolder, clDialPadTwoHolder, clDialPadZeroHolder, dialPadHolder,
                    tvDial0, tvDial1, tvDial2, tvDial3, tvDial4, tvDial5, tvDial6, tvDial7, tvDial8,
                    tvDial9, tvDialAsterisk, tvDialDummy, tvDialHashtag, tvDialLatter1, tvDialLatter2,
                    tvDialLatter3, tvDialLatter4, tvDialLatter5, tvDialLatter6, tvDialLatter7,
                    tvDialLatter8, tvDialLatter9);
        }
        // Reached only after a break. Java keeps labels and local variables in separate
        // namespaces, so this String may share the label's name. getResourceName gives the full
        // package:type/entry form of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null so the method keeps its non-null contract. An example
        // message would end in id/tvDial7 when that view was the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
