/*
 * A persistent linked list of coroutine context elements: each node holds one element plus
 * everything added before it in left, so the oldest element sits at the far left. fold visits
 * elements oldest to newest, get searches newest to oldest, and plus rebuilds the chain through
 * ContextFoldLambda.PLUS.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(private val element: CoroutineContext.Element, private val left: CoroutineContext) : CoroutineContext, Serializable {
    public override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Folding left first makes the operation see elements oldest to newest; for a chain of A
        // then B it runs on A, then on B.
        return operation.invoke(this.left.fold(initial, operation), this.element)
    }

    public override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var curr: CombinedContext = this
        do {
            val e = curr.element.get(key)
            if (e !== null) {
                return e
            }
            val next = curr.left
            // The end of the chain is not a CombinedContext, so its own get answers and the search
            // stops there.
            if (next !is CombinedContext) {
                return next.get(key)
            }
            curr = next
        } while (true)
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because this node's element and the leftmost context each count once; every
        // further CombinedContext in the chain adds one.
        var size = 2

        do {
            cur = cur.left as? CombinedContext ?: return size
            size++
        } while (true)
    }

    private fun containsAllElements(other: CombinedContext): Boolean {
        var cur = this
        do {
            if (other.get(cur.element.key) != cur.element) {
                return false
            }
            val c = cur.left
            if (c !is CombinedContext) {
                // The leftmost context is taken to be a single element here.
                c as CoroutineContext.Element
                return other.get(c.key) == c
            }
            cur = c
        } while (true)
    }

    public override fun equals(other: Any?): Boolean {
        // Equality ignores order: both chains must have the same size and every element here must
        // be found under its key in other.
        return this === other || other is CombinedContext && other.size() == this.size() && this.containsAllElements(other)
    }

    public override fun hashCode(): Int {
        // The recursion sums every element's hash, so the result does not depend on order,
        // matching equals.
        return this.left.hashCode() + this.element.hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun plus(context: CoroutineContext): CoroutineContext {
        // Adding the empty context returns this node itself.
        return if (context === EmptyCoroutineContext) {
            this
        } else {
            context.fold(this as CoroutineContext, ContextFoldLambda.PLUS as (CoroutineContext, CoroutineContext.Element) -> CoroutineContext)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun toString(): String {
        return "[" + fold("", ContextFoldLambda.TO_STRING as (String, CoroutineContext.Element) -> String) + "]"
    }

    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val e = this.element.get(key)
        if (e !== null) {
            return this.left
        }
        val newLeft = this.left.minusKey(key)
        return when {
            // Returning this when nothing was removed keeps identity, which callers such as
            // ContextFoldLambda test with ===.
            newLeft === this.left -> this
            // When only this element is left, it is returned bare instead of wrapped in a node.
            newLeft === EmptyCoroutineContext -> this.element
            else -> CombinedContext(this.element, newLeft)
        }
    }

}
