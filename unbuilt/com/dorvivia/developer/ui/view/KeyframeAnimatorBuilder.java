/*
 * Collects keyframe sets for each property of one drawable, then turns them into a single
 * ObjectAnimator that repeats forever. Sets are stored by property name, and the interpolator and
 * duration apply to the whole animator. buildValuesHolders rotates each set so that it begins at
 * startIndex, shifting the times so the chosen frame lands at zero.
 */
package com.dorvivia.developer.ui.view;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A utility class for building an {@link android.animation.ObjectAnimator}.
 * <p>
 * The steps for creating a keyframe animation.
 * 1.Instantiate the class.
 * <pre><code>new KeyframeAnimatorBuilder(baseAlphaDrawable);</code></pre>
 * 2.To set the interpolator to define the animation interpolation type.
 * <pre><code>keyframeAnimatorBuilder.setInterpolator(0.0f, 0.5f, 1.0f);</code></pre>
 * 3.Add keyframes to set animation properties and sequence.
 * <pre><code>keyframeAnimatorBuilder.addFloatKeyframes(FRACTIONS, property, VALUES);</code></pre>
 * 4.createAnimator creates an {@link android.animation.ObjectAnimator} based on the
 * {@link #target} with the given parameters.
 */
public final class KeyframeAnimatorBuilder {

    /**
     * Maps a property name to its KeyframeSet. Because this is a HashMap, the holders reach the
     * animator in hash order, not in the order they were added.
     */
    public final HashMap valueHolders;
    public final BaseAlphaDrawable target;
    public Interpolator interpolator;
    /**
     * Length of one animation cycle in milliseconds.
     */
    public long duration = 2000L;
    /**
     * The keyframe each property's sequence begins at; 0 plays the frames as given. It must be
     * below every set's fraction count, because buildValuesHolders reads
     * fractionArray[startIndex].
     */
    public int startIndex = 0;

    /**
     * The {@link BaseAlphaDrawable} to be animated.
     *
     * @param target target
     */
    public KeyframeAnimatorBuilder(BaseAlphaDrawable target) {
        this.valueHolders = new HashMap();
        this.target = target;
    }

    public final ObjectAnimator createAnimator() {
        PropertyValuesHolder[] propertyValuesHolderArray = buildValuesHolders(this.valueHolders);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this.target, propertyValuesHolderArray);
        objectAnimator.setDuration(this.duration);
        // -1 is ValueAnimator.INFINITE, so the animation loops until it is cancelled.
        objectAnimator.setRepeatCount(-1);
        // If setInterpolator was never called this is null, which the animator treats as linear
        // interpolation.
        objectAnimator.setInterpolator(this.interpolator);
        return objectAnimator;
    }

    private PropertyValuesHolder[] buildValuesHolders(HashMap hashMap) {
        PropertyValuesHolder[] propertyValuesHolderArray = new PropertyValuesHolder[hashMap.size()];
        int index = 0;
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            KeyframeSet frames = (KeyframeSet) entry.getValue();
            float[] fractionArray = frames.fractions;
            Keyframe[] keyframeArray = new Keyframe[fractionArray.length];
            int start = this.startIndex;
            // The start frame's time; it is subtracted from every frame so that the start frame
            // sits at time 0.
            float fraction = fractionArray[start];
            int position = this.startIndex;
            while (true) {
                Object[] values;
                // Runs once per value, with position going from startIndex to startIndex +
                // values.length - 1.
                if (position >= (start + (values = frames.values).length)) break;
                int keyframeIndex = position - this.startIndex;
                // The modulo wraps the index back to the front of the arrays. For example, with
                // fractions {0, 0.5, 1} and startIndex 1, the indices visited are 1, 2, 0, giving
                // times 0, 0.5 and then -0.5 + 1 = 0.5.
                int valueIndex = position % values.length;
                float currentFraction = fractionArray[valueIndex] - fraction;
                // Frames that come before the start frame would get negative times, so they are
                // pushed forward by the last fraction, which serves as the cycle length.
                if (currentFraction < 0.0f) {
                    currentFraction += fractionArray[fractionArray.length - 1];
                }
                // The set's subclass decides the keyframe type, and each value is unboxed to match
                // it.
                if (frames instanceof IntKeyframeSet) {
                    keyframeArray[keyframeIndex] = Keyframe.ofInt(currentFraction, ((Integer) values[valueIndex]).intValue());
                } else if (frames instanceof FloatKeyframeSet) {
                    keyframeArray[keyframeIndex] = Keyframe.ofFloat(currentFraction, ((Float) values[valueIndex]).floatValue());
                } else {
                    keyframeArray[keyframeIndex] = Keyframe.ofObject(currentFraction, values[valueIndex]);
                }
                ++position;
            }
            propertyValuesHolderArray[index] = PropertyValuesHolder.ofKeyframe(frames.property, keyframeArray);
            ++index;
        }
        return propertyValuesHolderArray;
    }

    public final void setInterpolator(float ... values) {
        // Uses the standard ease-in-out cubic curve (0.42, 0, 0.58, 1) and attaches the given
        // fractions to the wrapper. Each call replaces any interpolator set earlier.
        KeyframeInterpolator interpolatorArray = new KeyframeInterpolator(new PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f));
        interpolatorArray.fractions = values;
        this.interpolator = interpolatorArray;
    }

    public final void addFloatKeyframes(float[] fraction, AnimatedProperty property, Float[] values) {
        // Each fraction needs exactly one value. For example, 3 fractions with 2 values throws
        // IllegalStateException, and the message reports both lengths.
        if (fraction.length != values.length) {
            Locale locale = Locale.getDefault();
            String message = "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]";
            Object object = fraction.length;
            Object object2 = values.length;
            String string = String.format(locale, message, object, object2);
            throw new IllegalStateException(string);
        }
        // Stored under the property name, so adding the same property again replaces its earlier
        // keyframes.
        this.valueHolders.put(property.getName(), new FloatKeyframeSet(fraction, property, values));
    }

    public final void addIntKeyframes(float[] fraction, AnimatedProperty property, Integer[] values) {
        // Same length rule as addFloatKeyframes, here for integer values.
        if (fraction.length != values.length) {
            Locale locale = Locale.getDefault();
            String message = "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]";
            Object object = fraction.length;
            Object object2 = values.length;
            String string = String.format(locale, message, object, object2);
            throw new IllegalStateException(string);
        }
        this.valueHolders.put(property.getName(), new IntKeyframeSet(fraction, property, values));
    }
}
