// Stand-in for DataFixerUpper's MapCodec (a type only here).
package com.mojang.serialization;

public class MapCodec<A> {
}
