/*
 * Holds the signed-in account for a sign-in event, with value semantics. Two instances are equal
 * exactly when their accountBean values are equal, and hashCode and toString come from that one
 * field.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.bean.AccountBean;
import kotlin.jvm.internal.Intrinsics;

public final class LoginSuccess extends SignInEvent {
    public final AccountBean accountBean;

    public LoginSuccess(AccountBean accountBean) {
        this.accountBean = accountBean;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginSuccess)) {
            return false;
        }
        LoginSuccess loginSuccess = (LoginSuccess) obj;
        if (!Intrinsics.areEqual(this.accountBean, loginSuccess.accountBean)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a null accountBean, while equals accepts null through
        // Intrinsics.areEqual.
        return this.accountBean.hashCode();
    }

    @Override
    public final String toString() {
        return "LoginSuccess(accountBean=" + this.accountBean + ")";
    }
}
