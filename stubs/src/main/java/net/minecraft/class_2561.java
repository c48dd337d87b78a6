// Stand-in for Minecraft's Component: text, here only translatable text by key.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }
}
