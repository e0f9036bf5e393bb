/*
 * An empty subclass of ModNormalTile that only passes its tile type up.
 */
package elnolin.watersource.client.render.tile;

import elnolin.watersource.common.tile.ModNormalTile;

import net.minecraft.tileentity.TileEntityType;

public class AnimationTile extends ModNormalTile {
    public AnimationTile(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
    }
}
