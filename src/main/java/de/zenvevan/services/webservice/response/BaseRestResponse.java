package de.zenvevan.services.webservice.response;

/**
 * What every backend answer carries: a status ("success", "error", "retry" or a reason code such
 * as "account_required"), a message to show, and an optional reason.
 */
public class BaseRestResponse {

    private String status;
    private String message;
    private String reason;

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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
