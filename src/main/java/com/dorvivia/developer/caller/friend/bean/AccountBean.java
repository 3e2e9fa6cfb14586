/*
 * Holds a server reply as plain data: a result code, message, success flag and time string
 * wrapping a DataDTO with account, friend, location and token details. Each field carries a
 * NamedAlias whose text matches the field name, and the class has only getters and setters, with
 * no checks or conversions.
 */
package com.dorvivia.developer.caller.friend.bean;

import com.dorvivia.developer.ui.view.NamedAlias;

/**
 * All fields are boxed types or Strings, so any value never set stays null; unboxing one directly,
 * as in if (bean.getSuccess()), throws NullPointerException when success is null.
 */
public class AccountBean {

    /**
     * The alias strings repeat the field names, so field and alias only drift apart if one is
     * renamed without the other.
     */
    @NamedAlias("code")
    private Integer code;
    @NamedAlias("data")
    private DataDTO data;
    @NamedAlias("message")
    private String message;
    @NamedAlias("success")
    private Boolean success;
    /**
     * time is kept as text; nothing here parses it into a date or a number.
     */
    @NamedAlias("time")
    private String time;


    /**
     * Returns null when no code was set; compare it with equals, or unbox it only after a null
     * check.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * May return null as well as true or false, so a null check is needed before treating it as a
     * boolean.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Combines the user's own fields (userId, userName, fcmToken, latitude, longitude) with a
     * friend's (friendUserId, friendUserName, friendRemark and the friend status codes) in one
     * flat object; which ones are filled depends on the sender.
     */
    public static class DataDTO {
        @NamedAlias("address")
        private String address;
        /**
         * createTime, submitTime and updateTime are all Strings, with no parsing or ordering done
         * here.
         */
        @NamedAlias("createTime")
        private String createTime;
        @NamedAlias("fcmToken")
        private String fcmToken;
        @NamedAlias("fiendFcmToken")
        private String fiendFcmToken;
        /**
         * The count and status fields are Integer codes; no constants or checks here limit their
         * range.
         */
        @NamedAlias("friendCount")
        private Integer friendCount;
        @NamedAlias("friendDeletionStatus")
        private Integer friendDeletionStatus;
        @NamedAlias("friendLocationStatus")
        private Integer friendLocationStatus;
        @NamedAlias("friendRemark")
        private String friendRemark;
        @NamedAlias("friendUserId")
        private Integer friendUserId;
        @NamedAlias("friendUserName")
        private String friendUserName;
        /**
         * lastLocationExist is an Integer, not a Boolean, so it carries a numeric code rather than
         * true or false.
         */
        @NamedAlias("lastLocationExist")
        private Integer lastLocationExist;
        /**
         * latitude and longitude are separate nullable Doubles; a point is only complete when both
         * are non-null.
         */
        @NamedAlias("latitude")
        private Double latitude;
        @NamedAlias("locationSharingStatus")
        private Integer locationSharingStatus;
        @NamedAlias("longitude")
        private Double longitude;
        @NamedAlias("salt")
        private String salt;
        @NamedAlias("submitTime")
        private String submitTime;
        @NamedAlias("uniqueCode")
        private String uniqueCode;
        @NamedAlias("updateTime")
        private String updateTime;
        /**
         * userId and friendUserId are both Integer; comparing two of them with == compares the
         * boxes, not the values, outside the small cached range of -128 to 127.
         */
        @NamedAlias("userId")
        private Integer userId;
        @NamedAlias("userName")
        private String userName;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFcmToken() {
            return fcmToken;
        }

        public void setFcmToken(String fcmToken) {
            this.fcmToken = fcmToken;
        }

        public String getFiendFcmToken() {
            return fiendFcmToken;
        }

        public void setFiendFcmToken(String fiendFcmToken) {
            this.fiendFcmToken = fiendFcmToken;
        }

        public Integer getFriendCount() {
            return friendCount;
        }

        public void setFriendCount(Integer friendCount) {
            this.friendCount = friendCount;
        }

        public Integer getFriendDeletionStatus() {
            return friendDeletionStatus;
        }

        public void setFriendDeletionStatus(Integer friendDeletionStatus) {
            this.friendDeletionStatus = friendDeletionStatus;
        }

        public Integer getFriendLocationStatus() {
            return friendLocationStatus;
        }

        public void setFriendLocationStatus(Integer friendLocationStatus) {
            this.friendLocationStatus = friendLocationStatus;
        }

        public String getFriendRemark() {
            return friendRemark;
        }

        public void setFriendRemark(String friendRemark) {
            this.friendRemark = friendRemark;
        }

        public Integer getFriendUserId() {
            return friendUserId;
        }

        public void setFriendUserId(Integer friendUserId) {
            this.friendUserId = friendUserId;
        }

        public String getFriendUserName() {
            return friendUserName;
        }

        public void setFriendUserName(String friendUserName) {
            this.friendUserName = friendUserName;
        }

        public Integer getLastLocationExist() {
            return lastLocationExist;
        }

        public void setLastLocationExist(Integer lastLocationExist) {
            this.lastLocationExist = lastLocationExist;
        }

        /**
         * Returns null when no latitude was set; unboxing it into a double without a check throws
         * NullPointerException.
         */
        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Integer getLocationSharingStatus() {
            return locationSharingStatus;
        }

        public void setLocationSharingStatus(Integer locationSharingStatus) {
            this.locationSharingStatus = locationSharingStatus;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public String getSalt() {
            return salt;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getUniqueCode() {
            return uniqueCode;
        }

        public void setUniqueCode(String uniqueCode) {
            this.uniqueCode = uniqueCode;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
