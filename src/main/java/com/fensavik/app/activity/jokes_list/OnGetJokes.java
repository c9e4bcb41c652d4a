package com.fensavik.app.activity.jokes_list;

import com.fensavik.app.model.JokesListModel.JokesListModel;

/**
 * Receives the reply of ApiGetJokes: one page of memes, or null when the request failed or the
 * server answered with an error status.
 */
public interface OnGetJokes {
    void onGetJokesList(JokesListModel model);
}
