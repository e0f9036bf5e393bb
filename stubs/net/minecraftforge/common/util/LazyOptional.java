// Forge stand-in.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private Supplier<T> supplier;
    private T value;

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        LazyOptional<T> optional = new LazyOptional<>();
        optional.supplier = supplier;
        return optional;
    }

    /**
     * A new instance per call; Forge returns one shared empty instance.
     */
    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>();
    }

    private T get() {
        if (value == null && supplier != null) {
            value = supplier.get();
        }
        return value;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (get() != null) {
            consumer.accept(value);
        }
    }

    public T orElse(T other) {
        return get() != null ? value : other;
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }
}
