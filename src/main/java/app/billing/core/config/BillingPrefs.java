package app.billing.core.config;

import com.dorvivia.developer.ui.view.StringDecoder;

/**
 * Name of the multi-process preferences file holding the id of the process that started a
 * purchase flow (hidden in the first commit).
 */
public abstract class BillingPrefs {
    /**
     * Computed once, when the class loads; BridgeConfig.url reads it during its own load.
     */
    public static final String NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
}
