/*
 * Constructing the mod subscribes tile-type registration to the mod event bus, so the types exist
 * only after that bus posts a registration event.
 */
package elnolin.watersource;

import elnolin.watersource.registry.TileEntityTypesRegistry;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("watersource")
public class WaterSource {
    public WaterSource() {
        FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(TileEntityType.class, TileEntityTypesRegistry::registerTileEntities);
    }
}
