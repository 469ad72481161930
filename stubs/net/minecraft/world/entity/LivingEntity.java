// Stand-in of Minecraft 1.20.1's LivingEntity (host, served by no registry here).
package net.minecraft.world.entity;

public abstract class LivingEntity {
}
