// Minecraft stand-in.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class TileEntity {
    protected World field_145850_b;
    protected BlockPos field_174879_c;
    protected boolean field_145846_f;

    /**
     * Ignores the type; Minecraft's tile keeps it.
     */
    public TileEntity(TileEntityType<?> type) {
    }

    public void func_226984_a_(World world, BlockPos pos) {
        field_145850_b = world;
        field_174879_c = pos;
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public boolean func_145830_o() {
        return field_145850_b != null;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_145843_s() {
        field_145846_f = true;
    }

    public void func_70296_d() {
    }

    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
    }

    /**
     * Returns the tag unchanged; Minecraft writes the tile's id and position.
     */
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        return nbt;
    }

    public SUpdateTileEntityPacket func_189518_D_() {
        return null;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return LazyOptional.empty();
    }
}
