/*
 * Maps each vanilla component to its place in a 1.20.1 stack's NBT, each as an anonymous Vanille
 * subclass whose lire builds a value from part of the stack's tag and whose ecrire writes that
 * part, or removes it when given null. Vanille derives presence and removal from these two, so a
 * component counts as present exactly when lire returns non-null. CUSTOM_DATA collects the
 * top-level keys that no other listed component claims, and BUCKET_ENTITY_DATA is that same
 * object, so both read and write the same keys. FOOD stores its properties by hand in a compound
 * under NOURRITURE and falls back to the item's own properties.
 */
package com.pridedor.port1201;

import com.mojang.datafixers.util.Pair;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;

/**
 * Le catalogue des composants vanille, émulés en 1.20.1 au-dessus du NBT de
 * la pile.
 */
public final class DataComponents {

	/**
	 * Only holds constants; no instance is ever made.
	 */
	private DataComponents() {
	}

	// =========================================================
	// Miroirs des composants vanille (strictement 1.20.1)
	// =========================================================

	/**
	 * {@code custom_data} — les clés libres du tag de la pile : tout ce qui
	 * n'a pas d'espace de noms et n'est pas un tag vanille connu.
	 */
	public static final DataComponentType<CustomData> CUSTOM_DATA =
			new DataComponentType.Vanille<CustomData>("custom_data") {
				@Override
				protected CustomData lire(ItemStack stack) {
					CompoundTag t = stack.m_41783_();
					if (t == null) {
						return null;
					}
					CompoundTag libre = new CompoundTag();
					for (String k : t.m_128431_()) {
						// Namespaced keys and the listed vanilla keys belong elsewhere, so only
						// the rest are gathered: with keys Damage, pridedor:food and foo, only foo
						// ends up in libre.
						if (!k.contains(":") && !k.equals("display")
								&& !k.equals("BlockEntityTag") && !k.equals("EntityTag")
								&& !k.equals("BlockStateTag") && !k.equals("Damage")
								&& !k.equals("Enchantments") && !k.equals("Items")
								&& !k.equals("RepairCost") && !k.equals("Unbreakable")
								&& !k.equals("HideFlags") && !k.equals("CustomModelData")
								&& !k.equals("AttributeModifiers") && !k.equals("CanDestroy")
								&& !k.equals("CanPlaceOn")) {
							libre.m_128365_(k, t.m_128423_(k).m_6426_());
						}
					}
					// An empty result becomes null, so a tag holding only excluded keys reports
					// custom_data as absent.
					return libre.m_128456_() ? null : CustomData.of(libre);
				}

				@Override
				protected void ecrire(ItemStack stack, CustomData valeur) {
					CompoundTag t = stack.m_41784_();
					// The previous free keys are read first so that only they are removed;
					// excluded keys such as Damage survive. Writing {b:2} over {Damage:3, a:1}
					// removes a, adds b and leaves {Damage:3, b:2}.
					CustomData avant = lire(stack);
					if (avant != null) {
						for (String k : avant.getUnsafe().m_128431_()) {
							t.m_128473_(k);
						}
					}
					if (valeur != null) {
						t.m_128391_(valeur.copyTag());
					}
					// An emptied tag is dropped from the stack, as DataComponentType.enlever does.
					if (t.m_128456_()) {
						stack.m_41751_(null);
					}
				}
			};

	/** Accès 1.20.5 d'un sous-tag vanille d'une pile 1.20.1 (étiquettes {@code BlockEntityTag}, etc.). */
	private static DataComponentType<CustomData> sousEtiquette(String nom, String cle) {
		return new DataComponentType.Vanille<CustomData>(nom) {
			@Override
			protected CustomData lire(ItemStack stack) {
				CompoundTag t = stack.m_41737_(cle);
				return t == null ? null : CustomData.of(t);
			}

			@Override
			protected void ecrire(ItemStack stack, CustomData valeur) {
				// Removal deletes the whole sub-tag under cle, not just some of its keys.
				if (valeur == null) {
					stack.m_41749_(cle);
				} else {
					stack.m_41700_(cle, valeur.copyTag());
				}
			}
		};
	}

	public static final DataComponentType<CustomData> BLOCK_ENTITY_DATA =
			sousEtiquette("block_entity_data", "BlockEntityTag");

	public static final DataComponentType<CustomData> ENTITY_DATA =
			sousEtiquette("entity_data", "EntityTag");

	/** {@code bucket_entity_data} — en 1.20.1, le même tag que {@link #CUSTOM_DATA}. */
	public static final DataComponentType<CustomData> BUCKET_ENTITY_DATA =
			CUSTOM_DATA;

	/** {@code custom_name} — étiquette d'affichage {@code display.Name}. */
	public static final DataComponentType<Component> CUSTOM_NAME =
			new DataComponentType.Vanille<Component>("custom_name") {
				@Override
				protected Component lire(ItemStack stack) {
					// A stack without a custom name yields null, so the component counts as
					// absent.
					return stack.m_41788_() ? stack.m_41786_() : null;
				}

				@Override
				protected void ecrire(ItemStack stack, Component valeur) {
					if (valeur == null) {
						stack.m_41787_();
					} else {
						stack.m_41714_(valeur);
					}
				}
			};

	/** {@code dyed_color} — la teinte {@code display.color}. */
	public static final DataComponentType<DyedItemColor> DYED_COLOR =
			new DataComponentType.Vanille<DyedItemColor>("dyed_color") {
				@Override
				protected DyedItemColor lire(ItemStack stack) {
					CompoundTag d = stack.m_41737_("display");
					// The color is read only when stored with this tag type; a color key of any
					// other type counts as absent.
					return d != null && d.m_128425_("color", 99)
							? new DyedItemColor(d.m_128451_("color"), true) : null;
				}

				@Override
				protected void ecrire(ItemStack stack, DyedItemColor valeur) {
					// Only the color key goes; the display compound is kept even if it ends up
					// empty.
					if (valeur == null) {
						CompoundTag d = stack.m_41737_("display");
						if (d != null) {
							d.m_128473_("color");
						}
					} else {
						// showInTooltip is not written, and lire always rebuilds the value with
						// true.
						stack.m_41698_("display").m_128405_("color", valeur.rgb());
					}
				}
			};

	/** {@code bundle_contents} — {@code Items} dans le tag de la pile. */
	public static final DataComponentType<BundleContents> BUNDLE_CONTENTS =
			new DataComponentType.Vanille<BundleContents>("bundle_contents") {
				@Override
				protected BundleContents lire(ItemStack stack) {
					return BundleContents.lire(stack);
				}

				@Override
				protected void ecrire(ItemStack stack, BundleContents valeur) {
					if (valeur == null) {
						// With no tag there is nothing to remove, so null is then a no-op.
						if (stack.m_41783_() != null) {
							stack.m_41783_().m_128473_("Items");
						}
					} else {
						valeur.ecrire(stack);
					}
				}
			};

	/** Clé des aliments sur la pile. */
	private static final String NOURRITURE = "pridedor:food";

	/**
	 * {@code food} — les propriétés d'aliment écrites sur la pile, persistées
	 * à la main dans un sous-tag ; à défaut, celles de l'item.
	 */
	public static final DataComponentType<FoodProperties> FOOD =
			new DataComponentType.Vanille<FoodProperties>("food") {
				@Override
				protected FoodProperties lire(ItemStack stack) {
					CompoundTag t = stack.m_41783_();
					// Reads back exactly the fields ecrire stores below: n, s, the three flags and
					// the effets list with each entry's chance.
					if (t != null && t.m_128441_(NOURRITURE)) {
						CompoundTag f = t.m_128469_(NOURRITURE);
						FoodProperties.Builder b = new FoodProperties.Builder()
								.m_38760_(f.m_128451_("n"))
								.m_38758_(f.m_128457_("s"));
						if (f.m_128471_("toujours")) {
							b.m_38765_();
						}
						if (f.m_128471_("vite")) {
							b.m_38766_();
						}
						if (f.m_128471_("viande")) {
							b.m_38757_();
						}
						// 10 : type NBT compound
						for (Tag x : f.m_128437_("effets", 10)) {
							CompoundTag c = (CompoundTag) x;
							MobEffectInstance e = MobEffectInstance.m_19560_(c);
							// Entries that fail to parse are skipped; the supplier builds a new
							// MobEffectInstance on each call, so callers never share the instance
							// parsed here.
							if (e != null) {
								b.effect(() -> new MobEffectInstance(e),
										c.m_128457_("chance"));
							}
						}
						return b.m_38767_();
					}
					// Without the sub-tag the item's own properties are returned, so for an item
					// that supplies them the component reads as present even on a bare stack.
					return stack.m_41720_().getFoodProperties(stack, null);
				}

				@Override
				protected void ecrire(ItemStack stack, FoodProperties valeur) {
					if (valeur == null) {
						if (stack.m_41783_() != null) {
							stack.m_41783_().m_128473_(NOURRITURE);
							// Dropping the emptied tag keeps a stack without food data from
							// carrying an empty tag.
							if (stack.m_41783_().m_128456_()) {
								stack.m_41751_(null);
							}
						}
						return;
					}
					CompoundTag f = new CompoundTag();
					f.m_128405_("n", valeur.m_38744_());
					f.m_128350_("s", valeur.m_38745_());
					f.m_128379_("toujours", valeur.m_38747_());
					f.m_128379_("vite", valeur.m_38748_());
					f.m_128379_("viande", valeur.m_38746_());
					ListTag effets = new ListTag();
					for (Pair<MobEffectInstance, Float> e : valeur.m_38749_()) {
						// Each effect is written into its own compound, with its chance stored
						// beside the effect's fields.
						CompoundTag c = e.getFirst().m_19555_(new CompoundTag());
						c.m_128350_("chance", e.getSecond());
						effets.add(c);
					}
					f.m_128365_("effets", effets);
					stack.m_41784_().m_128365_(NOURRITURE, f);
				}
			};

	/** {@code container} — contenu du conteneur : {@code BlockEntityTag.Items}. */
	public static final DataComponentType<ItemContainerContents> CONTAINER =
			new DataComponentType.Vanille<ItemContainerContents>("container") {
				@Override
				protected ItemContainerContents lire(ItemStack stack) {
					CompoundTag t = stack.m_41737_("BlockEntityTag");
					// Requires Items inside BlockEntityTag; other block-entity data alone does not
					// make the container present.
					return t != null && t.m_128441_("Items")
							? ItemContainerContents.depuis(t) : null;
				}

				@Override
				protected void ecrire(ItemStack stack, ItemContainerContents valeur) {
					if (valeur == null) {
						CompoundTag t = stack.m_41737_("BlockEntityTag");
						if (t != null) {
							// Only Items is removed, so the rest of BlockEntityTag and
							// BLOCK_ENTITY_DATA stay intact.
							t.m_128473_("Items");
						}
					} else {
						valeur.ecrire(stack.m_41698_("BlockEntityTag"));
					}
				}
			};

	/** {@code block_state} — propriétés du bloc sur l'instance : {@code BlockStateTag}. */
	public static final DataComponentType<BlockItemStateProperties> BLOCK_STATE =
			new DataComponentType.Vanille<BlockItemStateProperties>("block_state") {
				@Override
				protected BlockItemStateProperties lire(ItemStack stack) {
					CompoundTag t = stack.m_41737_("BlockStateTag");
					return t == null ? null : BlockItemStateProperties.depuis(t);
				}

				@Override
				protected void ecrire(ItemStack stack, BlockItemStateProperties valeur) {
					// Empty properties are treated as removal, so an empty value never leaves a
					// BlockStateTag that lire would report as present.
					if (valeur == null || valeur.isEmpty()) {
						stack.m_41749_("BlockStateTag");
					} else {
						stack.m_41700_("BlockStateTag", valeur.etiquette());
					}
				}
			};

}
