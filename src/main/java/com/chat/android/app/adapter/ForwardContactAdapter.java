/*
 * Shows FriendModel rows with name, status, number, avatar and a selection tick, and filters them
 * by first name. displayedList starts as the very list passed in. The filter builds a new list of
 * matches on a worker thread, and publishResults swaps it in on the UI thread, then rebinds.
 * Positions seen by the caller, including those given to getItem, always index displayedList, not
 * the full list.
 */
package com.chat.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.core.model.FriendModel;
import com.chat.android.databinding.ForwardContactListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Contacts and groups to pick as recipients; a tick marks the selected rows. The filter keeps the
 * original objects, so callers can map a shown row back into their own list.
 */
public class ForwardContactAdapter extends RecyclerView.Adapter<ForwardContactAdapter.ViewHolder> implements Filterable {

    private final Context context;
    /**
     * Never replaced; every filter pass starts from this list, so models the caller adds or edits
     * here show up on the next filter.
     */
    private final List<FriendModel> originalList;
    private List<FriendModel> displayedList;

    public ForwardContactAdapter(Context context, List<FriendModel> dataList) {
        this.context = context;
        this.originalList = dataList;
        this.displayedList = dataList;
    }

    /**
     * Position is in the filtered list; after a search, position 0 may be any entry of the full
     * list.
     */
    public FriendModel getItem(int position) {
        return displayedList.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ForwardContactListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FriendModel item = displayedList.get(position);
        holder.binding.userNameContacts.setText(item.getFirstName());
        holder.binding.statusContacts.setText(item.getStatus());
        holder.binding.mobileText.setText(item.getNumberInDevice());
        holder.binding.tick.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        // Groups and people use different path helpers for their avatars.
        String imagePath = item.isGroup() ? AppUtils.getValidGroupPath(item.getAvatarImageUrl())
                : AppUtils.getValidProfilePath(item.getAvatarImageUrl());
        AppUtils.loadImage(context, imagePath, holder.binding.userPhotoContacts, 0, R.drawable.ic_placeholder_black);
    }

    @Override
    public int getItemCount() {
        return displayedList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // An empty or null query restores the full list itself, not a copy.
                if (constraint == null || constraint.length() == 0) {
                    results.values = originalList;
                    results.count = originalList.size();
                } else {
                    // Case-insensitive substring match on the first name only, using the default
                    // locale: query "AN" keeps "Anna" and "Dan" but not "Bob".
                    String query = constraint.toString().toLowerCase();
                    List<FriendModel> filtered = new ArrayList<>();
                    for (FriendModel model : originalList) {
                        if (model.getFirstName().toLowerCase().contains(query)) {
                            filtered.add(model);
                        }
                    }
                    results.values = filtered;
                    results.count = filtered.size();
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Assigned only here on the UI thread, so onBindViewHolder never sees a list that
                // is still being built.
                displayedList = (List<FriendModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ForwardContactListBinding binding;

        ViewHolder(ForwardContactListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
