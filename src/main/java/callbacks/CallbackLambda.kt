package callbacks

/** The cache a source writes into (R8-merged lambda; kinds 1 to 3 each hand back their captured map). */
class CallbackLambda(private val kind: Int, private val cache: LinkedHashMap<Any?, Any?>) : () -> LinkedHashMap<Any?, Any?> {
    override fun invoke(): LinkedHashMap<Any?, Any?> = cache
}
