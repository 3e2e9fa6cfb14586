/*
 * Immutable contact record holding a name, a number and two boxed ids.
 */
package com.dorvivia.developer.caller.enity;

public class ContactBean {
    private String mName;
    private String mNumber;
    /**
     * Boxed Long, so an id can be null; unboxing a null into a long throws NullPointerException.
     */
    private Long mContactId;
    private Long mPhoneId;
    
    public ContactBean(String name, String number, Long contactId, Long phoneId) {
        mName = name;
        mNumber = number;
        mContactId = contactId;
        mPhoneId = phoneId;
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
    
    
}
