/*
 * Binds the audio file list layout, whose only named child is a RecyclerView. inflate inflates
 * R.layout.activity_audio_files_list and calls bind. bind either returns a binding holding the
 * root and rvAudioFiles or throws NullPointerException naming the missing id.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ActivityAudioFilesListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvAudioFiles;

    private ActivityAudioFilesListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvAudioFiles) {
        this.rootView = rootView;
        this.rvAudioFiles = rvAudioFiles;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAudioFilesListBinding inflate(@NonNull LayoutInflater inflater) {
        // With this overload the root is never attached to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioFilesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; if attachToParent is true with a null
        // parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_audio_files_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAudioFilesListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // With a single lookup, the only way to leave this block early is a missing rvAudioFiles.
        missingId: {
            id = R.id.rvAudioFiles;
            RecyclerView rvAudioFiles = ViewBindings.findChildViewById(rootView, id);
            if (rvAudioFiles == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; getRoot later returns this cast value.
            return new ActivityAudioFilesListBinding((LinearLayout) rootView, rvAudioFiles);
        }
        // Reached only when rvAudioFiles was not found, so id still holds R.id.rvAudioFiles and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
