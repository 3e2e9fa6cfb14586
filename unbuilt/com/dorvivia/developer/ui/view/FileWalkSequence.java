/*
 * One class stands for four kinds of sequence, told apart by kind, which each constructor fixes.
 * Kind 0 walks files from a start File in a WalkDirection, kind 1 produces values from a callback
 * and getNextValue, kind 2 yields a source's items sorted, and kind 3 maps another sequence
 * through a transformer. source and operation hold the two inputs, whose types depend on kind, and
 * iterator() hands this object to the matching iterator class.
 */
package com.dorvivia.developer.ui.view;

import com.unity3d.services.core.network.domain.CleanupDirectory$invoke$$inlined$sortedBy$1;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileWalkSequence implements IteratorProvider {
    public final int kind;
    public final Object operation;
    public final Object source;

    @Override
    public final Iterator iterator() {
        // Each call builds a new iterator, so the sequence can be iterated more than once.
        switch (this.kind) {
            case 0:
                return new FileWalkIterator(this);
            case 1:
                return new GeneratorIterator(this);
            case 2:
                // copy the items into a list and sort it with the comparator
                SequenceSource sequenceSource = (SequenceSource) this.source;
                // Unlike the other kinds this one is eager: each iterator() call re-reads the
                // whole source and sorts a fresh list before returning.
                ArrayList arrayList = new ArrayList();
                for (Object obj : (Iterable) sequenceSource.iterable) {
                    arrayList.add(obj);
                }
                SortUtils.sortWith(arrayList, (CleanupDirectory$invoke$$inlined$sortedBy$1) this.operation);
                return arrayList.iterator();
            default:
                return new TransformingIterator(this);
        }
    }

    public FileWalkSequence(IteratorProvider iteratorProvider, Function1 oneArgFunction) {
        this.kind = 3;
        Intrinsics.checkNotNull(iteratorProvider, "sequence");
        Intrinsics.checkNotNull(oneArgFunction, "transformer");
        this.source = iteratorProvider;
        this.operation = oneArgFunction;
    }

    public FileWalkSequence(File file, WalkDirection direction) {
        this.kind = 0;
        Intrinsics.checkNotNull(file, "start");
        Intrinsics.checkNotNull(direction, "direction");
        this.source = file;
        this.operation = direction;
    }

    /**
     * Only getNextValue is checked for null; the callback is stored as given.
     */
    public FileWalkSequence(Function0 callback, Function1 oneArgFunction) {
        this.kind = 1;
        Intrinsics.checkNotNull(oneArgFunction, "getNextValue");
        this.source = callback;
        this.operation = oneArgFunction;
    }

    public FileWalkSequence(SequenceSource sequenceSource, CleanupDirectory$invoke$$inlined$sortedBy$1 comparator) {
        this.kind = 2;
        this.source = sequenceSource;
        this.operation = comparator;
    }
}
