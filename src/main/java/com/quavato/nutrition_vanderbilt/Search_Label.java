/*
 * Shows a nutrition label for one food. The food id in the launching intent's extras, under
 * "food", selects a row of strings from DataSource_Initial. Those strings fill the label's text
 * views, with units added and percent values worked out for six nutrients. The same extras are
 * passed on when the details button opens Search_Details inside SearchGroup's hosted views, and
 * the back key is handed to that group too.
 */
package com.quavato.nutrition_vanderbilt;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

public class Search_Label extends Activity {
	
	/** Intent/Bundle stuff **/
	Bundle bundle = new Bundle();
	
	/** Data **/
	String[] data;
	
    /** Query resulting items **/
	ImageView label;												// Nutrition label base
	TextView foodname, servingsize,calories;						// Food name, serving Size, calories
	TextView totalfat, transfat, satfat, cholesterol, sodium,		// Detail items
			 fiber, sugar, carbs, protein, vita, vitc, calcium,
			 iron;
	TextView totalfat_pdv, satfat_pdv, sodium_pdv, carbs_pdv,		// %dv for detail items
			 fiber_pdv, cholesterol_pdv;
	Button btn_details;												// Details button
	
	RelativeLayout rl;
	
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_label);
        
        /** Get foodID from intent **/
        bundle = getIntent().getExtras();
        // Index order used below: 1 is the name, 2 the serving size and 3 the calories. Entries 4
        // to 12 are nutrient amounts in grams or milligrams, and 13 to 16 are percentages. Entries
        // 4, 5 and 7 to 10 must parse as floats, or Float.parseFloat throws NumberFormatException
        // and the screen fails to build.
        data = DataSource_Initial.getFoodData(bundle.getInt("food"));
        
        /** Map grid and labels **/
        rl 			= (RelativeLayout) 	findViewById(R.id.rl);
        label 		= (ImageView) 		findViewById(R.id.label_base);
        
        foodname 	= (TextView) findViewById(R.id.tv_foodname);
        foodname.setText(data[1]);
        
        servingsize = (TextView) findViewById(R.id.tv_servingsize);
        servingsize.setText(data[2]);
        
        calories 	= (TextView) findViewById(R.id.tv_calories);
        calories.setText(data[3]);
        
        totalfat 	= (TextView) findViewById(R.id.tv_totalfat);
        totalfat.setText(data[4] + "g");
               
        totalfat_pdv = (TextView) findViewById(R.id.tv_totalfat_pdv);
        String totalfat_string = data[4];
        // Divides the total fat amount by 65 and scales it to a percent, so 13 g gives 13/65*100 =
        // 20.
        float totalfat_pdv_float_unformated = Float.parseFloat(totalfat_string)/65*100;
        // Going through a one-decimal string keeps a single fractional digit. Locale.US always
        // writes a point as the separator, so parseFloat can read the text back whatever the
        // device locale.
        float totalfat_pdv_float = Float.parseFloat(String.format(Locale.US, "%.1f", totalfat_pdv_float_unformated));
        int totalfat_pdv_int = Math.round(totalfat_pdv_float_unformated);
        // The int is widened to float for this test, so it holds only when the one-decimal value
        // is whole. For example, 13 g gives 20.0 against 20 and shows "20%", while 10 g gives 15.4
        // against 15 and shows "15.4%".
        if(totalfat_pdv_int == totalfat_pdv_float) {
        	totalfat_pdv.setText(totalfat_pdv_int + "%");
        } else {
	        totalfat_pdv.setText(totalfat_pdv_float + "%");
	        
        }
        
        satfat 		= (TextView) findViewById(R.id.tv_satfat);
        satfat.setText(data[5] + "g");
        
        satfat_pdv	= (TextView) findViewById(R.id.tv_satfat_pdv);
        String satfat_string = data[5];
        // Same steps as total fat with 20 as the divisor, so 3 g gives "15%" and 1 g gives "5%".
        float satfat_pdv_float_unformated = Float.parseFloat(satfat_string)/20*100;
        float satfat_pdv_float = Float.parseFloat(String.format(Locale.US, "%.1f", satfat_pdv_float_unformated));
        int satfat_pdv_int = Math.round(satfat_pdv_float_unformated);
        if(satfat_pdv_int == satfat_pdv_float) {
        	satfat_pdv.setText(satfat_pdv_int + "%");
        } else {
	        satfat_pdv.setText(satfat_pdv_float + "%");
	        
        }
        
        // Trans fat, sugar and protein get only a unit suffix and no percent value.
        transfat 	= (TextView) findViewById(R.id.tv_transfat);
        transfat.setText(data[6] + "g");
        
    	cholesterol = (TextView) findViewById(R.id.tv_cholesterol);
    	cholesterol.setText(data[7] + "mg");
    	
        cholesterol_pdv = (TextView) findViewById(R.id.tv_cholesterol_pdv);
        String cholesterol_string = data[7];
        // With 300 as the divisor, 45 mg gives "15%" and 100 mg gives 33.333, shown as "33.3%".
        float cholesterol_pdv_float_unformated = Float.parseFloat(cholesterol_string)/300*100;
        float cholesterol_pdv_float = Float.parseFloat(String.format(Locale.US, "%.1f", cholesterol_pdv_float_unformated));
        int cholesterol_pdv_int = Math.round(cholesterol_pdv_float_unformated);
        if(cholesterol_pdv_int == cholesterol_pdv_float) {
        	cholesterol_pdv.setText(cholesterol_pdv_int + "%");
        } else {
        	cholesterol_pdv.setText(cholesterol_pdv_float + "%");
        }
        
        sodium 		= (TextView) findViewById(R.id.tv_sodium);
        sodium.setText(data[8] + "mg");
        
        sodium_pdv 	= (TextView) findViewById(R.id.tv_sodium_pdv);
        String sodium_string = data[8];
        // With 2400 as the divisor, 480 mg gives "20%" and 100 mg gives 4.1667, rounded to "4.2%".
        float sodium_pdv_float_unformated = Float.parseFloat(sodium_string)/2400*100;
        float sodium_pdv_float = Float.parseFloat(String.format(Locale.US, "%.1f", sodium_pdv_float_unformated));
        int sodium_pdv_int = Math.round(sodium_pdv_float_unformated);
        if(sodium_pdv_int == sodium_pdv_float) {
        	sodium_pdv.setText(sodium_pdv_int + "%");
        } else {
	        sodium_pdv.setText(sodium_pdv_float + "%");
	        
        }
        
        carbs 		= (TextView) findViewById(R.id.tv_carbs);
        carbs.setText(data[9] + "g");
        
        carbs_pdv 	= (TextView) findViewById(R.id.tv_carbs_pdv);
        String carbs_string = data[9];
        // Carbs use the same 300 divisor as cholesterol, but the amount is in grams, so 30 g gives
        // "10%".
        float carbs_pdv_float_unformated = Float.parseFloat(carbs_string)/300*100;
        float carbs_pdv_float = Float.parseFloat(String.format(Locale.US, "%.1f", carbs_pdv_float_unformated));
        int carbs_pdv_int = Math.round(carbs_pdv_float_unformated);
        if(carbs_pdv_int == carbs_pdv_float) {
        	carbs_pdv.setText(carbs_pdv_int + "%");
        } else {
	        carbs_pdv.setText(carbs_pdv_float + "%");
	        
        }
        
        fiber 		= (TextView) findViewById(R.id.tv_fiber);
        fiber.setText(data[10] + "g");
        
        fiber_pdv 	= (TextView) findViewById(R.id.tv_fiber_pdv);
        String fiber_string = data[10];
        // With 25 as the divisor, 5 g gives "20%" and 3 g gives "12%".
        float fiber_pdv_float_unformated = Float.parseFloat(fiber_string)/25*100;
        float fiber_pdv_float = Float.parseFloat(String.format(Locale.US, "%.1f", fiber_pdv_float_unformated));
        int fiber_pdv_int = Math.round(fiber_pdv_float_unformated);
        if(fiber_pdv_int == fiber_pdv_float) {
        	fiber_pdv.setText(fiber_pdv_int + "%");
        } else {
	        fiber_pdv.setText(fiber_pdv_float + "%");
	        
        }
        
        sugar 		= (TextView) findViewById(R.id.tv_sugar);
        sugar.setText(data[11] + "g");
        
        protein 	= (TextView) findViewById(R.id.tv_protein);
        protein.setText(data[12] + "g");
        
        vita 		= (TextView) findViewById(R.id.tv_vita);
        // Vitamin and mineral entries are already percentages in the data, so they are shown as
        // given with a percent sign added.
        vita.setText(data[13] + "%");
        
        vitc 		= (TextView) findViewById(R.id.tv_vitc);
        vitc.setText(data[14] + "%");
        
        calcium 	= (TextView) findViewById(R.id.tv_calcium);
        calcium.setText(data[15] + "%");
        
        iron 		= (TextView) findViewById(R.id.tv_iron);
        iron.setText(data[16] + "%");
        
        btn_details = (Button) findViewById(R.id.btn_details_search);
        btn_details.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onSearchDetailsButtonClick(v);
			}
		});
    }
    
    /** When search details button is clicked **/
	public void onSearchDetailsButtonClick(View view) {
		try {
			// The bundle still holds the "food" id read in onCreate, so Search_Details receives
			// the same food.
			Intent intent = new Intent(this, Search_Details.class);
			intent.putExtras(bundle);
			// The activity is started through SearchGroup's local activity manager under the id
			// "Search_Details", with FLAG_ACTIVITY_CLEAR_TOP added. Its decor view is then swapped
			// into the group, so the details replace this label inside the group rather than
			// opening as a separate screen.
			View v = SearchGroup.group.getLocalActivityManager()
					.startActivity("Search_Details", intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
					.getDecorView();
			SearchGroup.group.replaceView(v);
		} catch(ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
    
    public void onBackPressed() {
    	// Back is passed to the group instead of finishing this activity, since this activity's
    	// view lives inside the group.
    	SearchGroup.group.back();
    }

}
