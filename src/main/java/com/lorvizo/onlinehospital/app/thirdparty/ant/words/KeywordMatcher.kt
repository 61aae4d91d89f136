/*
 * Compiles a word list into one regex alternation with the longest words first, so ["ab","abc"]
 * becomes "abc|ab" and "abcd" matches "abc". An empty or all-blank list yields no regex, so
 * nothing matches and text stays unchanged.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.words

class KeywordMatcher(words: List<String>?) {

    //去重后将所有字符串根据长度降序排列，然后用escape特殊字符，并拼接成"A|B|C"的形式
    private val matcher = (words ?: emptyList())
        .filterNotNull()
        .filter { it.isNotBlank() }
        .distinct()
        .sortedByDescending { it.length }
        .takeIf { it.isNotEmpty() }
        ?.joinToString(separator = "|", transform = Regex::escape)
        ?.toRegex()

    //判断基词列表是否为空，空说明一个词都没有
    fun isEmpty(): Boolean = matcher == null

    //从text中寻找第一个命中的基词，无命中返回null
    fun findKeyword(text: String): String? = matcher?.find(text)?.value

    //把text中命中的词替换为**
    fun maskKeywords(text: String): String = matcher?.replace(text, "**") ?: text
}
