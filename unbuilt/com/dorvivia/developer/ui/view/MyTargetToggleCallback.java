/*
 * Adapts the a3.b boolean callback to the held r7 owner, passing the boolean unchanged to owner.c
 * for kind 0 and to owner.b for any other kind.
 */
package com.dorvivia.developer.ui.view;

public final class MyTargetToggleCallback implements com.my.target.a3.b {
    public final com.my.target.r7 owner;
    public final int kind;

    public MyTargetToggleCallback(com.my.target.r7 target, int i) {
        this.kind = i;
        this.owner = target;
    }

    @Override // com.my.target.a3.b
    public final void a(boolean z) {
        switch (this.kind) {
            case 0:
                this.owner.c(z);
                break;
            default:
                this.owner.b(z);
                break;
        }
    }
}
