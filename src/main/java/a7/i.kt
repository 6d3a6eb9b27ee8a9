package a7

import androidx.compose.runtime.Composer

/** The pair of texts of C0.DispatchLambda kind 10 (a title and a subtitle). Not in the tree, so it throws. */
object i {
    @Suppress("UNUSED_PARAMETER")
    fun d(title: String?, subtitle: String?, composer: Composer, args: Array<Any?>): Unit =
        throw IllegalStateException("the text pair is not in the tree")
}
