// Stand-in for Minecraft's Property: a named block state property and its possible values.
package net.minecraft;

import java.util.List;

public abstract class class_2769<T> {
    private final String name;
    private final List<T> values;

    protected class_2769(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public List<T> getPossibleValues() {
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}
