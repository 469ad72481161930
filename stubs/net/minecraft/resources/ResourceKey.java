// Stand-in of Minecraft 1.20.1's ResourceKey (host, served by no registry here): a registry's id and
// a location in it.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registre, ResourceLocation location) {

	/** create */
	public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registre, ResourceLocation location) {
		return new ResourceKey<>(registre.location, location);
	}

	/** location */
	public ResourceLocation m_135782_() {
		return location;
	}
}
