// Stand-in for Forge 47's net.minecraftforge.common.util.NonNullFunction (not Forge).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullFunction<T, R> {
	R apply(T t);
}
