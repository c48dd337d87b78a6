// Stand-in for Minecraft's NonNullList: a fixed-size list whose empty places hold a default.
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;

public class class_2371<E> extends AbstractList<E> {
    private final Object[] items;

    public class_2371(int size, E fill) {
        items = new Object[size];
        Arrays.fill(items, fill);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public E set(int index, E item) {
        E old = get(index);
        items[index] = item;
        return old;
    }

    @Override
    public int size() {
        return items.length;
    }
}
