/*
 * Shows one food's detail page: the food id from the intent extras selects a row of detail fields,
 * and the admin structure decides which labelled rows appear. onCreate loads both arrays first. It
 * then walks twelve diet and allergy rows and two custom rows, hiding a row unless its switch is
 * "1" and otherwise colouring its label black or grey by the food's own flag. A fact row and an
 * ingredients row follow, shown only when the food has a fact id or ingredient text. The queries
 * use DataSource_Initial's shared static database, so it must already be open before this activity
 * starts.
 */
package com.quavato.nutrition_vanderbilt;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class List_Details extends Activity {
	Bundle bundle = new Bundle();
	int foodid;
	
	/**
	 * Replaced in onCreate by the 17 columns getFoodDetails reads, indexed in the order of its
	 * SELECT list.
	 */
	String[] data = new String[17];
	/**
	 * Replaced in onCreate by the first 29 ADMINDATA columns that getDetailsStructure copies out.
	 */
	String[] structure = new String[29];
	
	/**
	 * Each tr_ layout is shown or hidden as a whole, while its paired tv_ text carries the label
	 * and the colour.
	 */
	TextView foodname;
	LinearLayout tr_v;
	TextView tv_v;
	LinearLayout tr_vg;
	TextView tv_vg;
	LinearLayout tr_gf;
	TextView tv_gf;
	LinearLayout tr_o;
	TextView tv_o;
	LinearLayout tr_a1;
	TextView tv_a1;
	LinearLayout tr_a2;
	TextView tv_a2;
	LinearLayout tr_a3;
	TextView tv_a3;
	LinearLayout tr_a4;
	TextView tv_a4;
	LinearLayout tr_a5;
	TextView tv_a5;
	LinearLayout tr_a6;
	TextView tv_a6;
	LinearLayout tr_a7;
	TextView tv_a7;
	LinearLayout tr_a8;
	TextView tv_a8;
	LinearLayout tr_custom1;
	TextView tv_custom1;
	LinearLayout tr_custom2;
	TextView tv_custom2;
	LinearLayout tr_fact;
	TextView tv_fact;
	LinearLayout tr_ingredients;
	TextView tv_ingredients;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups find
		// nothing.
		setContentView(R.layout.list_details);
		bundle 			= 	this.getIntent().getExtras();
		// Bundle.getInt yields 0 when the "food" key is absent.
		foodid 			= 	bundle.getInt("food");
		// The food must exist, since getFoodDetails leaves all 17 entries null when no row
		// matches, and the equals calls below read them.
		data 			= 	DataSource_Initial.getFoodDetails(foodid);
		structure		=	DataSource_Initial.getDetailsStructure();
		
		foodname = ((TextView) findViewById(R.id.tv_foodname));
		// FOOD_NAME is the fifteenth column selected by getFoodDetails, hence index 14.
		foodname.setText( data[14] );
		
		// Structure:
		// structure[0..11] switch the diet and allergy rows on, structure[17..28] hold their labels
		// structure[12]/[14] hold the custom labels, structure[13]/[15] switch the custom rows on
		// data[0..13] flag the food, data[14] name, data[15] fact id, data[16] ingredients
		
		int counter = 0;
		// counter walks 0 to 11 so each row reads its switch and its food flag at the same index,
		// while its label sits at counter plus 17; for the vegan row counter is 1, giving
		// structure[1], data[1] VEGAN and label structure[18].
		tr_v = (LinearLayout) findViewById(R.id.tr_v);
		tv_v = (TextView) findViewById(R.id.tv_v);
		// Only the exact string "1" shows the row; any other value hides it with GONE, so it takes
		// no space.
		if (structure[counter].equals("1")) {
			tr_v.setVisibility(View.VISIBLE);
			tv_v.setText(structure[17]);
			// Black marks a food that has the property and light grey one that lacks it, so an
			// enabled row stays visible either way.
			if (data[counter].equals("1")) {
				tv_v.setTextColor(Color.parseColor("#000000"));
			}
			else {
				tv_v.setTextColor(Color.parseColor("#CCCCCC"));
			}
		}
		else {
			tr_v.setVisibility(View.GONE);
		}
		
		counter++;
		tr_vg = (LinearLayout) findViewById(R.id.tr_vg);
		tv_vg = (TextView) findViewById(R.id.tv_vg);
		if (structure[counter].equals("1")) {
			tr_vg.setVisibility(View.VISIBLE);
			tv_vg.setText(structure[18]);
			if (data[counter].equals("1")) {
				tv_vg.setTextColor(Color.parseColor("#000000"));
			}
			else {
				tv_vg.setTextColor(Color.parseColor("#CCCCCC"));
			}
		}
		else {
			tr_vg.setVisibility(View.GONE);
		}
		
		counter++;
		tr_gf = (LinearLayout) findViewById(R.id.tr_gf);
		tv_gf = (TextView) findViewById(R.id.tv_gf);
		if (structure[counter].equals("1")) {
			tr_gf.setVisibility(View.VISIBLE);
			tv_gf.setText(structure[19]);
			if (data[counter].equals("1")) {
				tv_gf.setTextColor(Color.parseColor("#000000"));
			}
			else {
				tv_gf.setTextColor(Color.parseColor("#CCCCCC"));
			}
		}
		else {
			tr_gf.setVisibility(View.GONE);
		}
		
		counter++;
		tr_o = (LinearLayout) findViewById(R.id.tr_o);
		tv_o = (TextView) findViewById(R.id.tv_o);
		if (structure[counter].equals("1")) {
			tr_o.setVisibility(View.VISIBLE);
			tv_o.setText(structure[20]);
			if (data[counter].equals("1")) {
				tv_o.setTextColor(Color.parseColor("#000000"));
			}
			else {
				tv_o.setTextColor(Color.parseColor("#CCCCCC"));
			}
		}
		else {
			tr_o.setVisibility(View.GONE);
		}
		
		counter++;
		// counter is 4 here, so ALLERGY_MILK, the fifth selected column, pairs with switch
		// structure[4] and label structure[21].
		tr_a1 = (LinearLayout) findViewById(R.id.tr_a1);
		tv_a1 = (TextView) findViewById(R.id.tv_a1);
		if (structure[counter].equals("1")) {
			tr_a1.setVisibility(View.VISIBLE);
			tv_a1.setText(structure[21]);
			if (data[counter].equals("1")) {
				tv_a1.setTextColor(Color.parseColor("#000000"));
			}
			else {
				tv_a1.setTextColor(Color.parseColor("#CCCCCC"));
			}
		}
		else {
			tr_a1.setVisibility(View.GONE);
		}
		
		counter++;
		tr_a2 = (LinearLayout) findViewById(R.id.tr_a2);
		tv_a2 = (TextView) findViewById(R.id.tv_a2);
		if (structure[counter].equals("1")) {
			tr_a2.setVisibility(View.VISIBLE);
			tv_a2.setText(structure[22]);
			if (data[counter].equals("1")) {
				tv_a2.setTextColor(Color.parseColor("#000000"));
			}
			else {
				tv_a2.setTextColor(Color.parseColor("#CCCCCC"));
			}
		}
		else {
			tr_a2.setVisibility(View.GONE);
		}
		
		counter++;
		tr_a3 = (LinearLayout) findViewById(R.id.tr_a3);
		tv_a3 = (TextView) findViewById(R.id.tv_a3);
		if (structure[counter].equals("1")) {
			tr_a3.setVisibility(View.VISIBLE);
			tv_a3.setText(structure[23]);
			if (data[counter].equals("1")) {
				tv_a3.setTextColor(Color.parseColor("#000000"));
			}
			else {
				tv_a3.setTextColor(Color.parseColor("#CCCCCC"));
			}
		}
		else {
			tr_a3.setVisibility(View.GONE);
		}
		
		counter++;
		tr_a4 = (LinearLayout) findViewById(R.id.tr_a4);
		tv_a4 = (TextView) findViewById(R.id.tv_a4);
		if (structure[counter].equals("1")) {
			tr_a4.setVisibility(View.VISIBLE);
			tv_a4.setText(structure[24]);
			if (data[counter].equals("1")) {
				tv_a4.setTextColor(Color.parseColor("#000000"));
			}
			else {
				tv_a4.setTextColor(Color.parseColor("#CCCCCC"));
			}
		}
		else {
			tr_a4.setVisibility(View.GONE);
		}
		
		counter++;
		tr_a5 = (LinearLayout) findViewById(R.id.tr_a5);
		tv_a5 = (TextView) findViewById(R.id.tv_a5);
		if (structure[counter].equals("1")) {
			tr_a5.setVisibility(View.VISIBLE);
			tv_a5.setText(structure[25]);
			if (data[counter].equals("1")) {
				tv_a5.setTextColor(Color.parseColor("#000000"));
			}
			else {
				tv_a5.setTextColor(Color.parseColor("#CCCCCC"));
			}
		}
		else {
			tr_a5.setVisibility(View.GONE);
		}
		
		counter++;
		tr_a6 = (LinearLayout) findViewById(R.id.tr_a6);
		tv_a6 = (TextView) findViewById(R.id.tv_a6);
		if (structure[counter].equals("1")) {
			tr_a6.setVisibility(View.VISIBLE);
			tv_a6.setText(structure[26]);
			if (data[counter].equals("1")) {
				tv_a6.setTextColor(Color.parseColor("#000000"));
			}
			else {
				tv_a6.setTextColor(Color.parseColor("#CCCCCC"));
			}
		}
		else {
			tr_a6.setVisibility(View.GONE);
		}
		
		counter++;
		tr_a7 = (LinearLayout) findViewById(R.id.tr_a7);
		tv_a7 = (TextView) findViewById(R.id.tv_a7);
		if (structure[counter].equals("1")) {
			tr_a7.setVisibility(View.VISIBLE);
			tv_a7.setText(structure[27]);
			if (data[counter].equals("1")) {
				tv_a7.setTextColor(Color.parseColor("#000000"));
			}
			else {
				tv_a7.setTextColor(Color.parseColor("#CCCCCC"));
			}
		}
		else {
			tr_a7.setVisibility(View.GONE);
		}
		
		counter++;
		// Last fixed row: counter 11 reads ALLERGY_WHEAT, switch structure[11] and label
		// structure[28].
		tr_a8 = (LinearLayout) findViewById(R.id.tr_a8);
		tv_a8 = (TextView) findViewById(R.id.tv_a8);
		if (structure[counter].equals("1")) {
			tr_a8.setVisibility(View.VISIBLE);
			tv_a8.setText(structure[28]);
			if (data[counter].equals("1")) {
				tv_a8.setTextColor(Color.parseColor("#000000"));
			}
			else {
				tv_a8.setTextColor(Color.parseColor("#CCCCCC"));
			}
		}
		else {
			tr_a8.setVisibility(View.GONE);
		}
		
		counter++;
		tr_custom1 = (LinearLayout) findViewById(R.id.tr_custom1);
		tv_custom1 = (TextView) findViewById(R.id.tv_custom1);
		// counter is now 12, so this row's colour comes from data[12], the ICON1 column, while its
		// switch and label come from structure[13] and structure[12] instead of counter.
		if (structure[13].equals("1")) {
			tr_custom1.setVisibility(View.VISIBLE);
			tv_custom1.setText(structure[12]);
			if (data[counter].equals("1")) {
				tv_custom1.setTextColor(Color.parseColor("#000000"));
			}
			else {
				tv_custom1.setTextColor(Color.parseColor("#CCCCCC"));
			}
		}
		else {
			tr_custom1.setVisibility(View.GONE);
		}
		
		counter++;
		tr_custom2 = (LinearLayout) findViewById(R.id.tr_custom2);
		tv_custom2 = (TextView) findViewById(R.id.tv_custom2);
		// counter is 13: colour from ICON2, switch structure[15], label structure[14].
		if (structure[15].equals("1")) {
			tr_custom2.setVisibility(View.VISIBLE);
			tv_custom2.setText(structure[14]);
			if (data[counter].equals("1")) {
				tv_custom2.setTextColor(Color.parseColor("#000000"));
			}
			else {
				tv_custom2.setTextColor(Color.parseColor("#CCCCCC"));
			}
		}
		else {
			tr_custom2.setVisibility(View.GONE);
		}
		
		counter++;
		tr_fact = (LinearLayout) findViewById(R.id.tr_fact);
		tv_fact = (TextView) findViewById(R.id.tv_fact);
		// A fact id of "0" means no fact; any other value is parsed as an int, so it must be
		// numeric and name an existing FACTID, because getFact reads its first result row
		// directly.
		if (!data[15].equals("0")) {
			tr_fact.setVisibility(View.VISIBLE);
			String fact_text = DataSource_Initial.getFact( Integer.parseInt(data[15]) );
			tv_fact.setText(fact_text);
		}
		else {
			tr_fact.setVisibility(View.GONE);
		}
		
		tr_ingredients = (LinearLayout) findViewById(R.id.tr_ingredients);
		tv_ingredients = (TextView) findViewById(R.id.tv_ingredients);
		// Only an empty ingredient string hides this row; any other text is shown as it is stored.
		if (!data[16].equals("")) {
			tr_ingredients.setVisibility(View.VISIBLE);
			tv_ingredients.setText(data[16]);
		}
		else {
			tr_ingredients.setVisibility(View.GONE);
		}
		
		
		
	}
	
	@Override
	public void onBackPressed() {
		// Back goes to the shared ListGroup.group, as in List_Concepts and List_Groups, and super
		// is not called, so this activity is not finished by default.
		ListGroup.group.back();
		
	}
	
	
}
