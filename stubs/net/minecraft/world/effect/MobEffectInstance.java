// Stand-in of Minecraft 1.20.1's MobEffectInstance (host, served by no registry here).
package net.minecraft.world.effect;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffectInstance {
	private final MobEffect effet;
	private final int duree;
	private final int amplificateur;

	public MobEffectInstance(MobEffect effet, int duree, int amplificateur) {
		this.effet = effet;
		this.duree = duree;
		this.amplificateur = amplificateur;
	}

	public MobEffectInstance(MobEffectInstance autre) {
		this(autre.effet, autre.duree, autre.amplificateur);
	}

	/** save */
	public CompoundTag m_19555_(CompoundTag c) {
		// Writes only Id, Duration and Amplifier, with Id as a registry name; the real class also
		// saves the ambient, particle and icon flags.
		c.m_128359_("Id", String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(effet)));
		c.m_128405_("Duration", duree);
		c.m_128344_("Amplifier", (byte) amplificateur);
		return c;
	}

	/** load : null for an effect that is not registered. */
	public static MobEffectInstance m_19560_(CompoundTag c) {
		MobEffect e = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(c.m_128461_("Id")));
		return e == null ? null : new MobEffectInstance(e, c.m_128451_("Duration"), c.m_128445_("Amplifier"));
	}
}
