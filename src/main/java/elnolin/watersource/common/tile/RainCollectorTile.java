/*
 * Rain collector tile that slowly fills a fluid tank with water while it rains and the column
 * above it is all air. func_73660_a counts ticks and adds one unit of water every fifth tick. The
 * tank's change hook calls refresh and func_70296_d. The tank and the tick counter are written by
 * func_189515_b and read back by func_230337_a_, both for saving and for the update packet sent to
 * clients. Renderers call getHeight, which eases a local heightAmount toward the real amount so
 * the level moves smoothly.
 */
package elnolin.watersource.common.tile;

import elnolin.watersource.client.render.tile.AnimationTile;
import elnolin.watersource.registry.TileEntityTypesRegistry;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluids;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class RainCollectorTile extends AnimationTile implements ITickableTileEntity {

    /**
     * The supplier runs on first resolve, after the constructor has set capacity, so the tank gets
     * the capacity passed in.
     */
    LazyOptional<FluidTank> tank = LazyOptional.of(this::createFluidHandler);
    public int capacity;
    private int processTicks = 0;
    /**
     * Displayed fill level, moved only by updateHeight; it starts at 0 and is never saved.
     */
    int heightAmount;

    public RainCollectorTile(int capacity_) {
        super(TileEntityTypesRegistry.RAIN_COLLECTOR);
        capacity = capacity_;
    }

    public void func_230337_a_(BlockState blockState, CompoundNBT compound) {
        super.func_230337_a_(blockState, compound);
        tank.ifPresent(fluidTank -> {
            fluidTank.readFromNBT(compound.func_74775_l("tank"));
        });
        // The cast matches the IntNBT that func_189515_b writes under processTicks.
        processTicks = ((IntNBT) compound.func_74781_a("processTicks")).func_150287_d();
    }

    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // Applies the packet's tag with the same reader used for loading, so the client's tank and
        // counter mirror the server's.
        this.func_230337_a_(this.field_145850_b.func_180495_p(pkt.func_179823_a()), pkt.func_148857_g());
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT nbtTag = new CompoundNBT();
        this.func_189515_b(nbtTag);
        return new SUpdateTileEntityPacket(this.func_174877_v(), 1, nbtTag);
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        tank.ifPresent(fluidTank -> {
            compound.func_218657_a("tank", fluidTank.writeToNBT(new CompoundNBT()));
        });
        compound.func_218657_a("processTicks", IntNBT.func_229692_a_(processTicks));
        return super.func_189515_b(compound);
    }

    @Override
    public @Nonnull
    <T> LazyOptional<T> getCapability(final @Nonnull Capability<T> cap, Direction side) {
        if (!this.field_145846_f && CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY.equals(cap)) {
            return tank.cast();
        }

        return super.getCapability(cap, side);
    }

    private FluidTank createFluidHandler() {
        return new FluidTank(capacity) {
            @Override
            protected void onContentsChanged() {
                refresh();
                func_70296_d();
                super.onContentsChanged();
            }

            @Override
            public boolean isFluidValid(FluidStack stack) {
                // Rejects fluids that are lighter than air and any fluid at temperature 500 or
                // above.
                return !stack.getFluid().getAttributes().isLighterThanAir() && stack.getFluid().getAttributes().getTemperature() < 500;
            }
        };
    }

    public LazyOptional<FluidTank> getTank() {
        return this.tank;
    }

    public int getFluidAmount() {
        return this.tank.orElse(null).getFluidAmount();
    }

    private void updateHeight() {
        if (func_145831_w() != null && func_145831_w().field_72995_K) {
            if (heightAmount > getFluidAmount()) {
                // Steps a tenth of the gap, at least 1, so the level eases in: from 0 toward 1000
                // it goes 100, 190, 271, and the last few units move one per call.
                heightAmount -= Math.max(1, (heightAmount - getFluidAmount()) / 10);
            } else if (heightAmount < getFluidAmount()) {
                heightAmount += Math.max(1, (getFluidAmount() - heightAmount) / 10);
            }
        }
    }

    public float getHeight() {
        this.updateHeight();
        // Scales to at most three quarters of a block: heightAmount 2000 with capacity 4000 gives
        // 0.375.
        return 0.75f * heightAmount / capacity;
    }

    @Override
    public void func_73660_a() {
        processTicks++;
        // The counter cycles from 0 to 1999; since 2000 is a multiple of 5, the wrap keeps fills
        // exactly five ticks apart.
        processTicks %= 2000;
        if (func_145831_w().func_72896_J() && processTicks % 5 == 0 && hasOnlyAirAbove(field_145850_b, field_174879_c)) {
            tank.ifPresent(fluidTank -> {
                fluidTank.fill(new FluidStack(Fluids.field_204546_a, 1), IFluidHandler.FluidAction.EXECUTE);
            });
        }
    }

    // True when every block above pos, up to the world height, is air.
    public static boolean hasOnlyAirAbove(World world, BlockPos pos) {
        boolean result = true;
        // Checks offsets 1 through func_217301_I above pos; once a block is not air, the && skips
        // further lookups, but the loop still runs its full count.
        for (int i = 1; i <= world.func_217301_I(); i++) {
            result = result && world.func_175623_d(pos.func_177981_b(i));
        }
        return result;
    }

}
