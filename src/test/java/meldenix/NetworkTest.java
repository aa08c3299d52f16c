/*
 * Tests energy and fluid transfer between the mod's blocks: furnace generators, wires, solar
 * panels, water pumps and pipes, plus storages of other mods simulated through the foreign helper.
 * Each test gets a new server from start, and the helpers share the level field to place blocks
 * with flag 3. They read storage through Forge capabilities and return -1 when the capability is
 * missing. The tests show that wires and pipes pull from the block behind their FACING and push
 * into the block in front. They also show that only whole 1000-unit packets move and that the
 * amounts moved add up.
 */
package meldenix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.ExampleHost;
import meldenix.block.WaterPipeBlock;
import meldenix.block.WireBlockBlock;
import meldenix.block.entity.FurnaceGeneratorBlockEntity;
import meldenix.init.MeldenixModBlocks;
import meldenix.init.MeldenixModItems;
import meldenix.network.MeldenixModVariables;

class NetworkTest {
	/**
	 * Set again in start before each test, so no test sees another test's world.
	 */
	MinecraftServer server;
	ServerLevel level;

	@BeforeEach
	void start() {
		server = ExampleHost.startServer();
		ExampleHost.login(server, "Dev");
		level = server.m_129783_();
		MeldenixModVariables.MapVariables.get(level).Damage = 0;
	}

	void set(BlockPos pos, Block block) {
		level.m_7731_(pos, block.m_49966_(), 3);
	}

	/**
	 * FACING decides the direction of flow: the wire pulls from the block behind it and pushes
	 * into the block in front.
	 */
	void wire(BlockPos pos, Direction facing) {
		level.m_7731_(pos, MeldenixModBlocks.WIRE_BLOCK.get().m_49966_().m_61124_(WireBlockBlock.FACING, facing), 3);
	}

	void pipe(BlockPos pos, Direction facing) {
		level.m_7731_(pos, MeldenixModBlocks.WATER_PIPE.get().m_49966_().m_61124_(WaterPipeBlock.FACING, facing), 3);
	}

	// a furnace generator at pos with the given item in its fuel slot
	void generator(BlockPos pos, ItemStack fuel) {
		set(pos, MeldenixModBlocks.FURNACE_GENERATOR.get());
		((Container) level.m_7702_(pos)).m_6836_(0, fuel);
	}

	// another mod's block: a generator block whose block entity offers the given handler instead of its own
	<T> void foreign(BlockPos pos, Capability<T> capability, T handler) {
		set(pos, MeldenixModBlocks.FURNACE_GENERATOR.get());
		// Replaces the generator's block entity at pos with an anonymous subclass, so any handler
		// can be offered through a block the level already knows.
		level.m_151523_(new FurnaceGeneratorBlockEntity(pos, level.m_8055_(pos)) {
			@Override
			public <C> LazyOptional<C> getCapability(Capability<C> asked, Direction side) {
				// The capability is compared by identity. Every other capability, including the
				// generator's own, comes back empty, which hides the generator's storage.
				return asked == capability ? LazyOptional.of(() -> handler).cast() : LazyOptional.empty();
			}
		});
	}

	int energy(BlockPos pos) {
		// The AtomicInteger lets the lambda write the result. It stays at -1 when no energy
		// capability is present.
		AtomicInteger n = new AtomicInteger(-1);
		level.m_7702_(pos).getCapability(ForgeCapabilities.ENERGY, null).ifPresent(e -> n.set(e.getEnergyStored()));
		return n.get();
	}

	int water(BlockPos pos) {
		AtomicInteger n = new AtomicInteger(-1);
		// Reads only tank 0 of the fluid handler.
		level.m_7702_(pos).getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(f -> n.set(f.getFluidInTank(0).getAmount()));
		return n.get();
	}

	@Test
	void generatorBurnsFuelAndWiresCarryTheEnergyForward() {
		BlockPos g = new BlockPos(0, 200, 0);
		generator(g, new ItemStack(Items.f_42448_));
		wire(g.m_7918_(1, 0, 0), Direction.EAST);
		wire(g.m_7918_(2, 0, 0), Direction.EAST);
		BlockPos dud = new BlockPos(10, 200, 0);
		// The hammer is no fuel, so this generator must neither burn it nor produce energy.
		generator(dud, new ItemStack(MeldenixModItems.HAMMER.get()));
		ExampleHost.tick(server, 60);
		// the lava bucket gives burnTime / 10 = 2000, which the two wires take 1000 at a time
		assertTrue(((Container) level.m_7702_(g)).m_8020_(0).m_41619_());
		// 2000 from the lava ends up as 0 in the generator plus 1000 in each of the two wires.
		assertEquals(0, energy(g));
		assertEquals(1000, energy(g.m_7918_(1, 0, 0)));
		assertEquals(1000, energy(g.m_7918_(2, 0, 0)));
		// what is no fuel stays and gives nothing
		assertEquals(0, energy(dud));
		assertFalse(((Container) level.m_7702_(dud)).m_8020_(0).m_41619_());
	}

	@Test
	void wiresOnEveryAxisPullFromBehindAndPushInFrontOnly() {
		// i spaces each direction's setup 20 blocks apart along x, with the along row at z 40 and
		// the against row at z 80, so no two setups touch.
		int i = 0;
		for (Direction d : Direction.values()) {
			BlockPos along = new BlockPos(20 * i, 150, 40), against = new BlockPos(20 * i, 150, 80);
			i++;
			generator(along, new ItemStack(Items.f_42448_));
			// Along: the wire is on side d of the generator and faces d, so the generator is
			// behind it.
			wire(along.m_121945_(d), d);
			generator(against, new ItemStack(Items.f_42448_));
			// Against: the wire faces back toward the generator, so the generator is in front of
			// it.
			wire(against.m_121945_(d), d.m_122424_());
			// The server keeps running across iterations, so setups from earlier directions go on
			// ticking while later ones are checked.
			ExampleHost.tick(server, 40);
			assertEquals(1000, energy(along.m_121945_(d)), d.toString());
			// With nothing in front of it, the lone wire stops at 1000, and the generator keeps
			// the other 1000 of its 2000.
			assertEquals(1000, energy(along), d.toString());
			// a wire whose front is the generator has nothing behind it to pull
			assertEquals(0, energy(against.m_121945_(d)), d.toString());
			assertEquals(2000, energy(against), d.toString());
		}
	}

	@Test
	void solarPanelChargesUnderOpenSkyOnly() {
		// The three panels stand 10 apart. One is blocked three cells up and one directly above,
		// so a block anywhere in the column above, not just next to the panel, stops it from
		// charging.
		BlockPos open = new BlockPos(0, 200, 200), roofed = new BlockPos(10, 200, 200), covered = new BlockPos(20, 200, 200);
		set(open, MeldenixModBlocks.BUNKER_SOLAR_PANEL.get());
		set(roofed, MeldenixModBlocks.BUNKER_SOLAR_PANEL.get());
		set(roofed.m_6630_(3), Blocks.f_50069_);
		set(covered, MeldenixModBlocks.BUNKER_SOLAR_PANEL.get());
		set(covered.m_6630_(1), Blocks.f_50069_);
		ExampleHost.tick(server, 40);
		assertTrue(energy(open) > 0);
		assertEquals(0, energy(roofed));
		assertEquals(0, energy(covered));
	}

	@Test
	void pumpOverWaterFillsAndPipesCarryTheWaterForward() {
		BlockPos pump = new BlockPos(0, 200, 300);
		set(pump.m_7495_(), Blocks.f_49990_);
		set(pump, MeldenixModBlocks.BUNKER_WATER_PUMP.get());
		pipe(pump.m_7918_(1, 0, 0), Direction.EAST);
		pipe(pump.m_7918_(2, 0, 0), Direction.EAST);
		// a dry pump: its pipes get nothing, and an empty pipe gives nothing to the one in front
		BlockPos dry = new BlockPos(10, 200, 300);
		set(dry, MeldenixModBlocks.BUNKER_WATER_PUMP.get());
		pipe(dry.m_7918_(1, 0, 0), Direction.EAST);
		pipe(dry.m_7918_(2, 0, 0), Direction.EAST);
		ExampleHost.tick(server, 60);
		// The pump still holds water after filling both pipes, and each pipe ends at 1000.
		assertTrue(water(pump) > 0);
		assertEquals(1000, water(pump.m_7918_(1, 0, 0)));
		assertEquals(1000, water(pump.m_7918_(2, 0, 0)));
		// Without a source under it, the pump stays empty, and so do the pipes fed by it.
		assertEquals(0, water(dry));
		assertEquals(0, water(dry.m_7918_(1, 0, 0)));
		assertEquals(0, water(dry.m_7918_(2, 0, 0)));
	}

	@Test
	void wiresAndPipesMoveOnlyWhatAnotherModsStorageGivesAndTakes() {
		// stores that give or take 100 a tick, behind one wire and in front of another that holds 1000
		EnergyStorage source = new EnergyStorage(10000, 100, 100, 5000), sink = new EnergyStorage(10000, 100, 100, 0);
		// The source is behind the wire at from plus one. The sink is in front of the wire at to
		// minus one, which both face east.
		BlockPos from = new BlockPos(0, 200, 400), to = new BlockPos(10, 200, 400);
		foreign(from, ForgeCapabilities.ENERGY, source);
		wire(from.m_7918_(1, 0, 0), Direction.EAST);
		foreign(to, ForgeCapabilities.ENERGY, sink);
		wire(to.m_7918_(-1, 0, 0), Direction.EAST);
		// Preloads the wire in front of the sink with 1000, so it has energy to push.
		level.m_7702_(to.m_7918_(-1, 0, 0)).getCapability(ForgeCapabilities.ENERGY, null).ifPresent(e -> e.receiveEnergy(1000, false));
		// a tank of lava behind a pipe
		FluidTank lava = new FluidTank(10000, f -> true);
		lava.fill(new FluidStack(Fluids.f_76195_, 5000), IFluidHandler.FluidAction.EXECUTE);
		BlockPos tank = new BlockPos(20, 200, 400);
		foreign(tank, ForgeCapabilities.FLUID_HANDLER, lava);
		pipe(tank.m_7918_(1, 0, 0), Direction.EAST);
		ExampleHost.tick(server, 40);
		// Energy only moves and is never created: the source and its wire add up to the source's
		// starting 5000.
		assertEquals(5000, source.getEnergyStored() + energy(from.m_7918_(1, 0, 0)));
		// Likewise the sink and the preloaded wire together keep exactly the 1000 that was put in.
		assertEquals(1000, sink.getEnergyStored() + energy(to.m_7918_(-1, 0, 0)));
		// The lava stays in the tank at 5000 and the pipe stays at 0, so the pipe takes none of
		// it.
		assertEquals(5000, lava.getFluidInTank(0).getAmount());
		assertEquals(0, water(tank.m_7918_(1, 0, 0)));
	}
}
