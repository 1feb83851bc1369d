/*
 * Holds the views of the album picker layout, including a nested binding for the included gallery
 * toolbar. inflate inflates R.layout.activity_album_select and hands the root to bind. bind finds
 * each child by id, reuses the root itself as layoutAlbumSelect, and binds the toolbar subtree
 * through CustomGalleryToolbarBinding. Any missing id ends in a NullPointerException naming it, so
 * every field of a returned binding is non-null.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ActivityAlbumSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GridView gridViewAlbumSelect;

    /**
     * Same object as rootView: the root layout carries this id, so bind takes it from a cast
     * instead of searching.
     */
    @NonNull
    public final RelativeLayout layoutAlbumSelect;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final TextView textViewError;

    /**
     * A binding object rather than a view; its own fields give access to the included toolbar's
     * children.
     */
    @NonNull
    public final CustomGalleryToolbarBinding toolbarImagePicker;

    private ActivityAlbumSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull GridView gridViewAlbumSelect, @NonNull RelativeLayout layoutAlbumSelect,
            @NonNull ProgressBar loader, @NonNull TextView textViewError,
            @NonNull CustomGalleryToolbarBinding toolbarImagePicker) {
        this.rootView = rootView;
        this.gridViewAlbumSelect = gridViewAlbumSelect;
        this.layoutAlbumSelect = layoutAlbumSelect;
        this.loader = loader;
        this.textViewError = textViewError;
        this.toolbarImagePicker = toolbarImagePicker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlbumSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added manually only when attachToParent is true; parent
        // must be non-null in that case or addView throws.
        View root = inflater.inflate(R.layout.activity_album_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlbumSelectBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.grid_view_album_select;
            GridView gridViewAlbumSelect = ViewBindings.findChildViewById(rootView, id);
            if (gridViewAlbumSelect == null) {
                break missingId;
            }

            // No lookup and no id update here, because findChildViewById searches the root's
            // children and the root is not one of them. A root that is not a RelativeLayout throws
            // ClassCastException at this cast.
            RelativeLayout layoutAlbumSelect = (RelativeLayout) rootView;

            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.text_view_error;
            TextView textViewError = ViewBindings.findChildViewById(rootView, id);
            if (textViewError == null) {
                break missingId;
            }

            id = R.id.toolbar_image_picker;
            // Found as a plain View because it is the root of an included layout; the nested bind
            // call below resolves the views inside it.
            View toolbarImagePicker = ViewBindings.findChildViewById(rootView, id);
            if (toolbarImagePicker == null) {
                break missingId;
            }
            CustomGalleryToolbarBinding binding_toolbarImagePicker = CustomGalleryToolbarBinding.bind(toolbarImagePicker);

            return new ActivityAlbumSelectBinding((RelativeLayout) rootView, gridViewAlbumSelect,
                    layoutAlbumSelect, loader, textViewError, binding_toolbarImagePicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
