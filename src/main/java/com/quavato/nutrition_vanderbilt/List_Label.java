/*
 * Shows one food's nutrition label. onCreate reads the "food" extra and loads that food's string
 * row from DataSource_Initial.getFoodData, then fills each label TextView from fixed row indexes,
 * adding unit suffixes and computing percentage figures for six nutrients. The details button
 * passes the same extras on to List_Details inside ListGroup.group, and the back key is handed to
 * that group.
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

public class List_Label extends Activity{
	
	ImageView label;
	RelativeLayout rl;
	Button btn_details;
	TextView calories, totalfat, totalfat_pdv, satfat, satfat_pdv, transfat, cholesterol, cholesterol_pdv, 
				sodium, sodium_pdv, carbs,carbs_pdv, fiber,fiber_pdv, sugar, protein, vita, vitc, calcium, iron, foodname, servingsize;
	
	/**
	 * Row for the current food, read by fixed index: 1 name, 2 serving size, 3 calories, 4 to 12
	 * nutrient amounts, 13 to 16 values shown as percentages; index 0 is not read here.
	 */
	String[] data;
	/**
	 * Replaced in onCreate by the launching intent's extras, which onListDetailsButtonClick
	 * forwards unchanged.
	 */
	Bundle bundle = new Bundle();
	
	protected void onCreate (Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.list_label);
		
		bundle = this.getIntent().getExtras();
		
		// If the "food" extra is missing, getInt returns 0, so food 0 is requested.
		data = DataSource_Initial.getFoodData(bundle.getInt("food"));
		
		rl = (RelativeLayout) findViewById(R.id.rl);
		
		label = (ImageView) findViewById(R.id.label_base);
        
 		foodname = (TextView) findViewById(R.id.tv_foodname);
		foodname.setText(data[1]);
        
		servingsize = (TextView) findViewById(R.id.tv_servingsize);
		servingsize.setText(data[2]);
        
		calories = (TextView) findViewById(R.id.tv_calories);
        calories.setText(data[3]);
        
        totalfat = (TextView) findViewById(R.id.tv_totalfat);
        totalfat.setText(data[4]+"g");
        totalfat_pdv = (TextView) findViewById(R.id.tv_totalfat_pdv);
        String totalfat_string = data[4];
        // Each percentage is the amount divided by a fixed per-nutrient divisor, times 100; the
        // amount string must parse as a float or Float.parseFloat throws and onCreate fails.
        float totalfat_pdv_float_unformated = Float.parseFloat(totalfat_string) / 65 * 100;
        // Trace for data[4] = "10": 10 / 65 * 100 = 15.3846, formatted with Locale.US to "15.4" so
        // the decimal separator is a dot that parses back, giving 15.4; rounding gives 15, which
        // differs, so "15.4%" is shown.
        float totalfat_pdv_float = Float.parseFloat(String.format(Locale.US, "%.1f", totalfat_pdv_float_unformated));
        int totalfat_pdv_int = Math.round(totalfat_pdv_float_unformated);
        // The int equals the one-decimal value only when that value is whole, e.g. "13" gives 20.0
        // and 20, shown as "20%" rather than "20.0%".
        if (totalfat_pdv_int == totalfat_pdv_float) {
        	totalfat_pdv.setText(totalfat_pdv_int+"%");
        } else {
	        totalfat_pdv.setText(totalfat_pdv_float+"%");
        }
        
        satfat = (TextView) findViewById(R.id.tv_satfat);
        satfat.setText(data[5]+"g");
        satfat_pdv = (TextView) findViewById(R.id.tv_satfat_pdv);
        String satfat_string = data[5];
        // Same steps with divisor 20: "3" gives 15.0 and is shown as "15%".
        float satfat_pdv_float_unformated = Float.parseFloat(satfat_string) / 20 * 100;
        float satfat_pdv_float = Float.parseFloat(String.format(Locale.US, "%.1f", satfat_pdv_float_unformated));
        int satfat_pdv_int = Math.round(satfat_pdv_float_unformated);
        if (satfat_pdv_int == satfat_pdv_float) {
        	satfat_pdv.setText(satfat_pdv_int+"%");
        } else {
	        satfat_pdv.setText(satfat_pdv_float+"%");
        }
        
        // Trans fat, sugar and protein get a gram suffix but no percentage.
        transfat = (TextView) findViewById(R.id.tv_transfat);
        transfat.setText(data[6]+"g");
        
        cholesterol = (TextView) findViewById(R.id.tv_cholesterol);
        cholesterol.setText(data[7]+"mg");
        cholesterol_pdv = (TextView) findViewById(R.id.tv_cholesterol_pdv);
        String cholesterol_string = data[7];
        // Divisor 300: "45" gives 15.0, shown as "15%".
        float cholesterol_pdv_float_unformated = Float.parseFloat(cholesterol_string) / 300 * 100;
        float cholesterol_pdv_float = Float.parseFloat(String.format(Locale.US, "%.1f", cholesterol_pdv_float_unformated));
        int cholesterol_pdv_int = Math.round(cholesterol_pdv_float_unformated);
        if (cholesterol_pdv_int == cholesterol_pdv_float) {
        	cholesterol_pdv.setText(cholesterol_pdv_int+"%");
        } else {
	        cholesterol_pdv.setText(cholesterol_pdv_float+"%");
        }
        
        sodium = (TextView) findViewById(R.id.tv_sodium);
        sodium.setText(data[8]+"mg");
        sodium_pdv = (TextView) findViewById(R.id.tv_sodium_pdv);
        String sodium_string = data[8];
        // Divisor 2400: "100" gives 4.1666, formatted to 4.2 and shown as "4.2%".
        float sodium_pdv_float_unformated = Float.parseFloat(sodium_string) / 2400 * 100;
        float sodium_pdv_float = Float.parseFloat(String.format(Locale.US, "%.1f", sodium_pdv_float_unformated));
        int sodium_pdv_int = Math.round(sodium_pdv_float_unformated);
        if (sodium_pdv_int == sodium_pdv_float) {
        	sodium_pdv.setText(sodium_pdv_int+"%");
        } else {
	        sodium_pdv.setText(sodium_pdv_float+"%");
        }
        
        carbs = (TextView) findViewById(R.id.tv_carbs);
        carbs.setText(data[9]+"g");
        carbs_pdv = (TextView) findViewById(R.id.tv_carbs_pdv);
        String carbs_string = data[9];
        // Carbohydrates use the same divisor 300 as cholesterol.
        float carbs_pdv_float_unformated = Float.parseFloat(carbs_string) / 300 * 100;
        float carbs_pdv_float = Float.parseFloat(String.format(Locale.US, "%.1f", carbs_pdv_float_unformated));
        int carbs_pdv_int = Math.round(carbs_pdv_float_unformated);
        if (carbs_pdv_int == carbs_pdv_float) {
        	carbs_pdv.setText(carbs_pdv_int+"%");
        } else {
	        carbs_pdv.setText(carbs_pdv_float+"%");
        }
        
        fiber = (TextView) findViewById(R.id.tv_fiber);
        fiber.setText(data[10]+"g");
        fiber_pdv = (TextView) findViewById(R.id.tv_fiber_pdv);
        String fiber_string = data[10];
        // Divisor 25: "5" gives 20.0, shown as "20%".
        float fiber_pdv_float_unformated = Float.parseFloat(fiber_string) / 25 * 100;
        float fiber_pdv_float = Float.parseFloat(String.format(Locale.US, "%.1f", fiber_pdv_float_unformated));
        int fiber_pdv_int = Math.round(fiber_pdv_float_unformated);
        if (fiber_pdv_int == fiber_pdv_float) {
        	fiber_pdv.setText(fiber_pdv_int+"%");
        } else {
	        fiber_pdv.setText(fiber_pdv_float+"%");
        }
        
        sugar = (TextView) findViewById(R.id.tv_sugar);
        sugar.setText(data[11]+"g");
        protein = (TextView) findViewById(R.id.tv_protein);
        protein.setText(data[12]+"g");
        
        // Indexes 13 to 16 are shown as stored with "%" appended; nothing is calculated.
        vita = (TextView) findViewById(R.id.tv_vita);
        vita.setText(data[13]+"%");
        vitc = (TextView) findViewById(R.id.tv_vitc);
        vitc.setText(data[14]+"%");
        calcium = (TextView) findViewById(R.id.tv_calcium);
        calcium.setText(data[15]+"%");
        iron = (TextView) findViewById(R.id.tv_iron);
        iron.setText(data[16]+"%");
        
        btn_details = (Button) findViewById(R.id.btn_details_list);
        btn_details.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			onListDetailsButtonClick(v);
    		}
    	});
	}
	
    /**
     * Starts List_Details with the same extras under the local id "List_Details" in
     * ListGroup.group's LocalActivityManager, then passes its decor view to replaceView.
     */
    public void onListDetailsButtonClick(View view) {
        try {
        	Intent intent = new Intent(this, List_Details.class);
        	intent.putExtras(bundle);
        	View homeView = ListGroup.group.getLocalActivityManager().startActivity("List_Details", intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
        	ListGroup.group.replaceView(homeView);
        }
        catch (ActivityNotFoundException e) { 
        	e.printStackTrace();
        }
	}
     
    /**
     * Does not call super, so the default finish is skipped and back goes to
     * ListGroup.group.back().
     */
    @Override
	public void onBackPressed() {
		ListGroup.group.back();
	}
}
