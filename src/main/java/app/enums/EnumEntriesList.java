/*
 * Presents an array of enum constants as a list whose lookups use each constant's ordinal instead
 * of scanning. contains and indexOf accept an element only when it is the very object stored at
 * its own ordinal position, and get checks bounds against the array length.
 */
package app.enums;

import c.a0.c.i_2;

import i.e.a.b.h.b.h_2;

import java.io.Serializable;

public final class EnumEntriesList<T extends Enum<T>> extends c.w.b<T> implements EnumEntries<T>, Serializable {
    public final T[] entries;

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum))
            return false;
        Enum entry = (Enum) element;
        i_2.f(entry, "element");
        int ordinal = entry.ordinal();
        // The entry at the element's ordinal must be the element itself
        return ((-1 < ordinal && ordinal <= h_2.c2(this.entries)) ? this.entries[ordinal] : null) == entry;
    }

    @Override
    public int d() {
        return this.entries.length;
    }

    @Override
    public T get(int index) {
        T[] array = this.entries;
        int length = array.length;
        if (index >= 0 && index < length) {
            return array[index];
        }
        throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum))
            return -1;
        Enum entry = (Enum) element;
        i_2.f(entry, "element");
        int ordinal = entry.ordinal();
        return ((-1 < ordinal && ordinal <= h_2.c2(this.entries)) ? this.entries[ordinal] : null) != entry ? -1 : ordinal;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum))
            return -1;
        Enum entry = (Enum) element;
        i_2.f(entry, "element");
        // Delegates to indexOf, so the result is the same ordinal-based position.
        return indexOf(entry);
    }

    public EnumEntriesList(T[] entries) {
        i_2.f(entries, "entries");
        // The array is kept as is and not copied, so later writes to it change this list.
        this.entries = entries;
    }
}
