/*
 * Declares whether a list row is a section header or an entry.
 */
package com.quavato.nutrition_vanderbilt;

public interface Item {
	public boolean isSection();
}
