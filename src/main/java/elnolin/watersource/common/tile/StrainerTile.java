/*
 * Tile that carries one CompoundNBT set from outside and keeps it under the "tag" key through
 * saving, loading and client update packets. func_189515_b writes it and func_230337_a_ reads it.
 * The update-tag and packet methods reuse both, so the client ends up with the same tag as the
 * server.
 */
package elnolin.watersource.common.tile;

import elnolin.watersource.registry.TileEntityTypesRegistry;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;

public class StrainerTile extends ModNormalTile {
    public StrainerTile() {
        super(TileEntityTypesRegistry.STRAINER_TILE);
    }

    CompoundNBT tag = new CompoundNBT();

    public void func_230337_a_(BlockState blockState, CompoundNBT compound) {
        super.func_230337_a_(blockState, compound);
        tag = compound.func_74775_l("tag");
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        compound.func_218657_a("tag",tag);
        return super.func_189515_b(compound);
    }

    public void setTag(CompoundNBT tag) {
        // Keeps the caller's object itself, so later edits to it change what gets saved.
        this.tag = tag;
    }

    public CompoundNBT getTag() {
        return tag;
    }

    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // Reads through the same path as loading, replacing the client's tag.
        this.func_230337_a_(this.field_145850_b.func_180495_p(pkt.func_179823_a()), pkt.func_148857_g());
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT nbtTag = new CompoundNBT();
        this.func_189515_b(nbtTag);
        return new SUpdateTileEntityPacket(this.func_174877_v(), 1, nbtTag);
    }
}
