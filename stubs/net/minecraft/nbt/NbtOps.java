// Stand-in of Minecraft 1.20.1's NbtOps (host, served by no registry here).
package net.minecraft.nbt;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public class NbtOps implements DynamicOps<Tag> {
	public static final NbtOps f_128958_ = new NbtOps();

	@Override
	public Tag createInt(int value) {
		return new NumericTag((byte) 3, value);
	}

	@Override
	public DataResult<Number> getNumberValue(Tag input) {
		return input instanceof NumericTag n ? DataResult.success(n.valeur())
				: DataResult.error(() -> "Pas un nombre : " + input);
	}
}
