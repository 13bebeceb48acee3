/*
 * Shows one food's dietary tags, allergens, two custom icons, food fact and ingredients; the food
 * id arrives as the "food" extra. onCreate loads the food's values with
 * DataSource_Initial.getFoodDetails and the display settings with getDetailsStructure. It then
 * walks a shared counter through the rows: a structure flag decides whether a row appears at all,
 * and the matching data flag decides whether its text is black (applies) or grey. Fixed indices 14
 * to 16 of data hold the name, fact id and ingredients, so the order of both arrays must match the
 * order of the rows set up here.
 */
package com.quavato.nutrition_vanderbilt;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Search_Details extends Activity {
	Bundle bundle = new Bundle();
	int foodid;
	TextView foodname;
	/**
	 * Both arrays are replaced in onCreate by the returned arrays. Later code reads data up to
	 * index 16 and structure up to index 15, so the returned arrays must be at least that long.
	 */
	String[] data = new String[17];
	String[] structure = new String[17];
	LinearLayout tr_fact, tr_ingredients;
	TextView tv_fact, tv_ingredients;
	
	LinearLayout tr_v, tr_vg, tr_gf, tr_o, tr_a1, tr_a2, tr_a3, tr_a4, tr_a5, tr_a6, tr_a7, tr_a8, tr_custom1, tr_custom2;
	
	TextView tv_v, tv_vg, tv_gf, tv_o, tv_a1, tv_a2, tv_a3, tv_a4, tv_a5, tv_a6, tv_a7, tv_a8, tv_custom1, tv_custom2;
	
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_details);
		
		bundle = this.getIntent().getExtras();
		// Bundle.getInt returns 0 when the "food" key is absent.
		foodid = bundle.getInt("food");
		
		data = DataSource_Initial.getFoodDetails(foodid);
		structure = DataSource_Initial.getDetailsStructure();
		
		foodname = (TextView) findViewById(R.id.tv_foodname);
		// Index 14 of data is the display name, not a flag.
		foodname.setText(data[14]);
		
		// This is the shared index into data and structure for the twelve fixed rows, 0 to 11.
		// After those rows it is 12.
		int counter = 0;
		
		tr_v = (LinearLayout) findViewById(R.id.tr_v);
		tv_v = (TextView)findViewById(R.id.tv_v);
		// Only the exact string "1" shows the row. Any other value removes the row from the layout
		// with GONE.
		if(structure[counter].equals("1"))
		{
			tr_v.setVisibility(View.VISIBLE);
			// A shown row is black when the food has the property and light grey (#CCCCCC) when it
			// does not, so the row stays visible but dimmed.
			if(data[counter].equals("1"))
				tv_v.setTextColor(Color.parseColor("#000000"));
			else
				tv_v.setTextColor(Color.parseColor("#CCCCCC"));
		}
		else
			tr_v.setVisibility(View.GONE);
		
		counter++;
		
		tr_vg = (LinearLayout) findViewById(R.id.tr_vg);
		tv_vg = (TextView)findViewById(R.id.tv_vg);
		if(structure[counter].equals("1"))
		{
			tr_vg.setVisibility(View.VISIBLE);
			if(data[counter].equals("1"))
				tv_vg.setTextColor(Color.parseColor("#000000"));
			else
				tv_vg.setTextColor(Color.parseColor("#CCCCCC"));
		}
		else
			tr_vg.setVisibility(View.GONE);
		
		counter++;
		
		tr_gf = (LinearLayout) findViewById(R.id.tr_gf);
		tv_gf = (TextView)findViewById(R.id.tv_gf);
		if(structure[counter].equals("1"))
		{
			tr_gf.setVisibility(View.VISIBLE);
			if(data[counter].equals("1"))
				tv_gf.setTextColor(Color.parseColor("#000000"));
			else
				tv_gf.setTextColor(Color.parseColor("#CCCCCC"));
		}
		else
			tr_gf.setVisibility(View.GONE);
		
		counter++;
		
		tr_o = (LinearLayout) findViewById(R.id.tr_o);
		tv_o = (TextView)findViewById(R.id.tv_o);
		if(structure[counter].equals("1"))
		{
			tr_o.setVisibility(View.VISIBLE);
			if(data[counter].equals("1"))
				tv_o.setTextColor(Color.parseColor("#000000"));
			else
				tv_o.setTextColor(Color.parseColor("#CCCCCC"));
		}
		else
			tr_o.setVisibility(View.GONE);
		
		counter++;
		
		// The eight allergy rows, a1 to a8, use indices 4 to 11 in both arrays.
		tr_a1 = (LinearLayout) findViewById(R.id.tr_a1);
		tv_a1 = (TextView)findViewById(R.id.tv_a1);
		if(structure[counter].equals("1"))
		{
			tr_a1.setVisibility(View.VISIBLE);
			if(data[counter].equals("1"))
				tv_a1.setTextColor(Color.parseColor("#000000"));
			else
				tv_a1.setTextColor(Color.parseColor("#CCCCCC"));
		}
		else
			tr_a1.setVisibility(View.GONE);
		
		counter++;
		
		tr_a2 = (LinearLayout) findViewById(R.id.tr_a2);
		tv_a2 = (TextView)findViewById(R.id.tv_a2);
		if(structure[counter].equals("1"))
		{
			tr_a2.setVisibility(View.VISIBLE);
			if(data[counter].equals("1"))
				tv_a2.setTextColor(Color.parseColor("#000000"));
			else
				tv_a2.setTextColor(Color.parseColor("#CCCCCC"));
		}
		else
			tr_a2.setVisibility(View.GONE);
		
		counter++;
		
		tr_a3 = (LinearLayout) findViewById(R.id.tr_a3);
		tv_a3 = (TextView)findViewById(R.id.tv_a3);
		if(structure[counter].equals("1"))
		{
			tr_a3.setVisibility(View.VISIBLE);
			if(data[counter].equals("1"))
				tv_a3.setTextColor(Color.parseColor("#000000"));
			else
				tv_a3.setTextColor(Color.parseColor("#CCCCCC"));
		}
		else
			tr_a3.setVisibility(View.GONE);
		
		counter++;
		
		tr_a4 = (LinearLayout) findViewById(R.id.tr_a4);
		tv_a4 = (TextView)findViewById(R.id.tv_a4);
		if(structure[counter].equals("1"))
		{
			tr_a4.setVisibility(View.VISIBLE);
			if(data[counter].equals("1"))
				tv_a4.setTextColor(Color.parseColor("#000000"));
			else
				tv_a4.setTextColor(Color.parseColor("#CCCCCC"));
		}
		else
			tr_a4.setVisibility(View.GONE);
		
		counter++;
		
		tr_a5 = (LinearLayout) findViewById(R.id.tr_a5);
		tv_a5 = (TextView)findViewById(R.id.tv_a5);
		if(structure[counter].equals("1"))
		{
			tr_a5.setVisibility(View.VISIBLE);
			if(data[counter].equals("1"))
				tv_a5.setTextColor(Color.parseColor("#000000"));
			else
				tv_a5.setTextColor(Color.parseColor("#CCCCCC"));
		}
		else
			tr_a5.setVisibility(View.GONE);
		
		counter++;
		
		tr_a6 = (LinearLayout) findViewById(R.id.tr_a6);
		tv_a6 = (TextView)findViewById(R.id.tv_a6);
		if(structure[counter].equals("1"))
		{
			tr_a6.setVisibility(View.VISIBLE);
			if(data[counter].equals("1"))
				tv_a6.setTextColor(Color.parseColor("#000000"));
			else
				tv_a6.setTextColor(Color.parseColor("#CCCCCC"));
		}
		else
			tr_a6.setVisibility(View.GONE);
		
		counter++;
		
		tr_a7 = (LinearLayout) findViewById(R.id.tr_a7);
		tv_a7 = (TextView)findViewById(R.id.tv_a7);
		if(structure[counter].equals("1"))
		{
			tr_a7.setVisibility(View.VISIBLE);
			if(data[counter].equals("1"))
				tv_a7.setTextColor(Color.parseColor("#000000"));
			else
				tv_a7.setTextColor(Color.parseColor("#CCCCCC"));
		}
		else
			tr_a7.setVisibility(View.GONE);
		
		counter++;
		
		tr_a8 = (LinearLayout) findViewById(R.id.tr_a8);
		tv_a8 = (TextView)findViewById(R.id.tv_a8);
		if(structure[counter].equals("1"))
		{
			tr_a8.setVisibility(View.VISIBLE);
			if(data[counter].equals("1"))
				tv_a8.setTextColor(Color.parseColor("#000000"));
			else
				tv_a8.setTextColor(Color.parseColor("#CCCCCC"));
		}
		else
			tr_a8.setVisibility(View.GONE);
		
		counter++;
		
		tr_custom1 = (LinearLayout) findViewById(R.id.tr_custom1);
		tv_custom1 = (TextView)findViewById(R.id.tv_custom1);
		// The custom rows break the shared-index pattern. For custom1, visibility comes from
		// structure[13] and the label text from structure[12], while its flag comes from data[12],
		// since counter is 12 here.
		if(structure[13].equals("1"))
		{
			tr_custom1.setVisibility(View.VISIBLE);
			tv_custom1.setText(structure[12]);
			if(data[counter].equals("1"))
				tv_custom1.setTextColor(Color.parseColor("#000000"));
			else
				tv_custom1.setTextColor(Color.parseColor("#CCCCCC"));
		}
		else
			tr_custom1.setVisibility(View.GONE);
		
		counter++;
		
		tr_custom2 = (LinearLayout) findViewById(R.id.tr_custom2);
		tv_custom2 = (TextView)findViewById(R.id.tv_custom2);
		// For custom2, visibility comes from structure[15] and the label from structure[14], while
		// its flag comes from data[13].
		if(structure[15].equals("1"))
		{
			tr_custom2.setVisibility(View.VISIBLE);
			tv_custom2.setText(structure[14]);
			if(data[counter].equals("1"))
				tv_custom2.setTextColor(Color.parseColor("#000000"));
			else
				tv_custom2.setTextColor(Color.parseColor("#CCCCCC"));
		}
		else
			tr_custom2.setVisibility(View.GONE);
		
		counter++;
		
		tr_fact = (LinearLayout) findViewById(R.id.tr_fact);
		tv_fact = (TextView)findViewById(R.id.tv_fact);
		// A fact id of "0" hides the fact row. Any other value is parsed as an int and looked up,
		// so a non-numeric value makes parseInt throw NumberFormatException.
		if(!data[15].equals("0")) //if there is a food fact
		{
			tr_fact.setVisibility(View.VISIBLE);
			String fact_text = DataSource_Initial.getFact(Integer.parseInt(data[15])); //get text of fact
	        tv_fact.setText(fact_text);
		}
		else
			tr_fact.setVisibility(View.GONE);
        
        //Show the ingredients if we have anything
        tr_ingredients = (LinearLayout) findViewById(R.id.tr_ingredients);
        tv_ingredients = (TextView)findViewById(R.id.tv_ingredients);
        // An empty ingredients string hides the row. Any non-empty text is shown as given.
        if(!data[16].equals(""))
        {
        	tr_ingredients.setVisibility(View.VISIBLE);
        	tv_ingredients.setText(data[16]);
        }
        else
        	tr_ingredients.setVisibility(View.GONE);
	}
	//This overrides the back button to send it to the activity group instead of normal behavior
		public void onBackPressed()
		{
		    // Back goes through SearchGroup so that the group, not this activity, chooses the
		    // previous view.
		    SearchGroup.group.back();
		    
		}
}
