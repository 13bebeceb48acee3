/*
 * Creates and opens the app's local SQLite file, nutrition.db, and defines its schema. The
 * constructor opens that file at schema version 1, and onCreate builds eight tables: app info,
 * locations, concepts, groups, food nutrition data, food-to-group links, facts and admin display
 * settings. onUpgrade just reruns onCreate. Every table is created with IF NOT EXISTS, so running
 * onCreate again only adds missing tables and leaves existing tables and their rows in place. The
 * table name constants are package-visible so that other classes can query the same names.
 */
package com.quavato.nutrition_vanderbilt;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {

	/*
	 * Input these global variable values when you edit the database
	 */
	static final String DATABASE = "nutrition.db";
	
	/*
	 * Below are the tables to which this app refers. Don't change any unless you have a REALLY good reason.
	 */
	static final String TABLE_ADMIN = "ADMINDATA";
	/**
	 * Holds the BUILD value, which onCreate seeds with -1.
	 */
	static final String TABLE_INFO = "APPINFO";
	
	static final String TABLE_LOCATIONS = "LOCATIONS";
	
	/**
	 * Concept rows carry a LOCATION integer and a RANK. Group rows carry the CONCEPTID they belong
	 * to.
	 */
	static final String TABLE_CONCEPTS = "CONCEPTS";
	static final String TABLE_GROUPS = "GROUPS";
	static final String TABLE_FOODS = "NUTRITIONDATA";
	/**
	 * This link table has no primary key. A food can therefore appear under several groups, and
	 * the same FOODID/GROUPID pair can be stored more than once.
	 */
	static final String TABLE_FOODSINGROUPS = "FOODSINGROUPS";
	static final String TABLE_FACTS = "FACTS";

	/**
	 * The null cursor factory gives default cursors. The version number 1 is what Android compares
	 * against the stored version to decide whether onUpgrade runs when the database is opened.
	 */
	public SQLiteHelper(Context c) {
		super(c, DATABASE, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		System.out.println("creating database in onCreate()");
		
		//create the app info table, which has the build number (initially -1)
		db.execSQL("CREATE TABLE IF NOT EXISTS " 
					+ TABLE_INFO
					+ " (BUILD integer primary key)");
		// Because BUILD is the primary key, the REPLACE only collides with an existing -1 row. On
		// first creation this leaves exactly one row, holding -1.
		db.execSQL("INSERT OR REPLACE INTO " + TABLE_INFO + " " 
					+ "(BUILD) VALUES (-1)");
		
		//create the locations table
		db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ TABLE_LOCATIONS
					+ " (ID INTEGER PRIMARY KEY, NAME TEXT)");
		
		//create the concepts table
		db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ TABLE_CONCEPTS
					+ " (CONCEPTID INTEGER PRIMARY KEY, CONCEPTNAME TEXT, MEALS TEXT, LOCATION INTEGER, RANK INTEGER)");
		
		//create the groups table
		db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ TABLE_GROUPS
					+ " (GROUPID INTEGER PRIMARY KEY, CONCEPTID INTEGER, MEALS TEXT, GROUPNAME TEXT, CARDINAL INTEGER, RANK INTEGER)");
									
		//create the food table
		db.execSQL("CREATE TABLE IF NOT EXISTS " 
					+ TABLE_FOODS
					+ " (FOODID INTEGER PRIMARY KEY, FOOD_NAME TEXT, SERVING_SIZE TEXT, CALORIES INT, "
					+ "TOTAL_FAT FLOAT, SATURATED_FAT FLOAT, TRANS_FAT FLOAT, CHOLESTEROL FLOAT, SODIUM FLOAT, "
					+ "TOTAL_CARBOHYDRATE FLOAT, DIETARY_FIBER FLOAT, SUGARS FLOAT, PROTEIN FLOAT, VITAMIN_A FLOAT, "
					+ "VITAMIN_C FLOAT, CALCIUM FLOAT, IRON FLOAT, FACT INTEGER, INGREDIENTS TEXT, "
					+ "VEGETARIAN INTEGER, VEGAN INTEGER, GLUTENFREE INTEGER, ORGANIC INTEGER, "
					+ "ALLERGY_MILK INTEGER, ALLERGY_EGG INTEGER, ALLERGY_PEANUT INTEGER, "
					+ "ALLERGY_TREENUT INTEGER, ALLERGY_FISH INTEGER, ALLERGY_SHELLFISH INTEGER, "
					+ "ALLERGY_SOY INTEGER, ALLERGY_WHEAT INTEGER, "
					+ "ICON1 INTEGER, ICON2 INTEGER)");
		
		//This is the table recording which foods are in which groups
		db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ TABLE_FOODSINGROUPS
					+ " (FOODID INTEGER, GROUPID INTEGER)");
		
		//create the fact table
		db.execSQL("CREATE TABLE IF NOT EXISTS " 
					+ TABLE_FACTS
					+ " (FACTID INTEGER PRIMARY KEY, FACTTEXT TEXT, FACTSLUG TEXT)");

		//create admin table
		db.execSQL("CREATE TABLE IF NOT EXISTS " 
					+ TABLE_ADMIN
					+ " (ICON_VEGETARIAN_SHOWHIDE INTEGER, ICON_VEGAN_SHOWHIDE INTEGER, " 
					+ "ICON_GLUTENFREE_SHOWHIDE INTEGER, ICON_ORGANIC_SHOWHIDE INTEGER, "
					+ "ALLERGY_MILK_SHOWHIDE INTEGER, ALLERGY_EGG_SHOWHIDE INTEGER, "
					+ "ALLERGY_PEANUT_SHOWHIDE INTEGER, ALLERGY_TREENUT_SHOWHIDE INTEGER, "
					+ "ALLERGY_FISH_SHOWHIDE INTEGER, ALLERGY_SHELLFISH_SHOWHIDE INTEGER, "
					+ "ALLERGY_SOY_SHOWHIDE INTEGER, ALLERGY_WHEAT_SHOWHIDE INTEGER, "
					+ "ICON1_NAME TEXT, ICON1_SHOWHIDE INTEGER, ICON2_NAME TEXT, ICON2_SHOWHIDE INTEGER, "
					+ "SHOWLOCATIONS INTEGER, "
					+ "ICON_VEGETARIAN_NAME TEXT, ICON_VEGAN_NAME TEXT, ICON_GLUTENFREE_NAME TEXT, "
					+ "ICON_ORGANIC_NAME TEXT, ICON_ALLERGY_MILK_NAME TEXT, ICON_ALLERGY_EGG_NAME TEXT, "
					+ "ICON_ALLERGY_PEANUT_NAME TEXT, ICON_ALLERGY_TREENUT_NAME TEXT, ICON_ALLERGY_FISH_NAME TEXT, "
					+ "ICON_ALLERGY_SHELLFISH_NAME TEXT, ICON_ALLERGY_SOY_NAME TEXT, ICON_ALLERGY_WHEAT_NAME TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		System.out.println("upgrading database in onUpgrade()");
		// The old and new version numbers are ignored. Since every CREATE uses IF NOT EXISTS,
		// tables already on the device keep their old columns, and only tables that are missing
		// get created.
		onCreate(db);
	}

}
