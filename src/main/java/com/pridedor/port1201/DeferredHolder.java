package com.pridedor.port1201;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

/**
 * <b>Le {@code DeferredHolder} 1.21, émulé au-dessus du {@code RegistryObject}
 * 1.20.1</b>. Une <i>poignée paresseuse</i> vers un objet de registre :
 * {@link #get()} résout le {@link RegistryObject} à l'exécution. Une poignée
 * peut aussi être <i>immédiate</i> ({@link #immediat}) : sa valeur est donnée
 * d'avance, sans registre.
 */
public class DeferredHolder<R, T extends R> implements Supplier<T> {

	private final RegistryObject<T> ro;
	private final ResourceLocation id;
	/** Non-nul pour un holder « immédiat » (déjà présent, jamais enregistré). */
	private final T immediat;

	protected DeferredHolder(RegistryObject<T> ro) {
		this.ro = ro;
		// The id is captured at construction, so getId, equals and hashCode work before
		// registration.
		this.id = ro.getId();
		this.immediat = null;
	}

	/** Holder immédiat : la valeur est fournie, sans registre. */
	private DeferredHolder(ResourceLocation id, T valeur) {
		this.ro = null;
		this.id = id;
		this.immediat = valeur;
	}

	/**
	 * Holder <i>déjà présent</i>, sans lien au registre Forge — miroir du
	 * {@code Holder.direct} 1.21. {@link #get()} renvoie la valeur directement.
	 */
	static <R, T extends R> DeferredHolder<R, T> immediat(ResourceLocation id, T valeur) {
		return new DeferredHolder<>(id, valeur);
	}

	@Override
	public T get() {
		// Immediate holders return their value without touching any registry.
		return ro == null ? immediat : ro.get();
	}

	/** Alias 1.21 ({@code DeferredHolder.value()}) — mêmes effets que {@link #get()}. */
	public T value() {
		return get();
	}

	/** Identifiant de l'objet. */
	public ResourceLocation getId() {
		return id;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ResourceKey<R> getKey() {
		// Immediate holders have no key, so unwrapKey is empty for them.
		return ro == null ? null : (ResourceKey) ro.getKey();
	}

	/** {@code DeferredHolder.unwrapKey()} 1.21 — la clé de ressource, si connue. */
	public Optional<ResourceKey<R>> unwrapKey() {
		return Optional.ofNullable(getKey());
	}

	/** La cible est-elle branchée ? {@code true} pour un holder immédiat. */
	public boolean isBound() {
		return ro == null || ro.isPresent();
	}

	/** Résolu (sans planter) ; vide si l'enregistrement n'a pas encore eu lieu. */
	public Optional<T> asOptional() {
		// isBound is checked first so that get is not called on a registry object that has not
		// been filled yet.
		return isBound() ? Optional.of(get()) : Optional.empty();
	}

	/** {@code Holder<R>} 1.21 — la poignée du registre, résolue à l'exécution. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Holder<R> holder() {
		// Requires a registry-backed holder (ro is null for immediate ones). It throws if no
		// registry holder exists yet.
		return (Holder) ro.getHolder().orElseThrow();
	}

	/** Clé « espace:nom » enregistrée. */
	public String getRegisteredName() {
		return id.toString();
	}

	@Override
	public boolean equals(Object o) {
		// Equality uses the id only, so an immediate holder and a registry-backed holder with the
		// same id are equal.
		return o instanceof DeferredHolder<?, ?> h && h.id.equals(id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return "DeferredHolder{" + id + "}";
	}
}
