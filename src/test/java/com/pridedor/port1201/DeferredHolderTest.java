/*
 * Checks the deferred handles. A DeferredItem created before its item is registered stays unbound
 * until ForgeRegistries.ITEMS gets that id, then resolves to the item. A DeferredBlock gives both
 * the block and the item registered under the same id. The holder from Registres.composant is
 * bound at once and has no registry key.
 */
package com.pridedor.port1201;

import static org.junit.jupiter.api.Assertions.*;

import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

class DeferredHolderTest {

	@Test
	void deferredItemBindsWhenItsItemIsRegistered() {
		ResourceLocation id = new ResourceLocation("poignees:tardif");
		DeferredItem<Item> d = DeferredItem.createItem(id);
		assertFalse(d.isBound());
		assertTrue(d.asOptional().isEmpty());
		// Before binding, holder throws NoSuchElementException.
		assertThrows(NoSuchElementException.class, d::holder);
		Item objet = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(id, objet);
		assertTrue(d.isBound());
		assertSame(objet, d.get());
		assertEquals(id, d.getKey().m_135782_());
		assertSame(objet, d.holder().m_203334_());
		ItemStack pile = d.toStack(4);
		assertSame(objet, pile.m_41720_());
		assertEquals(4, pile.m_41613_());
		// Equality goes by id, so two handles for the same id are equal.
		assertEquals(d, DeferredItem.createItem(id));
		assertNotEquals(d, DeferredItem.createItem(new ResourceLocation("poignees:autre")));
	}

	@Test
	void deferredBlockGivesItsItem() {
		ResourceLocation id = new ResourceLocation("poignees:bloc");
		Block bloc = new Block();
		BlockItem item = new BlockItem(bloc, new Item.Properties());
		ForgeRegistries.BLOCKS.register(id, bloc);
		ForgeRegistries.ITEMS.register(id, item);
		DeferredBlock<Block> d = DeferredBlock.createBlock(id);
		assertSame(bloc, d.get());
		// m_5456_ gives the item registered under the block's id.
		assertSame(item, d.m_5456_());
		assertSame(item, d.toStack().m_41720_());
	}

	@Test
	void immediateHolderNeedsNoRegistry() {
		ResourceLocation id = new ResourceLocation("poignees:composant");
		DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> h =
				Registres.composant(id, b -> b.persistent(Codec.INT));
		assertTrue(h.isBound());
		assertEquals(id, h.get().id());
		// The immediate holder belongs to no registry, so it has no key.
		assertTrue(h.unwrapKey().isEmpty());
	}
}
