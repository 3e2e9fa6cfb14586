/*
 * Serializable record of an ad event, holding eventId and a mutable sessionId, with equality and
 * hashing over both fields.
 */
package com.dorvivia.developer.ui.view

import kotlinx.serialization.Serializable

@Serializable
data class UnclosedAdEvent(
    val eventId: String,
    var sessionId: String = "",
) {
    // Equal only to instances of exactly this class.
    override fun equals(other: Any?): Boolean {
        if (other == null || UnclosedAdEvent::class.java != other.javaClass) {
            return false
        }
        other as UnclosedAdEvent
        return eventId == other.eventId && sessionId == other.sessionId
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal instances hash alike; Int overflow simply
        // wraps.
        return sessionId.hashCode() + eventId.hashCode() * 31
    }

    override fun toString(): String = "UnclosedAd(eventId=$eventId, sessionId=$sessionId)"
}
