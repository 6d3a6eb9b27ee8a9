/*
 * Holds two unrelated helpers. A suspend extension on a node, when the node's T.C0_3 flag is set,
 * finds an owner and a BringIntoViewParent and passes them the focus rectangle. A pure function
 * picks one selection id from a set, either by restoring an earlier choice or by taking an element
 * of the set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import androidx.compose.foundation.relocation.BringIntoViewParent
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import dispatch.DispatchLambda

internal suspend fun DelegatableNode.applyPendingFocus(focusNode: Rect) {
    if ((this as Modifier.Node).T.C0_3) {
        val owner = u1.f_2.u(this)
        val parent: BringIntoViewParent? = if (!(this as Modifier.Node).T.C0_3) {
            null
        } else {
            // Falls back to u0.j_2 only when u1.f_2.j returns null.
            u1.f_2.j(this, u0.i.F0) as BringIntoViewParent? ?: u0.j_2(this)
        }
        // If no parent is found, nothing is dispatched.
        parent?.o(owner, DispatchLambda(focusNode, 27, owner))
    }
}

/**
 * When restoring, keeps the explicit choice unless it would undo the current one;
 * otherwise takes the first remaining element of the set.
 */
internal fun resolveSingleSelection(
    allSpacesToApply: Set<Any?>,
    homeSpaceId: Enum<*>?,
    oldHomeSpaceId: Enum<*>?,
    oldSpaceIdForRemoveArchiveAndSelection: Enum<*>?,
    isOldIdForRestore: Boolean
): Any? {
    return if (isOldIdForRestore) {
        val effectiveOldId = if (allSpacesToApply.contains(homeSpaceId)) homeSpaceId
        else if (allSpacesToApply.contains(oldHomeSpaceId)) oldHomeSpaceId
        else null
        // Example: if the set contains homeSpaceId and the explicit old id equals oldHomeSpaceId,
        // the result is null. Otherwise the explicit id wins, and effectiveOldId is used only when
        // it is null.
        val nextHomeSpaceId =
            if (effectiveOldId == homeSpaceId && oldSpaceIdForRemoveArchiveAndSelection == oldHomeSpaceId) null
            else oldSpaceIdForRemoveArchiveAndSelection ?: effectiveOldId
        nextHomeSpaceId
    } else {
        if (oldSpaceIdForRemoveArchiveAndSelection != null) {
            // With an explicit old id, the set is first passed through Tc.H_2.e and Tc.p_2.n0
            // before an element is taken.
            val orderedSet = Tc.H_2.e(allSpacesToApply, oldSpaceIdForRemoveArchiveAndSelection)
            Tc.p_2.c0(Tc.p_2.n0(orderedSet))
        } else {
            Tc.p_2.c0(allSpacesToApply)
        }
    }
}
