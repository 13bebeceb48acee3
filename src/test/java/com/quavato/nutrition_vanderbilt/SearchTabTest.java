/*
 * Types into the Search tab's field and checks which foods are listed. It follows a result into
 * Search_Label and Search_Details, then backs out step by step until the tab finishes. Other tests
 * check the label under a comma-decimal locale, a text that matches nothing, and an empty field.
 */
package com.quavato.nutrition_vanderbilt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTabTest {
	SearchGroup search;
	EditText field;

	@Before
	public void setUp() throws Exception {
		AppHost.setUp();
		search = (SearchGroup) AppHost.startTab(AppHost.startApp(), "tab_search");
		// The search field is looked up once; every test types into this same view.
		field = (EditText) AppHost.screen(search, "Search").findViewById(R.id.et_search);
	}

	@Test
	public void typedTextListsMatchingFoodsWhoseLabelAndDetailsOpenAndBackReturnsStepByStep() {
		field.setText("burg");
		String found = AppHost.text(search);
		// The typed text burg is the first line because an EditText is a TextView, and the matches
		// follow it.
		assertEquals("burg\nCheeseburger\nVeggie Burger\n", found);

		// Index 1 is Veggie Burger, the second match.
		AppHost.tap(AppHost.screen(search, "Search"), 1);
		String label = AppHost.text(search);
		assertTrue(label, label.startsWith("Veggie Burger\n1 burger\n250\n13g\n20%\n"));

		AppHost.screen(search, "Search_Label").findViewById(R.id.btn_details_search).performClick();
		// Search_Details labels its rows with the app's strings, and the custom one with ADMINDATA's name
		assertEquals("Veggie Burger\nVegetarian\nVegan\nGluten Free\nMilk\nEgg\nPeanut\nFish\nSoy\nWheat\nLocally Grown\n"
				+ "Our bean patties are made fresh every morning.\nBlack bean patty, oats, onion, wheat bun, cheddar\n", AppHost.text(search));

		AppHost.screen(search, "Search_Details").onBackPressed();
		assertEquals(label, AppHost.text(search));
		AppHost.screen(search, "Search_Label").onBackPressed();
		assertEquals(found, AppHost.text(search));
		// Only Search's view is left, so back finishes the tab.
		AppHost.screen(search, "Search").onBackPressed();
		assertTrue(search.isFinishing());
	}

	@Test
	public void aLabelOpensWhereTheDecimalSeparatorIsAComma() {
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			field.setText("burg");
			AppHost.tap(AppHost.screen(search, "Search"), 1);
			String label = AppHost.text(search);
			assertTrue(label, label.startsWith("Veggie Burger\n1 burger\n250\n13g\n20%\n"));
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void aTextThatMatchesNoFoodListsNothingAndClearingTheFieldLeavesOneBlankRowThatOpensNothing() {
		field.setText("xyz");
		assertEquals(0, ((Search) AppHost.screen(search, "Search")).getListView().getCount());
		field.setText("");
		// An empty field still lists one row; tapping it opens nothing, so the tab shows no text
		// at all.
		assertEquals(1, ((Search) AppHost.screen(search, "Search")).getListView().getCount());
		AppHost.tap(AppHost.screen(search, "Search"), 0);
		assertEquals("", AppHost.text(search));
	}
}
