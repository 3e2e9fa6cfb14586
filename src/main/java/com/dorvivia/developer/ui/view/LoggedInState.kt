package com.dorvivia.developer.ui.view

import com.dorvivia.developer.caller.friend.bean.AccountBean

/**
 * Sign-in state once the server has accepted the name; accountBean is its reply.
 */
class LoggedInState(val accountBean: AccountBean) : BaseMarker()
