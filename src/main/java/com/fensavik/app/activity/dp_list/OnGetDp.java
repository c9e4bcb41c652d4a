package com.fensavik.app.activity.dp_list;

import com.fensavik.app.model.dp_list.DpListModel;

/**
 * Receives the reply of ApiGetDp: one page of DPs, or null when the server answered with an error
 * status or could not be reached.
 */
public interface OnGetDp {
    void onGetDpList(DpListModel body);
}
