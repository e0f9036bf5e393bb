// Minecraft stand-in.
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.math.ChunkPos;

public class ServerPlayerEntity {
    public final ChunkPos chunk;
    public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler();

    public ServerPlayerEntity(ChunkPos chunk) {
        this.chunk = chunk;
    }
}
