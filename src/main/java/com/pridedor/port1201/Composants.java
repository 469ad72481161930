package com.pridedor.port1201;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Accès 1.21 aux composants d'une pile ({@code stack.get(type)},
 * {@code stack.set(type, valeur)}…), émulé au-dessus de
 * {@link DataComponentType}.
 */
public final class Composants {

	private Composants() {
	}

	/** Valeur du composant sur la pile, ou le défaut de l'item ; null sinon. */
	public static <T> T get(ItemStack stack, DataComponentType<T> type) {
		return type.lire(stack);
	}

	/** Grave la valeur ; null l'enlève. */
	public static <T> void set(ItemStack stack, DataComponentType<T> type, T valeur) {
		type.ecrire(stack, valeur);
	}

	public static boolean has(ItemStack stack, DataComponentType<?> type) {
		return type.present(stack);
	}

	public static void remove(ItemStack stack, DataComponentType<?> type) {
		type.enlever(stack);
	}

	/** Valeur par défaut du composant pour toutes les piles de cet item. */
	public static <T> void defaut(Item objet, DataComponentType<T> type, T valeur) {
		type.defaut(objet, valeur);
	}
}
