// Stand-in of DataFixerUpper's DynamicOps (host library, served by no registry here).
package com.mojang.serialization;

public interface DynamicOps<T> {

	T createInt(int value);

	DataResult<Number> getNumberValue(T input);
}
