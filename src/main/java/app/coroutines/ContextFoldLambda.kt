/*
 * Supplies the two shared fold operations that CombinedContext uses: TO_STRING builds its printed
 * element list and PLUS merges one element into an accumulated context. Both instances are built
 * with arity 2, and invoke picks the behaviour from kind.
 */
package app.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

// kind 0 joins elements for toString, kind 1 adds an element to a context keeping the interceptor last.
internal class ContextFoldLambda(
    arity: Int,
    private val kind: Int,
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        if (kind == 0) {
            val acc = first as String
            val element = second as CoroutineContext.Element

            // The first element is written bare and later ones follow a comma, giving "A, B".
            return if (acc.length == 0) element.toString() else "$acc, $element"
        } else {
            val acc = first as CoroutineContext
            val element = second as CoroutineContext.Element
            var result: CoroutineContext = element
            // Removing the key first makes the new element replace any element that has the same
            // key.
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                result = element
            } else {
                val existingInterceptor = removed.get(ContinuationInterceptor.Key)
                if (existingInterceptor === null) {
                    // With no interceptor present, the element simply becomes the newest node.
                    result = CombinedContext(element, removed)
                } else {
                    val left = removed.minusKey(ContinuationInterceptor.Key)
                    result = if (left === EmptyCoroutineContext) {
                        // Making the interceptor the outer node's element puts it last in fold
                        // order and first for get.
                        CombinedContext(existingInterceptor, element)
                    } else {
                        CombinedContext(existingInterceptor, CombinedContext(element, left))
                    }
                }
            }

            return result
        }
    }

    companion object {
        @JvmField
        val TO_STRING = ContextFoldLambda(2, 0)

        @JvmField
        val PLUS = ContextFoldLambda(2, 1)
    }

}
