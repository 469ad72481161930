// Stand-in of Forge 1.20.1's IForgeRegistry (host, served by no registry here).
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {

	void register(ResourceLocation cle, V valeur);

	V getValue(ResourceLocation cle);

	ResourceLocation getKey(V valeur);

	boolean containsKey(ResourceLocation cle);

	ResourceKey<?> getRegistryKey();
}
