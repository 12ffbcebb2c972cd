/*
 * Reads one work spec's constraints from the WorkSpec table by id and rebuilds a Constraints
 * object from the battery flag and network type columns; an id with no row yields null.
 */
package g2;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

import work.Constraints;
import work.NetworkType;

public class WorkSpecDao_Impl implements WorkSpecDao {
    private final WorkDatabase database;

    public WorkSpecDao_Impl(WorkDatabase database) {
        this.database = database;
    }

    /**
     * The work spec with this id, or null.
     */
    @Override
    public WorkSpec getWorkSpec(String id) {
        // Try-with-resources closes the cursor on every exit, and columns come back in the
        // projection's order, so index 0 is the battery flag and index 1 the network type.
        try (Cursor cursor = this.database.getReadableDatabase().query("WorkSpec", new String[]{"requires_battery_not_low", "required_network_type"}, "id = ?", new String[]{id}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Constraints constraints = new Constraints();
            constraints.requiresBatteryNotLow = cursor.getInt(0) != 0;
            // valueOf throws IllegalArgumentException when the stored name matches no NetworkType
            // constant.
            constraints.requiredNetworkType = NetworkType.valueOf(cursor.getString(1));
            return new WorkSpec(id, constraints);
        }
    }
}
