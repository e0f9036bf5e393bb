// Minecraft stand-in.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.play.server.SUpdateTileEntityPacket;

public class ServerPlayNetHandler {
    public final List<SUpdateTileEntityPacket> sent = new ArrayList<>();

    /**
     * Stores packets; Minecraft sends them instead.
     */
    public void func_147359_a(SUpdateTileEntityPacket packet) {
        sent.add(packet);
    }
}
