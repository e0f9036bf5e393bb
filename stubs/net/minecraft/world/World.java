// Minecraft stand-in.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

public class World {
    public final boolean field_72995_K;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private float rainStrength;

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    public void func_175656_a(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    /**
     * Gives null for unset positions, where Minecraft gives air.
     */
    public BlockState func_180495_p(BlockPos pos) {
        return blocks.get(pos);
    }

    public boolean func_175623_d(BlockPos pos) {
        return !blocks.containsKey(pos);
    }

    public void func_72894_k(float strength) {
        rainStrength = strength;
    }

    public boolean func_72896_J() {
        return rainStrength > 0.2F;
    }

    public int func_217301_I() {
        return 256;
    }

    public Chunk func_175726_f(BlockPos pos) {
        return new Chunk();
    }

    /**
     * Does nothing; Minecraft notifies neighbors and clients here.
     */
    public void markAndNotifyBlock(BlockPos pos, Chunk chunk, BlockState oldState, BlockState newState, int flags, int recursionLeft) {
    }
}
