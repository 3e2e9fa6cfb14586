/*
 * Holds the three fixed VIP plans and a static flag recording whether VIP is active. refreshVip
 * sets that flag from SubsInitializer's subscription check. isDueDay decides from a stored
 * timestamp whether today counts as a due day.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem;

import java.util.Calendar;
import java.util.TimeZone;

public abstract class VipSubscriptions {
    public static final SubsIdConstants PLANS;
    public static boolean vipActive = false;

    static {
        SubsIdConstants subsIdConstants = new SubsIdConstants();
        // Each price appears both as text and as a long equal to the price times 1,000,000, so
        // 5.99 becomes 5990000.
        subsIdConstants.add(new SubsItem("vip", "", "", "US$", "5.99", 5990000L, "5.99", 5990000L));
        subsIdConstants.add(new SubsItem("vip_monthly", "", "", "US$", "9.99", 9990000L, "9.99", 9990000L));
        subsIdConstants.add(new SubsItem("vip_yearly", "", "", "US$", "29.99", 29990000L, "29.99", 29990000L));
        PLANS = subsIdConstants;
    }

    // True on the same calendar day or when the day difference is 3 modulo 7.
    public static boolean isDueDay(long j) {
        // A timestamp of 0 counts as due straight away.
        if (j == 0) {
            return true;
        }
        long jCurrentTimeMillis = System.currentTimeMillis();
        TimeZone timeZoneDefault = TimeZone.getDefault();
        Calendar calendar = Calendar.getInstance(timeZoneDefault);
        calendar.setTimeInMillis(j);
        Calendar calendar2 = Calendar.getInstance(timeZoneDefault);
        calendar2.setTimeInMillis(jCurrentTimeMillis);
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing them
        // on both calendars compares local midnights, so only whole days count.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        calendar2.set(11, 0);
        calendar2.set(12, 0);
        calendar2.set(13, 0);
        calendar2.set(14, 0);
        int iAbs = Math.abs((int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) / 86400000));
        // Days 3, 10 or 17 apart qualify but 7 does not, and Math.abs treats past and future
        // timestamps alike.
        return iAbs == 0 || iAbs % 7 == 3;
    }

    public static boolean refreshVip() {
        SubsInitializer.init();
        if (SubsInitializer.isSubscribed()) {
            vipActive = true;
            return true;
        }
        vipActive = false;
        return false;
    }
}
