package com.fensavik.app.utility;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A ViewHolder for a row that is a whole custom view, such as the adapters' RecyclerViewWraper.
 */
public class ViewWrapper<V extends View> extends RecyclerView.ViewHolder {

    public ViewWrapper(V itemView) {
        super(itemView);
    }
}
