/*
 * Tests Composants over DataComponentType. Persistent values go through their codec into the
 * stack's tag under the type id, and transient ones stay on the stack object. Item defaults fill
 * in where nothing decodes, and CUSTOM_NAME, DYED_COLOR and FOOD map onto existing tag entries.
 * JUnit makes a new instance per test method, so objet and pile start fresh each time.
 */
package com.pridedor.port1201;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

class ComposantsTest {
	private final Item objet = new Item(new Item.Properties());
	private final ItemStack pile = new ItemStack(objet, 1);

	/**
	 * The namespace is always composants, so a type named charges is stored under the key
	 * composants:charges.
	 */
	private static <T> DataComponentType<T> persistant(String nom, Codec<T> codec) {
		return Registres.<T>composant(new ResourceLocation("composants", nom), b -> b.persistent(codec)).get();
	}

	@Test
	void persistentComponentIsStoredUnderItsId() {
		DataComponentType<Integer> type = persistant("charges", Codec.INT);
		Composants.set(pile, type, 4);
		assertEquals(4, pile.m_41783_().m_128451_("composants:charges"));
		assertEquals(4, Composants.get(pile, type));
		assertTrue(Composants.has(pile, type));
		Composants.remove(pile, type);
		assertFalse(Composants.has(pile, type));
		assertNull(Composants.get(pile, type));
		// Removing the last component drops the tag itself, which leaves null rather than an empty
		// compound.
		assertNull(pile.m_41783_());
	}

	@Test
	void encodingFailureThrowsAndKeepsTheOldValue() {
		// Decoding passes values through, while encoding goes through flatXmap's second function
		// and fails for any negative number.
		DataComponentType<Integer> type = persistant("positif", Codec.INT.flatXmap(DataResult::success,
				v -> v < 0 ? DataResult.error(() -> "négatif") : DataResult.success(v)));
		Composants.set(pile, type, 2);
		assertThrows(IllegalStateException.class, () -> Composants.set(pile, type, -1));
		// A failed set leaves the stored 2 in place rather than clearing it.
		assertEquals(2, Composants.get(pile, type));
	}

	@Test
	void transientComponentLivesOnThatStackOnly() {
		// The builder is returned unchanged, with no persistent codec. The value then lives only
		// on this ItemStack object: nothing reaches the tag, a new stack of the same item sees
		// nothing, and codecOrThrow throws.
		DataComponentType<String> type = Registres.<String>composant(new ResourceLocation("composants:volatil"), b -> b).get();
		Composants.set(pile, type, "x");
		assertEquals("x", Composants.get(pile, type));
		assertNull(pile.m_41783_());
		assertNull(Composants.get(new ItemStack(objet, 1), type));
		assertThrows(IllegalStateException.class, type::codecOrThrow);
	}

	@Test
	void itemDefaultIsReadWhereNothingDecodes() {
		DataComponentType<Integer> type = persistant("defaut", Codec.INT);
		Composants.defaut(objet, type, 7);
		assertEquals(7, Composants.get(pile, type));
		assertTrue(Composants.has(pile, type));
		// A string under the key does not decode with Codec.INT, so get falls back to the item
		// default 7.
		pile.m_41784_().m_128359_("composants:defaut", "pas un nombre");
		assertEquals(7, Composants.get(pile, type));
		// The default belongs to objet only, so a stack of another item has no value.
		assertFalse(Composants.has(new ItemStack(new Item(new Item.Properties()), 1), type));
	}

	@Test
	void customNameIsTheDisplayName() {
		Composants.set(pile, DataComponents.CUSTOM_NAME, Component.m_237113_("Épée"));
		assertEquals("Épée", pile.m_41737_("display").m_128461_("Name"));
		assertEquals("Épée", Composants.get(pile, DataComponents.CUSTOM_NAME).getString());
		Composants.remove(pile, DataComponents.CUSTOM_NAME);
		assertNull(Composants.get(pile, DataComponents.CUSTOM_NAME));
	}

	@Test
	void dyedColorIsTheDisplayColorWithFullAlpha() {
		// With no colour stored, getOrDefault returns the given fallback.
		assertEquals(-1, DyedItemColor.getOrDefault(pile, -1));
		Composants.set(pile, DataComponents.DYED_COLOR, new DyedItemColor(0x7F3366CC, false));
		assertEquals(0x7F3366CC, pile.m_41737_("display").m_128451_("color"));
		// The tag keeps the alpha byte as written, 0x7F3366CC, while getOrDefault forces it to FF,
		// giving 0xFF3366CC.
		assertEquals(0xFF3366CC, DyedItemColor.getOrDefault(pile, -1));
		Tag t = DyedItemColor.CODEC.encodeStart(NbtOps.f_128958_, new DyedItemColor(5, false)).result().orElseThrow();
		// The flag does not survive the codec: encoding (5, false) and parsing it back gives (5,
		// true).
		assertEquals(new DyedItemColor(5, true), DyedItemColor.CODEC.parse(NbtOps.f_128958_, t).result().orElseThrow());
	}

	@Test
	void foodIsWrittenWithItsEffectsElseTheItemsOwn() {
		MobEffect faim = new MobEffect();
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("composants:faim"), faim);
		FoodProperties pomme = new FoodProperties.Builder().m_38760_(4).m_38767_();
		ItemStack p = new ItemStack(new Item(new Item.Properties().m_41489_(pomme)), 1);
		// With no food component set, get returns the item's own FoodProperties instance.
		assertSame(pomme, Composants.get(p, DataComponents.FOOD));
		Composants.set(p, DataComponents.FOOD, new FoodProperties.Builder().m_38760_(6).m_38758_(0.5f).m_38757_()
				.effect(() -> new MobEffectInstance(faim, 200, 1), 0.8f)
				.effect(() -> new MobEffectInstance(new MobEffect(), 5, 0), 1f).m_38767_());
		FoodProperties lue = Composants.get(p, DataComponents.FOOD);
		assertEquals(6, lue.m_38744_());
		assertEquals(0.5f, lue.m_38745_());
		assertTrue(lue.m_38746_());
		assertFalse(lue.m_38748_());
		// the unregistered effect does not load and is skipped
		assertEquals(1, lue.m_38749_().size());
		Pair<MobEffectInstance, Float> effet = lue.m_38749_().get(0);
		// Effects are compared through the tags they write, not as instances.
		assertEquals(new MobEffectInstance(faim, 200, 1).m_19555_(new CompoundTag()), effet.getFirst().m_19555_(new CompoundTag()));
		assertEquals(0.8f, effet.getSecond());
		Composants.remove(p, DataComponents.FOOD);
		assertSame(pomme, Composants.get(p, DataComponents.FOOD));
		// Removing the component brings back the item's own food and leaves the stack with no tag.
		assertNull(p.m_41783_());
	}
}
