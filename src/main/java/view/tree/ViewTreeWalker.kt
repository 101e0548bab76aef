/*
 * Lazily yields a view itself, then all its descendants in depth-first order.
 */
package view.tree

import android.view.View
import android.view.ViewGroup

fun View.viewTreeWalker(): Sequence<View> =
    sequence {
        yield(this@viewTreeWalker)
        if (this@viewTreeWalker !is ViewGroup) return@sequence
        yieldAll(this@viewTreeWalker.childViewWalker())
    }
