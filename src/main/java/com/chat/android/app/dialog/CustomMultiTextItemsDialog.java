/*
 * Shows a list of label rows, each with an optional icon, in a DialogFragment and reports the
 * tapped row's position to a listener. onCreateView reads the title and negative-button text once
 * and attaches an inner adapter that reads labelsList directly, so the setters belong before the
 * dialog is shown. Tapping a row or the negative button closes the dialog; only a row tap reaches
 * the listener.
 */
package com.chat.android.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.core.model.MultiTextDialogPojo;
import com.chat.android.databinding.AdapterMultiItemsBinding;
import com.chat.android.databinding.DialogCustomMultiTextItemsBinding;

import java.util.ArrayList;
import java.util.List;

public class CustomMultiTextItemsDialog extends DialogFragment {

    public interface DialogItemClickListener {
        void onDialogItemClick(int position);
    }

    private String titleText;
    private String negativeButtonText;
    /**
     * Starts empty so an unset list shows no rows; setLabelsList(null) also gives zero rows
     * through getItemCount.
     */
    private List<MultiTextDialogPojo> labelsList = new ArrayList<>();
    private DialogItemClickListener listener;

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setNegativeButtonText(String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }

    public void setLabelsList(List<MultiTextDialogPojo> labelsList) {
        this.labelsList = labelsList;
    }

    public void setDialogItemClickListener(DialogItemClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogCustomMultiTextItemsBinding binding = DialogCustomMultiTextItemsBinding.inflate(inflater, container, false);
        // A null title or a null negative text hides that view rather than showing empty text.
        if (titleText != null) {
            binding.tvTitle.setText(titleText);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }
        if (negativeButtonText != null) {
            binding.btnNegative.setText(negativeButtonText);
        } else {
            binding.btnNegative.setVisibility(View.GONE);
        }
        binding.btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.rvListItems.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvListItems.setAdapter(new ItemsAdapter());
        return binding.getRoot();
    }

    private class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemHolder> {

        class ItemHolder extends RecyclerView.ViewHolder {
            final AdapterMultiItemsBinding binding;

            ItemHolder(AdapterMultiItemsBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(AdapterMultiItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            MultiTextDialogPojo item = labelsList.get(position);
            holder.binding.tvLabel.setText(item.getLabelText());
            // An image resource of 0 means no icon; rows are recycled, so both branches set the
            // icon's visibility.
            if (item.getImageResource() != 0) {
                holder.binding.ivLabelIcon.setVisibility(View.VISIBLE);
                holder.binding.ivLabelIcon.setImageResource(item.getImageResource());
            } else {
                holder.binding.ivLabelIcon.setVisibility(View.GONE);
            }
            // The divider is hidden under the last row only: with 3 items, position 2 hides it and
            // positions 0 and 1 show it.
            holder.binding.dividerLine.setVisibility(position == labelsList.size() - 1 ? View.GONE : View.VISIBLE);
            // The position is copied into a final local so the anonymous click listener can use
            // it.
            final int itemPosition = position;
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the listener gets the position; without a listener,
                    // a tap just closes it.
                    dismiss();
                    if (listener != null) {
                        listener.onDialogItemClick(itemPosition);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return labelsList == null ? 0 : labelsList.size();
        }
    }
}
