/*
 * Splits a list of strings into consecutive sublists of at most size elements, with the last
 * sublist holding the remainder.
 */
package com.lorvizo.onlinehospital.utils

/**
 * 列表拆分
 */
class ListChunks {

    companion object {

        fun splitIntoChunks(messagesList: List<String>, size: Int): List<List<String>> {
            val n = messagesList.size
            // This is ceiling division: 10 items with size 4 give (10+3)/4 = 3 chunks, covering
            // 0..4, 4..8 and 8..10. A size of zero throws ArithmeticException here.
            val numberOfChunk = (n + size - 1) / size
            val chunkedList = ArrayList<List<String>>(numberOfChunk) // pre-allocate memory
            // An empty input gives zero chunks, so an empty list is returned.
            if (numberOfChunk > 0) {
                var i = 0
                while (true) {
                    val from = i * size
                    var to = (i + 1) * size
                    if (to >= n) {
                        to = n
                    }
                    // subList returns views backed by messagesList, not copies.
                    chunkedList.add(messagesList.subList(from, to))
                    i++
                    if (i >= numberOfChunk) {
                        break
                    }
                }
            }
            return chunkedList
        }

    }
}
