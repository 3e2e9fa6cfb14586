/*
 * Models a Firebase Cloud Messaging message as nested beans: a MessageBean with its target token
 * or topic, a DataBean of custom string values, a general notification, Android options and APNs
 * options. Every class implements Serializable, so a whole message, nested parts included, can go
 * through Java serialization or be put in an Intent or Bundle. MyFirebaseMessagingService fills
 * only DataBean, from the data map of a received message; the other parts mirror the sending side
 * of the message format. There is no logic, only fields with getters and setters.
 */
package com.dorvivia.developer.caller.friend.bean;

import java.io.Serializable;

/**
 * Java serialization needs every non-transient field's type to be serializable too, which is why
 * each nested class also implements Serializable; a nested type added without it makes serializing
 * the whole message fail with NotSerializableException.
 */
public class FcmMessageBean implements Serializable {

    /**
     * The top-level wrapper holds one MessageBean, matching the message object of an FCM send
     * request.
     */
    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    /**
     * Its fields token, topic, data, notification, android and apns are named after the keys of
     * the FCM message object.
     */
    public static class MessageBean implements Serializable {
        /**
         * The FCM format targets a message at one device token or one topic; nothing here stops
         * both being set, so the sender has to leave the unused one null.
         */
        private String token;
        private String topic;
        /**
         * 额外参数
         */
        private DataBean data;
        /**
         * The cross-platform title and body; the android and apns parts can add platform-specific
         * settings beside it.
         */
        private NotificationBean notification;
        /**
         * Android-specific options of the message.
         */
        private AndroidBean android;

        /**
         * iOS-specific options of the message.
         */
        private ApnsBean apns;

        /**
         * 额外参数
         */
        public static class DataBean implements Serializable{
            /**
             * Several fields keep a leading capital (Age, Code, DeviceName, Latitude and others)
             * while the rest start in lower case; the getters and setters use standard bean casing
             * either way, so anything that maps by field name sees the capitalized forms as keys.
             */
            private String Age;
            private String Code;
            private String DeviceName;
            private String DeviceUUID;
            /**
             * Coordinates arrive as Strings because FCM data values are always strings; parse
             * them, for example with Double.parseDouble, and expect null when a key was absent
             * from the message.
             */
            private String Latitude;
            private String Longitude;
            private String NetworkStatus;
            private String NewToken;
            private String OldToken;
            private String SerialNumber;
            private String SosTime;
            /**
             * Token here is a value carried in the payload, separate from MessageBean.token, which
             * addresses the message; NewToken and OldToken are likewise plain payload strings.
             */
            private String Token;
            private String UninstallStatus;
            /**
             * battery, ringMode, uploadTime and the status fields are kept as raw text; no
             * conversion to numbers, enums or times happens in this class.
             */
            private String battery;
            /**
             * contentMessageJson holds its content as a single String; reading anything inside it
             * needs a separate parse.
             */
            private String contentMessageJson;
            private String ringMode;
            private String uploadTime;
            /**
             * userId is a String here, unlike the Integer userId in AccountBean.DataDTO, so
             * matching the two needs a conversion.
             */
            private String userId;
            private String userName;

            public String getAge() {
                return Age;
            }

            public void setAge(String Age) {
                this.Age = Age;
            }

            public String getBattery() {
                return battery;
            }

            public void setBattery(String battery) {
                this.battery = battery;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getContentMessageJson() {
                return contentMessageJson;
            }

            public void setContentMessageJson(String contentMessageJson) {
                this.contentMessageJson = contentMessageJson;
            }

            public String getDeviceName() {
                return DeviceName;
            }

            public void setDeviceName(String DeviceName) {
                this.DeviceName = DeviceName;
            }

            public String getDeviceUUID() {
                return DeviceUUID;
            }

            public void setDeviceUUID(String DeviceUUID) {
                this.DeviceUUID = DeviceUUID;
            }

            public String getLatitude() {
                return Latitude;
            }

            public void setLatitude(String Latitude) {
                this.Latitude = Latitude;
            }

            public String getLongitude() {
                return Longitude;
            }

            public void setLongitude(String Longitude) {
                this.Longitude = Longitude;
            }

            public String getNetworkStatus() {
                return NetworkStatus;
            }

            public void setNetworkStatus(String NetworkStatus) {
                this.NetworkStatus = NetworkStatus;
            }

            public String getNewToken() {
                return NewToken;
            }

            public void setNewToken(String NewToken) {
                this.NewToken = NewToken;
            }

            public String getOldToken() {
                return OldToken;
            }

            public void setOldToken(String OldToken) {
                this.OldToken = OldToken;
            }

            public String getRingMode() {
                return ringMode;
            }

            public void setRingMode(String ringMode) {
                this.ringMode = ringMode;
            }

            public String getSerialNumber() {
                return SerialNumber;
            }

            public void setSerialNumber(String SerialNumber) {
                this.SerialNumber = SerialNumber;
            }

            public String getSosTime() {
                return SosTime;
            }

            public void setSosTime(String SosTime) {
                this.SosTime = SosTime;
            }

            public String getToken() {
                return Token;
            }

            public void setToken(String Token) {
                this.Token = Token;
            }

            public String getUninstallStatus() {
                return UninstallStatus;
            }

            public void setUninstallStatus(String UninstallStatus) {
                this.UninstallStatus = UninstallStatus;
            }

            public String getUploadTime() {
                return uploadTime;
            }

            public void setUploadTime(String uploadTime) {
                this.uploadTime = uploadTime;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Plain title and body shown on every platform unless the android or apns sections
         * override them.
         */
        public static class NotificationBean implements Serializable{
            /**
             * The notification's body text.
             */
            private String body;

            /**
             * The notification's title.
             */
            private String title;

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Android-specific options of the message.
         */
        public static class AndroidBean implements Serializable{

            /**
             * A collapse key for the message.
             */
            private String collapse_key;

            /**
             * When true, FCM may deliver the message while the device is in direct boot mode,
             * before the user unlocks it; as a primitive it defaults to false and cannot be left
             * unset.
             */
            private boolean direct_boot_ok;

            /**
             * Notification payload of the message.
             */
            private AndroidNotificationBean notification;

            /**
             * Message priority, e.g. "normal" or "high".
             */
            private String priority;

            /**
             * Package name the message is restricted to.
             */
            private String restricted_package_name;

            /**
             * Time to live of the message.
             */
            private String ttl;

            /**
             * Accessor names keep the snake_case of the fields, such as getCollapse_key and
             * isDirect_boot_ok; the field names match the key names of the FCM Android config.
             */
            public String getCollapse_key() {
                return collapse_key;
            }

            public void setCollapse_key(String collapse_key) {
                this.collapse_key = collapse_key;
            }

            public boolean isDirect_boot_ok() {
                return direct_boot_ok;
            }

            public void setDirect_boot_ok(boolean direct_boot_ok) {
                this.direct_boot_ok = direct_boot_ok;
            }

            public AndroidNotificationBean getNotification() {
                return notification;
            }

            public void setNotification(AndroidNotificationBean notification) {
                this.notification = notification;
            }

            public String getPriority() {
                return priority;
            }

            public void setPriority(String priority) {
                this.priority = priority;
            }

            public String getRestricted_package_name() {
                return restricted_package_name;
            }

            public void setRestricted_package_name(String restricted_package_name) {
                this.restricted_package_name = restricted_package_name;
            }

            /**
             * ttl is a String; the FCM format writes durations as seconds with an s suffix, for
             * example "3600s" for one hour.
             */
            public String getTtl() {
                return ttl;
            }

            public void setTtl(String ttl) {
                this.ttl = ttl;
            }

            /**
             * Notification payload of an Android message.
             */
            public static class AndroidNotificationBean implements Serializable{
                /**
                 * The notification's body text
                 */
                private String body;

                /**
                 * ID of the notification channel.
                 */
                private String channel_id;

                /**
                 * Action associated with a user click on the notification.
                 */
                private String click_action;

                /**
                 * The three default_* flags ask Android to use the system's default lights, sound
                 * and vibration; being primitives, they read false when never set, so an absent
                 * value and an explicit false look the same.
                 */
                private boolean default_light_settings;

                private boolean default_sound;

                private boolean default_vibrate_timings;

                /**
                 * Relative priority of the notification.
                 */
                private String notification_priority;

                /**
                 * The notification's title.
                 */
                private String title;

                /**
                 * Vibration pattern of the notification.
                 */
                private String[] vibrate_timings;

                /**
                 * Overrides the general notification's body on Android when set.
                 */
                public String getBody() {
                    return body;
                }

                public void setBody(String body) {
                    this.body = body;
                }

                public String getChannel_id() {
                    return channel_id;
                }

                public void setChannel_id(String channel_id) {
                    this.channel_id = channel_id;
                }

                public String getClick_action() {
                    return click_action;
                }

                public void setClick_action(String click_action) {
                    this.click_action = click_action;
                }

                public boolean isDefault_light_settings() {
                    return default_light_settings;
                }

                public void setDefault_light_settings(boolean default_light_settings) {
                    this.default_light_settings = default_light_settings;
                }

                public boolean isDefault_sound() {
                    return default_sound;
                }

                public void setDefault_sound(boolean default_sound) {
                    this.default_sound = default_sound;
                }

                public boolean isDefault_vibrate_timings() {
                    return default_vibrate_timings;
                }

                public void setDefault_vibrate_timings(boolean default_vibrate_timings) {
                    this.default_vibrate_timings = default_vibrate_timings;
                }

                public String getNotification_priority() {
                    return notification_priority;
                }

                public void setNotification_priority(String notification_priority) {
                    this.notification_priority = notification_priority;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Returns the stored array itself, not a copy, so changing its elements changes
                 * this notification.
                 */
                public String[] getVibrate_timings() {
                    return vibrate_timings;
                }

                /**
                 * Keeps the caller's array without copying; each entry is a duration string in the
                 * same form as ttl.
                 */
                public void setVibrate_timings(String[] vibrate_timings) {
                    this.vibrate_timings = vibrate_timings;
                }
            }
        }

        /**
         * Apple Push Notification Service
         */
        public static class ApnsBean implements Serializable{
            /**
             * APNs-specific HTTP headers.
             */
            private HeadersBean headers;

            /**
             * APNs payload as a JSON object.
             */
            private PayloadBean payload;

            /**
             * headers and payload may each be null; callers walking down to headers or payload.aps
             * need a null check at each step.
             */
            public HeadersBean getHeaders() {
                return headers;
            }

            public void setHeaders(HeadersBean headers) {
                this.headers = headers;
            }

            public PayloadBean getPayload() {
                return payload;
            }

            public void setPayload(PayloadBean payload) {
                this.payload = payload;
            }

            public static class HeadersBean implements Serializable{
                /**
                 * The header value is held as plain text; nothing here restricts which push types
                 * are accepted.
                 */
                private String apnspushtype;

                public String getApnspushtype() {
                    return apnspushtype;
                }

                public void setApnspushtype(String apnspushtype) {
                    this.apnspushtype = apnspushtype;
                }
            }

            /**
             * The APNs payload nests the aps dictionary inside it; only aps is modelled, so other
             * payload keys have no field.
             */
            public static class PayloadBean implements Serializable{

                private ApsBean aps;

                /**
                 * The "aps" dictionary of the APNs payload.
                 */
                public static class ApsBean implements Serializable{
                    /**
                     * apnspriority, contentavailable and sound are all Strings, so numeric APNs
                     * values, such as a content-available flag of 1, are held as the text "1".
                     */
                    private String apnspriority;

                    /**
                     * Content-Available
                     */
                    private String contentavailable;

                    private String sound;

                    public String getApnspriority() {
                        return apnspriority;
                    }

                    public void setApnspriority(String apnspriority) {
                        this.apnspriority = apnspriority;
                    }

                    public String getContentavailable() {
                        return contentavailable;
                    }

                    public void setContentavailable(String contentavailable) {
                        this.contentavailable = contentavailable;
                    }

                    public String getSound() {
                        return sound;
                    }

                    public void setSound(String sound) {
                        this.sound = sound;
                    }
                }

                public ApsBean getAps() {
                    return aps;
                }

                public void setAps(ApsBean aps) {
                    this.aps = aps;
                }
            }
        }

        /**
         * Device registration token the message is addressed to; leave it null when the message
         * goes to a topic.
         */
        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        /**
         * The only part MyFirebaseMessagingService fills from an incoming message; in that path
         * the DataBean is built directly, not reached through this getter.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public NotificationBean getNotification() {
            return notification;
        }

        public void setNotification(NotificationBean notification) {
            this.notification = notification;
        }

        /**
         * android and apns stay null unless set, so platform options are simply absent from a
         * message that never calls these setters.
         */
        public AndroidBean getAndroid() {
            return android;
        }

        public void setAndroid(AndroidBean android) {
            this.android = android;
        }

        public ApnsBean getApns() {
            return apns;
        }

        public void setApns(ApnsBean apns) {
            this.apns = apns;
        }
    }
}
