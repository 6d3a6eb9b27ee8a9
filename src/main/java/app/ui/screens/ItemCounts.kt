/*
 * Gives ItemCollection a count: the size of whatever items() returns.
 */
package app.ui.screens

import app.ui.lists.ItemCollection

val ItemCollection.countItems: Int get() = items().size
