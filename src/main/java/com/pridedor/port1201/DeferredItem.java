package com.pridedor.port1201;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Miroir de {@code DeferredItem<T>} (1.21) : un {@link DeferredHolder} typé
 * sur un item, avec les raccourcis {@code toStack}.
 */
public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> implements ItemLike {
    protected DeferredItem(RegistryObject<T> ro) {
        super(ro);
    }

    /**
     * Fabrique 1.21 ({@code DeferredItem.createItem(ResourceLocation)}) : un
     * verrou typé sur l'item de cet identifiant, dans le registre des items.
     */
    public static <T extends Item> DeferredItem<T> createItem(ResourceLocation id) {
        // Not tied to a DeferredRegister: it refers to whatever item is registered under this id
        // in the item registry.
        return new DeferredItem<>(RegistryObject.create(id, ForgeRegistries.ITEMS));
    }

    @Override
    public Item m_5456_() {
        return get();
    }

    public ItemStack toStack() {
        return toStack(1);
    }

    public ItemStack toStack(int count) {
        // The count is passed on unchecked.
        return new ItemStack(get(), count);
    }
}
