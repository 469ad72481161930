// Stand-in of Forge 1.20.1's RegistryObject (host, served by no registry here): an id looked up in
// its registry at each call.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private final IForgeRegistry<?> registre;

	private RegistryObject(ResourceLocation id, IForgeRegistry<?> registre) {
		this.id = id;
		this.registre = registre;
	}

	public static <T, U extends T> RegistryObject<U> create(ResourceLocation id, IForgeRegistry<T> registre) {
		return new RegistryObject<>(id, registre);
	}

	public ResourceLocation getId() {
		return id;
	}

	public boolean isPresent() {
		return registre.containsKey(id);
	}

	/** Throws while nothing is registered under the id. */
	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		return Objects.requireNonNull((T) registre.getValue(id), () -> "Pas encore enregistré : " + id);
	}

	public ResourceKey<T> getKey() {
		return ResourceKey.m_135785_(registre.getRegistryKey(), id);
	}

	public Optional<Holder<T>> getHolder() {
		return isPresent() ? Optional.of(Holder.m_205709_(get())) : Optional.empty();
	}
}
