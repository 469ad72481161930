package com.pridedor.port1201;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Miroir de {@code DeferredBlock<T>} (1.21) : un {@link DeferredHolder} d'un
 * bloc, utilisable comme {@link ItemLike} par l'item du bloc.
 */
public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> implements ItemLike {
    protected DeferredBlock(RegistryObject<T> ro) {
        super(ro);
    }

    /** Fabrique 1.21, miroir de {@link DeferredItem#createItem} : le bloc de cet identifiant. */
    public static <T extends Block> DeferredBlock<T> createBlock(ResourceLocation id) {
        return new DeferredBlock<>(RegistryObject.create(id, ForgeRegistries.BLOCKS));
    }

    @Override
    public Item m_5456_() {
        // Resolves through the block on each call, so the block must already be registered.
        return get().m_5456_();
    }

    public ItemStack toStack() {
        return toStack(1);
    }

    public ItemStack toStack(int count) {
        // The count is passed on unchecked.
        return new ItemStack(m_5456_(), count);
    }
}
