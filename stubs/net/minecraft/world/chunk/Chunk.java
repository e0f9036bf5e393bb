// Minecraft stand-in.
package net.minecraft.world.chunk;

public class Chunk {
}
