package com.fensavik.app.activity.jokes_detail;

import com.fensavik.app.model.jokes_detail.JokesDetailModel;

/**
 * Receives the reply of ApiGetJokesDetail, or null when the request failed or the server answered
 * with an error status.
 */
public interface OnGetJokesDetail {
    void onGetJokesDetail(JokesDetailModel body);
}
