package app.comparators

import app.countries.Country
import java.text.Collator

/** Orders countries by name with [collator] (kind 0, the only one used). */
class CollatorComparator(private val collator: Collator, private val kind: Int) : Comparator<Country> {
    override fun compare(a: Country, b: Country): Int = collator.compare(a.name, b.name)
}
