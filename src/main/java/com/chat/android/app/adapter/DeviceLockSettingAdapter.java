/*
 * Shows a fixed menu of three lock delays. Each row index picks a label from LABELS and a value
 * from DURATIONS. The tick is recomputed on every bind by comparing that value with the one
 * DeviceLockUtil stores, and a tap writes the row's value back and rebinds every row.
 */
package com.chat.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.utils.DeviceLockUtil;
import com.chat.android.databinding.ListrowDeviceLockSettingsBinding;

/**
 * How long the app may stay in the background before the lock screen shows. The ticked row is
 * the stored duration; tapping a row stores its duration.
 */
public class DeviceLockSettingAdapter extends RecyclerView.Adapter<DeviceLockSettingAdapter.ViewHolder> {

    /**
     * Parallel to DURATIONS: the same index gives a row's label and value, and the row count comes
     * from DURATIONS, so both arrays must keep the same length.
     */
    private static final int[] LABELS = {R.string.time_30sec, R.string.time_1min, R.string.time_1hr};
    private static final long[] DURATIONS = {30_000L, 60_000L, 3_600_000L};

    private final Context context;

    public DeviceLockSettingAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListrowDeviceLockSettingsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final long duration = DURATIONS[position];
        holder.binding.tvTitle.setText(context.getString(LABELS[position]));
        // Exact match only: a stored value outside DURATIONS ticks no row.
        boolean selected = DeviceLockUtil.getDeviceLockDuration(context) == duration;
        holder.binding.ivTick.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceLockUtil.setDeviceLockDuration(context, duration);
                // Every row is rebound, not just this one, so the previously ticked row clears its
                // tick.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return DURATIONS.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ListrowDeviceLockSettingsBinding binding;

        ViewHolder(ListrowDeviceLockSettingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
