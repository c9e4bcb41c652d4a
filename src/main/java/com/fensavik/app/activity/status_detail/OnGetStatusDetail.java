package com.fensavik.app.activity.status_detail;

import com.fensavik.app.model.status_detail.StatusDetailModel;

/**
 * Receives the reply of ApiGetStatusDetail, or null when the server answered with an error status
 * or could not be reached.
 */
public interface OnGetStatusDetail {
    void onGetStatusDetail(StatusDetailModel body);
}
