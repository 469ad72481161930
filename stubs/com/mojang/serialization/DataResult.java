// Stand-in of DataFixerUpper's DataResult (host library, served by no registry here).
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
	private final R valeur;
	private final String erreur;

	private DataResult(R valeur, String erreur) {
		this.valeur = valeur;
		this.erreur = erreur;
	}

	public static <R> DataResult<R> success(R valeur) {
		return new DataResult<>(valeur, null);
	}

	/**
	 * Calls the supplier at once; DataFixerUpper's DataResult keeps it until the message is read.
	 */
	public static <R> DataResult<R> error(Supplier<String> message) {
		return new DataResult<>(null, message.get());
	}

	/** Empty on failure. */
	public Optional<R> result() {
		return erreur == null ? Optional.ofNullable(valeur) : Optional.empty();
	}

	public <T> DataResult<T> map(Function<? super R, ? extends T> f) {
		return flatMap(v -> success(f.apply(v)));
	}

	public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> f) {
		return erreur == null ? f.apply(valeur) : new DataResult<>(null, erreur);
	}
}
