/*
 * Scans a patient's messages in one order for danger and insurance keywords. It records at most
 * one notice of each kind in an AntOrderWordState, which it returns as a new copy. A SHA-256
 * fingerprint of the two keyword lists lets resumeFrom restart one unit before checkedThrough only
 * when the rules are unchanged, so messages at exactly that time are seen again. needsNotice
 * decides whether a scan can still add anything, and applyMessages walks the messages sorted by
 * time, then by sequence.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.words

import com.google.gson.Gson
import java.security.MessageDigest
import kotlin.math.max

/**
 * Checks patient messages of an order against the configured danger and insurance keywords.
 **/
class AntWordMatcher(val config: AntWordConfig) {
    /**
     * Matcher for the danger keywords.
     */
    val dangerMatcher = KeywordMatcher(config.danger)

    /**
     * Matcher for the insurance keywords.
     */
    val insuranceMatcher = KeywordMatcher(config.insurance)
    /**
     * Matcher for the sensitive keywords.
     */
    val sensitiveMatcher = KeywordMatcher(config.sensitive)

    /**
     * SHA-256 hex fingerprint of the danger and insurance keyword lists.
     */
    val fingerprint: String = MessageDigest.getInstance("SHA-256").digest(
        Gson().toJson(listOf(config.danger, config.insurance)).toByteArray(Charsets.UTF_8)
    ).joinToString("") { "%02x".format(it) }

    /**
     * If the state was checked with the same fingerprint, resumes just before its checked time, but not before [messageLimit].
     */
    fun resumeFrom(state: AntOrderWordState, messageLimit: Long) =
        if (state.rulesFingerprint == fingerprint) max(messageLimit, state.checkedThrough - 1L)
        else messageLimit

    /**
     * Returns true if the state still lacks a notice whose matcher has keywords and whose notice text is set.
     */
    fun needsNotice(state: AntOrderWordState): Boolean =
        (state.danger == null && !dangerMatcher.isEmpty() && config.dangerNotice.isNullOrBlank() == false) ||
        (state.insurance == null && !insuranceMatcher.isEmpty() && config.insuranceNotice.isNullOrBlank() == false)

    /**
     * Checks messages in time order and sets the first matching danger and insurance notices.
     *
     * - Only messages sent by the patient are checked.
     * - Messages before [beginSeconds] or after [expirySeconds] are skipped.
     * - Stops once no notice is missing any more.
     */
    fun applyMessages(state: AntOrderWordState, messages: List<AntWordMessage>, patientImId: String,
                      beginSeconds: Long, expirySeconds: Long): AntOrderWordState {
        // Nothing can be found if each notice is already set, its keyword list is empty or its
        // notice text is blank, so the state comes back unchanged.
        if (!needsNotice(state)) return state

        var updatedState = state
        // sortedWith returns a sorted copy, so the caller's list keeps its order. The earliest
        // patient message wins when several match.
        for (msg in messages.sortedWith(FallbackComparator(TimeComparator()))) {
            // Both bounds are inclusive: a message at exactly beginSeconds or expirySeconds is
            // still checked.
            if (msg.sender != patientImId || msg.time < beginSeconds || msg.time > expirySeconds)
                continue
            // A danger notice, once set, is never replaced. It keeps the matched keyword and the
            // configured text unchanged.
            if (updatedState.danger == null && !config.dangerNotice.isNullOrBlank()) {
                dangerMatcher.findKeyword(msg.text)?.let { matchedDanger ->
                    updatedState = updatedState.copy(danger = AntWordNotice(matchedDanger, config.dangerNotice))
                }
            }
            if (updatedState.insurance == null && !config.insuranceNotice.isNullOrBlank()) {
                // Every literal $keywords in the insurance text is replaced by the match. For
                // example, "covers $keywords" with match X becomes "covers X".
                insuranceMatcher.findKeyword(msg.text)?.let { matchedInsurance ->
                    updatedState = updatedState.copy(insurance = AntWordNotice(matchedInsurance, config.insuranceNotice.replace("\$keywords", matchedInsurance)))
                }
            }
            // This is checked again after each message, so the loop ends as soon as every notice
            // that can be set is set.
            if (!needsNotice(updatedState)) break
        }
        return updatedState
    }

    /**
     * Orders consultation messages by time.
     */
    private class TimeComparator : Comparator<AntWordMessage> {
        override fun compare(a: AntWordMessage, b: AntWordMessage): Int {
            return compareValues(a.time, b.time)
        }
    }

    private class FallbackComparator(private val comparator: Comparator<AntWordMessage>) : Comparator<AntWordMessage> {
        override fun compare(a: AntWordMessage, b: AntWordMessage): Int {
            val primaryCompare = comparator.compare(a, b)
            // Equal times fall back to sequence, which gives messages sent in the same second a
            // fixed, repeatable order.
            return if (primaryCompare == 0) compareValues(a.sequence, b.sequence) else primaryCompare
        }
    }
}
