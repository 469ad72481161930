// Stand-in of Minecraft 1.20.1's MobEffect (host, served by no registry here): known by its id in
// ForgeRegistries.MOB_EFFECTS.
package net.minecraft.world.effect;

public class MobEffect {
}
