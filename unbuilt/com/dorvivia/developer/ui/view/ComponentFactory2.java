/*
 * Zero-argument Kotlin function whose result is chosen by an integer kind fixed at construction.
 * The constants cover kinds 0 through 6. Kinds 0 to 5 return shared instances held elsewhere,
 * while kind 6 or any other value builds a new ListenerRegistry on each call.
 */
package com.dorvivia.developer.ui.view;

import app.vip.check.ListenerRegistry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ComponentFactory2 extends Lambda implements Function0 {
    /**
     * Every constant passes arity 0 to Lambda, matching Function0; the second argument is the kind
     * read by invoke.
     */
    public static final ComponentFactory2 ZERO_SUPPLIER = new ComponentFactory2(0, 0);
    public static final ComponentFactory2 ONE_SUPPLIER = new ComponentFactory2(0, 1);
    public static final ComponentFactory2 TWO_SUPPLIER = new ComponentFactory2(0, 2);
    public static final ComponentFactory2 THREE_SUPPLIER = new ComponentFactory2(0, 3);
    public static final ComponentFactory2 FOUR_SUPPLIER = new ComponentFactory2(0, 4);
    public static final ComponentFactory2 FIVE_SUPPLIER = new ComponentFactory2(0, 5);
    public static final ComponentFactory2 SIX_SUPPLIER = new ComponentFactory2(0, 6);
    /**
     * Chooses the branch in invoke; values outside 0 to 5 fall through to the default branch.
     */
    public final int kind;

    public ComponentFactory2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // Returns the stored reference itself, so every caller of kind 0 sees the same
                // LazyDefaults instance.
                return LazyDefaults.instance;
            case 1:
                return SharedDefaults.instance;
            case 2:
                return StoredDefaults.instance;
            case 3:
                return StaticDefaults.instance;
            case 4:
                return GlobalDefaults.instance;
            case 5:
                // Kinds 1 and 5 both read SharedDefaults, but kind 5 reads its fallbackInstance
                // field instead of instance.
                return SharedDefaults.fallbackInstance;
            default:
                // Not cached: each invocation returns a separate registry.
                return new ListenerRegistry<>();
        }
    }
}
