/*
 * Builds TabViewController from its action intent and checks, through ShadowTabHost, that each tab
 * has its label, its host activity and the client_name extra. It then opens the List tab and reads
 * its meal list.
 */
package com.quavato.nutrition_vanderbilt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

	@Before
	public void setUp() throws Exception {
		AppHost.setUp();
	}

	@Test
	public void listAndSearchTabsCarryTheBundleAndListShowsTheMeals() throws Exception {
		Intent intent = new Intent("com.quavato.nutrition_vanderbilt.TABVIEWCONTROLLER").putExtra("client_name", "vanderbilt");
		TabViewController tabs = (TabViewController) Robolectric.buildActivity(TabViewController.class, intent).setup().get();

		ShadowTabHost host = shadowOf(tabs.getTabHost());
		// Each row holds a tab's tag, its indicator label and the class of its content activity.
		String[][] expected = { { "tab_list", "List", ListGroup.class.getName() }, { "tab_search", "Search", SearchGroup.class.getName() } };
		for (String[] tab : expected) {
			assertEquals(tab[1], shadowOf(host.getSpecByTag(tab[0])).getIndicatorLabel());
			Intent content = shadowOf(host.getSpecByTag(tab[0])).getContentAsIntent();
			assertEquals(tab[2], content.getComponent().getClassName());
			assertEquals("vanderbilt", content.getStringExtra("client_name"));
		}

		ListGroup list = (ListGroup) AppHost.startTab(tabs, "tab_list");
		// The List tab's first screen, List_Meals, shows the three meals in this order.
		assertEquals("Breakfast\nLunch\nDinner\n", AppHost.text(list));
	}
}
