/*
 * Base tile whose refresh pushes the tile's current update packet to players tracking its chunk.
 * When its guards pass, refresh re-marks the block with its unchanged state. It then builds the
 * packet from func_189518_D_, which subclasses override, and sends it to each player the chunk
 * manager lists for the tile's chunk.
 */
package elnolin.watersource.common.tile;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.server.ServerWorld;

public class ModNormalTile extends TileEntity {
    public ModNormalTile(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
    }

    public void refresh() {
        if (func_145830_o() && !this.func_145831_w().func_201670_d() && !this.field_145846_f) {
            BlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
            this.func_145831_w().markAndNotifyBlock(this.field_174879_c, this.func_145831_w().func_175726_f(this.field_174879_c), state, state, 11, 2);
            final SUpdateTileEntityPacket packet = this.func_189518_D_();
            // Shifting block x and z right by 4 gives the chunk coordinate: x 37 becomes 2, and x
            // -1 becomes -1 because the arithmetic shift floors negatives.
            final Stream<ServerPlayerEntity> players = ((ServerWorld) this.field_145850_b).func_72863_F().field_217237_a.func_219097_a(new ChunkPos(this.field_174879_c.func_177958_n() >> 4, this.field_174879_c.func_177952_p() >> 4), false);
            for (final ServerPlayerEntity player : players.collect(Collectors.toList())) {
                player.field_71135_a.func_147359_a(packet);
            }
        }
    }
}
