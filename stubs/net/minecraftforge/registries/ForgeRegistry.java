// Stand-in of Forge 1.20.1's ForgeRegistry (host, served by no registry here): a map of values by id.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> valeurs = new LinkedHashMap<>();
	private final ResourceKey<?> cle;

	ForgeRegistry(String nom) {
		cle = new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(nom));
	}

	@Override
	public void register(ResourceLocation id, V valeur) {
		valeurs.put(id, valeur);
	}

	@Override
	public V getValue(ResourceLocation id) {
		// An unknown id gives null here; Forge's registry returns its default value instead where
		// it has one, as the item registry does with air.
		return valeurs.get(id);
	}

	@Override
	public ResourceLocation getKey(V valeur) {
		return valeurs.entrySet().stream().filter(e -> e.getValue() == valeur)
				.map(Map.Entry::getKey).findFirst().orElse(null);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return valeurs.containsKey(id);
	}

	@Override
	public ResourceKey<?> getRegistryKey() {
		return cle;
	}
}
