package com.fensavik.app.activity.dp_detail;

import com.fensavik.app.model.dp_detail.DpDetailModel;

/**
 * Receives the reply of ApiGetDpDetail, or null when the server answered with an error status or
 * could not be reached.
 */
public interface OnGetDpDetail {
    void onGetDpDetail(DpDetailModel body);
}
