/*
 * Contact entry holding a name, number, two ids, a sort letter and a public location. Identity is
 * name plus number only: equals and hashCode ignore the ids, the sort letter and the location.
 * ContactRowBean relies on this when it compares rows by their wrapped contact.
 */
package com.dorvivia.developer.caller.enity;

import java.util.Objects;

public class ContactsBean {
    private String mName;
    private String mNumber;
    private Long mContactId;
    private Long mPhoneId;
    private String mSortedLetter;
    /**
     * Public and mutable, and left out of equals, hashCode and toString.
     */
    public String location;
    
    /**
     * Arguments are stored as given, with no trimming or null checks, so a null name or number
     * stays null.
     */
    public ContactsBean(String name, String number, Long contactId, Long phoneId, String sortedLetter, String location) {
        mName = name;
        mNumber = number;
        mContactId = contactId;
        mPhoneId = phoneId;
        mSortedLetter = sortedLetter;
        this.location = location;
    }
    
    public Long getContactId() {
        return mContactId;
    }
    
    public String getName() {
        return mName;
    }
    
    public String getNumber() {
        return mNumber;
    }
    
    public Long getPhoneId() {
        return mPhoneId;
    }
    
    public String getSortedLetter() {
        return mSortedLetter;
    }
    
    /**
     * Renaming changes equals and hashCode, so a bean held in a hash-based set or map must be
     * removed before renaming and added back afterwards, or lookups will miss it.
     */
    public void setName(String name) {
        this.mName = name;
    }
    
    @Override
    public String toString() {
        // The location field does not appear in this text.
        return "ContactsBean{" +
            "mName='" + mName + '\'' +
            ", mNumber='" + mNumber + '\'' +
            ", mContactId=" + mContactId +
            ", mPhoneId=" + mPhoneId +
            ", mSortedLetter='" + mSortedLetter + '\'' +
            '}';
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactsBean that = (ContactsBean) o;
        // A null name or number equals only a null name or number.
        return Objects.equals(mName, that.mName) && Objects.equals(mNumber, that.mNumber);
    }
    
    @Override
    public int hashCode() {
        // Equal objects have equal names and numbers, so this hash agrees with equals.
        return Objects.hash(mName, mNumber);
    }
}
