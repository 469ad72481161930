package com.pridedor.port1201;

import java.util.function.UnaryOperator;

import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.server.ServerLifecycleHooks;

/** Registres 1.21 émulés en 1.20.1 : types de composants et accès aux registres du serveur. */
public final class Registres {

	private Registres() {
	}

	/** L'accès aux registres du serveur en marche, pris à chaque appel. */
	public static HolderLookup.Provider acces() {
		return ServerLifecycleHooks.getCurrentServer().m_206579_();
	}

	/**
	 * Miroir du {@code registerComponentType} 1.21 : construit le type, le
	 * nomme et le rend dans un holder immédiat.
	 */
	public static <T> DeferredHolder<DataComponentType<?>, DataComponentType<T>> composant(
			ResourceLocation id, UnaryOperator<DataComponentType.Builder<T>> builder) {
		DataComponentType<T> type = builder.apply(DataComponentType.builder()).build();
		type.nommer(id);
		return DeferredHolder.immediat(id, type);
	}
}
