/*
 * Fetches messages from Backend and tracks which have been read through the session store's
 * DataStore. refreshMessages2 writes the unread count via SaveUnreadCountAction. clearUnreadCount
 * writes the last read id and resets the count via SaveLastReadMessageIdAction.
 */
package app.data.repository

import androidx.datastore.preferences.core.edit
import ls.co.onepay.functions.Backend
import ls.co.onepay.models.AppMessage

/** The app messages and their unread count, kept in the session store. */
class MessageRepository(val sessionStore: SessionStore) {

    /** Fetches the messages and stores how many are newer than the last one read. */
    suspend fun refreshMessages2(): List<AppMessage> {
        val messages = Backend.getAppMessages()
        val lastReadId = sessionStore.getLastReadMessageId()
        val lastRead = messages.firstOrNull { it.name == lastReadId }
        // Example: with five messages, if the last read one is found and two messages have a later
        // creation, unread is 2; if lastReadId matches no name, all five count.
        val unread = if (lastRead == null) messages.size else messages.count { it.creation > lastRead.creation }
        sessionStore.context.dataStore.edit { SaveUnreadCountAction(unread, null).invoke(it, null) }
        return messages
    }

    /** Marks the messages up to lastReadId read. */
    suspend fun clearUnreadCount(lastReadId: String?) {
        sessionStore.context.dataStore.edit { SaveLastReadMessageIdAction(lastReadId, null).invoke(it, null) }
    }
}
