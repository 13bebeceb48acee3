/*
 * Wraps an SQLiteHelper database. open stores writable and readable handles in static fields
 * shared by all instances. runQuery, the static runQueryReturn and getConcepts then use those
 * handles, so open must run first.
 */
package com.quavato.nutrition_vanderbilt;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class SQL_RunQuery {     
	
	SQLiteHelper dbHelper;
	static SQLiteDatabase db = null, db_read = null;
	String [] names = null; 
	
	public SQL_RunQuery(Context ct) {
		dbHelper = new SQLiteHelper(ct);
	}
	
	public void open() throws SQLException {
		db = dbHelper.getWritableDatabase();
		db_read = dbHelper.getReadableDatabase();
	}
        
    public void close() {
        dbHelper.close();
    }
    
	public void runQuery (String query, String type) {
		// Trims, then removes one trailing semicolon: " DROP TABLE T; " becomes "DROP TABLE T".
		query = query.trim().replaceAll(";$", "");
		// Any type other than "drop", "create" or "insert" runs nothing.
		if (type.equals("drop")) db.execSQL(query);
		if (type.equals("create"))db.execSQL(query);		
		if (type.equals("insert"))db.execSQL(query);
	}

	public static Cursor runQueryReturn(String query) {
		query = query.trim().replaceAll(";$", "");
		System.out.println(query);
		return db.rawQuery(query, null);
	}

	public String[] getConcepts(int meal) {
		String q = "SELECT * FROM LOCATIONS L, CONCEPTS C WHERE C.MEALS LIKE ? AND L.ID = C.LOCATION GROUP BY L.ID ORDER BY L.NAME";
		System.out.println(q);
		// Meal 2 gives the pattern "%2%", which matches any MEALS text containing "2"; GROUP BY
		// L.ID keeps one row per location.
		String[] args = new String[]{"%" + meal + "%"};
		Cursor c = db_read.rawQuery(q, args);
		int sCount = 0;
		// With no rows, names is null.
		names = null;
		if (c.moveToFirst()) {
			names = new String[c.getCount()];
			do {
				// Column 0 is the first LOCATIONS column, since L is listed first in SELECT *.
				names[sCount] = c.getString(0);
				sCount++;
			} while (c.moveToNext());
		}
		c.close();
		return names;
	}

}
