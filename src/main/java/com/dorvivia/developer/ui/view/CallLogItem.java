package com.dorvivia.developer.ui.view;

/**
 * One call-log entry as the call log screen lists it: the cached name (null when the caller is
 * not a contact), the number and its location, the call type (CallLog.Calls.TYPE), when the call
 * started and how long it lasted, and the matching contact's id and photo id when known.
 */
public final class CallLogItem {
    public final String name;
    public final String number;
    public final String location;
    public final int callType;
    public final long date;
    public final long duration;
    public final String contactId;
    public final long photoId;

    /**
     * Stored as given with no checks, so null name, number, location or contactId pass through to
     * the list.
     */
    public CallLogItem(String name, String number, String location, int callType, long date, long duration, String contactId, long photoId) {
        this.name = name;
        this.number = number;
        this.location = location;
        this.callType = callType;
        this.date = date;
        this.duration = duration;
        this.contactId = contactId;
        this.photoId = photoId;
    }
}
