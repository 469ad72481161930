package com.pridedor.port1201;

/** Le tampon réseau 1.21 que prend un {@link StreamCodec} de composant. */
public class RegistryFriendlyByteBuf {
}
