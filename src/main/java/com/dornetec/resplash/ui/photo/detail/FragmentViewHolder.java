package com.dornetec.resplash.ui.photo.detail;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for an Item of type {@code Fragment}. Each {@code Fragment} is represented as a
 * {@link FrameLayout} with a generated view id.
 *
 * <p>Use {@link #create(ViewGroup)} to create an instance of this {@link RecyclerView.ViewHolder}.
 * Get the {@link FrameLayout} container using {@link #getContainer()}, and use this as a container
 * to commit the fragment transaction.
 */
public final class FragmentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Private so that every holder goes through create(), which sets up the id and layout params
     * the container needs.
     */
    private FragmentViewHolder(@NonNull FrameLayout container) {
        super(container);
    }

    @NonNull
    static FragmentViewHolder create(@NonNull ViewGroup parent) {
        // Create a new instance of a FrameLayout that will be used to display the Fragment
        FrameLayout container = new FrameLayout(parent.getContext());
        // Fills the parent in both directions so the hosted fragment gets the full page.
        container.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A fresh id per holder is required because fragment transactions look up their container
        // by id, and holders must not collide.
        container.setId(ViewCompat.generateViewId());
        // The container view does not save its own state; the hosted fragment's state is
        // handled separately.
        container.setSaveEnabled(false);
        return new FragmentViewHolder(container);
    }

    /**
     * The cast always holds because the only constructor takes a FrameLayout as itemView.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    FrameLayout getContainer() {
        return (FrameLayout) itemView;
    }
}
