package com.quavato.nutrition_vanderbilt;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Query helpers shared by the list and detail screens. Every method is static and reads the static
 * db, so open() must have run on some instance before any query; until then db is null.
 */
public class DataSource_Initial {
	SQLiteHelper dbHelper;
	/**
	 * Static so the static query methods can reach it; it holds the connection returned by the
	 * most recent open() call on any instance.
	 */
	static SQLiteDatabase db = null;

	// constructor - prepare database for use
	public DataSource_Initial(Context context) {
		dbHelper = new SQLiteHelper(context);
	}
		
	// on open database from SQLiteHelper database
	public void open() throws SQLException {
		db = dbHelper.getWritableDatabase();
	}
	
	// on close database from SQLiteHelper database
	public void close() {
		dbHelper.close();
	}
	
	
	// Update Options
	// -----------------------
	// 
	
	// Get latest database build number
	// return 0 - if there are no rows
	public static int getLatestDatabaseBuild() {
		// Stays 0 when APPINFO has no rows.
		int build = 0;
		String query = "SELECT * FROM APPINFO";
		Cursor cursor = db.rawQuery(query, null);
		
		if (cursor.moveToFirst()) {
			// The build number is read from the first column of the first row; any further rows
			// are ignored.
			build = cursor.getInt(0);
		}
		cursor.close();
		
		return build;
	}
	
	
	// List Locations
	// -----------------------
	//
	
	// Gets a sorted list of locations that offer a concept that supports the selected meal
	// field - 0 = locationid; 1 = location name
	// return null - if there are no results
	public static String[] getLocations(int meal, int field) {
		String[] names = null;
		// The meal id is matched as a substring of the MEALS text. SELECT * returns the LOCATIONS
		// columns before the CONCEPTS columns, and GROUP BY gives one row per location name even
		// when several of its concepts serve the meal.
		String query = "SELECT * " +
					   "FROM LOCATIONS L, CONCEPTS C " +
					   "WHERE C.MEALS LIKE '%" + meal + "%' " +
					   "AND L.ID = C.LOCATION " +
					   "GROUP BY L.NAME " +
					   "ORDER BY L.NAME";
		Cursor cursor = db.rawQuery(query, null);
		
		if (cursor.moveToFirst()) {
			// Sized from the row count so the loop fills every slot exactly once.
			names = new String[cursor.getCount()];
			int pointer = 0;
					
			do {
				names[pointer] = cursor.getString(field);

				pointer++;
			} while (cursor.moveToNext());
		} 
		cursor.close();
		
		return names;
	}
	
	// List Concepts
	// -----------------------
	//
	
	// Gets a sorted list of concepts that support the selected meal
	// field - column index in the joined LOCATIONS and CONCEPTS row
	// return null - if there are no results
	public static String[] getConcepts(int meal, int field) {
		String[] names = null;
		// Same join as getLocations but without grouping, so there is one row per concept.
		// List_Concepts reads the concept id at index 2 and the name at 3, after the two LOCATIONS
		// columns.
		String query = "SELECT * " +
					   "FROM LOCATIONS L, CONCEPTS C " +
					   "WHERE C.MEALS LIKE '%" + meal + "%' " +
					   "AND L.ID = C.LOCATION " +
					   "ORDER BY C.CONCEPTNAME";
		Cursor cursor = db.rawQuery(query, null);
		
		if (cursor.moveToFirst()) {
			names = new String[cursor.getCount()];
			int pointer = 0;
					
			do {
				names[pointer] = cursor.getString(field);

				pointer++;
			} while (cursor.moveToNext());
		} 
		cursor.close();
		
		return names;
	}
	
	// Gets a sorted list of concepts at a particular location that support the selected meal
	// field - 0 = conceptid; 1 = concept name
	// return null - if there are no results
	public static String[] getConceptsByLocation(int location, int meal, int field) {
		String[] names = null;
		// Only CONCEPTS columns are returned here, so field 0 is the concept id and 1 the name,
		// unlike in getConcepts. The meal id is matched as a substring of MEALS, as in getLocations.
		String query = "SELECT * " +
					   "FROM CONCEPTS " +
					   "WHERE LOCATION = " + location + " " +
					   "AND MEALS LIKE ? " +
					   "ORDER BY CONCEPTNAME";
		System.out.println(query);
		Cursor cursor = db.rawQuery(query, new String[] { "%" + meal + "%" });
		
		if (cursor.moveToFirst()) {
			System.out.println("count = " + cursor.getCount());
			names = new String[cursor.getCount()];
			int pointer = 0;
					
			do {
				names[pointer] = cursor.getString(field);
				System.out.println(names[pointer]);
				
				pointer++;
			} while (cursor.moveToNext());
		} 
		cursor.close();
		
		return names;
	}
	
	// List Groups
	// -----------------------
	
	// Gets a sorted list of food groups belonging to a concept that support the selected meal
	// field - column index in the GROUPS row
	// return null - if there are no results
	public static String[] getGroups(int concept, int meal, int field) {
		String[] names = null;
		// The meal id is matched as a substring of MEALS, as in getLocations.
		String query = "SELECT * " +
					   "FROM GROUPS " +
					   "WHERE CONCEPTID = " + concept + " " +
					   "AND MEALS LIKE '%" + meal + "%' " +
					   "ORDER BY GROUPNAME";
		Cursor cursor = db.rawQuery(query, null);
		
		if (cursor.moveToFirst()) {
			names = new String[cursor.getCount()];
			int pointer = 0;
					
			do {
				names[pointer] = cursor.getString(field);

				pointer++;
			} while (cursor.moveToNext());
		} 
		cursor.close();
		
		return names;
	}
	
	// List Foods
	// -----------------------
	
	// Get list of foods belonging to a food group
	// field - 0 = foodid; 1 = food name
	// return null - if there are no results
	public static String[] getFoods(int group, int field) {
		String[] names = null;
		// Only two columns are selected, so field must be 0 or 1.
		String query = "SELECT N.FOODID, N.FOOD_NAME " +
					   "FROM NUTRITIONDATA N, FOODSINGROUPS FiG " +
					   "WHERE FiG.GROUPID = " + group + " " +
					   "AND FiG.FOODID = N.FOODID " +
					   "ORDER BY N.FOOD_NAME";
		Cursor cursor = db.rawQuery(query, null);
		
		if (cursor.moveToFirst()) {
			names = new String[cursor.getCount()];
			int pointer = 0;
					
			do {
				names[pointer] = cursor.getString(field);

				pointer++;
			} while (cursor.moveToNext());
		} 
		cursor.close();
		
		return names;
	}
	
	
	
	// Food Details
	// -----------------------
	
	// Get all data fields for a particular food
	public static String[] getFoodData(int foodid) {
		// Always returns 17 slots. When no food matches, every slot is null, where the list
		// methods return null instead.
		String[] data = new String[17];
		String query = "SELECT * " +
					   "FROM NUTRITIONDATA " +
					   "WHERE FOODID = " + foodid;

		Cursor cursor = db.rawQuery(query, null);
		
		if (cursor.moveToFirst()) {
			for (int i = 0; i < 17; i++) {
				data[i] = cursor.getString(i);
			}
		}
		cursor.close();
		
		return data;
	}
	
	// Get data fields for food details page
	public static String[] getFoodDetails(int foodid) {
		// Index i maps to the i-th column named below: 0-11 diet and allergy flags, 12-13
		// ICON1/ICON2, 14 name, 15 fact id, 16 ingredients.
		String[] data = new String[17];
		String query = "SELECT " +
				       "VEGETARIAN, " +
				       "VEGAN, " +
				       "GLUTENFREE, " +
				       "ORGANIC, " +
				       "ALLERGY_MILK, " +
				       "ALLERGY_EGG, " + 
				       "ALLERGY_PEANUT, " +
				       "ALLERGY_TREENUT, " +
				       "ALLERGY_FISH, " +
				       "ALLERGY_SHELLFISH, " +
				       "ALLERGY_SOY, " +
				       "ALLERGY_WHEAT, " +
				       "ICON1, ICON2, " +
				       "FOOD_NAME, " +
				       "FACT, " +
				       "INGREDIENTS " +
					   "FROM NUTRITIONDATA " +
					   "WHERE FOODID = " + foodid;
		
		Cursor cursor = db.rawQuery(query, null);
		
		if (cursor.moveToFirst()) {
			for (int i = 0; i < 17; i++) {
				data[i] = cursor.getString(i);
			}
		}
		cursor.close();
		
		return data;
	}
	
	// Food Search
	// -----------------------
	
	// Get list of food names and associated foodid values for a search query
	// field - 0 = foodid; 1 = food name
	// return null - if there are no results
	public static String[] getFoodSearchList(String search, int field) {
		String[] names = null;
		String query = "SELECT N.FOODID, N.FOOD_NAME " +
					   "FROM NUTRITIONDATA N " +
					   "WHERE N.FOOD_NAME LIKE ? " +
					   "ORDER BY N.FOOD_NAME";
		// search text is bound as an argument, not concatenated into the SQL
		Cursor cursor = db.rawQuery(query, new String[] { "%" + search + "%" });
		
		if (cursor.moveToFirst()) {
			names = new String[cursor.getCount()];
			int pointer = 0;
					
			do {
				names[pointer] = cursor.getString(field);

				pointer++;
			} while (cursor.moveToNext());
		} 
		cursor.close();
		
		return names;
	}
	
	// Admin Data
	// -----------------------
	
	// Get data fields describing which nutrition fields are displayed
	public static String[] getDetailsStructure() {
		String query = "SELECT * FROM ADMINDATA";
		Cursor cursor = db.rawQuery(query, null);
		// Only the first ADMINDATA row is read.
		cursor.moveToFirst();

		// 29 covers every structure index List_Details reads, 0 through 28.
		int count = 29;
		String[] data = new String[count];
		
		for (int i = 0; i < count; i++) {
			data[i] = cursor.getString(i);
		}
		
		cursor.close();
		
		return data;
	}
	
	// Get the text of a fact by its id
	public static String getFact(int factid) {
		// Only the first matching row's text is returned.
		String query = "SELECT FACTTEXT FROM FACTS WHERE FACTID = " + factid;
		Cursor cursor = db.rawQuery(query, null);
		cursor.moveToFirst();
		
		String data = cursor.getString(0);
		
		cursor.close();
		
		return data;
	}
	

}
