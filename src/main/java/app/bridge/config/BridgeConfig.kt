package app.bridge.config

import app.billing.core.config.BillingPrefs

/**
 * Names of the billing preferences files: url is the multi-process file holding the id of the
 * process that started a purchase flow (the file MyApp resets, BillingPrefs.NAME); endpoint is the
 * file the purchase repository derives from its database name.
 */
object BridgeConfig {
    @JvmField
    val url: String = BillingPrefs.NAME

    /**
     * Unlike url, this is a var: Java reads and writes the static field directly and sees the last
     * assignment.
     */
    @JvmField
    var endpoint: String = ""
}
