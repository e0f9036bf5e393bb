// Minecraft stand-in.
package net.minecraft.world.server;

import net.minecraft.world.World;

public class ServerWorld extends World {
    private final ServerChunkProvider chunkProvider = new ServerChunkProvider();

    public ServerWorld() {
        super(false);
    }

    public ServerChunkProvider func_72863_F() {
        return chunkProvider;
    }
}
