// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.Vec2 (not the game): only the members the mod and the stand-in call.
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 f_82462_ = new Vec2(0.0F, 0.0F);
	public static final Vec2 ZERO = f_82462_;
	public final float f_82471_;

	public Vec2(float x, float y) {
		this.f_82471_ = y;
	}
}
