// Stand-in for DataFixerUpper's Type (a type only here).
package com.mojang.datafixers.types;

public interface Type<A> {
}
