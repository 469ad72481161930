package com.pridedor.port1201;

/** Le {@code StreamCodec} 1.21 : codec réseau d'un composant, gardé par le type sans être utilisé ici. */
public interface StreamCodec<B, V> {
}
