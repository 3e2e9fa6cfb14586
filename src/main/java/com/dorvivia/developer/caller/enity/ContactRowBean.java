/*
 * Pairs a ContactsBean with an int row type and a header string, all set through setters after
 * construction.
 */
package com.dorvivia.developer.caller.enity;

import java.util.Objects;

public class ContactRowBean {
    private ContactsBean mContactsBean;
    /**
     * Stays 0 until setEntityRowType is called.
     */
    private int mEntityRowType;
    private String mContactHeadName;
    
    public String getContactHeadName() {
        return mContactHeadName;
    }
    
    public ContactsBean getContactsBean() {
        return mContactsBean;
    }
    
    public int getEntityRowType() {
        return mEntityRowType;
    }
    
    public void setContactHeadName(String contactHeadName) {
        mContactHeadName = contactHeadName;
    }
    
    public void setContactsBean(ContactsBean mContactsBean) {
        this.mContactsBean = mContactsBean;
    }
    
    public void setEntityRowType(int entityRowType) {
        this.mEntityRowType = entityRowType;
    }
    
    /**
     * Only the wrapped contact is compared. Two rows holding equal contacts are equal even when
     * their row types or header names differ, and two rows whose contact is null are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactRowBean that = (ContactRowBean) o;
        return Objects.equals(mContactsBean, that.mContactsBean);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(mContactsBean);
    }
}
