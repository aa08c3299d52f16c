// Stand-in for Forge 47's net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent (not Forge): MOD-bus lifecycle event.
package net.minecraftforge.fml.event.lifecycle;

public class FMLLoadCompleteEvent extends ParallelDispatchEvent {
}
