// Minecraft stand-in.
package net.minecraft.tileentity;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;

    /**
     * Keeps only the factory; Minecraft also stores the blocks.
     */
    public TileEntityType(Supplier<? extends T> factory, Set<?> validBlocks, Object dataFixer) {
        this.factory = factory;
    }

    public T func_200968_a() {
        return factory.get();
    }
}
