// Stand-in of Minecraft 1.20.1's FoodProperties, with Forge's supplier effects (host, served by no
// registry here).
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Pair;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
	/**
	 * Keeps the builder itself, so builder calls made after build still change these properties;
	 * the real build copies the builder's values into a separate object.
	 */
	private final Builder b;

	private FoodProperties(Builder b) {
		this.b = b;
	}

	/** getNutrition */
	public int m_38744_() {
		return b.nutrition;
	}

	/** getSaturationModifier */
	public float m_38745_() {
		return b.saturation;
	}

	/** isMeat */
	public boolean m_38746_() {
		return b.viande;
	}

	/** canAlwaysEat */
	public boolean m_38747_() {
		return b.toujours;
	}

	/** isFastFood */
	public boolean m_38748_() {
		return b.vite;
	}

	/** getEffects */
	public List<Pair<MobEffectInstance, Float>> m_38749_() {
		return b.effets.stream().map(p -> new Pair<>(p.getFirst().get(), p.getSecond())).toList();
	}

	public static class Builder {
		private int nutrition;
		private float saturation;
		private boolean viande;
		private boolean toujours;
		private boolean vite;
		private final List<Pair<Supplier<MobEffectInstance>, Float>> effets = new ArrayList<>();

		/** nutrition */
		public Builder m_38760_(int n) {
			nutrition = n;
			return this;
		}

		/** saturationMod */
		public Builder m_38758_(float s) {
			saturation = s;
			return this;
		}

		/** meat */
		public Builder m_38757_() {
			viande = true;
			return this;
		}

		/** alwaysEat */
		public Builder m_38765_() {
			toujours = true;
			return this;
		}

		/** fast */
		public Builder m_38766_() {
			vite = true;
			return this;
		}

		public Builder effect(Supplier<MobEffectInstance> effet, float chance) {
			effets.add(new Pair<>(effet, chance));
			return this;
		}

		/** build */
		public FoodProperties m_38767_() {
			return new FoodProperties(this);
		}
	}
}
