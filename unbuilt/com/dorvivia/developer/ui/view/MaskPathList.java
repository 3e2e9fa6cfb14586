/*
 * Holds a list of mask entries and turns it into a keyframe animation, reports whether it is one
 * static entry, or applies each entry's trim values to a Path. The list is shared rather than
 * copied: getMasks returns the same ArrayList, and the list constructor keeps the caller's list.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class MaskPathList implements MaskSource {
    public final ArrayList masks;

    public MaskPathList() {
        this.masks = new ArrayList();
    }

    @Override
    public BaseKeyframeAnimation toKeyframes() {
        ArrayList arrayList = this.masks;
        Keyframe keyframe = (Keyframe) arrayList.get(0);
        if (keyframe.isStatic()) {
            return new PathKeyframeAnimation(arrayList, 1);
        }
        return new PathListAnimation(arrayList);
    }

    @Override
    public List getMasks() {
        return this.masks;
    }

    @Override
    public boolean isSingleStatic() {
        ArrayList arrayList = this.masks;
        // The size check comes first, so an empty list returns false without reading element 0.
        return arrayList.size() == 1 && ((Keyframe) arrayList.get(0)).isStatic();
    }

    public void applyToPath(Path path) {
        ArrayList arrayList = this.masks;
        // Walks from the last entry to the first and skips null or disabled groups. Start and end
        // are percentages scaled to 0 to 1, and the offset is degrees over 360; for example, 50,
        // 100 and 90 become 0.5, 1.0 and 0.25.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ListenerGroup listenerGroup = (ListenerGroup) arrayList.get(size);
            UtilsHolder utilsHolder = Utils.holder;
            if (listenerGroup != null && listenerGroup.enabled) {
                float value = listenerGroup.sourceA.getValue() / 100.0f;
                float value2 = listenerGroup.sourceB.getValue() / 100.0f;
                float value3 = listenerGroup.sourceC.getValue() / 360.0f;
                Utils.applyTrimPathIfNeeded(path, value, value2, value3);
            }
        }
    }

    public MaskPathList(ArrayList arrayList) {
        this.masks = arrayList;
    }
}
