/*
 * Supplies bottom-sheet rows, each a text with an optional icon, from a list of BottomSheetModel
 * held by reference. getView reuses a recycled row's binding from its tag and rebinds it to the
 * model at that position.
 */
package com.chat.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.chat.android.app.model.BottomSheetModel;
import com.chat.android.databinding.LayoutBottomSheetItemBinding;

import java.util.ArrayList;

public class BottomSheetAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<BottomSheetModel> data;

    public BottomSheetAdapter(Context context, ArrayList<BottomSheetModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public BottomSheetModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutBottomSheetItemBinding binding;
        if (convertView == null) {
            binding = LayoutBottomSheetItemBinding.inflate(LayoutInflater.from(context), parent, false);
            // The binding is stored on the root view so a recycled view can be rebound without
            // looking its children up again.
            binding.getRoot().setTag(binding);
        } else {
            binding = (LayoutBottomSheetItemBinding) convertView.getTag();
        }
        BottomSheetModel model = data.get(position);
        binding.tvBottomSheet.setText(model.getData());
        // An icon of 0 counts as none; visibility is set in both branches because a recycled row
        // may carry the previous state.
        if (model.getIcon() != 0) {
            binding.iconBottomSheet.setVisibility(View.VISIBLE);
            binding.iconBottomSheet.setImageResource(model.getIcon());
        } else {
            binding.iconBottomSheet.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }
}
