/*
 * Holds one friend-list response: the envelope fields code, message, success and time, plus a list
 * of DataDTO rows. DataDTO is also the Room entity for the friend_list table, so the objects
 * parsed from a response can be stored and read back. Each field has a NamedAlias whose string
 * matches the field name. Status integers follow two conventions, and the helper predicates encode
 * them: 0 means on, or still a friend, while lastLocationExist counts as present only when it
 * equals 1.
 */
package com.dorvivia.developer.caller.friend.bean;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.dorvivia.developer.ui.view.NamedAlias;

import java.io.Serializable;
import java.util.List;

/**
 * Every value is boxed, so a field that was never set stays null.
 */
public class FriendBean {

    private static final String TAG = "FriendBean";

    @NamedAlias("code")
    private Integer code;
    @NamedAlias("message")
    private String message;
    @NamedAlias("success")
    private Boolean success;
    @NamedAlias("time")
    private String time;
    @NamedAlias("data")
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    @Entity(tableName = "friend_list")
    public static class DataDTO implements Serializable {
        /**
         * address : 用户地址
         * friendUserId : 好友用户id
         * userId : 用户id
         * createTime : 创建时间
         * friendRemark : 备注
         * updateTime : 更新时间
         * submitTime : 添加时间
         * locationSharingStatus : 定位状态 0：开启 1：关闭
         * friendLocationStatus : 好友位置状态 0：开启 1：关闭
         * latitude : 纬度
         * longitude : 经度
         * power : 电量
         */

        @PrimaryKey
        @NamedAlias("friendUserId")
        private Integer friendUserId;
        @NamedAlias("friendUserName")
        private String friendUserName;
        @NamedAlias("address")
        private String address;
        @NamedAlias("userId")
        private Integer userId;
        @NamedAlias("createTime")
        private String createTime;
        @NamedAlias("friendRemark")
        private String friendRemark;
        @NamedAlias("updateTime")
        private String updateTime;
        @NamedAlias("submitTime")
        private String submitTime;
        @NamedAlias("fiendFcmToken")
        private String fiendFcmToken;
        /**
         * Only 0 counts as open in locationSharingOpened; any other value, such as 1, reads as
         * closed.
         */
        @NamedAlias("locationSharingStatus")
        private Integer locationSharingStatus; // 0 開
        /**
         * Read through friendLocationSharingOpened, with the same rule that 0 means open.
         */
        @NamedAlias("friendLocationStatus")
        private Integer friendLocationStatus;
        @NamedAlias("latitude")
        private Double latitude;
        @NamedAlias("longitude")
        private Double longitude;
        @NamedAlias("power")
        private Double power;
        @Ignore
        public boolean gpsOpen = true;
        public boolean locationPermissionGranted = true;
        /**
         * lastLocationExist() compares this with 1, not 0.
         */
        @NamedAlias("lastLocationExist")
        private Integer lastLocationExist;
        /**
         * 0 marks a current friend, as isFriend checks; any other value makes isFriend false.
         */
        @NamedAlias("friendDeletionStatus")
        private Integer friendDeletionStatus; // 0 是好友
        @Ignore
        public boolean isDisconnected = false; // 设备是否已断开连接
        @Ignore
        public boolean enabled = false;
        @Ignore
        public boolean isSelected = false; // 好友是否被选中
        /**
         * The Integer is unboxed for the comparison, so the status must be set before this is
         * called; a null field throws NullPointerException.
         */
        public boolean isFriend() {
            return getFriendDeletionStatus() == 0;
        }

        /**
         * Needs a non-null locationSharingStatus, because the value is unboxed in the same way.
         */
        public boolean locationSharingOpened() {
            return getLocationSharingStatus() == 0;
        }

        /**
         * Needs a non-null friendLocationStatus, because the value is unboxed in the same way.
         */
        public boolean friendLocationSharingOpened() {
            return getFriendLocationStatus() == 0;
        }

        public String getFiendFcmToken() {
            return fiendFcmToken;
        }

        public void setFiendFcmToken(String fiendFcmToken) {
            this.fiendFcmToken = fiendFcmToken;
        }

        public Integer getFriendLocationStatus() {
            return friendLocationStatus;
        }

        public void setFriendLocationStatus(Integer friendLocationStatus) {
            this.friendLocationStatus = friendLocationStatus;
        }

        public Integer getLastLocationExist() {
            return lastLocationExist;
        }

        public void setLastLocationExist(Integer lastLocationExist) {
            this.lastLocationExist = lastLocationExist;
        }

        /**
         * Returns true only for exactly 1, and needs a non-null field because the value is
         * unboxed.
         */
        public boolean lastLocationExist() {
            return getLastLocationExist() == 1;
        }

        public Integer getFriendDeletionStatus() {
            return friendDeletionStatus;
        }

        public void setFriendDeletionStatus(Integer friendDeletionStatus) {
            this.friendDeletionStatus = friendDeletionStatus;
        }

        public String getFriendUserName() {
            return friendUserName;
        }

        public void setFriendUserName(String friendUserName) {
            this.friendUserName = friendUserName;
        }

        public Integer getFriendUserId() {
            return friendUserId;
        }

        public void setFriendUserId(Integer friendUserId) {
            this.friendUserId = friendUserId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFriendRemark() {
            return friendRemark;
        }

        public void setFriendRemark(String friendRemark) {
            this.friendRemark = friendRemark;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public Integer getLocationSharingStatus() {
            return locationSharingStatus;
        }

        public void setLocationSharingStatus(Integer locationSharingStatus) {
            this.locationSharingStatus = locationSharingStatus;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public Double getPower() {
            return power;
        }

        /**
         * Uses the remark when it has text, else the user name, else "". TextUtils.isEmpty treats
         * null and "" alike, so remark "" with name "Kai" gives "Kai", and with both null the
         * result is "". The result is never null.
         */
        public String getDisplayName() {
            if (TextUtils.isEmpty(getFriendRemark())) {
                return (friendUserName == null) ? "" : friendUserName;
            }

            return getFriendRemark();
        }

        public void setPower(Double power) {
            this.power = power;
        }
    }
}
