package com.melrolix.mine.app.tally.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

import com.melrolix.mine.app.tally.persistence.model.Record;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The app's records database, tally.db, with one table of records.
 */
public class TallyDatabase extends SQLiteOpenHelper {
  public static final String NAME = "tally.db";
  public static final int TYPE_ANY = -1;

  public TallyDatabase(Context context) {
    super(context, NAME, null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE record (id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER NOT NULL,"
        + " amount REAL NOT NULL, type INTEGER NOT NULL, category_name TEXT,"
        + " category_icon_name TEXT, description TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  /**
   * The records whose time is in [from, to), newest first. TYPE_ANY and a null category name
   * match every record.
   */
  public List<Record> queryRecords(long from, long to, int type, @Nullable String categoryName) {
    StringBuilder selection = new StringBuilder("time >= ? AND time < ?");
    List<String> args = new ArrayList<>();
    args.add(String.valueOf(from));
    args.add(String.valueOf(to));
    if (type != TYPE_ANY) {
      selection.append(" AND type = ?");
      args.add(String.valueOf(type));
    }
    if (categoryName != null) {
      selection.append(" AND category_name = ?");
      args.add(categoryName);
    }
    List<Record> records = new ArrayList<>();
    try (Cursor cursor = getReadableDatabase().query("record", new String[] {"id", "time", "amount",
            "type", "category_name", "category_icon_name", "description"}, selection.toString(),
        args.toArray(new String[0]), null, null, "time DESC")) {
      while (cursor.moveToNext()) {
        records.add(new Record(cursor.getLong(0), cursor.getLong(1), cursor.getDouble(2),
            cursor.getInt(3), cursor.getString(4), cursor.getString(5), cursor.getString(6)));
      }
    }
    return records;
  }

  /**
   * The records of one month, 1 to 12, filtered as queryRecords filters them.
   */
  public List<Record> queryMonthRecords(int year, int month, int type,
      @Nullable String categoryName) {
    return queryRecords(new GregorianCalendar(year, month - 1, 1).getTimeInMillis(),
        new GregorianCalendar(year, month, 1).getTimeInMillis(), type, categoryName);
  }
}
