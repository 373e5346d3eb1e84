/*
 * Walks a trie of nested arrays in both directions. It keeps in path the node at each level on the
 * way to the current index, so a step usually reads only the leaf. next and previous move index
 * and then call alignPath, which finds the levels whose child changed; fillPath then descends from
 * a given level, choosing each child by a segment of an index.
 */
package collections.immutable

import trie.TrieUtils

/**
 * 持久化树的迭代器。
 *
 * @param root 树的根节点
 * @param index 迭代器游标
 * @param size 元素总数
 * @param depth 树的层数
 */
public class TrieIterator(root: Array<Any?>, index: Int, size: Int, var depth: Int) :
        TrieIteratorBase(index,size){

    /**
     * path[0] is the root, and path[depth - 1] is the leaf that holds the element at index.
     */
    var path = arrayOfNulls<Any?>(depth)
    /**
     * While this is true, path points at element index - 1, so previous can return that element
     * without realigning.
     */
    var endReached = index == size

    init {
        // path[0] 为根节点，其余层级按起始游标填充（位于结尾时取最后一个元素的路径）
        path[0] = root
        fillPath(index - if (endReached) 1 else 0, 1)
    }


    // ------------------ 前进 --------------

    
    public override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()

        val result = currentValue()
        index++

        // 最后一个元素后，index 可能位于结尾处
        // 设置 endReached 标志，以避免 alignPath 调用（否则可能导致无效内存访问）
        if (index == size) {
            endReached = true
        } else {
            alignPath(0)
        }

        return result
    }

    // ------------- 向后移动 -------

    
    public override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()

        index--
        if (endReached) {
            endReached = false
            return currentValue()
        }

        // 回退后低位段变为 31 的层级已跨入上一个子树，需要重新填充路径
        alignPath(31)

        return currentValue()
    }

    /**
     * Counts upward from the lowest segment while segments of index equal value, stepping offset
     * by 5. With offset 10 and depth 3, d is 0, so levels 1 and 2 are refilled; offset 0 means the
     * current leaf still holds index.
     */
    fun alignPath(value: Int) {
        var offset = 0

        while (TrieUtils.indexSegment(index, offset) == value) {
            offset += 5
        }

        // 有层级越过了子树边界时，从该层起重新填充路径
        if (offset > 0) {
            val d = (depth-1) - offset/5
            fillPath(index, d + 1)
        }
    }

    fun fillPath(startIndex: Int, start: Int) {
        var d = (depth-start)*5
        // The shift d starts at (depth - start) * 5; for start 1 and depth 3 it is 10, then 5. The
        // leaf itself is then indexed by the low bits in currentValue.
        for (depth in start until depth) {
            // 每一层取自上一层节点中由 startIndex 对应段选出的子节点
            path[depth] = (path[depth - 1] as Array<Any?>)[TrieUtils.indexSegment(startIndex, d)]
            d -= 5
        }
    }

    /**
     * The low five bits of index, 0 to 31, pick the slot in the leaf.
     */
    fun currentValue(): Any? =
            (path[depth - 1] as Array<Any?>)[index and 0x1f]
}
