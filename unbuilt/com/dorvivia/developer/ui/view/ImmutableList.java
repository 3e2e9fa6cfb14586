/*
 * Abstract base for read-only random-access lists. The static factories turn their input into an
 * array, reject null elements through checkElementsNotNull, and wrap the array in an
 * ImmutableObjectList; any zero-length result becomes the shared EMPTY. Every mutator throws
 * UnsupportedOperationException. Lookup, equality, hashing, iteration and copying use only size()
 * and get(int), which subclasses supply. subList returns a ListSlice over this list instead of
 * copying elements.
 */
package com.dorvivia.developer.ui.view;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

  /**
   * Shared iterator that listIterator hands out for every empty list, so empty lists allocate no
   * iterator.
   */
  public static final ImmutableListIterator EMPTY_ITERATOR =
      new ImmutableListIterator(0, ImmutableObjectList.EMPTY);

  /**
   * Only length decides the empty case: fromArray(0, anyArray) returns EMPTY whatever the array
   * holds.
   */
  public static ImmutableObjectList fromArray(int length, Object[] contents) {
    return length == 0 ? ImmutableObjectList.EMPTY : new ImmutableObjectList(contents, length);
  }

  public static ImmutableListBuilder builder() {
    return new ImmutableListBuilder(4);
  }

  /**
   * An immutable input is reused through asImmutableList. If it reports isPartial, its elements
   * are copied into a new array of exactly its size; otherwise the same list object is returned.
   * Other collections are snapshotted with toArray and then checked for nulls.
   */
  public static ImmutableList copyOfCollection(Collection collection) {
    if (collection instanceof ImmutableCollection) {
      ImmutableList list = ((ImmutableCollection) collection).asImmutableList();
      if (list.isPartial()) {
        Object[] copy = list.toArray(EMPTY_ARRAY);
        return fromArray(copy.length, copy);
      }
      return list;
    }
    Object[] copyOf = collection.toArray();
    PolicyLauncher.checkElementsNotNull(copyOf.length, copyOf);
    return fromArray(copyOf.length, copyOf);
  }

  public static ImmutableObjectList copyOfArray(Object[] elements) {
    if (elements.length == 0) {
      return ImmutableObjectList.EMPTY;
    }
    // Cloning means later writes to the caller's array do not show up in the returned list.
    Object[] copy = (Object[]) elements.clone();
    PolicyLauncher.checkElementsNotNull(copy.length, copy);
    return fromArray(copy.length, copy);
  }

  public static ImmutableObjectList emptyList() {
    return ImmutableObjectList.EMPTY;
  }

  public static ImmutableObjectList ofFive(
      Long long1, Long long2, Long long3, Long long4, Long long5) {
    Object[] args = new Object[] {long1, long2, long3, long4, long5};
    PolicyLauncher.checkElementsNotNull(5, args);
    return fromArray(5, args);
  }

  public static ImmutableObjectList ofOne(Object object) {
    Object[] args = new Object[] {object};
    PolicyLauncher.checkElementsNotNull(1, args);
    return fromArray(1, args);
  }

  public static ImmutableObjectList ofPair(Object obj1, Object obj2) {
    Object[] args = new Object[] {obj1, obj2};
    PolicyLauncher.checkElementsNotNull(2, args);
    return fromArray(2, args);
  }

  /**
   * Copies the elements, checks them for nulls and sorts them. The null check runs before sorting,
   * so the comparator never receives null. Arrays.sort on objects is stable, so equal elements
   * keep their input order.
   */
  public static ImmutableObjectList sortedCopy(
      ChainableComparator comparator, List elements) {
    // Fails here on a null comparator, before any copying is done.
    comparator.getClass();
    Collection list;
    if (elements instanceof Collection) {
      list = (Collection) elements;
    } else {
      Iterator source = elements.iterator();
      list = new ArrayList();
      source.getClass();
      while (source.hasNext()) {
        list.add(source.next());
      }
    }
    Object[] array = list.toArray();
    PolicyLauncher.checkElementsNotNull(array.length, array);
    Arrays.sort(array, comparator);
    return fromArray(array.length, array);
  }

  @Override
  public final void add(int index, Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int index, Collection obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean contains(Object obj) {
    // Because indexOf returns -1 for null, contains(null) is always false.
    return indexOf(obj) >= 0;
  }

  @Override
  public final ImmutableList asImmutableList() {
    return this;
  }

  @Override
  public int copyInto(int index, Object[] objects) {
    int size = size();
    for (int i = 0; i < size; i++) {
      objects[index + i] = get(i);
    }
    return index + size;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (obj == this) {
      return true;
    }
    if (obj instanceof List) {
      List list = (List) obj;
      int size = size();
      if (size != list.size()) {
        return false;
      }
      if (!(list instanceof RandomAccess)) {
        Iterator itr = iterator();
        Iterator itr2 = list.iterator();
        while (itr.hasNext()) {
          if (!itr2.hasNext() || !CoroutineUtils.equalsNullable(itr.next(), itr2.next())) {
            return false;
          }
        }
        return !itr2.hasNext();
      }
      for (int i = 0; i < size; i++) {
        if (!CoroutineUtils.equalsNullable(get(i), list.get(i))) {
          return false;
        }
      }
      return result;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int i = 1;
    int size = size();
    for (int index = 0; index < size; index++) {
      i = ~~(get(index).hashCode() + (31 * i));
    }
    return i;
  }

  @Override
  public final int indexOf(Object obj) {
    if (obj != null) {
      int size = size();
      for (int i = 0; i < size; i++) {
        if (obj.equals(get(i))) {
          return i;
        }
      }
      return -1;
    }
    return -1;
  }

  @Override
  public Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final ImmutableIterator unmodifiableIterator() {
    return listIterator(0);
  }

  @Override
  public final int lastIndexOf(Object obj) {
    if (obj != null) {
      // Scans from the end, so the highest matching index is returned.
      for (int i = size() - 1; i >= 0; i--) {
        if (obj.equals(get(i))) {
          return i;
        }
      }
      return -1;
    }
    return -1;
  }

  @Override
  public final ImmutableListIterator listIterator(int index) {
    // The index is validated even for an empty list, before EMPTY_ITERATOR is returned.
    ActivityTracker.checkIndex(index, size());
    if (isEmpty()) {
      return EMPTY_ITERATOR;
    }
    return new ImmutableListIterator(index, this);
  }

  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object set(int index, Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public ImmutableList subList(int start, int end) {
    ActivityTracker.checkRange(start, end, size());
    int length = end - start;
    if (length == size()) {
      return this;
    }
    if (length == 0) {
      return ImmutableObjectList.EMPTY;
    }
    return new ListSlice(this, start, length);
  }

  @Override
  public ListIterator listIterator() {
    return listIterator(0);
  }
}
