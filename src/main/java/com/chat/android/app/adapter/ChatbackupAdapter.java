/*
 * Binds each account's mail id and selected flag to a radio row and forwards taps to a
 * RecyclerViewItemClickListener. The adapter holds the caller's list and never changes a selected
 * flag itself, so the tick moves only after the listener updates the models and the list is
 * notified.
 */
package com.chat.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.app.utils.RecyclerViewItemClickListener;
import com.chat.android.core.model.GmailAccountPojo;
import com.chat.android.databinding.AccountViewLayoutBinding;

import java.util.List;

/** The accounts offered for the chat backup, one radio row each; the backup account is ticked. */
public class ChatbackupAdapter extends RecyclerView.Adapter<ChatbackupAdapter.AccountHolder> {

    private final Context context;
    private final List<GmailAccountPojo> accounts;
    private RecyclerViewItemClickListener listener;

    public ChatbackupAdapter(Context context, List<GmailAccountPojo> accounts) {
        this.context = context;
        this.accounts = accounts;
    }

    /**
     * Replaces any earlier listener; until one is set, taps do nothing.
     */
    public void setItemClickListener(RecyclerView recyclerView, RecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AccountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccountHolder(AccountViewLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AccountHolder holder, int position) {
        GmailAccountPojo account = accounts.get(position);
        holder.binding.rbAccount.setText(account.getMailId());
        // Checked state always comes from the model, so a tapped radio button that the listener
        // does not confirm is unchecked on the next bind.
        holder.binding.rbAccount.setChecked(account.isSelected());
        holder.binding.rbAccount.setOnClickListener(view -> {
            if (listener != null) {
                // The position is read when the tap happens, not captured at bind time, so it
                // follows the row after moves.
                listener.onRVItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    static class AccountHolder extends RecyclerView.ViewHolder {
        final AccountViewLayoutBinding binding;

        AccountHolder(AccountViewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
