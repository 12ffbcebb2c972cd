/*
 * Holds one support request from the support list as Gson decodes it: the ticket id, title,
 * message and date as text, plus an integer status.
 */
package model;

/** A support request and its state. */
public class SupportTicket {
    private String ticketId;
    private String title;
    private String message;
    private String date;
    private int status;

    public String getTicketId() {
        return ticketId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }
}
