// Minecraft stand-in.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.ChunkPos;

public class ChunkManager {
    public final List<ServerPlayerEntity> players = new ArrayList<>();

    /**
     * Fixed 10-chunk square, boundaryOnly ignored; Minecraft uses view distance.
     */
    public Stream<ServerPlayerEntity> func_219097_a(ChunkPos pos, boolean boundaryOnly) {
        return players.stream().filter(player -> Math.abs(player.chunk.field_77276_a - pos.field_77276_a) <= 10
                && Math.abs(player.chunk.field_77275_b - pos.field_77275_b) <= 10);
    }
}
