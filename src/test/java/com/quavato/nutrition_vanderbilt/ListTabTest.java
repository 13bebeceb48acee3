/*
 * Walks the List tab from meals through concepts under location headings, food groups, foods, the
 * label and the details, comparing the text each step shows. It then presses back screen by
 * screen. Other tests change the CONCEPTS and ADMINDATA tables before tapping. They check meal
 * filtering, the list without locations, the label's daily values under two locales, and
 * SQL_RunQuery.getConcepts. setUp starts the app and opens the List tab before each test.
 */
package com.quavato.nutrition_vanderbilt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListTabTest {
	ListGroup list;

	@Before
	public void setUp() throws Exception {
		AppHost.setUp();
		list = (ListGroup) AppHost.startTab(AppHost.startApp(), "tab_list");
	}

	/** Taps a row of a screen in the tab, and gives what the tab shows then. */
	String tap(String screen, int position) {
		// Only the newest view is set as the tab's content, so the tab's text is the text of the
		// screen the tap opened.
		AppHost.tap(AppHost.screen(list, screen), position);
		return AppHost.text(list);
	}

	String details(String label) {
		AppHost.screen(list, label).findViewById(R.id.btn_details_list).performClick();
		return AppHost.text(list);
	}

	@Test
	public void lunchUnderLocationHeadingsLeadsToAFoodAndBackReturnsStepByStep() {
		String meals = AppHost.text(list);
		// Index 1 is the second meal row, Lunch, following the meal order that TabsTest reads.
		String concepts = tap("List_Meals", 1);
		assertEquals("North Hall\nGrill Works\nPasta Bar\nWest Market\nMarket Kitchen\n", concepts);
		// Index 4 counts heading rows too: two headings and three concepts put Market Kitchen at
		// index 4.
		String groups = tap("List_Concepts", 4);
		assertEquals("Grab and Go\n", groups);
		String foods = tap("List_Groups", 0);
		assertEquals("Garden Salad\nOatmeal\n", foods);
		String label = tap("List_Foods", 0);
		assertTrue(label, label.startsWith("Garden Salad\n2 cups\n45\n0.5g\n0.8%\n"));
		// No fact and no ingredients: both rows are hidden
		assertEquals("Garden Salad\nVegetarian\nVegan\nGluten-Free\nContains Milk\nContains Egg\nContains Peanuts\nContains Fish\nContains Soy\nContains Wheat\nLocally Grown\n",
				details("List_Label"));

		// The two arrays are paired by index, newest first, so each back must restore exactly the
		// text captured before that screen was pushed.
		String[] screens = { "List_Details", "List_Label", "List_Foods", "List_Groups", "List_Concepts" };
		String[] before = { label, foods, groups, concepts, meals };
		for (int i = 0; i < screens.length; i++) {
			AppHost.screen(list, screens[i]).onBackPressed();
			assertEquals(before[i], AppHost.text(list));
		}
		// Only the meals view is left in the history, so this back finishes the tab.
		AppHost.screen(list, "List_Meals").onBackPressed();
		assertTrue(list.isFinishing());
	}

	@Test
	public void underLocationHeadingsAMealListsOnlyTheConceptsThatServeIt() {
		DataSource_Initial.db.execSQL("UPDATE CONCEPTS SET MEALS = ? WHERE CONCEPTNAME = ?", new Object[] { "3", "Pasta Bar" });
		assertEquals("North Hall\nGrill Works\nWest Market\nMarket Kitchen\n", tap("List_Meals", 1));
		// Index 1 is Grill Works, the first entry under the first heading.
		assertEquals("Burgers\nSides\n", tap("List_Concepts", 1));
	}

	@Test
	public void aMealThatNoConceptServesListsNothingWithOrWithoutLocations() {
		// Deleting every concept whose MEALS text contains "1" leaves the first meal with no
		// concepts, so not even a heading is shown.
		DataSource_Initial.db.execSQL("DELETE FROM CONCEPTS WHERE MEALS LIKE ?", new Object[] { "%1%" });
		assertEquals("", tap("List_Meals", 0));
		AppHost.screen(list, "List_Concepts").onBackPressed();
		// The second tap repeats the check with headings turned off.
		DataSource_Initial.db.execSQL("UPDATE ADMINDATA SET SHOWLOCATIONS = ?", new Object[] { 0 });
		assertEquals("", tap("List_Meals", 0));
	}

	@Test
	public void withoutLocationsLunchListsItsConceptsByNameAndAConceptItsGroupsByName() {
		DataSource_Initial.db.execSQL("UPDATE ADMINDATA SET SHOWLOCATIONS = ?", new Object[] { 0 });
		// Without headings the concepts are sorted by name, so index 0 is Grill Works.
		assertEquals("Grill Works\nMarket Kitchen\nPasta Bar\n", tap("List_Meals", 1));
		assertEquals("Burgers\nSides\n", tap("List_Concepts", 0));
	}

	@Test
	public void labelShowsAmountsAndDailyValuesAndDetailsShowTheFoodsProperties() {
		tap("List_Meals", 1);
		tap("List_Concepts", 1);
		tap("List_Groups", 0);
		// The %DV is a whole number where its one-decimal value has no fraction: 13 g of fat is 20%, 100 mg of sodium 4.2%
		assertEquals("Veggie Burger\n1 burger\n250\n13g\n20%\n4g\n20%\n0g\n45mg\n15%\n100mg\n4.2%\n30g\n10%\n3g\n12%\n5g\n12g\n10%\n4%\n8%\n15%\nDetails\n",
				tap("List_Foods", 1));

		assertEquals("Veggie Burger\nVegetarian\nVegan\nGluten-Free\nContains Milk\nContains Egg\nContains Peanuts\nContains Fish\nContains Soy\nContains Wheat\nLocally Grown\n"
				+ "Our bean patties are made fresh every morning.\nBlack bean patty, oats, onion, wheat bun, cheddar\n", details("List_Label"));
		// The food's properties show in black and the missing ones in light grey 0xFFCCCCCC; these
		// two sets check both colours.
		int[] has = { R.id.tv_v, R.id.tv_a1, R.id.tv_a2, R.id.tv_a7, R.id.tv_a8, R.id.tv_custom1 };
		int[] hasNot = { R.id.tv_vg, R.id.tv_gf, R.id.tv_a3, R.id.tv_a5 };
		for (int id : has)
			assertEquals(Color.BLACK, ((TextView) AppHost.screen(list, "List_Details").findViewById(id)).getCurrentTextColor());
		for (int id : hasNot)
			assertEquals(0xFFCCCCCC, ((TextView) AppHost.screen(list, "List_Details").findViewById(id)).getCurrentTextColor());
	}

	@Test
	public void aLabelOpensWhereTheDecimalSeparatorIsAComma() {
		Locale locale = Locale.getDefault();
		// Under a German default locale decimals format with a comma, and the label must still
		// open with the same values.
		Locale.setDefault(Locale.GERMANY);
		try {
			tap("List_Meals", 1);
			tap("List_Concepts", 1);
			tap("List_Groups", 0);
			String label = tap("List_Foods", 1);
			assertTrue(label, label.startsWith("Veggie Burger\n1 burger\n250\n13g\n20%\n"));
		} finally {
			// Restoring the default keeps the locale from leaking into later tests in the same
			// JVM.
			Locale.setDefault(locale);
		}
	}

	@Test
	public void getConceptsGivesTheLocationsServingAMealAndNullForAMealThatNoneServes() {
		SQL_RunQuery query = new SQL_RunQuery(RuntimeEnvironment.getApplication());
		query.open();
		// Only ids of concepts that serve meal 1 come back, and a meal that no concept serves
		// gives null rather than an empty array.
		assertArrayEquals(new String[] { "2", "3" }, query.getConcepts(1));
		assertNull(query.getConcepts(4));
	}
}
