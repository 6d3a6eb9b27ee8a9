/*
 * Makes a qualified name relative to a prefix: a.b.c relative to a.b gives c, and an equal name
 * gives root. A root or non-matching prefix leaves the name unchanged.
 */
package app.ui2

import kotlin.text.startsWith
import org.jetbrains.kotlin.name.FqName

fun FqName.relativeTo(prefix: FqName): FqName {
    // The '.' check stops prefix a.b from matching a.bc.
    return if (this == prefix || prefix.isRoot() || (asString().startsWith(prefix.asString()) && asString()[prefix.asString().length] == '.')) {
        if (prefix.isRoot()) this
        else if (this == prefix) FqName.ROOT
        else FqName(asString().substring(prefix.asString().length + 1))
    } else {
        this
    }
}
