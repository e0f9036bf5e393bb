// Minecraft stand-in.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket {
    private final BlockPos pos;
    private final CompoundNBT nbt;

    /**
     * Drops the type argument, which Minecraft's packet keeps.
     */
    public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT nbt) {
        this.pos = pos;
        this.nbt = nbt;
    }

    public BlockPos func_179823_a() {
        return pos;
    }

    public CompoundNBT func_148857_g() {
        return nbt;
    }
}
