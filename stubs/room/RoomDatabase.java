// Stand-in for part of androidx Room (RoomDatabase).
package room;

import android.database.Cursor;

import sqlite.SqlQuery;

public class RoomDatabase {
    public Cursor query(SqlQuery query, Object cancellationSignal) {
        // Null here, while Room returns a cursor.
        return null;
    }
}
