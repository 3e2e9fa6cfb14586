/*
 * Int property whose index chooses which AnimatedSprite field it reads and writes: 0 is alpha, 1
 * is rotateX, 2 is rotate, 3 is rotateY, 4 is translateX, and any other index is translateY. This
 * lets one class drive any of these sprite fields from an animator.
 */
package com.dorvivia.developer.ui.view;

public final class ViewPropertyAccessor extends IntPropertyBase {
    public final int index;

    public ViewPropertyAccessor(String str, int i) {
        super(str, 1);
        this.index = i;
    }

    @Override
    public final void setIntValue(int i, Object obj) {
        switch (this.index) {
            case 0:
                ((AnimatedSprite) obj).setAlpha(i);
                return;
            case 1:
                ((AnimatedSprite) obj).rotateX = i;
                return;
            case 2:
                ((AnimatedSprite) obj).rotate = i;
                return;
            case 3:
                ((AnimatedSprite) obj).rotateY = i;
                return;
            case 4:
                ((AnimatedSprite) obj).translateX = i;
                return;
            // Any index outside 0 to 4, such as 5 or -1, falls through to translateY.
            default:
                ((AnimatedSprite) obj).translateY = i;
                return;
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (this.index) {
            case 0:
                // Alpha is returned as stored, while every other case boxes its int with
                // Integer.valueOf.
                return ((AnimatedSprite) obj).alpha;
            case 1:
                return Integer.valueOf(((AnimatedSprite) obj).rotateX);
            case 2:
                return Integer.valueOf(((AnimatedSprite) obj).rotate);
            case 3:
                return Integer.valueOf(((AnimatedSprite) obj).rotateY);
            case 4:
                return Integer.valueOf(((AnimatedSprite) obj).translateX);
            default:
                return Integer.valueOf(((AnimatedSprite) obj).translateY);
        }
    }
}
