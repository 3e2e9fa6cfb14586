/*
 * Holds coroutine context elements as a linked chain in which each node keeps one element and the
 * context to its left. get walks from the newest element leftward and returns the first match.
 * plus folds each incoming element in, removing any element with the same key before making it the
 * newest. minusKey rebuilds only the nodes that change, and equals compares chain lengths before
 * checking that every element here is found in the other context.
 */
package com.dorvivia.developer.ui.view

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedCoroutineContext(
    private val element: CoroutineContext.Element, private val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedCoroutineContext) return false
        // The first loop adds the other chain's depth to 2 and the second subtracts this one's, so
        // count is back at 2 only when both chains have the same length.
        var count = 2
        var cur: CombinedCoroutineContext = other
        while (true) {
            val next = cur.left
            if (next is CombinedCoroutineContext) {
                cur = next
                count++
            } else {
                break
            }
        }
        cur = this
        while (true) {
            val next = cur.left
            if (next is CombinedCoroutineContext) {
                cur = next
                count--
            } else {
                break
            }
        }
        if (count != 2) return false
        var combined: CombinedCoroutineContext = this
        while (true) {
            val el = combined.element
            val exists = other[el.key]
            if (exists != el) return false

            val left = combined.left
            if (left is CombinedCoroutineContext) {
                combined = left
            } else {
                val last = left as CoroutineContext.Element
                return other[last.key] == last
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // When the removal leaves nothing on the left, the node collapses to its own element
            // instead of wrapping an empty context.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedCoroutineContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) this else
            context.fold<CoroutineContext>(this) { acc, el ->
                val removed = acc.minusKey(el.key)
                // Example: adding B, which shares A's key, to [C, A] drops A and yields [C, B],
                // with B as the newest element.
                if (removed === EmptyCoroutineContext) el else CombinedCoroutineContext(el, removed)
            }
    }

    override fun <E: CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var combined: CombinedCoroutineContext = this
        while (true) {
            val el = combined.element
            val found = el[key]
            if (found != null) return found

            val next = combined.left
            if (next is CombinedCoroutineContext) {
                combined = next
            } else {
                return next[key]
            }
        }
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        return ParamHelper.appendChar(
            StringBuilder("["),
            this.fold("") { acc, el -> if (acc.isEmpty()) el.toString() else "$acc, $el" },
            ']'
        )
    }
}
