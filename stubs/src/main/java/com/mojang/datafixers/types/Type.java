// Stand-in for DataFixerUpper's com.mojang.datafixers.types.Type (not the library): only the type, as the parameter of BlockEntityType.Builder.build (always passed null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
