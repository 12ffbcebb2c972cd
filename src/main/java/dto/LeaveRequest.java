package dto;

/** Why the user left a survey. */
public final class LeaveRequest {
    public final String reason;

    public LeaveRequest(String reason) {
        this.reason = reason;
    }
}
