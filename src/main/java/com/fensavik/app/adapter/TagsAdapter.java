/*
 * Shows a list of Tagitems as tappable labels, styling each one by its selected flag. The owner
 * passes the list in at construction or through refreshData and sets a click listener. On a tap
 * the owner changes the flags itself and calls refreshData again, which redraws every row. The
 * adapter itself never changes a flag.
 */
package com.fensavik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.R;
import com.fensavik.app.databinding.ViewRowTagItemsBinding;
import com.fensavik.app.model.Tagitems;

import java.util.ArrayList;

/**
 * Horizontal row of language tags. The selected tag is drawn with tag_background_selected, the
 * others with tag_background. Taps are handed to the listener; selecting is left to the caller,
 * which then calls refreshData.
 */
public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.ViewHolder> {

    /**
     * May be null, which getItemCount reports as zero rows, so onBindViewHolder is never asked to
     * read it.
     */
    private ArrayList<Tagitems> tagitems;
    private final Context context;
    private SetOnItemClickListener onItemClickListener;

    public interface SetOnItemClickListener {
        /**
         * position is the holder's adapter position at the moment of the tap, not the one it was
         * bound with.
         */
        void OnItemClick(View view, int position);
    }

    public TagsAdapter(ArrayList<Tagitems> tagitems, Context context) {
        this.tagitems = tagitems;
        this.context = context;
    }

    public void setOnItemClickListener(SetOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * notifyDataSetChanged rebinds every row, so passing back the same list after editing its
     * flags is enough to restyle it.
     */
    public void refreshData(ArrayList<Tagitems> tagitems) {
        this.tagitems = tagitems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewRowTagItemsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Tagitems item = tagitems.get(position);
        holder.binding.trendingTag.setText(item.getmTagName());
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the previous tag's style.
        if (item.isSelected()) {
            holder.binding.trendingTag.setBackgroundResource(R.drawable.tag_background_selected);
            holder.binding.trendingTag.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.binding.trendingTag.setBackgroundResource(R.drawable.tag_background);
            holder.binding.trendingTag.setTextColor(ContextCompat.getColor(context, R.color.colorTagText));
        }
        holder.binding.trendingTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at tap time rather than captured at bind, so the position stays correct
                // after items move; NO_POSITION, for a holder being removed, drops the tap.
                int pos = holder.getBindingAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.OnItemClick(view, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tagitems == null ? 0 : tagitems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewRowTagItemsBinding binding;

        ViewHolder(ViewRowTagItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
