/*
 * Holds a location heading's title and reports itself as a section, which the location adapter
 * draws as a disabled row.
 */
package com.quavato.nutrition_vanderbilt;

/**
 * A location heading in List_Concepts.
 */
public class SectionItem implements Item {
	final String title;

	public SectionItem(String title) {
		this.title = title;
	}

	public boolean isSection() {
		return true;
	}
}
