package com.pridedor.port1201;

import com.mojang.serialization.Codec;

import net.minecraft.world.item.ItemStack;

/**
 * <b>Le {@code DyedItemColor} 1.21, émulé en 1.20.1</b> : la teinte d'une
 * pile, lue par {@link DataComponents#DYED_COLOR}.
 */
public record DyedItemColor(int rgb, boolean showInTooltip) {

	/** Encodé comme l'entier brut de la couleur ; relu avec l'infobulle affichée. */
	public static final Codec<DyedItemColor> CODEC =
			Codec.INT.xmap(c -> new DyedItemColor(c, true), DyedItemColor::rgb);

	/** Teinte de la pile, pleinement opaque (0xAARRGGBB) ; {@code defaut} si la pile n'est pas teinte. */
	public static int getOrDefault(ItemStack stack, int defaut) {
		DyedItemColor c = Composants.get(stack, DataComponents.DYED_COLOR);
		// The OR forces full alpha. Example: rgb 0x3366CC gives 0xFF3366CC, and any high bits
		// already set are overwritten with 0xFF.
		return c != null ? 0xFF000000 | c.rgb() : defaut;
	}

	/** Miroir de {@code DyedItemColor.withTooltip} — conservé pour la parité d'API. */
	public DyedItemColor withTooltip(boolean show) {
		// Records are immutable, so this returns a new instance with the same rgb.
		return new DyedItemColor(rgb, show);
	}
}
