// Stand-in of DataFixerUpper's Pair (host library, served by no registry here).
package com.mojang.datafixers.util;

public record Pair<F, S>(F getFirst, S getSecond) {
}
