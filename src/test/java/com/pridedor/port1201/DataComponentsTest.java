/*
 * Checks where container-like 1.21 components land in a 1.20.1 tag. Custom data is the free
 * top-level keys, and block entity and entity data are sub-compounds. Bundle contents are the
 * Items list, container contents are slotted Items inside BlockEntityTag, and block state is
 * BlockStateTag. The two items are registered once, in a static block, for all tests.
 */
package com.pridedor.port1201;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

class DataComponentsTest {
	private static final Item OBJET = new Item(new Item.Properties());
	private static final Item AUTRE = new Item(new Item.Properties());
	static {
		ForgeRegistries.ITEMS.register(new ResourceLocation("vanille:objet"), OBJET);
		ForgeRegistries.ITEMS.register(new ResourceLocation("vanille:autre"), AUTRE);
	}
	private final ItemStack pile = new ItemStack(OBJET, 1);

	private static CompoundTag tag(String cle, int valeur) {
		CompoundTag t = new CompoundTag();
		t.m_128405_(cle, valeur);
		return t;
	}

	@Test
	void customDataIsTheFreeKeys() {
		// t is the stack's live tag, so its key set reflects every later set and remove.
		CompoundTag t = pile.m_41784_();
		t.m_128405_("Damage", 3);
		t.m_128405_("RepairCost", 2);
		Composants.set(pile, DataComponents.BUNDLE_CONTENTS,
				new BundleContents(List.of(new ItemStack(AUTRE, 1))));
		t.m_128405_("a", 1);
		t.m_128405_("vanille:cle", 4);
		// Only a counts as custom data; Damage, RepairCost, the bundle's Items and the namespaced
		// vanille:cle are left out.
		assertEquals(tag("a", 1), Composants.get(pile, DataComponents.CUSTOM_DATA).getUnsafe());
		Composants.set(pile, DataComponents.BUCKET_ENTITY_DATA, CustomData.of(tag("b", 5)));
		// Setting BUCKET_ENTITY_DATA replaced the free key a with b, and CUSTOM_DATA now reads
		// that same b.
		assertEquals(Set.of("Damage", "RepairCost", "Items", "vanille:cle", "b"), t.m_128431_());
		assertEquals(tag("b", 5), Composants.get(pile, DataComponents.CUSTOM_DATA).getUnsafe());
		Composants.remove(pile, DataComponents.CUSTOM_DATA);
		// Removing custom data drops only the free keys; the reserved and namespaced ones stay.
		assertEquals(Set.of("Damage", "RepairCost", "Items", "vanille:cle"), t.m_128431_());
	}

	@Test
	void blockEntityAndEntityDataAreTheirSubTags() {
		Composants.set(pile, DataComponents.BLOCK_ENTITY_DATA, CustomData.of(tag("x", 1)));
		Composants.set(pile, DataComponents.ENTITY_DATA, CustomData.of(tag("y", 2)));
		assertEquals(tag("x", 1), pile.m_41737_("BlockEntityTag"));
		assertEquals(tag("y", 2), Composants.get(pile, DataComponents.ENTITY_DATA).getUnsafe());
		Composants.remove(pile, DataComponents.BLOCK_ENTITY_DATA);
		Composants.remove(pile, DataComponents.ENTITY_DATA);
		// With both sub-compounds removed, the stack is left with no tag.
		assertNull(pile.m_41783_());
	}

	@Test
	void bundleContentsAreTheItemsList() {
		Composants.set(pile, DataComponents.BUNDLE_CONTENTS,
				new BundleContents(List.of(new ItemStack(OBJET, 2), new ItemStack(AUTRE, 5))));
		// Stacks are stored in list order, and each keeps its count.
		assertEquals(2, pile.m_41783_().m_128437_("Items", 10).size());
		List<ItemStack> lues = Composants.get(pile, DataComponents.BUNDLE_CONTENTS).items();
		assertSame(OBJET, lues.get(0).m_41720_());
		assertEquals(2, lues.get(0).m_41613_());
		assertSame(AUTRE, lues.get(1).m_41720_());
		assertEquals(5, lues.get(1).m_41613_());
	}

	@Test
	void containerKeepsSlotsAndOtherBlockEntityData() {
		pile.m_41698_("BlockEntityTag").m_128359_("Lock", "clé");
		Composants.set(pile, DataComponents.CONTAINER,
				new ItemContainerContents(List.of(new ItemStack(OBJET, 3), ItemStack.f_41583_, new ItemStack(AUTRE, 1))));
		// The empty middle slot is not written, so only two entries reach the list. Reading
		// rebuilds positions from each Slot byte, so slot 1 comes back empty.
		assertEquals(2, pile.m_41737_("BlockEntityTag").m_128437_("Items", 10).size());
		List<ItemStack> lues = Composants.get(pile, DataComponents.CONTAINER).items();
		assertEquals(3, lues.get(0).m_41613_());
		assertTrue(lues.get(1).m_41619_());
		assertSame(AUTRE, lues.get(2).m_41720_());
		Composants.remove(pile, DataComponents.CONTAINER);
		assertNull(Composants.get(pile, DataComponents.CONTAINER));
		// Removing the container drops its Items but keeps the other BlockEntityTag entry, Lock.
		assertEquals("clé", pile.m_41737_("BlockEntityTag").m_128461_("Lock"));
	}

	@Test
	void blockStateIsTheBlockStateTag() {
		Map<String, String> proprietes = Map.of("facing", "north", "lit", "true");
		Composants.set(pile, DataComponents.BLOCK_STATE, new BlockItemStateProperties(proprietes));
		assertEquals("north", pile.m_41737_("BlockStateTag").m_128461_("facing"));
		assertEquals(proprietes, Composants.get(pile, DataComponents.BLOCK_STATE).properties());
		Composants.set(pile, DataComponents.BLOCK_STATE, new BlockItemStateProperties(Map.of()));
		// An empty property map counts as no component: get gives null and the stack keeps no tag.
		assertNull(Composants.get(pile, DataComponents.BLOCK_STATE));
		assertNull(pile.m_41783_());
	}
}
