package com.fensavik.app.activity.status_list;

import com.fensavik.app.model.status_list.StatusListlModel;

/**
 * Receives the reply of ApiGetStatus: one page of statuses, or null when the server answered with
 * an error status or could not be reached.
 */
public interface OnGetStatus {
    void onGetStausList(StatusListlModel body);
}
