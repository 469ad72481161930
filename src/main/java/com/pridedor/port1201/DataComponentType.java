package com.pridedor.port1201;

import com.mojang.serialization.Codec;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Composant de données typé attaché à une pile, émulé en 1.20.1 : un
 * composant persistant est encodé par son codec dans le NBT de la pile, sous
 * son id ; un composant transient (sans codec) vit en mémoire, par pile.
 */
public class DataComponentType<T> {
	/**
	 * Stays null until nommer runs, and cle() dereferences it, so every persistent read or write
	 * needs the type to be named first.
	 */
	private ResourceLocation id;
	private final Codec<T> codec;
	private final StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec;

	protected DataComponentType(Codec<T> codec, StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
		this.codec = codec;
		this.streamCodec = streamCodec;
	}

	public static <T> Builder<T> builder() {
		return new Builder<>();
	}

	void nommer(ResourceLocation id) {
		this.id = id;
	}

	public ResourceLocation id() {
		return id;
	}

	/** Clé sous laquelle le composant vit sur la pile (son id). */
	protected String cle() {
		return id.toString();
	}

	/** Le codec persistent, ou null pour un composant transient. */
	public Codec<T> codec() {
		return codec;
	}

	/** Le codec persistent ; lève si le composant est transient. */
	public Codec<T> codecOrThrow() {
		if (codec == null) {
			throw new IllegalStateException("Composant non persistant : " + id);
		}
		return codec;
	}

	public StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec() {
		return streamCodec;
	}

	/** Composant transient : pas de codec, vit seulement le temps de la pile. */
	public boolean isTransient() {
		return codec == null;
	}

	/**
	 * Les défauts par item : {@link #lire(ItemStack)} les rend quand la pile
	 * ne dit rien.
	 */
	private final Map<Item, T> defauts =
			new IdentityHashMap<>();

	/**
	 * Keyed by item identity, so each item object has its own default. A second call for the same
	 * item replaces the earlier value.
	 */
	void defaut(Item objet, T valeur) {
		defauts.put(objet, valeur);
	}

	/** Lit sur la pile (codec) ou le registre volatil (transient) ; le défaut, sinon. */
	protected T lire(ItemStack stack) {
		T v = lireSansDefaut(stack);
		// The default is used whenever the stack yields null. That includes a stored value that
		// fails to decode.
		return v != null ? v : defauts.get(stack.m_41720_());
	}

	private T lireSansDefaut(ItemStack stack) {
		if (codec == null) {
			// Transient values are held under weak keys, so an entry lasts only while that stack
			// object is reachable.
			return volatils.get(stack);
		}
		CompoundTag tag = stack.m_41783_();
		if (tag == null || !tag.m_128441_(cle())) {
			return null;
		}
		// A tag that does not decode gives null here rather than an exception.
		return codec.parse(NbtOps.f_128958_, tag.m_128423_(cle())).result().orElse(null);
	}

	/** Grave sur la pile (codec) ou le registre volatil (transient) ; null la vide. */
	protected void ecrire(ItemStack stack, T valeur) {
		// Null means removal, so a later lire returns the item's default, if any.
		if (valeur == null) {
			enlever(stack);
			return;
		}
		if (codec == null) {
			volatils.put(stack, valeur);
			return;
		}
		// An encoding failure throws before anything is written, so the stack keeps its previous
		// value.
		Tag t = codec.encodeStart(NbtOps.f_128958_, valeur).result()
				.orElseThrow(() -> new IllegalStateException("Composant illisible : " + id + " = " + valeur));
		stack.m_41784_().m_128365_(cle(), t);
	}

	/** Y a-t-il une valeur gravée (ou un défaut pour l'item) ? */
	protected boolean present(ItemStack stack) {
		// A registered default counts as present even when nothing is stored, so present stays
		// true after enlever for such an item.
		if (defauts.containsKey(stack.m_41720_())) {
			return true;
		}
		if (codec == null) {
			return volatils.containsKey(stack);
		}
		CompoundTag tag = stack.m_41783_();
		return tag != null && tag.m_128441_(cle());
	}

	/** Vide le composant de la pile (et le dénoue du registre volatil). */
	protected void enlever(ItemStack stack) {
		if (codec == null) {
			volatils.remove(stack);
			return;
		}
		CompoundTag tag = stack.m_41783_();
		if (tag != null) {
			tag.m_128473_(cle());
			// Removing the last key drops the tag entirely, so the stack ends up as it was before
			// the first write.
			if (tag.m_128456_()) {
				stack.m_41751_(null);
			}
		}
	}

	/** Valeurs des composants transients, par pile. */
	private final Map<ItemStack, T> volatils = new WeakHashMap<>();

	@Override
	public String toString() {
		return String.valueOf(id);
	}

	/** Constructeur de composants, à la manière de {@code DataComponentType.builder()}. */
	public static class Builder<T> {
		private Codec<T> codec;
		private StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec;

		public Builder<T> persistent(Codec<T> codec) {
			this.codec = codec;
			return this;
		}

		public Builder<T> networkSynchronized(StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
			this.streamCodec = streamCodec;
			return this;
		}

		/** Sans effet ici. */
		public Builder<T> cacheEncoding() {
			return this;
		}

		public DataComponentType<T> build() {
			// Built unnamed. Without persistent() the codec is null and the type is transient.
			return new DataComponentType<>(codec, streamCodec);
		}
	}

	/**
	 * Composant <b>vanille</b> (custom_data, container, …) : nommé d'après
	 * son nom vanille, sans codec ; la lecture et l'écriture sont déléguées
	 * aux sous-classes, qui travaillent sur le NBT de la pile. La présence et
	 * le retrait s'en déduisent.
	 */
	abstract static class Vanille<T> extends DataComponentType<T> {
		Vanille(String nom) {
			// The codec is null, so isTransient is true here. Because lire, ecrire and present are
			// overridden, neither the volatile map nor the defaults are consulted.
			super(null, null);
			// A name without a colon gets the default "minecraft" namespace.
			nommer(new ResourceLocation(nom));
		}

		@Override
		protected abstract T lire(ItemStack stack);

		@Override
		protected abstract void ecrire(ItemStack stack, T valeur);

		@Override
		protected boolean present(ItemStack stack) {
			return lire(stack) != null;
		}

		@Override
		protected void enlever(ItemStack stack) {
			// Each subclass must treat a null value in ecrire as removal.
			ecrire(stack, null);
		}
	}
}
