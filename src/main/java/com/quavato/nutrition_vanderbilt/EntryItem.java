/*
 * Holds the title of a clickable concept row and reports that it is not a section heading.
 */
package com.quavato.nutrition_vanderbilt;

/**
 * A dining concept under its location heading in List_Concepts.
 */
public class EntryItem implements Item {
	final String title;

	public EntryItem(String title) {
		this.title = title;
	}

	public boolean isSection() {
		return false;
	}
}
