// Stand-in for WorkManager's WorkDatabase (androidx.work:work-runtime, an AAR): the SQLite database
// holding the work specs, with its work-spec DAO.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import g2.WorkSpecDao;
import g2.WorkSpecDao_Impl;

public class WorkDatabase extends SQLiteOpenHelper {
    public WorkDatabase(Context context) {
        super(context, "androidx.work.workdb", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE WorkSpec (id TEXT PRIMARY KEY, requires_battery_not_low INTEGER NOT NULL DEFAULT 0, "
                + "required_network_type TEXT NOT NULL DEFAULT 'NOT_REQUIRED')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public WorkSpecDao workSpecDao() {
        return new WorkSpecDao_Impl(this);
    }
}
