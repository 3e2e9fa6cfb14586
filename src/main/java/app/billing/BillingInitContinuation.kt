/*
 * Reads the repository's saved purchase state, then replaces config.vipChecker with a VipChecker
 * built from it, the registry value, the repository and store.state.
 */
package app.billing

import app.vip.check.VipChecker
import com.dorvivia.developer.ui.view.BillingConfig
import com.dorvivia.developer.ui.view.PreferenceHelper

class BillingInitContinuation(
    val config: BillingConfig,
    val store: PreferenceHelper,
) {

    suspend operator fun invoke() {
        val currentPurchase = config.repository.loadState()
        config.vipChecker = VipChecker(config.registry.value, currentPurchase, config.repository, store.state)
    }
}
