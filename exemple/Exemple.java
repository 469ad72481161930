// Exemple : la bibliothèque employée comme un mod l'emploierait, sur l'hôte de stubs/.
// Lancer : mvn -B -q compile && java -cp target/classes exemple/Exemple.java [charges]
import java.util.HashMap;
import java.util.Map;

import com.mojang.serialization.Codec;
import com.pridedor.port1201.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Exemple {

	/** Une donnée sauvegardée : un compteur. */
	static class Compteur extends SavedData {
		int valeur;

		@Override
		public CompoundTag m_7176_(CompoundTag tag) {
			tag.m_128405_("valeur", valeur);
			return tag;
		}
	}

	public static void main(String[] args) {
		int charges = args.length > 0 ? Integer.parseInt(args[0]) : 5;

		// La part de l'hôte : un item, un bloc et son item, le serveur démarré.
		ResourceLocation rubis = new ResourceLocation("exemple:rubis");
		ResourceLocation blocDeRubis = new ResourceLocation("exemple:bloc_de_rubis");
		ForgeRegistries.ITEMS.register(rubis, new Item(new Item.Properties()));
		Block bloc = new Block();
		ForgeRegistries.BLOCKS.register(blocDeRubis, bloc);
		ForgeRegistries.ITEMS.register(blocDeRubis, new BlockItem(bloc, new Item.Properties()));
		ServerLifecycleHooks.handleServerAboutToStart(new MinecraftServer());

		// Le mod : un composant persistant, une teinte, des piles.
		DataComponentType<Integer> type = Registres.<Integer>composant(
				new ResourceLocation("exemple:charges"), b -> b.persistent(Codec.INT)).get();
		ItemStack pile = DeferredItem.createItem(rubis).toStack(3);
		Composants.set(pile, type, charges);
		System.out.println("charges : " + Composants.get(pile, type) + ", tag : " + pile.m_41783_());
		Composants.set(pile, DataComponents.DYED_COLOR, new DyedItemColor(0x3366CC, true));
		System.out.printf("teinte : %08X%n", DyedItemColor.getOrDefault(pile, 0));
		ItemStack blocs = DeferredBlock.createBlock(blocDeRubis).toStack();
		System.out.println("piles : " + pile.m_41613_() + " x " + ForgeRegistries.ITEMS.getKey(pile.m_41720_())
				+ ", " + blocs.m_41613_() + " x " + ForgeRegistries.ITEMS.getKey(blocs.m_41720_()));

		// Une donnée sauvegardée, puis relue depuis le même dossier.
		Map<String, CompoundTag> dossier = new HashMap<>();
		Donnees.Usine<Compteur> usine = new Donnees.Usine<>(Compteur::new, (tag, registres) -> {
			Compteur c = new Compteur();
			c.valeur = tag.m_128451_("valeur");
			return c;
		});
		DimensionDataStorage stockage = new DimensionDataStorage(dossier);
		Compteur c = Donnees.computeIfAbsent(stockage, usine, "compteur");
		c.valeur = charges * 2;
		c.m_77762_();
		stockage.m_78151_();
		System.out.println("compteur relu : " + Donnees.get(new DimensionDataStorage(dossier), usine, "compteur").valeur);
	}
}
