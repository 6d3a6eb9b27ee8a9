// Stand-in: an R8-renamed interface (`lookup.StringResolver`) resolving a string from two strings.
package lookup

interface StringResolver {
    fun resolve(first: String?, second: String?): String?
}
