package app.actions

import menu.MenuItem

/** The actions a bottom sheet offers, one row each. */
class Actions(val items: List<MenuItem>)
