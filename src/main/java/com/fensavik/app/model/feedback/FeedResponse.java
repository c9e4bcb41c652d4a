package com.fensavik.app.model.feedback;

/**
 * Reply of addFeedback: status is "success" when the feedback was stored.
 */
public class FeedResponse {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
