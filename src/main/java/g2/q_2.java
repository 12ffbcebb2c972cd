package g2;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

import work.Constraints;
import work.NetworkType;

public class q_2 implements p_2 {
    private final WorkDatabase database;

    public q_2(WorkDatabase database) {
        this.database = database;
    }

    /**
     * The work spec with this id, or null.
     */
    @Override
    public o_2 i(String id) {
        try (Cursor cursor = this.database.getReadableDatabase().query("WorkSpec", new String[]{"requires_battery_not_low", "required_network_type"}, "id = ?", new String[]{id}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Constraints constraints = new Constraints();
            constraints.requiresBatteryNotLow = cursor.getInt(0) != 0;
            constraints.requiredNetworkType = NetworkType.valueOf(cursor.getString(1));
            return new o_2(id, constraints);
        }
    }
}
