/*
 * Wraps the inflated activity_main_fragment layout so callers reach its views through typed fields
 * instead of looking each one up by id. Both inflate overloads end in bind, and a caller holding
 * an already-inflated root can call bind directly. bind looks up all twenty-five required children
 * by resource id in a fixed order. Only when every lookup succeeds does it build an instance
 * through the private constructor; otherwise it throws, naming the first id it could not find.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * The constructor is private and only bind calls it, after checking every view for null, so every
 * field of an instance is non-null.
 */
public final class ActivityMainFragmentBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it; a root of another type fails with
     * ClassCastException at that cast, after all child lookups have already succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The six ImageView, six LinearLayout and six TextView fields share the suffixes Artist,
     * Category, Home, Rank, Search and Setting, but bind looks each one up separately, so nothing
     * in this class ties a matching icon, row and label together.
     */
    @NonNull
    public final ImageView ivMainBottomArtist;

    @NonNull
    public final ImageView ivMainBottomCategory;

    @NonNull
    public final ImageView ivMainBottomHome;

    @NonNull
    public final ImageView ivMainBottomRank;

    @NonNull
    public final ImageView ivMainBottomSearch;

    @NonNull
    public final ImageView ivMainBottomSetting;

    @NonNull
    public final LinearLayout llMainBottomArtist;

    @NonNull
    public final LinearLayout llMainBottomCategory;

    @NonNull
    public final LinearLayout llMainBottomHome;

    @NonNull
    public final LinearLayout llMainBottomRank;

    @NonNull
    public final LinearLayout llMainBottomSearch;

    @NonNull
    public final LinearLayout llMainBottomSetting;

    /**
     * The five radio buttons use a different set of suffixes (Artist, Home, Landscape, Mine,
     * Video) from the icon rows and are looked up independently of them.
     */
    @NonNull
    public final MaterialRadioButton mainBottomArtistButton;

    @NonNull
    public final MaterialRadioButton mainBottomHomeButton;

    @NonNull
    public final MaterialRadioButton mainBottomLandscapeButton;

    @NonNull
    public final MaterialRadioButton mainBottomMineButton;

    @NonNull
    public final MaterialRadioButton mainBottomVideoButton;

    @NonNull
    public final FrameLayout mainFragmentContainer;

    @NonNull
    public final RadioGroup radioGroupMain;

    @NonNull
    public final TextView txMainBottomArtist;

    @NonNull
    public final TextView txMainBottomCategory;

    @NonNull
    public final TextView txMainBottomHome;

    @NonNull
    public final TextView txMainBottomRank;

    @NonNull
    public final TextView txMainBottomSearch;

    @NonNull
    public final TextView txMainBottomSetting;

    /**
     * The argument order must match the call at the end of bind. Several parameters share a type,
     * so swapping two of them, for example two ImageViews, would still compile but would silently
     * bind fields to the wrong views.
     */
    private ActivityMainFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMainBottomArtist, @NonNull ImageView ivMainBottomCategory,
            @NonNull ImageView ivMainBottomHome, @NonNull ImageView ivMainBottomRank,
            @NonNull ImageView ivMainBottomSearch, @NonNull ImageView ivMainBottomSetting,
            @NonNull LinearLayout llMainBottomArtist, @NonNull LinearLayout llMainBottomCategory,
            @NonNull LinearLayout llMainBottomHome, @NonNull LinearLayout llMainBottomRank,
            @NonNull LinearLayout llMainBottomSearch, @NonNull LinearLayout llMainBottomSetting,
            @NonNull MaterialRadioButton mainBottomArtistButton,
            @NonNull MaterialRadioButton mainBottomHomeButton,
            @NonNull MaterialRadioButton mainBottomLandscapeButton,
            @NonNull MaterialRadioButton mainBottomMineButton,
            @NonNull MaterialRadioButton mainBottomVideoButton,
            @NonNull FrameLayout mainFragmentContainer, @NonNull RadioGroup radioGroupMain,
            @NonNull TextView txMainBottomArtist, @NonNull TextView txMainBottomCategory,
            @NonNull TextView txMainBottomHome, @NonNull TextView txMainBottomRank,
            @NonNull TextView txMainBottomSearch, @NonNull TextView txMainBottomSetting) {
        this.rootView = rootView;
        this.ivMainBottomArtist = ivMainBottomArtist;
        this.ivMainBottomCategory = ivMainBottomCategory;
        this.ivMainBottomHome = ivMainBottomHome;
        this.ivMainBottomRank = ivMainBottomRank;
        this.ivMainBottomSearch = ivMainBottomSearch;
        this.ivMainBottomSetting = ivMainBottomSetting;
        this.llMainBottomArtist = llMainBottomArtist;
        this.llMainBottomCategory = llMainBottomCategory;
        this.llMainBottomHome = llMainBottomHome;
        this.llMainBottomRank = llMainBottomRank;
        this.llMainBottomSearch = llMainBottomSearch;
        this.llMainBottomSetting = llMainBottomSetting;
        this.mainBottomArtistButton = mainBottomArtistButton;
        this.mainBottomHomeButton = mainBottomHomeButton;
        this.mainBottomLandscapeButton = mainBottomLandscapeButton;
        this.mainBottomMineButton = mainBottomMineButton;
        this.mainBottomVideoButton = mainBottomVideoButton;
        this.mainFragmentContainer = mainFragmentContainer;
        this.radioGroupMain = radioGroupMain;
        this.txMainBottomArtist = txMainBottomArtist;
        this.txMainBottomCategory = txMainBottomCategory;
        this.txMainBottomHome = txMainBottomHome;
        this.txMainBottomRank = txMainBottomRank;
        this.txMainBottomSearch = txMainBottomSearch;
        this.txMainBottomSetting = txMainBottomSetting;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, returning the same root that was
     * passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML have no parent to
     * produce LayoutParams from and are not applied until the caller adds the view somewhere.
     */
    @NonNull
    public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, even when a parent is given. The parent still supplies
        // LayoutParams, and the call returns the layout's own root rather than the parent, which
        // bind needs.
        View root = inflater.inflate(R.layout.activity_main_fragment, parent, false);
        // Attaching is done by hand here. If attachToParent is true while parent is null, addView
        // throws NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so if bind throws, the root stays attached to
        // the parent.
        return bind(root);
    }

    /**
     * rootView must be the root of activity_main_fragment, or an equivalent LinearLayout
     * containing every id below; each id is searched for among rootView's descendants.
     */
    @NonNull
    public static ActivityMainFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // The labeled block gives all null checks one shared failure path. Success returns from
        // inside the block, so the code after it runs only when some view is missing.
        missingId: {
            // The order of the checks decides which id is reported when several are absent. For
            // example, if both iv_main_bottom_home and tx_main_bottom_home are missing, the
            // message names iv_main_bottom_home because it is checked first.
            id = R.id.iv_main_bottom_artist;
            // The lookup is generic, so a view with this id but the wrong class throws
            // ClassCastException on this assignment instead of taking the missing-view path.
            ImageView ivMainBottomArtist = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBottomArtist == null) {
                break missingId;
            }

            id = R.id.iv_main_bottom_category;
            ImageView ivMainBottomCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBottomCategory == null) {
                break missingId;
            }

            id = R.id.iv_main_bottom_home;
            ImageView ivMainBottomHome = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBottomHome == null) {
                break missingId;
            }

            id = R.id.iv_main_bottom_rank;
            ImageView ivMainBottomRank = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBottomRank == null) {
                break missingId;
            }

            id = R.id.iv_main_bottom_search;
            ImageView ivMainBottomSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBottomSearch == null) {
                break missingId;
            }

            id = R.id.iv_main_bottom_setting;
            ImageView ivMainBottomSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBottomSetting == null) {
                break missingId;
            }

            id = R.id.ll_main_bottom_artist;
            LinearLayout llMainBottomArtist = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomArtist == null) {
                break missingId;
            }

            id = R.id.ll_main_bottom_category;
            LinearLayout llMainBottomCategory = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomCategory == null) {
                break missingId;
            }

            id = R.id.ll_main_bottom_home;
            LinearLayout llMainBottomHome = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomHome == null) {
                break missingId;
            }

            id = R.id.ll_main_bottom_rank;
            LinearLayout llMainBottomRank = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomRank == null) {
                break missingId;
            }

            id = R.id.ll_main_bottom_search;
            LinearLayout llMainBottomSearch = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomSearch == null) {
                break missingId;
            }

            id = R.id.ll_main_bottom_setting;
            LinearLayout llMainBottomSetting = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomSetting == null) {
                break missingId;
            }

            id = R.id.main_bottom_artist_button;
            MaterialRadioButton mainBottomArtistButton = ViewBindings.findChildViewById(rootView, id);
            if (mainBottomArtistButton == null) {
                break missingId;
            }

            id = R.id.main_bottom_home_button;
            MaterialRadioButton mainBottomHomeButton = ViewBindings.findChildViewById(rootView, id);
            if (mainBottomHomeButton == null) {
                break missingId;
            }

            id = R.id.main_bottom_landscape_button;
            MaterialRadioButton mainBottomLandscapeButton = ViewBindings.findChildViewById(rootView, id);
            if (mainBottomLandscapeButton == null) {
                break missingId;
            }

            id = R.id.main_bottom_mine_button;
            MaterialRadioButton mainBottomMineButton = ViewBindings.findChildViewById(rootView, id);
            if (mainBottomMineButton == null) {
                break missingId;
            }

            id = R.id.main_bottom_video_button;
            MaterialRadioButton mainBottomVideoButton = ViewBindings.findChildViewById(rootView, id);
            if (mainBottomVideoButton == null) {
                break missingId;
            }

            // The fragment container is checked like any other view; a layout without it fails
            // here instead of later, when something tries to use it.
            id = R.id.main_fragment_container;
            FrameLayout mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainFragmentContainer == null) {
                break missingId;
            }

            id = R.id.radio_group_main;
            RadioGroup radioGroupMain = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupMain == null) {
                break missingId;
            }

            id = R.id.tx_main_bottom_artist;
            TextView txMainBottomArtist = ViewBindings.findChildViewById(rootView, id);
            if (txMainBottomArtist == null) {
                break missingId;
            }

            id = R.id.tx_main_bottom_category;
            TextView txMainBottomCategory = ViewBindings.findChildViewById(rootView, id);
            if (txMainBottomCategory == null) {
                break missingId;
            }

            id = R.id.tx_main_bottom_home;
            TextView txMainBottomHome = ViewBindings.findChildViewById(rootView, id);
            if (txMainBottomHome == null) {
                break missingId;
            }

            id = R.id.tx_main_bottom_rank;
            TextView txMainBottomRank = ViewBindings.findChildViewById(rootView, id);
            if (txMainBottomRank == null) {
                break missingId;
            }

            id = R.id.tx_main_bottom_search;
            TextView txMainBottomSearch = ViewBindings.findChildViewById(rootView, id);
            if (txMainBottomSearch == null) {
                break missingId;
            }

            id = R.id.tx_main_bottom_setting;
            TextView txMainBottomSetting = ViewBindings.findChildViewById(rootView, id);
            if (txMainBottomSetting == null) {
                break missingId;
            }

            // Reached only after all twenty-five lookups return non-null. The cast of rootView to
            // LinearLayout is the last step that can fail.
            return new ActivityMainFragmentBinding((LinearLayout) rootView, ivMainBottomArtist,
                    ivMainBottomCategory, ivMainBottomHome, ivMainBottomRank, ivMainBottomSearch,
                    ivMainBottomSetting, llMainBottomArtist, llMainBottomCategory, llMainBottomHome,
                    llMainBottomRank, llMainBottomSearch, llMainBottomSetting, mainBottomArtistButton,
                    mainBottomHomeButton, mainBottomLandscapeButton, mainBottomMineButton,
                    mainBottomVideoButton, mainFragmentContainer, radioGroupMain, txMainBottomArtist,
                    txMainBottomCategory, txMainBottomHome, txMainBottomRank, txMainBottomSearch,
                    txMainBottomSetting);
        }
        // Converts the numeric id into its resource name (package:id/name form) so the exception
        // message names the view instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull contract, so callers never need
        // to null-check the binding itself.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
