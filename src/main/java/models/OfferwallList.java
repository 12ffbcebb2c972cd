/*
 * Holds the offerwall providers reply, a list of OfferwallItem under data.
 */
package models;

import java.util.List;
import model.OfferwallItem;

/** The offerwall providers reply. */
public class OfferwallList {
    private List<OfferwallItem> data;

    public List<OfferwallItem> getData() {
        return data;
    }
}
